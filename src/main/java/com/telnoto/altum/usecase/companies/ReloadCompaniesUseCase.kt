package com.telnoto.altum.usecase.companies

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.domain.provider.CompaniesProvider

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class ReloadCompaniesUseCase @Inject constructor(
    private val companiesProvider: CompaniesProvider
): UseCase<Completable> {

    /**
     * Clears the cached pages, so GetCompaniesUseCase subscribers get page 0 again from the API.
     */
    override fun bind(): Completable {
        return companiesProvider.clearCompaniesCache()
    }
}
