/*
 * Serves a country list paged per filter, reading the cache first and falling back to the API.
 * getCountries turns requests on loaderSubject into loads, and loadMoreCountries, updateFilter and
 * clearCountriesCache push those requests. Every load first resolves the filter through
 * loadFilter, which reads the cached filter or builds one from the API's continents and saves it.
 * The filter gives a cache key, under which the merged list is cached and currentPages tracks the
 * last page fetched. getFilter emits the filter again after each successful updateFilter.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.isSuccess
import com.telnoto.core.client.transaction.mapFail
import com.telnoto.core.client.transaction.takeData
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.countries.CountriesFilter
import com.telnoto.core.domain.data.countries.Country
import com.telnoto.core.domain.data.countries.CountryId
import com.telnoto.core.domain.repository.countries.CountriesApiRepository
import com.telnoto.core.domain.repository.countries.CountriesCacheRepository
import com.telnoto.core.domain.repository.countries.CountriesFilterCacheRepository
import com.telnoto.core.domain.repository.countries.CountriesIdsCacheRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so the page counters and both subjects are shared by every caller of this provider.
 */
@Singleton
class CountriesProvider @Inject constructor(
    private val countriesCacheRepository: CountriesCacheRepository,
    private val countriesIdsCacheRepository: CountriesIdsCacheRepository,
    private val countriesApiRepository: CountriesApiRepository,
    private val countriesFilterCacheRepository: CountriesFilterCacheRepository,
) {

    /**
     * True asks for the next page and false for the first page again. A PublishSubject does not
     * replay, so a request pushed while no one subscribes to getCountries is lost.
     */
    private val loaderSubject = PublishSubject.create<Boolean>()

    /**
     * Each emission makes every getFilter subscriber load the filter again.
     */
    private val filterUpdaterSubject = PublishSubject.create<Unit>()

    /**
     * The last page fetched for each cache key, so a list served again from the cache goes on
     * from its own last page.
     */
    private val currentPages = mutableMapOf<String, Int>()

    /**
     * Each subscriber first gets the first page. After that, true loads the next page and false
     * reloads the first page under the current filter, each load after the previous one.
     */
    fun getCountries(): Observable<Transaction<PaginatedList<Country>>> {
        // concatMapSingle starts a load only after the previous load's Single has finished, so
        // results arrive in request order.
        return loaderSubject.startWithItem(false)
            .concatMapSingle {
                when (it) {
                    true -> innerLoadMoreCountries()
                    false -> innerLoadCountries()
                }
            }
    }

    /**
     * Serves the list cached under the current filter's key, or fetches page 0 when no successful
     * cache read exists. A failed filter load is passed on as a failed transaction.
     */
    private fun innerLoadCountries(): Single<Transaction<PaginatedList<Country>>> {
        return loadFilter().flatMap { filterTransaction ->
            when (filterTransaction) {
                is Transaction.Success -> filterTransaction.data.let { countriesFilter ->
                    val key = countriesCacheRepository.getKey(countriesFilter)
                    // A cache hit leaves currentPages as it is, so the next load-more goes on from
                    // the page reached earlier.
                    countriesCacheRepository
                        .load(key = key)
                        .filter { cachedCountriesTransaction -> cachedCountriesTransaction.isSuccess() }
                        .switchIfEmpty(
                            countriesApiRepository.getCountries(countriesFilter, 0)
                                .map { page ->
                                    return@map page.resolvePagination(key)
                                }
                                .doOnSuccess {
                                    when (it) {
                                        is Transaction.Success -> {
                                            // Page 0 was just fetched, so the next load-more asks
                                            // for page 1.
                                            currentPages[key] = 0
                                        }
                                        is Transaction.Fail -> Unit
                                    }
                                }
                        )
                }
                is Transaction.Fail -> Single.just(filterTransaction.throwable.toTransaction())
            }
        }
    }

    /**
     * The page number follows the last page of the list cached for the filter. For example, with
     * last page 2 this requests page 3.
     */
    private fun innerLoadMoreCountries(): Single<Transaction<PaginatedList<Country>>> {
        return loadFilter().flatMap { filterTransaction ->
            when (filterTransaction) {
                is Transaction.Success -> filterTransaction.data.let { countriesFilter ->
                    val key = countriesCacheRepository.getKey(countriesFilter)
                    // With no page recorded for the key, this is 0 + 1 and requests page 1.
                    val page = (currentPages[key] ?: 0) + 1
                    // A page is fetched only when the cached list has a next page. Otherwise the
                    // cached transaction is re-emitted as it is, including a failed one.
                    countriesCacheRepository
                        .load(key = key)
                        .flatMap { cachedCountriesTransaction ->
                            cachedCountriesTransaction.takeData()?.takeIf { cachedPage -> cachedPage.hasNextPage }
                                ?.let { countryPage ->
                                    countriesApiRepository.getCountries(countriesFilter, page = page)
                                        .map { newPage ->
                                            newPage.resolvePagination(
                                                key = key,
                                                currentList = countryPage.items
                                            )
                                        }
                                        .doOnSuccess {
                                            when (it) {
                                                is Transaction.Success -> {
                                                    // The counter moves only on success, so after a
                                                    // failed fetch the next load-more asks for the same
                                                    // page again.
                                                    currentPages[key] = page
                                                }
                                                is Transaction.Fail -> Unit
                                            }
                                        }
                                } ?: Single.just(cachedCountriesTransaction)
                        }
                }
                is Transaction.Fail -> Single.just(filterTransaction.throwable.toTransaction())
            }
        }
    }

    /**
     * On success, the new page's items are appended to currentList, and hasNextPage comes from the
     * new page. For example, 20 cached items plus a page of 20 give 40 items. The merged list is
     * saved under the key, and a failure is mapped through mapFail.
     */
    private fun Transaction<PaginatedList<Country>>.resolvePagination(
        key: String,
        currentList: List<Country>? = null,
    ): Transaction<PaginatedList<Country>> =
        when (val countryTransaction = this) {
            is Transaction.Success -> countryTransaction.data.let { page ->
                val list = if (currentList != null) currentList + page.items
                else
                    page.items
                Transaction.Success(
                    PaginatedList(
                        hasNextPage = page.hasNextPage,
                        items = list
                    ).apply {
                        // The save is started without waiting, so the returned transaction does
                        // not depend on whether it succeeds.
                        countriesCacheRepository.save(
                            key = key,
                            value = this
                        ).subscribe()
                    }
                )
            }
            is Transaction.Fail -> countryTransaction.mapFail()
        }

    /**
     * After the cache is cleared, false is pushed so subscribers reload the first page, which then
     * comes from the API. A successful reload resets currentPages for that key to 0.
     */
    fun clearCountriesCache(): Completable {
        return countriesCacheRepository
            .clear().ignoreElement()
            .doOnComplete { loaderSubject.onNext(false) }
    }

    /**
     * The country is looked up in the list cached under the current filter. When that gives no
     * successful result, it is fetched from the API, and the API result is not cached here.
     */
    fun getCountry(id: String): Single<Transaction<Country>> {
        return loadFilter().flatMap { filterTransaction ->
            when (filterTransaction) {
                is Transaction.Success -> filterTransaction.data.let { countriesFilter ->
                    val key = countriesCacheRepository.getKey(countriesFilter)
                    countriesCacheRepository
                        .load(key)
                        .map { cachedCountriesTransaction ->
                            cachedCountriesTransaction.takeData()?.items?.firstOrNull { country -> country.id == id }
                                .toTransaction()
                        }.filter { countryTransaction ->
                            countryTransaction.isSuccess()
                        }.switchIfEmpty(countriesApiRepository.getCountry(id))
                }
                is Transaction.Fail -> Single.just(filterTransaction.throwable.toTransaction())
            }
        }
    }

    /**
     * Each subscriber loads the filter once, then again on every update signal. flatMapSingle does
     * not wait for one load to finish before starting the next.
     */
    fun getFilter(): Observable<Transaction<CountriesFilter>> {
        return filterUpdaterSubject.startWithItem(Unit)
            .flatMapSingle {
                loadFilter()
            }
    }

    /**
     * A failed cache read is filtered out, so the filter is then built from the continents the API
     * returns.
     */
    private fun loadFilter(): Single<Transaction<CountriesFilter>> {
        return countriesFilterCacheRepository.load()
            .filter { it.isSuccess() }
            .switchIfEmpty(
                countriesApiRepository.getContinents().map { continents ->
                    return@map continents.takeData().orEmpty()
                        .let { CountriesFilter(availableContinents = it) }
                        .apply {
                            // The built filter is saved without waiting. takeData().orEmpty()
                            // turns missing continent data into an empty continent list.
                            countriesFilterCacheRepository.save(this).subscribe()
                        }.toTransaction()
                }
            )
    }

    /**
     * Only after the save succeeds are the filter subscribers told and the first page reloaded, so
     * both read the new filter.
     */
    fun updateFilter(countriesFilter: CountriesFilter): Completable {
        return countriesFilterCacheRepository.save(countriesFilter)
            .doOnSuccess {
                // getFilter subscribers load the new filter again.
                filterUpdaterSubject.onNext(Unit)
                // The first page is reloaded under the new filter's key.
                loaderSubject.onNext(false)
            }.ignoreElement()
    }

    fun setCountryFavorite(id: String, favorite: Boolean): Single<Transaction<Unit>> {
        return countriesApiRepository.setFavorite(id = id, favorite = favorite)
    }

    /**
     * Cache-first like loadFilter. The API result is saved only when it is a success, so a failure
     * is not cached.
     */
    fun getIds(): Single<Transaction<List<CountryId>>> {
        return countriesIdsCacheRepository.load()
            .filter { it.isSuccess() }
            .switchIfEmpty(
                countriesApiRepository.getIds().doOnSuccess {
                    when (it) {
                        is Transaction.Success -> {
                            // The save is started without waiting for it to finish.
                            countriesIdsCacheRepository.save(it.data).subscribe()
                        }
                        is Transaction.Fail -> Unit
                    }
                }
            )
    }

    /**
     * The request is pushed only when the Completable is subscribed, so calling this without
     * subscribing does nothing.
     */
    fun loadMoreCountries(): Completable {
        return Completable.create {
            try {
                loaderSubject.onNext(true)
                it.onComplete()
            } catch (e: Exception) {
                // Any exception from onNext is passed to the subscriber as an error.
                it.onError(e)
            }
        }
    }
}
