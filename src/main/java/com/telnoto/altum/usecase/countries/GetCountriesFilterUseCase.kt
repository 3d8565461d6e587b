/*
 * Passes CountriesProvider's filter stream through unchanged. Being an Observable, it can emit
 * many times, so a subscriber keeps getting filter changes until it disposes. CountriesFilter is
 * what ApiClient.getCountries pages with.
 */
package com.telnoto.altum.usecase.countries

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.countries.CountriesFilter
import com.telnoto.core.domain.provider.CountriesProvider
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetCountriesFilterUseCase @Inject constructor(
    private val countriesProvider: CountriesProvider
) : UseCase<Observable<Transaction<CountriesFilter>>> {

    /**
     * Emits the current filter, and again whenever it is updated.
     */
    override fun bind(): Observable<Transaction<CountriesFilter>> =
        countriesProvider.getFilter()
}
