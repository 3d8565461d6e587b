/*
 * Fetches every country id and name in one Single, with no filter or page, unlike the paged
 * GetCountriesUseCase. CountriesProvider does all the work; this class only forwards the call.
 */
package com.telnoto.altum.usecase.countries

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.countries.CountryId
import com.telnoto.core.domain.provider.CountriesProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCountryIdsUseCase @Inject constructor(
    private val countriesProvider: CountriesProvider
) : UseCase<Single<Transaction<List<CountryId>>>> {

    override fun bind(): Single<Transaction<List<CountryId>>> =
        countriesProvider.getIds()
}
