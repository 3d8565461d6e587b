/*
 * Drives the launch screen: the view model reports whether a session exists, and after a
 * half-second delay the activity either opens the main activity or shows the login fragment. An
 * intro video is loaded onto the background TextureView once its surface is available, then left
 * paused and marked ready. When a login succeeds from this screen and the video is ready, the
 * login fragment is hidden and the video plays. Its completion, or the app pausing mid-playback,
 * opens the main activity with a fade and finishes the task.
 */
package com.telnoto.altum.screen.splash

import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.telnoto.altum.R
import com.telnoto.altum.databinding.SplashLayoutBinding
import com.telnoto.altum.extension.fadeIn
import com.telnoto.altum.extension.fadeOut
import com.telnoto.altum.extension.mainThread
import com.telnoto.altum.screen.common.base.BaseActivity
import com.telnoto.altum.screen.common.base.currentFragment
import com.telnoto.altum.screen.login.LoginFragment
import com.telnoto.altum.screen.main.MainActivity
import com.telnoto.altum.view.RouteAnimation
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), SplashRouter {

    override val binding by lazy { SplashLayoutBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SplashViewModel>()
    /**
     * Completion of the intro video is the normal exit after a login, so it opens main with a
     * fade.
     */
    private val mediaPlayer = MediaPlayer().apply {
        setOnCompletionListener {
            navigateToMain(true)
        }
    }

    /**
     * Set once the intro video is prepared; without it, a login opens the main screen directly.
     */
    private var isVideoReady = false

    override fun baseBinding() = binding.baseLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareBackground()
        // Only on a fresh start; after recreation a routed fragment is already showing, so the
        // loading indicator stays hidden.
        if (currentFragment() == null) {
            binding.splashLoading.fadeIn()
        }
        subscribe(viewModel)
    }

    /**
     * Ignore back presses while the intro video is playing.
     */
    override fun onBackPressed() {
        // The player is playing only between the start in goToMain and completion or stop, so back
        // works everywhere else.
        if (!mediaPlayer.isPlaying) {
            super.onBackPressed()
        }
    }

    /**
     * Application goes background while splash animation is playing, so we need close
     * it and go to the main screen.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying) {
            // Leaving mid-video skips the rest of it and goes straight to main, since the
            // completion listener would not run after a stop.
            mediaPlayer.stop()
            navigateToMain(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released last, so the player cannot be used after this point.
        mediaPlayer.release()
    }

    // ::: IMPLEMENTATION :::

    private fun subscribe(viewModel: SplashViewModel) {
        with(viewModel) {
            hasSession.observe(this@SplashActivity) {
                // Each emission waits 500 ms before routing: true opens main, false shows login.
                delayed { if (it) goToMain() else goToLogin() }
            }
        }
    }

    private fun prepareBackground() {
        val splashListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                try {
                    // The video is a raw resource, addressed by an android.resource URI built from
                    // the package name and the resource id.
                    val videoPath = "android.resource://$packageName/${R.raw.intro}"
                    mediaPlayer.setDataSource(this@SplashActivity, Uri.parse(videoPath))
                    mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                    val surface = Surface(surfaceTexture)
                    mediaPlayer.setSurface(surface)
                    // Prepare is synchronous; start followed by pause leaves the player paused, so
                    // the later start in goToMain resumes it.
                    mediaPlayer.prepare()
                    mediaPlayer.start()
                    mediaPlayer.pause()
                    isVideoReady = true
                    // Posting runs the fade from the view's message queue rather than inside this
                    // callback.
                    binding.splashBackground.post {
                        binding.splashBackground.fadeIn()
                    }
                } catch (e: Exception) {
                    // Any failure leaves isVideoReady false, so a later login opens main directly.
                    e.printStackTrace()
                }
            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture) = true
            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, w: Int, h: Int) {
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            }
        }
        binding.splashBackground.surfaceTextureListener = splashListener
    }

    private fun navigateToMain(fade: Boolean = false) {
        if (fade) {
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            ).also {
                startActivity(
                    Intent(this, MainActivity::class.java),
                    it.toBundle()
                )
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Closes this activity and those below it in the task, so back from main does not return
        // here.
        finishAffinity()
    }

    // ::: NAVIGATION :::

    override fun goToMain() {
        // The video plays only after a login from this screen, once it is ready; an existing
        // session opens main directly without it.
        if (currentFragment() is LoginFragment && isVideoReady) {
            val transaction = supportFragmentManager.beginTransaction()
            // An enter animation of 0 means none; only the fade-out applies to the hidden
            // fragment.
            transaction.setCustomAnimations(0, android.R.anim.fade_out)
            // Non-null here because the is-check above already matched a LoginFragment.
            transaction.hide(currentFragment()!!)
            transaction.commit()
            binding.splashScrim.fadeOut()
            mediaPlayer.start()
        } else {
            navigateToMain()
        }
    }

    override fun goToLogin() {
        binding.splashLoading.fadeOut()
        binding.splashLogo.fadeOut()
        binding.splashScrim.fadeIn()
        // Loading and logo fade out while the scrim fades in, then the login form is routed in
        // with a fade.
        routeTo(LoginFragment.newInstance(), animation = RouteAnimation.Fade)
    }

    /**
     * Defaults to 500 ms; mainThread runs the block on the main thread, and the subscription joins
     * the activity's composite.
     */
    private fun delayed(time: Long = 500, block: () -> Unit) {
        Single.timer(time, TimeUnit.MILLISECONDS)
            .mainThread()
            .subscribe { block() }
            .toComposite()
    }
}
