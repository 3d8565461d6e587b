/*
 * Fetches two companies by id and merges both results into one Transaction holding the pair, or a
 * fail Transaction if either lookup failed. The two provider Singles are combined with zipWith,
 * and biFunction() builds a value whose first and second are read back in map.
 */
package com.telnoto.altum.usecase.companies

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.biFunction
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.toFailTransaction
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.provider.CompaniesProvider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetCompaniesToCompareUseCase @Inject constructor(
    private val companiesProvider: CompaniesProvider
): UseCaseWithParams<Single<Transaction<Pair<Company, Company>>>, GetCompaniesToCompareUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<Pair<Company, Company>>> {
        // zipWith emits only after both getCompany Singles emit, and an Rx error from either one
        // errors the whole result instead of becoming a Fail transaction.
        return companiesProvider.getCompany(params.first)
            .zipWith(companiesProvider.getCompany(params.second), biFunction())
            .map<Transaction<Pair<Company, Company>>> {
                val first = it.first
                val second = it.second
                // A pair is built only when both sides are Success, so one failed side is enough
                // to take the else branch.
                if (first is Transaction.Success && second is Transaction.Success) {
                    (first.data to second.data).toTransaction()
                } else {
                    // Keep whichever errors occurred; a successful side contributes null
                    ((first as? Transaction.Fail)?.throwable to (second as? Transaction.Fail)?.throwable).toFailTransaction()
                }
            }
    }

    /**
     * first becomes Pair.first of the result and second becomes Pair.second.
     */
    data class Params(val first: String, val second: String)
}
