package com.telnoto.altum.usecase.companies

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.provider.CompaniesProvider

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetCompaniesUseCase @Inject constructor(
    private val companiesProvider: CompaniesProvider
): UseCase<Observable<Transaction<PaginatedList<Company>>>> {

    /**
     * Emits the first page for the current filter, then each page that loadMore or a reload brings.
     */
    override fun bind(): Observable<Transaction<PaginatedList<Company>>> {
        return companiesProvider.getCompanies()
    }
}
