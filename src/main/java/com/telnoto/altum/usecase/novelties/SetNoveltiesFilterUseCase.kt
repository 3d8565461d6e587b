/*
 * Forwards a new novelties filter to NoveltiesProvider and returns its Completable unchanged, so
 * completion and errors come straight from the provider.
 */
package com.telnoto.altum.usecase.novelties

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import com.telnoto.core.domain.provider.NoveltiesProvider

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SetNoveltiesFilterUseCase @Inject constructor(
    private val noveltiesProvider: NoveltiesProvider
) : UseCaseWithParams<Completable, SetNoveltiesFilterUseCase.Params> {

    override fun bind(params: Params): Completable {
        return noveltiesProvider.updateFilter(params.noveltiesFilter)
    }

    /**
     * The filter is wrapped in Params to fit the UseCaseWithParams contract.
     */
    data class Params(val noveltiesFilter: NoveltiesFilter)
}
