/*
 * Builds the networking stack as singletons: a Moshi instance with custom and polymorphic
 * adapters, a cached OkHttpClient carrying session, language and logging interceptors, and a
 * Retrofit-backed RestApiClient on top of both. The ApiClient the rest of the app receives wraps
 * that RestApiClient together with a MockApiClient built from the same Moshi, so real and mock
 * responses are parsed by identical adapters. A single TransactionRequestImpl is also provided.
 */
package com.telnoto.altum.injection.client

import android.content.Context

import com.telnoto.altum.client.TransactionRequestImpl
import com.telnoto.altum.client.api.AltumApiClient
import com.telnoto.altum.client.api.LanguageInterceptor
import com.telnoto.altum.client.api.MockApiClient
import com.telnoto.altum.client.api.NullOnEmptyConverterFactory
import com.telnoto.altum.client.api.RestApiClient
import com.telnoto.altum.client.api.SessionInterceptor
import com.telnoto.altum.client.api.adapter.DateAdapter
import com.telnoto.altum.client.api.adapter.StringToListAdapter
import com.telnoto.altum.client.api.adapter.UriAdapter
import com.telnoto.altum.domain.data.companies.CompanyApp
import com.telnoto.core.client.ApiClient
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.companies.Company
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object ClientModule {

    @Provides
    @Singleton
    fun transactionRequest(): TransactionRequest = TransactionRequestImpl()

    /**
     * Moshi consults adapters in the order added, so the Uri, date and string-list adapters take
     * precedence and KotlinJsonAdapterFactory, added last, is the reflective fallback for Kotlin
     * classes. A Company is read by its "company" label; only "companyApp" is registered, mapping
     * to CompanyApp, and any other label fails to parse.
     */
    @Provides
    @Singleton
    fun moshi(dateAdapter: DateAdapter,
              uriAdapter: UriAdapter,
              stringToListAdapter: StringToListAdapter
    ): Moshi = Moshi.Builder()
        .add(PolymorphicJsonAdapterFactory.of(Company::class.java,"company")
            .withSubtype(CompanyApp::class.java,"companyApp"))
        .add(uriAdapter)
        .add(dateAdapter)
        .add(stringToListAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    // 10 MiB response cache
    @Provides
    @Singleton
    fun cache(@ApplicationContext context: Context) = Cache(File(context.cacheDir,"api_cache"), 10L * 1024 * 1024)

    @Provides
    @Singleton
    fun httpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    /**
     * Application interceptors run in the order added, so the session and language interceptors
     * see each request before the logger and the logged request includes their changes. Reads time
     * out after 20 seconds and connects after 30.
     */
    @Provides
    @Singleton
    fun okHttpClient(
        logger: HttpLoggingInterceptor,
        cache: Cache,
        sessionInterceptor: SessionInterceptor,
        languageInterceptor: LanguageInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .readTimeout(20L, TimeUnit.SECONDS)
        .connectTimeout(30L, TimeUnit.SECONDS)
        .addInterceptor(sessionInterceptor)
        .addInterceptor(languageInterceptor)
        .addInterceptor(logger)
        .build()

    /**
     * The base URL is read from the altum.api.url system property, with the built-in address used
     * when it is unset. Retrofit offers each body to converter factories in registration order, so
     * NullOnEmptyConverterFactory is tried before the Moshi converter.
     */
    @Provides
    @Singleton
    fun restApiClient(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): RestApiClient = Retrofit.Builder()
        .baseUrl(System.getProperty("altum.api.url", "https://cms.app.example/api/"))
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(RestApiClient::class.java)

    /**
     * AltumApiClient receives both the Retrofit client and a MockApiClient that shares the same
     * Moshi instance.
     */
    @Provides
    @Singleton
    fun apiClient(
         @ApplicationContext appContext: Context,
         restApiClient: RestApiClient,
         moshi: Moshi
     ): ApiClient = AltumApiClient(appContext, restApiClient, MockApiClient(moshi))

}
