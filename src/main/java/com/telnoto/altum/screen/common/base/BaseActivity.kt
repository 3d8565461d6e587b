/*
 * Hosts fragment screens in one container and serves them a loading overlay, snackbars, dialogs,
 * permission requests, image picking, location and section navigation through the controller
 * interfaces it implements. Permission and image results arrive through Android callbacks and
 * reach Rx callers through PublishSubjects. requestPermissions fills permissionSubjects, and
 * onRequestPermissionsResult emits into them and removes them. pickImage waits on pickerSubject,
 * which imagePickerLauncher feeds. Navigation goes through routeTo, which commits a fragment
 * transaction once onAlive() emits. The back-stack listener added in onCreate hides the loading
 * overlay and calls onBackStackChanged on every change. Subclasses supply binding, whose root
 * becomes the content view, and baseBinding, which holds the loading view.
 */
package com.telnoto.altum.screen.common.base

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.github.drjacky.imagepicker.ImagePicker
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.telnoto.altum.R
import com.telnoto.altum.databinding.BaseLayoutBinding
import com.telnoto.altum.extension.fadeIn
import com.telnoto.altum.extension.fadeOut
import com.telnoto.altum.extension.hideKeyboard
import com.telnoto.altum.extension.tagName
import com.telnoto.altum.injection.AppEntryPoint
import com.telnoto.altum.screen.common.DeviceController
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.screen.common.dialog.DialogStateEvent
import com.telnoto.altum.screen.common.lifecycle.LifecycleActivity
import com.telnoto.altum.screen.companies.CompaniesFragment
import com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorFragment
import com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorResultState
import com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorViewModel
import com.telnoto.altum.screen.countries.CountriesFragment
import com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorFragment
import com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorResultState
import com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorViewModel
import com.telnoto.altum.screen.help.HelpFragment
import com.telnoto.altum.screen.home.HomeFragment
import com.telnoto.altum.screen.novelties.NoveltiesFragment
import com.telnoto.altum.screen.profile.ProfileFragment
import com.telnoto.altum.view.RouteAnimation
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.companies.CompanyId
import dagger.hilt.EntryPoints
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

@SuppressLint("RestrictedApi")
abstract class BaseActivity : LifecycleActivity(), LoadingController, RouterController,
    DeviceController, AlertController {

    /**
     * Read in onCreate right after super.onCreate, where its root becomes the content view, so it
     * must be usable by then.
     */
    abstract val binding: ViewBinding

    /**
     * Called on every showLoading and hideLoading to reach the loading view they fade.
     */
    abstract fun baseBinding(): BaseLayoutBinding

    /**
     * Default container for routeTo when no containerId is given, and the view snackbars are
     * anchored to.
     */
    @get:IdRes
    internal val mainNavigationContainer get() = R.id.frame_container

    /**
     * Resolved through the Hilt entry point on first use; it hands start state to the selector
     * screens before they are routed to.
     */
    private val resultStateSaver by lazy {
        EntryPoints.get(applicationContext, AppEntryPoint::class.java)
            .resultStateSaver
    }

    private val locationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * One subject per permission name. A second request for a permission still pending reuses its
     * subject, and onRequestPermissionsResult removes it once the result is delivered.
     */
    internal val permissionSubjects = mutableMapOf<String, PublishSubject<Int>>()
    /**
     * A PublishSubject replays nothing, so a result that arrives while no pickImage Single is
     * subscribed is lost.
     */
    private val pickerSubject = PublishSubject.create<Transaction<Uri>>()

    private var currentSnackBar: Snackbar? = null

    /**
     * Registered during field initialization, since registerForActivityResult must be called
     * before the activity is started.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        try {
            when (result.resultCode) {
                RESULT_OK -> {
                    // A success without data throws here and is caught below like any other
                    // failure.
                    val uri = result.data?.data!!
                    pickerSubject.onNext(uri.toTransaction())
                }
                // A cancel emits nothing; the caller drops the waiting pickImage() on its next pick.
                RESULT_CANCELED -> Unit
                else -> error(ImagePicker.getError(result.data))
            }
        } catch (e: Exception) {
            // Both the missing-uri case and the error branch end here, so the subscriber gets a
            // failed Transaction rather than an Rx error.
            pickerSubject.onNext(e.toTransaction())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Fires on every push or pop, so a loading overlay left visible by the previous screen is
        // hidden.
        supportFragmentManager.addOnBackStackChangedListener {
            hideLoading()
            onBackStackChanged(supportFragmentManager.backStackEntryCount)
        }
    }

    /**
     * The caller must already hold location permission, for example through requestPermissions. A
     * failed task is emitted as a success wrapping its exception, so this Single does not error on
     * that path.
     */
    @SuppressLint("MissingPermission")
    override fun getCurrentLocation(): Single<Transaction<Location>> = Single.create { emitter ->
        locationProviderClient.lastLocation.addOnCompleteListener {
            when {
                it.isSuccessful -> emitter.onSuccess(it.result.toTransaction())
                else -> emitter.onSuccess(it.exception.toTransaction())
            }
        }
    }

    /**
     * Each permission gets a subject; the merge is buffered to one item per permission and the
     * first full buffer is mapped to true only if every code is PERMISSION_GRANTED. For example,
     * camera granted and storage denied gives [0, -1], which maps to false. Any error, including
     * one from onAlive, becomes false.
     */
    override fun requestPermissions(vararg permissions: String): Single<Boolean> =
        onAlive().flatMap {
            val subjects = permissions.map { permission ->
                permissionSubjects.getOrPut(permission) {
                    PublishSubject.create()
                }
            }

            Observable.merge(subjects)
                .buffer(permissions.size)
                .firstOrError()
                .map { items ->
                    items.all { it == PackageManager.PERMISSION_GRANTED }
                }
                .doOnSubscribe {
                    // Sent from doOnSubscribe, so the subjects are already subscribed when the
                    // result callback can fire.
                    ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST_CODE)
                }
        }.onErrorReturn { false }

    /**
     * Offers the source dialog, then launches the picker for a square crop capped at 512 by 512. A
     * cancel emits nothing, so the returned Single stays pending until a later pick emits.
     */
    override fun pickImage(): Single<Transaction<Uri>> {
        ImagePicker.with(this)
            .crop(1f, 1f)
            .maxResultSize(512, 512, true)
            .createIntentFromDialog {
                imagePickerLauncher.launch(it)
            }

        // The launch above happens now, but the Single subscribes only when the caller subscribes;
        // it must do so before the result returns.
        return pickerSubject.firstOrError()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results with any other request code go only to super.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            permissions.forEachIndexed { i, permission ->
                permissionSubjects[permission]?.let {
                    // Removed before emitting, so a new request for the same permission made from
                    // the subscriber gets a fresh subject; onComplete ends that source of the
                    // merge.
                    permissionSubjects.remove(permission)
                    it.onNext(grantResults[i])
                    it.onComplete()
                }
            }
        }
    }

    /**
     * Hides the keyboard on every back-stack change; overriding classes drop this unless they call
     * super.
     */
    open fun onBackStackChanged(count: Int) {
        hideKeyboard()
    }

    /**
     * The keyboard hides at once, but the dialog is shown only after onAlive() emits, and its
     * events stream from the fragment.
     */
    override fun showDialog(fragment: BaseDialogFragment): Observable<DialogStateEvent> {
        hideKeyboard()
        return onAlive().flatMapObservable {
            fragment.show(supportFragmentManager).events()
        }
    }

    override fun dismissAlertDialog(fragment: BaseDialogFragment) {
        fragment.clear(supportFragmentManager)
    }

    override fun showLoading() {
        baseBinding().loadingView.root.fadeIn()
    }

    override fun hideLoading() {
        baseBinding().loadingView.root.fadeOut()
    }

    override fun showSnackBar(@StringRes title: Int, @StringRes actionLabel: Int?, actionCallback: (() -> Unit)?) {
        showSnackBar(resources.getText(title), actionLabel, actionCallback)
    }

    override fun showSnackBar(title: CharSequence, @StringRes actionLabel: Int?, actionCallback: (() -> Unit)?) {
        // With an action label, the snackbar stays for 4000 ms; without one, it uses LENGTH_LONG.
        val snackBar = Snackbar.make(findViewById<View>(mainNavigationContainer), title, if (actionLabel != null) 4000 else Snackbar.LENGTH_LONG)

        if (actionLabel != null && actionCallback != null) {
            // Dismissed before the callback runs, so the callback can show a new snackbar.
            snackBar.setAction(actionLabel) {
                snackBar.dismiss()
                actionCallback()
            }
        }

        // If the text view is not found, the styling is skipped.
        snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setTextColor(Color.WHITE)
        }
        snackBar.view.setBackgroundColor(ContextCompat.getColor(snackBar.context, R.color.celeste_dark))

        // Only the latest snackbar is kept, so hideSnackBar dismisses that one alone.
        currentSnackBar = snackBar
        snackBar.show()
    }

    override fun hideSnackBar() {
        currentSnackBar?.dismiss()
    }

    override fun restartApp() {
        // CLEAR_TOP removes activities above an existing instance of the launch activity, and this
        // one finishes right after.
        startActivity(packageManager.getLaunchIntentForPackage(packageName)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })

        finish()
    }

    override fun performBack() {
        // Posted to the UI thread, so it can be called from background Rx threads.
        runOnUiThread {
            onBackPressed()
        }
    }

    override fun openUrl(url: String) {
        try {
            // When no app can handle the URL, the user sees a snackbar instead of a crash.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showSnackBar(R.string.action_view_url_error)
        }
    }

    /**
     * Does nothing if profile is already showing. Otherwise it pops back to an existing profile
     * entry by tag (flag 0 keeps that entry) and pushes a new one only when none is found; the
     * section methods below follow the same pattern.
     */
    override fun goToProfileSection() {
        if (currentFragment() is ProfileFragment) return

        if (!supportFragmentManager.popBackStackImmediate(ProfileFragment.newInstance().tagName(), 0)) {
            routeTo(ProfileFragment.newInstance(), stack = true)
        }
    }

    /**
     * After every entry is popped, Home is added without a back-stack entry only when the
     * container is empty, so an existing root screen is kept.
     */
    override fun goToHomeSection() {
        clearNavigation()

        if (currentFragment() == null) {
            routeTo(HomeFragment.newInstance())
        }
    }

    override fun goToCompaniesSection() {
        if (currentFragment() is CompaniesFragment) return

        if (!supportFragmentManager.popBackStackImmediate(CompaniesFragment.newInstance().tagName(), 0)) {
            routeTo(CompaniesFragment.newInstance(), stack = true)
        }
    }

    override fun goToCountriesSection() {
        if (currentFragment() is CountriesFragment) return

        if (!supportFragmentManager.popBackStackImmediate(CountriesFragment.newInstance().tagName(), 0)) {
            routeTo(CountriesFragment.newInstance(), stack = true)
        }
    }

    override fun goToNoveltiesSection() {
        if (currentFragment() is NoveltiesFragment) return

        if (!supportFragmentManager.popBackStackImmediate(NoveltiesFragment.newInstance().tagName(), 0)) {
            routeTo(NoveltiesFragment.newInstance(), stack = true)
        }
    }

    override fun goToHelpSection() {
        if (currentFragment() is HelpFragment) return

        if (!supportFragmentManager.popBackStackImmediate(HelpFragment.newInstance().tagName(), 0)) {
            routeTo(HelpFragment.newInstance(), stack = true)
        }
    }

    override fun goToCountriesComparatorSelector(id: String) {
        // Saved under the view model class before routing, so the selector's view model can read
        // the id when it starts.
        resultStateSaver.save(CountriesComparatorSelectorViewModel::class, CountriesComparatorSelectorResultState(id))
        routeTo(CountriesComparatorSelectorFragment.newInstance(), stack = true, animation = RouteAnimation.Translation)
    }

    override fun goToCompaniesComparatorSelector(companyId: CompanyId) {
        resultStateSaver.save(CompaniesComparatorSelectorViewModel::class, CompaniesComparatorSelectorResultState(companyId = companyId))
        routeTo(CompaniesComparatorSelectorFragment.newInstance(), stack = true, animation = RouteAnimation.Translation)
    }

    override fun onBackPressed() {
        // The current fragment handles back first, and only a true result stops the default
        // handling.
        if (currentFragment()?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    /**
     * The keyboard hides at once, while the transaction is built and committed only once onAlive()
     * emits.
     */
    override fun routeTo(fragment: Fragment, stack: Boolean, replace: Boolean, animation: RouteAnimation, sharedElements: List<View>?, @IdRes containerId: Int?) {
        hideKeyboard()

        onAlive().subscribe {
            val transaction = supportFragmentManager.beginTransaction().apply {
                sharedElements?.forEach { addSharedElement(it, it.transitionName) }

                // The first screen always fades in
                setCustomAnimations(
                    if (currentFragment() == null) {
                        RouteAnimation.Fade.enter
                    } else {
                        animation.enter
                    },
                    animation.exit,
                    animation.popEnter,
                    animation.popExit
                )
                // The entry is named by the fragment's tag, which the section methods pop back to
                // by name.
                if (stack) addToBackStack(fragment.tagName())
                // replace removes the fragments already in the container, while add places the new
                // one on top of them.
                if (replace) {
                    replace(containerId ?: mainNavigationContainer, fragment)
                } else {
                    add(containerId ?: mainNavigationContainer, fragment)
                }
            }

            // commit is asynchronous, so currentFragment() may not return the new fragment right
            // after routeTo.
            transaction.commit()
        }
    }

    /**
     * Pops every back stack entry, leaving only the screen added without one.
     */
    private fun clearNavigation() {
        // Runs synchronously, so goToHomeSection sees the resulting state immediately.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        /**
         * Only results carrying this code are delivered to permissionSubjects.
         */
        private const val PERMISSIONS_REQUEST_CODE = 2196
    }
}
