/*
 * Passes the given filter to the provider's updateFilter and returns its Completable as it is, so
 * completion and errors come straight from the provider.
 */
package com.telnoto.altum.usecase.countries

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.domain.data.countries.CountriesFilter
import com.telnoto.core.domain.provider.CountriesProvider
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SetCountriesFilterUseCase @Inject constructor(
    private val countriesProvider: CountriesProvider
) : UseCaseWithParams<Completable, SetCountriesFilterUseCase.Params> {

    override fun bind(params: Params): Completable =
        countriesProvider.updateFilter(params.countriesFilter)

    data class Params(val countriesFilter: CountriesFilter)
}
