/*
 * OkHttp interceptor that adds an Accept-Language header to each outgoing request, taken from the
 * LanguageProvider's current language.
 */
package com.telnoto.altum.client.api

import com.telnoto.altum.AltumApp
import com.telnoto.altum.domain.LanguageProvider

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class LanguageInterceptor @Inject constructor() : Interceptor {
    /**
     * Resolved on the first request, so AltumApp.onCreate must already have assigned appEntryPoint
     * by then.
     */
    private val languageProvider by lazy(AltumApp.appEntryPoint::languageProvider)

    override fun intercept(chain: Interceptor.Chain): Response = execute(chain)

    private fun execute(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Accept-Language", languageProvider.currentLanguage.asHeader())
        return chain.proceed(builder.build())
    }

    /**
     * The when is exhaustive, so any new enum language needs its own header value here.
     */
    private fun LanguageProvider.Languages.asHeader(): String = when (this) {
        LanguageProvider.Languages.EN -> "en"
        LanguageProvider.Languages.ES -> "es"
    }
}
