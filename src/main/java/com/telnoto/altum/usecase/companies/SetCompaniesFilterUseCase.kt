/*
 * Forwards a companies filter to the provider's updateFilter and returns its Completable as is, so
 * completion and errors come from the provider.
 */
package com.telnoto.altum.usecase.companies

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.provider.CompaniesProvider

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SetCompaniesFilterUseCase @Inject constructor(
    private val companiesProvider: CompaniesProvider
): UseCaseWithParams<Completable, SetCompaniesFilterUseCase.Params> {

    override fun bind(params: Params): Completable {
        return companiesProvider.updateFilter(params.companiesFilter)
    }

    /**
     * The filter is passed on without being copied or checked.
     */
    data class Params(val companiesFilter: CompaniesFilter)
}
