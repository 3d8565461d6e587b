/*
 * Sets a country's favorite flag through the provider and, after a successful change, clears the
 * countries cache. Fail transactions pass through with no further action.
 */
package com.telnoto.altum.usecase.countries

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.provider.CountriesProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SetCountryFavoriteUseCase @Inject constructor(
    private val countriesProvider: CountriesProvider
) : UseCaseWithParams<Single<Transaction<Unit>>, SetCountryFavoriteUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<Unit>> {
        return countriesProvider.setCountryFavorite(params.id, params.favorite).doOnSuccess {
            when (it) {
                is Transaction.Success -> {
                    // The cache clear is started here but not awaited, so the emitted transaction
                    // reaches subscribers without waiting for the clear to finish.
                    countriesProvider.clearCountriesCache().subscribe()
                }
                is Transaction.Fail -> Unit
            }
        }
    }

    data class Params(val id: String, val favorite: Boolean)
}
