/*
 * Fetches home data as a Transaction-wrapped Single, optionally clearing the provider's cache
 * first.
 */
package com.telnoto.altum.usecase.home

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Home
import com.telnoto.core.domain.provider.HomeProvider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetHomeDataUseCase @Inject constructor(
    private val homeProvider: HomeProvider
) : UseCaseWithParams<Single<Transaction<Home>>, GetHomeDataUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<Home>> {
        // With clearCache true, getHome is subscribed only after clearCache completes, so an error
        // while clearing ends the Single before any fetch.
        return if (params.clearCache) {
            homeProvider.clearCache().andThen(homeProvider.getHome())
        } else {
            homeProvider.getHome()
        }
    }

    data class Params(
        val clearCache: Boolean = false
    )
}
