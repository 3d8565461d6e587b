package com.telnoto.altum.usecase.countries

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.domain.provider.CountriesProvider
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ReloadCountriesUseCase @Inject constructor(
    private val countriesProvider: CountriesProvider
) : UseCase<Completable> {

    /**
     * Clears the cached pages, so GetCountriesUseCase subscribers get page 0 again.
     */
    override fun bind(): Completable =
        countriesProvider.clearCountriesCache()
}
