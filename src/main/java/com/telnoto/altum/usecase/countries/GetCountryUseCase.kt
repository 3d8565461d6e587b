/*
 * Loads a country and a sample of its companies in parallel and attaches the companies to the
 * country. It returns one transaction that succeeds only when both loads succeed.
 */
package com.telnoto.altum.usecase.countries

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.biFunction
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.toFailTransaction
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.countries.Country
import com.telnoto.core.domain.provider.CompaniesProvider
import com.telnoto.core.domain.provider.CountriesProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCountryUseCase @Inject constructor(
    private val countriesProvider: CountriesProvider,
    private val companiesProvider: CompaniesProvider
) : UseCaseWithParams<Single<Transaction<Country>>, GetCountryUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<Country>> {
        return Single.zip(
            countriesProvider.getCountry(params.id),
            companiesProvider.getCompaniesSample(params.id),
            biFunction()
        ).map {
            // On any Fail, the two throwables are paired, with null for the side that succeeded.
            // For example, country loaded and companies failed gives (null, companiesError).
            if (it.first is Transaction.Success && it.second is Transaction.Success) {
                (it.first as Transaction.Success).data.apply {
                    // apply changes the Country instance the provider returned rather than a copy,
                    // so that same object now holds the sample companies.
                    companies = (it.second as Transaction.Success).data
                }.toTransaction()
            } else {
                ((it.first as? Transaction.Fail)?.throwable to (it.second as? Transaction.Fail)?.throwable).toFailTransaction()
            }
        }
    }

    data class Params(val id: String)
}
