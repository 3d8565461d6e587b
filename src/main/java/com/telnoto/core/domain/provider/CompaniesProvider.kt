/*
 * Loads companies, company samples, company ids and graph data, reading the cache first and
 * calling the API only when the cache gives no successful result. Most lists depend on the current
 * filter, whose cache key picks the cached list. Two subjects drive reloads: the loader subject
 * asks for a first-page reload or the next page, and the filter subject makes the filter and graph
 * streams load again. Successful API results are written back to the cache with fire-and-forget
 * subscriptions, so a returned result never waits for the save. The page map keeps track of how
 * far each filtered list has been paged.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.biFunction
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.isSuccess
import com.telnoto.core.client.transaction.mapFail
import com.telnoto.core.client.transaction.takeData
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.data.companies.CompanyId
import com.telnoto.core.domain.data.companies.GraphCompany
import com.telnoto.core.domain.repository.companies.CompaniesApiRepository
import com.telnoto.core.domain.repository.companies.CompaniesCacheRepository
import com.telnoto.core.domain.repository.companies.CompaniesFilterCacheRepository
import com.telnoto.core.domain.repository.companies.CompaniesGraphCacheRepository
import com.telnoto.core.domain.repository.companies.CompaniesSampleCacheRepository
import com.telnoto.core.domain.repository.companies.CompanyIdsCacheRepository
import com.telnoto.core.domain.repository.countries.CountriesApiRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the page map and both subjects are shared by every stream this provider
 * hands out, so a load-more or filter update reaches every current subscriber.
 */
@Singleton
class CompaniesProvider @Inject constructor(
    private val companiesCacheRepository: CompaniesCacheRepository,
    private val companiesSampleCacheRepository: CompaniesSampleCacheRepository,
    private val companiesIdsCacheRepository: CompanyIdsCacheRepository,
    private val companiesApiRepository: CompaniesApiRepository,
    private val countriesApiRepository: CountriesApiRepository,
    private val companiesFilterCacheRepository: CompaniesFilterCacheRepository,
    private val companiesGraphCacheRepository: CompaniesGraphCacheRepository
) {
    /**
     * Zero-based index of the last page fetched from the API for each cache key. The first page is
     * requested as 0, and each load-more asks for the next one of the list it extends.
     */
    private val currentPages = mutableMapOf<String, Int>()

    /**
     * True asks for the next page and false asks for the first page again. Being a PublishSubject,
     * it drops any value sent while nothing subscribes to getCompanies, so loadMoreCompanies has
     * no effect then.
     */
    private val loaderSubject = PublishSubject.create<Boolean>()
    /**
     * Pushed only by updateFilter. It makes getFilter and getGraphCompanies load again with the
     * saved filter.
     */
    private val filterUpdaterSubject = PublishSubject.create<Unit>()

    /**
     * Emits first time loaded page and pagination updates
     */
    fun getCompanies(): Observable<Transaction<PaginatedList<Company>>> =
        loaderSubject
            .startWithItem(false)
            .concatMapSingle { loadMore ->
                if (loadMore) {
                    // Loads run one after another, so this reads the page and cache that the
                    // previous load left.
                    innerLoadMoreCompanies()
                } else {
                    // A false value comes from the start item, from clearCompaniesCache or from
                    // updateFilter. Each of these reloads from the cache, or from API page 0 if
                    // the cache has nothing.
                    innerLoadCompanies()
                }
            }

    /**
     * Cached per country id. A failed cache load falls through to the API. Only a successful API
     * result is cached, so a failed one is tried again on the next call.
     */
    fun getCompaniesSample(countryId: String): Single<Transaction<List<Company>>> =
        companiesSampleCacheRepository
            .load(countryId)
            .filter(Transaction<*>::isSuccess)
            .switchIfEmpty(companiesApiRepository
                .getCompaniesSample(countryId)
                .doOnSuccess { transaction ->
                    when (transaction) {
                        is Transaction.Success -> companiesSampleCacheRepository.save(countryId, transaction.data).subscribe()
                        is Transaction.Fail -> Unit
                    }
                }
            )

    /**
     * A successful cached list is returned as it is. A miss or a failed cache load fetches page 0,
     * which replaces the cached list through resolvePagination. A failed filter skips the cache
     * entirely and emits its failure.
     */
    private fun innerLoadCompanies(): Single<Transaction<PaginatedList<Company>>> =
        loadFilter().flatMap { filterTransaction ->
            when (filterTransaction) {
                is Transaction.Success -> {
                    val filter = filterTransaction.data
                    // The key comes from the filter, so each filter keeps its own cached list and
                    // page counter.
                    val cacheKey = companiesCacheRepository.getKey(filter)

                    companiesCacheRepository
                        .load(cacheKey)
                        .filter(Transaction<*>::isSuccess)
                        .switchIfEmpty(companiesApiRepository
                            .getCompanies(filter, 0)
                            .map { newPage -> resolvePagination(transaction = newPage, key = cacheKey) }
                            .doOnSuccess { transaction ->
                                when (transaction) {
                                    is Transaction.Success -> {
                                    // Reset only when page 0 comes from the API. A cache hit
                                    // leaves the list's page unchanged.
                                    currentPages[cacheKey] = 0
                                }
                                is Transaction.Fail -> Unit
                            }
                        }
                    )
                }

                is Transaction.Fail -> Single.just(filterTransaction.throwable.toTransaction())
            }
        }


    /**
     * Example: with last page 2 and 40 cached items, page 3 is requested and its 20 items are
     * appended, giving 60 items. The last page becomes 3 only on success.
     */
    private fun innerLoadMoreCompanies(): Single<Transaction<PaginatedList<Company>>> {
        return loadFilter().flatMap { filterTransaction ->
            when (filterTransaction) {
                is Transaction.Success -> {
                    val filter = filterTransaction.data
                    val cacheKey = companiesCacheRepository.getKey(filter)
                    // A key with no entry counts as page 0. For example, a first page served from
                    // the cache right after start leaves the map empty, so the next request is
                    // page 1.
                    val nextPage = (currentPages[cacheKey] ?: 0) + 1

                    companiesCacheRepository
                        .load(cacheKey)
                        .flatMap { cacheTransaction ->
                            val result = cacheTransaction.takeData()
                            // More is fetched only when the cache holds a list that reports a
                            // further page. Otherwise the cache transaction is emitted unchanged:
                            // a failure, or the full list with no next page.
                            if (result != null && result.hasNextPage) {
                                companiesApiRepository
                                    .getCompanies(filter, nextPage)
                                    .map { newPage ->
                                        resolvePagination(
                                            transaction = newPage,
                                            key = cacheKey,
                                            currentList = result.items
                                        )
                                    }
                                    .doOnSuccess { transaction ->
                                        when (transaction) {
                                            is Transaction.Success -> currentPages[cacheKey] = nextPage
                                            is Transaction.Fail -> Unit
                                        }
                                    }
                            } else {
                                Single.just(cacheTransaction)
                            }
                        }

                }
                is Transaction.Fail -> Single.just(filterTransaction.throwable.toTransaction())
            }
        }
    }

    /**
     * With a current list, the new items are appended after it, and hasNextPage is taken from the
     * new page. Without one, the new page replaces the list. Either way the result is saved under
     * the key. A failure is mapped to the list type and nothing is saved.
     */
    private fun resolvePagination(
        transaction: Transaction<PaginatedList<Company>>,
        key: String,
        currentList: List<Company>? = null
    ): Transaction<PaginatedList<Company>> =
        when (transaction) {
            is Transaction.Success -> {
                val list = currentList?.let { currentCompanies ->
                    PaginatedList(
                        hasNextPage = transaction.data.hasNextPage,
                        items = currentCompanies + transaction.data.items
                    )
                } ?: transaction.data
                // The save runs in the background, and the returned transaction does not wait for
                // it to finish.
                companiesCacheRepository.save(key, list).subscribe()
                Transaction.Success(data = list)
            }
            is Transaction.Fail -> transaction.mapFail()
        }


    /**
     * Clears the cache, then pushes false so that getCompanies has no cached list to read and
     * fetches page 0 from the API.
     */
    fun clearCompaniesCache(): Completable =
        companiesCacheRepository
            .clear()
            .ignoreElement()
            .doOnComplete {
                loaderSubject.onNext(false)
            }

    /**
     * Looks up the id only in the list cached for the current filter. If that lookup does not give
     * a successful transaction, the company is fetched from the API by id, and that result is not
     * cached.
     */
    fun getCompany(id: String): Single<Transaction<Company>> =
        loadFilter().flatMap { filterTransaction ->
            when (filterTransaction) {
                is Transaction.Success -> {
                    val filter = filterTransaction.data
                    val cacheKey = companiesCacheRepository.getKey(filter)

                    companiesCacheRepository
                        .load(cacheKey)
                        .map { cacheTransaction ->
                            cacheTransaction.takeData()?.items?.find { it.id == id }.toTransaction()
                        }
                        .filter(Transaction<*>::isSuccess)
                        .switchIfEmpty(companiesApiRepository.getCompany(id))

                }
                is Transaction.Fail -> Single.just(filterTransaction.throwable.toTransaction())
            }
        }

    /**
     * Emits once on subscription and again after each updateFilter. Each emission runs loadFilter,
     * so it reads the newly saved filter.
     */
    fun getFilter(): Observable<Transaction<CompaniesFilter>> =
        filterUpdaterSubject
            .startWithItem(Unit)
            .flatMapSingle {
                loadFilter()
            }

    /**
     * A cached filter wins. Otherwise the country ids and the industries are requested together,
     * and the pair is destructured into their two transactions.
     */
    private fun loadFilter(): Single<Transaction<CompaniesFilter>> =
        companiesFilterCacheRepository
            .load()
            .filter(Transaction<*>::isSuccess)
            .switchIfEmpty(Single.zip(
                countriesApiRepository.getIds(),
                companiesApiRepository.getIndustries(),
                biFunction()
            ).map { (countriesTransaction, industriesTransaction) ->
                val countries = countriesTransaction.takeData() ?: emptyList()
                // A transaction that gives no data becomes an empty list. A filter is therefore
                // built, cached and returned even when one or both requests fail.
                val industries = industriesTransaction.takeData() ?: emptyList()
                CompaniesFilter(
                    availableCountries = countries,
                    availableGics = industries
                ).also {
                    // The built filter is cached, so later calls reuse it instead of calling both
                    // APIs again.
                    companiesFilterCacheRepository.save(it).subscribe()
                }.toTransaction()
            })

    /**
     * Both subjects are notified only after the save succeeds. Filter, graph and company reloads
     * then read the new filter and its cache key.
     */
    fun updateFilter(companiesFilter: CompaniesFilter): Completable =
        companiesFilterCacheRepository
            .save(companiesFilter)
            .doOnSuccess {
                filterUpdaterSubject.onNext(Unit)
                loaderSubject.onNext(false)
            }
            .ignoreElement()

    fun setCompanyFavorite(id: String, favorite: Boolean): Single<Transaction<Unit>> =
        companiesApiRepository
            .setFavorite(id, favorite)

    /**
     * Cached per query, and a null query also gets a key. Only a successful API response is saved,
     * so failures are retried on the next call.
     */
    fun getIds(query: String?): Single<Transaction<List<CompanyId>>> {
        val cacheKey = companiesIdsCacheRepository.getKey(query = query)
        return companiesIdsCacheRepository
            .load(cacheKey)
            .filter(Transaction<*>::isSuccess)
            .switchIfEmpty(
                companiesApiRepository.getIds(query)
                    .doOnSuccess { response ->
                        when (response) {
                            is Transaction.Success -> {
                                companiesIdsCacheRepository.save(cacheKey, response.data).subscribe()
                            }
                            is Transaction.Fail -> Unit
                        }
                    }
            )
    }

    /**
     * Loads once on subscription and again after every filter update, so the graph follows the
     * saved filter.
     */
    fun getGraphCompanies(): Observable<Transaction<List<GraphCompany>>> =
        filterUpdaterSubject
            .startWithItem(Unit)
            .flatMapSingle {
                loadGraphCompanies()
            }

    /**
     * Uses its own graph cache keyed by the filter. A successful API result is saved, and a
     * failure is emitted without caching.
     */
    private fun loadGraphCompanies(): Single<Transaction<List<GraphCompany>>> =
        loadFilter().flatMap { filterTransaction ->
            when (filterTransaction) {
                is Transaction.Success -> {
                    val filter = filterTransaction.data
                    val cacheKey = companiesGraphCacheRepository.getKey(filter)

                    companiesGraphCacheRepository
                        .load(cacheKey)
                        .filter(Transaction<*>::isSuccess)
                        .switchIfEmpty(
                            companiesApiRepository
                                .getGraphCompanies(filter)
                                .doOnSuccess { transaction ->
                                    when (transaction) {
                                        is Transaction.Success -> {
                                            companiesGraphCacheRepository.save(cacheKey, transaction.data).subscribe()
                                        }
                                        is Transaction.Fail -> Unit
                                    }
                                }
                        )

                }

                is Transaction.Fail -> Single.just(filterTransaction.throwable.toTransaction())
            }
        }

    /**
     * Completes as soon as the request is pushed, not once the page has loaded. The new page, or
     * the unchanged cached list, arrives through getCompanies.
     */
    fun loadMoreCompanies(): Completable = Completable.create { emitter ->
        try {
            loaderSubject.onNext(true)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
