/*
 * Sets or clears a company's favorite flag through the provider and, on a successful Transaction,
 * clears the provider's companies cache. The provider's result is returned unchanged.
 */
package com.telnoto.altum.usecase.companies

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.provider.CompaniesProvider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SetCompanyFavoriteUseCase @Inject constructor(
    private val companiesProvider: CompaniesProvider
): UseCaseWithParams<Single<Transaction<Unit>>, SetCompanyFavoriteUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<Unit>> {
        return companiesProvider.setCompanyFavorite(params.id, params.favorite)
            .doOnSuccess {
                when(it) {
                    is Transaction.Success -> {
                        // Subscribed on its own, so the returned Single emits without waiting for
                        // the cache clear to finish.
                        companiesProvider.clearCompaniesCache().subscribe()
                    }
                    is Transaction.Fail -> Unit
                }
            }
    }

    /**
     * favorite is the new flag value for the company with this id.
     */
    data class Params(val id: String, val favorite: Boolean)
}
