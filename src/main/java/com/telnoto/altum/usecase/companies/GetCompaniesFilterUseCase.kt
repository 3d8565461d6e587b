/*
 * Passes the companies filter stream straight from CompaniesProvider, each value wrapped in a
 * Transaction, with no mapping of its own.
 */
package com.telnoto.altum.usecase.companies

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.provider.CompaniesProvider

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetCompaniesFilterUseCase @Inject constructor(
    private val companiesProvider: CompaniesProvider
): UseCase<Observable<Transaction<CompaniesFilter>>> {

    /**
     * Emits the current filter, and again whenever it is updated.
     */
    override fun bind(): Observable<Transaction<CompaniesFilter>> {
        return companiesProvider.getFilter()
    }
}
