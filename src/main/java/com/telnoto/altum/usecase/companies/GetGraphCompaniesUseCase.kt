/*
 * Exposes the provider's stream of GraphCompany lists, each emission wrapped in a Transaction,
 * with nothing mapped on the way.
 */
package com.telnoto.altum.usecase.companies

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.companies.GraphCompany
import com.telnoto.core.domain.provider.CompaniesProvider

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetGraphCompaniesUseCase @Inject constructor(
    private val companiesProvider: CompaniesProvider
): UseCase<Observable<Transaction<List<GraphCompany>>>> {

    /**
     * Returns the provider's Observable as is; subscribing is left to the caller.
     */
    override fun bind(): Observable<Transaction<List<GraphCompany>>> {
        return companiesProvider.getGraphCompanies()
    }
}
