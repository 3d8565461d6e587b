/*
 * Attaches a bearer token from the stored session to each outgoing request. On a 401 it refreshes
 * the session once and repeats the request, except on paths with an auth or tokens segment. A
 * failed or exhausted refresh, or any 403, clears the session. The three use cases are looked up
 * lazily through a Hilt entry point, and every session call blocks the OkHttp thread.
 */
package com.telnoto.altum.client.api

import android.content.Context
import com.telnoto.altum.injection.AppEntryPoint
import com.telnoto.altum.usecase.session.ClearSessionUseCase
import com.telnoto.altum.usecase.session.GetSessionUseCase
import com.telnoto.altum.usecase.session.RefreshSessionUseCase
import com.telnoto.core.client.transaction.flatten
import com.telnoto.core.client.transaction.takeData
import com.telnoto.core.domain.data.Session
import dagger.hilt.EntryPoints
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class SessionInterceptor @Inject constructor(
    @ApplicationContext applicationContext: Context,
) : Interceptor {

    /**
     * Looked up from the application entry point on first access rather than at construction; the
     * two use cases below follow the same pattern.
     */
    private val getSessionUseCase: GetSessionUseCase by lazy {
        val injector = EntryPoints.get(applicationContext, AppEntryPoint::class.java)
        injector.getGetSessionUseCase()
    }

    private val clearSessionUseCase: ClearSessionUseCase by lazy {
        val injector = EntryPoints.get(applicationContext, AppEntryPoint::class.java)
        injector.getClearSessionUseCase()
    }

    private val refreshSessionUseCase: RefreshSessionUseCase by lazy {
        val injector = EntryPoints.get(applicationContext, AppEntryPoint::class.java)
        injector.getRefreshSessionUseCase()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // A null session sends the first attempt without an Authorization header.
        val session = getCurrentSession()
        val response = execute(chain, session)

        // Authentication and token endpoints are not retried with a refreshed session
        // Matches whole path segments only, so a query or an id holding either word is retried.
        val path = chain.request().url.pathSegments
        if (path.contains("auth") || path.contains("tokens")) {
            return response
        }

        // A budget of 1 allows one refresh: the repeated request's own 401 arrives with 0 retries
        // and takes the clearing path.
        return processResponse(chain, response, 1)
    }

    /**
     * Calls on this instance run one at a time, so concurrent 401s refresh in turn rather than
     * together.
     */
    @Synchronized
    private fun processResponse(chain: Interceptor.Chain, response: Response, retries: Int): Response {
        if (response.code == 401) {
            try {
                if (retries <= 0) {
                    // Thrown only to reach the catch, so running out of retries is handled exactly
                    // like a failed refresh.
                    throw IllegalStateException()
                }

                // Any exception from the blocking refresh or from flatten lands in the catch,
                // before the old response is closed.
                val session = refreshSessionUseCase.bind()
                    .blockingGet()
                    .flatten()

                // OkHttp sends no new request while the previous response is still open
                response.close()
                val newResponse = execute(chain, session)
                return processResponse(chain, newResponse, retries - 1)
            } catch (e: Exception) {
                // The clear is started by subscribe and not awaited, and the returned Disposable
                // is dropped; the caller still gets the 401 response.
                clearSession()
                return response
            }
        } else if (response.code == 403) {
            // A 403 clears the session but is neither retried nor altered.
            clearSession()
        }

        return response
    }

    private fun getCurrentSession(): Session? {
        return getSessionUseCase.bind().blockingGet().takeData()
    }

    private fun clearSession(): Disposable {
        return clearSessionUseCase.bind().subscribe()
    }

    private fun execute(chain: Interceptor.Chain, session: Session?): Response {
        val request = chain.request().newBuilder()
            .apply {
                session?.let { addHeader("Authorization", "Bearer ${it.token}") }
            }
            .build()

        return chain.proceed(request)
    }
}
