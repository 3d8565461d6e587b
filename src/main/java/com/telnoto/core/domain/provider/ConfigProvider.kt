/*
 * Serves the app config cache-first: a cached success is reused, otherwise the API is asked and a
 * successful answer is cached. Events go straight to the API.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Config
import com.telnoto.core.domain.data.Event
import com.telnoto.core.domain.repository.config.ConfigApiRepository
import com.telnoto.core.domain.repository.config.ConfigCacheRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigProvider @Inject constructor(
    private val configCacheRepository: ConfigCacheRepository,
    private val configApiRepository: ConfigApiRepository
) {
    /**
     * filter turns a cached Fail into an empty Maybe, which switchIfEmpty replaces with the API
     * call.
     */
    fun getConfig(): Single<Transaction<Config>> = configCacheRepository.load()
        .filter(ConfigSuccessPredicate)
        .switchIfEmpty(configApiRepository.getConfig()
            .doOnSuccess {
                // The save is a separate subscription that the emitted result does not wait on; a
                // Fail is not cached.
                when (it) {
                    is Transaction.Success -> configCacheRepository.save(it.data).subscribe()
                    is Transaction.Fail -> {
                    }
                }
            })

    fun registerEvent(event: Event): Single<Transaction<Unit>> = configApiRepository.registerEvent(event)
}
