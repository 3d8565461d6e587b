/*
 * Shows one novelty's detail by observing the view model's novelty, loading and error streams and
 * writing category, tags, title, HTML body, date and image into a bound layout. The web view
 * fetches its resources through the app's shared OkHttp client, taken from the Hilt entry point,
 * and its own history takes back presses before the default handling does. The binding exists only
 * between onCreateView and onDestroyView, so every use goes through a null-safe call. A tag click
 * pushes a filter into the view model and then routes to the novelties section.
 */
package com.telnoto.altum.screen.novelties.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.telnoto.altum.databinding.NoveltiesDetailLayoutBinding
import com.telnoto.altum.extension.drawTags
import com.telnoto.altum.extension.formatDate
import com.telnoto.altum.extension.load
import com.telnoto.altum.extension.toWebResourceResponse
import com.telnoto.altum.injection.AppEntryPoint
import com.telnoto.altum.screen.common.base.BaseFragment
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.core.domain.data.novelties.Novelty
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.Request

/**
 * Fragment that encapsulates the logic of the novelties detail layout.
 */
@AndroidEntryPoint
class NoveltiesDetailFragment : Hilt_NoveltiesDetailFragment() {

    companion object {
        /**
         * Builds a new instance of [NoveltiesDetailFragment].
         */
        fun newInstance(): NoveltiesDetailFragment = NoveltiesDetailFragment()
    }

    /**
     * Loading dialog controller for controlling over progress loading UI.
     */
    @Inject
    lateinit var loadingController: LoadingController

    /**
     * Router controller for navigation between sections.
     */
    @Inject
    lateinit var routerController: RouterController

    /**
     * Alert dialog controller for controlling over alert and error UI.
     */
    @Inject
    lateinit var alertController: AlertController

    /**
     * [NoveltiesDetailViewModel] for loading and manipulating novelties detail.
     */
    private val viewModel: NoveltiesDetailViewModel by viewModels()

    /**
     * [NoveltiesDetailLayoutBinding] instance for accessing binding views.
     */
    private var binding: NoveltiesDetailLayoutBinding? = null

    /**
     * Inflates without attaching to the container, since the fragment system attaches the returned
     * root, and keeps the binding for the later null-safe calls.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NoveltiesDetailLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed means later draws or back presses find
        // null and fall through rather than touching dead views.
        binding = null
    }

    /**
     * Returns true when the press was used to step back in the web view's history; otherwise, or
     * when there is no view yet, the base class decides.
     */
    override fun onBackPressed(): Boolean {
        val noveltyDetailBinding = binding ?: return super.onBackPressed()
        val shouldGoBackInWeb = noveltyDetailBinding.noveltyDetailContent.canGoBack()
        return if (shouldGoBackInWeb) {
            binding?.noveltyDetailContent?.goBack()
            true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * onViewCreated body. Initializes [subscribe] method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client is installed before the observers are attached, so the HTML body that
        // drawNovelty loads already has its resource requests routed through it.
        binding?.noveltyDetailContent?.webViewClient =
            object : WebViewClient() {
                // Resolved once, when this client object is built, from the application context
                // rather than from the fragment.
                val okHttpClient =
                    EntryPoints.get(requireContext().applicationContext, AppEntryPoint::class.java).okHttpClient

                // Loads every web content request through the app's own HTTP client.
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest,
                ): WebResourceResponse? {
                    // The WebView calls this off the UI thread, so the blocking execute is allowed
                    // here. It builds a GET from the URL alone. Any exception returns null, which
                    // lets the WebView load that request itself.
                    return try {
                        val req = Request.Builder().url(request.url.toString()).build()
                        val resp = okHttpClient.newCall(req).execute()
                        resp.toWebResourceResponse()
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        viewModel.subscribe()
    }

    /**
     * Subscribes to the ViewModel livedata.
     */
    private fun NoveltiesDetailViewModel.subscribe() {
        // Observers are bound to the view lifecycle, so they stop together with the binding they
        // draw into.
        novelty.observe(viewLifecycleOwner) { drawNovelty(it) }
        isLoading.observe(viewLifecycleOwner) {
            if (it) {
                loadingController.showLoading()
            } else {
                loadingController.hideLoading()
            }
        }
        // On an error the snackbar is always shown. The screen is left only when no novelty has
        // been delivered yet, since then there is nothing to display, while an already drawn
        // novelty stays on screen.
        error.observe(viewLifecycleOwner) {
            alertController.showSnackBar(it)
            if (novelty.value == null) {
                routerController.performBack()
            }
        }
    }

    /**
     * Draws the novelty detail on screen.
     * @param novelty The novelty detail to be drawn.
     */
    private fun drawNovelty(novelty: Novelty) {
        binding?.run {
            noveltyDetailCategory.text = novelty.category.title
            noveltyDetailTagsContainer.drawTags(
                noveltyContainer,
                novelty.tags.orEmpty(),
                ::onTagClick,
                false
            )
            noveltyDetailTitle.text = novelty.title
            // Wraps the raw novelty HTML in a page that declares the Overpass regular and bold
            // faces from the app's font resources and forces them on every element through the
            // universal selector.
            val content = """<!DOCTYPE html>
                        <html>
                        <head>
                            <meta charset="utf-8">
                            <meta name="viewport" content="width=device-width, initial-scale=1">
                            <style type='text/css'>
                                @font-face {
                                    font-family: Overpass;
                                    src: url("file:///android_res/font/overpass_regular.ttf")
                                }   
                                @font-face {
                                    font-family: Overpass;
                                    src: url("file:///android_res/font/overpass_bold.ttf");
                                    font-weight: bold;
                                }
                                html,
                                body {
                                    font-family: Overpass, sans-serif;
                                }
                                * {
                                    font-family: Overpass, sans-serif;
                                }
                            </style>
                        </head>
                        <body>${novelty.content}</body>
                    </html>"""
            noveltyDetailContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            noveltyDetailDate.text = novelty.date.formatDate()
            noveltyDetailImage.load(novelty.image)
        }
    }

    /**
     * Should be invoked when some tag is clicked in the view. This will set the corresponding
     * filter to novelties section and navigate to it.
     * @param tag The tag that has been clicked, to be used in filters.
     */
    private fun onTagClick(tag: String) {
        // The filter is set before navigating, so the novelties section opens with this tag
        // already applied.
        viewModel.updateFilter(tag)
        routerController.goToNoveltiesSection()
    }
}
