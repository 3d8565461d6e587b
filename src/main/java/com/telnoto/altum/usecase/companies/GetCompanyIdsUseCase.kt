/*
 * Passes an optional search query straight to the companies provider and returns its Single of
 * company ids in a Transaction, with no mapping of its own.
 */
package com.telnoto.altum.usecase.companies

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.companies.CompanyId
import com.telnoto.core.domain.provider.CompaniesProvider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetCompanyIdsUseCase @Inject constructor(
    private val companiesProvider: CompaniesProvider
): UseCaseWithParams<Single<Transaction<List<CompanyId>>>, GetCompanyIdsUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<List<CompanyId>>> {
        return companiesProvider.getIds(params.query)
    }

    /**
     * A null query is forwarded to getIds unchanged.
     */
    data class Params(val query: String?)
}
