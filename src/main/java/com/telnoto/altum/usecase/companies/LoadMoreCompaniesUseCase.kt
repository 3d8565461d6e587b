package com.telnoto.altum.usecase.companies

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.domain.provider.CompaniesProvider

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class LoadMoreCompaniesUseCase @Inject constructor(
    private val companiesProvider: CompaniesProvider
): UseCase<Completable> {

    /**
     * Asks for the next page; the page itself arrives through GetCompaniesUseCase.
     */
    override fun bind(): Completable {
        return companiesProvider.loadMoreCompanies()
    }
}
