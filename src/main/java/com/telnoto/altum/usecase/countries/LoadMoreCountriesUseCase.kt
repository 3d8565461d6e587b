package com.telnoto.altum.usecase.countries

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.domain.provider.CountriesProvider
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class LoadMoreCountriesUseCase @Inject constructor(
    private val countriesProvider: CountriesProvider
) : UseCase<Completable> {

    /**
     * Asks for the next page; the page itself arrives through GetCountriesUseCase.
     */
    override fun bind(): Completable =
        countriesProvider.loadMoreCountries()
}
