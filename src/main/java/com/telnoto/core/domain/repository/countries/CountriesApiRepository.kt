/*
 * Countries endpoints, each one an ApiClient call whose Single goes through
 * transactionRequest.wrap; no state is kept and nothing is cached here. Paged lists come from
 * getCountries and single items from getCountry.
 */
package com.telnoto.core.domain.repository.countries

import com.telnoto.core.client.ApiClient
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.countries.Continent
import com.telnoto.core.domain.data.countries.CountriesFilter
import com.telnoto.core.domain.data.countries.Country
import com.telnoto.core.domain.data.countries.CountryId
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountriesApiRepository @Inject constructor(
    private val transactionRequest: TransactionRequest,
    private val apiClient: ApiClient
) {
    /**
     * filter and page reach the API unchanged; paging rules are left to ApiClient.
     */
    fun getCountries(filter: CountriesFilter, page: Int): Single<Transaction<PaginatedList<Country>>> =
        transactionRequest.wrap(apiClient.getCountries(filter, page))

    fun getCountry(id: String): Single<Transaction<Country>> = transactionRequest.wrap(apiClient.getCountry(id))

    fun getContinents(): Single<Transaction<List<Continent>>> =
        transactionRequest.wrap(apiClient.getCountryContinents())

    /**
     * One method both sets and clears a favorite, depending on the flag.
     */
    fun setFavorite(id: String, favorite: Boolean): Single<Transaction<Unit>> =
        transactionRequest.wrap(apiClient.setCountryFavorite(id, favorite))

    /**
     * Unlike the companies getIds, this takes no query.
     */
    fun getIds(): Single<Transaction<List<CountryId>>> = transactionRequest.wrap(apiClient.getCountryIds())
}
