/*
 * Loads one company by id from CompaniesProvider as a Single Transaction.
 */
package com.telnoto.altum.usecase.companies

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.provider.CompaniesProvider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetCompanyUseCase @Inject constructor(
    private val companiesProvider: CompaniesProvider
): UseCaseWithParams<Single<Transaction<Company>>, GetCompanyUseCase.Params> {

    /**
     * Hands params.id to the provider unchanged; no check is made here, so any id string goes
     * through as given.
     */
    override fun bind(params: Params): Single<Transaction<Company>> {
        return companiesProvider.getCompany(params.id)
    }

    /**
     * Wraps the id so the use case fits UseCaseWithParams' single params type.
     */
    data class Params(val id: String)
}
