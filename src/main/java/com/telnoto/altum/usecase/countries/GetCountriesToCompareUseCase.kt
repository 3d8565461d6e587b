/*
 * Loads two countries by id in parallel and combines them into one transaction holding both. The
 * transaction succeeds only when both loads succeed.
 */
package com.telnoto.altum.usecase.countries

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.biFunction
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.toFailTransaction
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.countries.Country
import com.telnoto.core.domain.provider.CountriesProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCountriesToCompareUseCase @Inject constructor(
    private val countriesProvider: CountriesProvider
) : UseCaseWithParams<Single<Transaction<Pair<Country, Country>>>, GetCountriesToCompareUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<Pair<Country, Country>>> {
        // zip waits for both Singles and combines their transactions into one value. If either
        // Single signals an error, rather than emitting a Fail transaction, the whole result
        // errors.
        return Single.zip(
            countriesProvider.getCountry(params.first),
            countriesProvider.getCountry(params.second),
            biFunction()
        ).map {
            // If either side is Fail, both throwables go to toFailTransaction, with null for a
            // side that succeeded. For example, first Success and second Fail gives (null,
            // secondError).
            if (it.first is Transaction.Success && it.second is Transaction.Success) {
                Pair(
                    (it.first as Transaction.Success).data,
                    (it.second as Transaction.Success).data
                ).toTransaction()
            } else {
                ((it.first as? Transaction.Fail)?.throwable to (it.second as? Transaction.Fail)?.throwable).toFailTransaction()
            }
        }
    }

    data class Params(val first: String, val second: String)
}
