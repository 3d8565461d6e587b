/*
 * Supplies home data cache-first, saving a successful API answer to the cache. It also lets
 * callers clear that cache or send a survey vote straight to the API.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Home
import com.telnoto.core.domain.repository.home.HomeApiRepository
import com.telnoto.core.domain.repository.home.HomeCacheRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeProvider @Inject constructor(
    private val homeApiRepository: HomeApiRepository,
    private val homeCacheRepository: HomeCacheRepository
) {
    fun getHome(): Single<Transaction<Home>> = homeCacheRepository.load()
        .filter(HomeSuccessPredicate)
        .switchIfEmpty(
            homeApiRepository.getHome()
                .doOnSuccess {
                    when (it) {
                        is Transaction.Success -> homeCacheRepository.save(it.data).subscribe()
                        is Transaction.Fail -> Unit
                    }
                }
        )

    /**
     * ignoreElement drops the clear result, so callers see only completion or an error; afterwards
     * getHome reaches the API unless load still yields a success.
     */
    fun clearCache(): Completable = homeCacheRepository.clear().ignoreElement()

    fun sendSurveyVote(id: String): Single<Transaction<Unit>> = homeApiRepository.sendSurveyVote(id)
}
