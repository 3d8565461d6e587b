/*
 * Sets up a WebView to display chart pages and loads particular chart URLs into it.
 * prepareForGraph turns on JavaScript, sends each resource request through the app's OkHttp
 * client, taken from a Hilt entry point, and turns the reply into a WebView response with
 * toWebResourceResponse. It also passes links with the "altum" scheme to a callback and stops all
 * navigation. The load functions build their URLs inline or through RestApiClient. The client set
 * by prepareForGraph applies only to loads made after it is called.
 */
package com.telnoto.altum.extension

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telnoto.altum.client.api.RestApiClient
import com.telnoto.altum.injection.AppEntryPoint
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.data.countries.FreedomTag
import dagger.hilt.EntryPoints
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

fun WebView.prepareForGraph(
    backgroundColor: Int = android.graphics.Color.TRANSPARENT,
    callback: (Uri) -> Unit = { }
) {
    setBackgroundColor(backgroundColor)
    settings.javaScriptEnabled = true

    webViewClient = object : WebViewClient() {
        // Fetched once, when this client object is created, from the application context's entry
        // point.
        val okHttpClient: OkHttpClient =
            EntryPoints.get(context.applicationContext, AppEntryPoint::class.java).okHttpClient

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
            return try {
                // A method that needs a body, which the request does not hand over, throws here.
                val newRequest = Request.Builder().url(request.url.toString()).method(request.method, null).build()
                // The call runs synchronously on the WebView's request thread. Any failure returns
                // null, which makes the WebView fetch the resource itself.
                okHttpClient.newCall(newRequest).execute().toWebResourceResponse()
            } catch (e: Exception) {
                return null
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            when {
                "altum" == request.url.scheme -> callback(request.url)
            }
            // Returning true blocks every navigation in this WebView, so links without the "altum"
            // scheme do nothing at all.
            return true
        }
    }
}

/**
 * The body for the WebView, with the MIME type and charset of its Content-Type (UTF-8 when it
 * names none).
 */
fun Response.toWebResourceResponse(): WebResourceResponse {
    // With no body or no Content-Type, the MIME type passed on is null.
    val contentType = body?.contentType()
    return WebResourceResponse(
        contentType?.let { "${it.type}/${it.subtype}" },
        contentType?.charset()?.name() ?: "utf-8",
        body?.byteStream()
    )
}

fun WebView.loadCountriesAbortionGraph() {
    loadUrl("https://cms.app.example/charts/abortion")
}

fun WebView.loadCountriesReligiousFreedomGraph(tags: Map<FreedomTag, Boolean>) {
    // Each tag becomes a query parameter: its apiKey value maps to "true" or "false".
    val params = tags.map { (tag, checked) -> tag.apiKey to checked.toString() }.toTypedArray()
    // query is an extension on String that is reachable only inside the RestApiClient scope opened
    // by with.
    loadUrl(with(RestApiClient) { "https://cms.app.example/charts/religious-freedom".query(*params) })
}

fun WebView.loadCountryFertilityGraph(countryId: String, secondCountryId: String? = null) {
    loadUrl(RestApiClient.getCountryFertilityGraph(countryId, secondCountryId))
}

fun WebView.loadCountryReligiousFreedomGraph(countryId: String) {
    loadUrl(RestApiClient.getReligiousFreedomGraph(countryId))
}

fun WebView.loadIndustryCompliantGraph(company: Company): Boolean {
    // gics is preferred and industry is the fallback. When both are null, nothing is loaded and
    // false is returned.
    val gics = company.gics ?: company.industry
    gics?.let { loadUrl(RestApiClient.getIndustryCompliantGraph(it.id)) }
    return gics != null
}

fun WebView.loadIndustryBreachesGraph(company: Company): Boolean {
    // Same fallback as the compliant graph: false means no URL was loaded.
    val gics = company.gics ?: company.industry
    gics?.let { loadUrl(RestApiClient.getIndustryBreachesGraph(it.id)) }
    return gics != null
}
