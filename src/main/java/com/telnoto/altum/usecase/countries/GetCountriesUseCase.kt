package com.telnoto.altum.usecase.countries

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.countries.Country
import com.telnoto.core.domain.provider.CountriesProvider
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetCountriesUseCase @Inject constructor(
    private val countriesProvider: CountriesProvider
) : UseCase<Observable<Transaction<PaginatedList<Country>>>> {

    /**
     * Emits the first page for the current filter, then each page that loadMore or a reload brings.
     */
    override fun bind(): Observable<Transaction<PaginatedList<Country>>> =
        countriesProvider.getCountries()
}
