/*
 * Serves a paginated list of novelties and the filter that selects it. Both come from cache
 * repositories where possible and from the API otherwise. First-page reloads and next-page
 * requests are pushed into a subject and run one at a time in getNovelties, so the shared
 * currentPages map and the cached lists are updated in order. The filter is resolved before every
 * list or item lookup, and its cache key picks which accumulated list and page number are used.
 * updateFilter and clearNoveltiesCache trigger a first-page reload, and loadMoreNovelties triggers
 * the next page.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.isSuccess
import com.telnoto.core.client.transaction.mapFail
import com.telnoto.core.client.transaction.takeData
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import com.telnoto.core.domain.data.novelties.Novelty
import com.telnoto.core.domain.repository.novelties.NoveltiesApiRepository
import com.telnoto.core.domain.repository.novelties.NoveltiesCacheRepository
import com.telnoto.core.domain.repository.novelties.NoveltiesFilterCacheRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * With singleton scope, every caller of the same injector shares these subjects and the page map.
 */
@Singleton
class NoveltiesProvider @Inject constructor(
    private val noveltiesCacheRepository: NoveltiesCacheRepository,
    private val noveltiesApiRepository: NoveltiesApiRepository,
    private val noveltiesFilterCacheRepository: NoveltiesFilterCacheRepository
) {
    /**
     * True asks for the next page and false for a first-page reload; being a PublishSubject, it
     * drops any value pushed while getNovelties has no subscriber.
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

    fun getNovelties(): Observable<Transaction<PaginatedList<Novelty>>> {
        // Every subscriber gets an initial first-page load. concatMapSingle runs the loads one
        // after another, so each one reads the cache and page the previous one left.
        return loaderSubject.startWithItem(false)
            .concatMapSingle { loadMore ->
                if (loadMore) {
                    innerLoadMoreNovelties()
                } else {
                    innerLoadNovelties()
                }
            }
    }

    /**
     * The filter is resolved first because the cache key is derived from it; a failed filter
     * becomes a Fail without reading the list cache or calling the API.
     */
    private fun innerLoadNovelties(): Single<Transaction<PaginatedList<Novelty>>> {
        return loadFilter().flatMap { filterTransaction ->
            when (filterTransaction) {
                is Transaction.Success -> {
                    val filter = filterTransaction.data
                    val key = noveltiesCacheRepository.getKey(filter)
                    // A cache hit returns the stored accumulated list and leaves its page
                    // untouched. Only an API fetch of page 0 resets it.
                    noveltiesCacheRepository.load(key)
                        .filter { it.isSuccess() }
                        .switchIfEmpty(
                            noveltiesApiRepository.getNovelties(filter, 0)
                                .map { resolvePagination(it, key) }
                                .doOnSuccess {
                                    when (it) {
                                        is Transaction.Success -> {
                                            currentPages[key] = 0
                                        }
                                        is Transaction.Fail -> {}
                                    }
                                }
                        )
                }
                is Transaction.Fail -> Single.just(filterTransaction.throwable.toTransaction())
            }
        }
    }

    private fun innerLoadMoreNovelties(): Single<Transaction<PaginatedList<Novelty>>> {
        return loadFilter().flatMap { filterTransaction ->
            when (filterTransaction) {
                is Transaction.Success -> {
                    val filter = filterTransaction.data
                    val key = noveltiesCacheRepository.getKey(filter)
                    // For example, a list whose last page is 2 requests page 3. The page advances
                    // only on success, so a failed page is requested again next time.
                    val newPage = (currentPages[key] ?: 0) + 1
                    noveltiesCacheRepository.load(key)
                        .flatMap { cacheTransaction ->
                            val cachedList = cacheTransaction.takeData()

                            // With no cached list, or a list whose last page reported no further
                            // page, the cache transaction is returned unchanged and no request is
                            // made.
                            if (cachedList == null || !cachedList.hasNextPage) {
                                Single.just(cacheTransaction)
                            } else {
                                // The fetched items are appended to the cached ones, so 20 cached
                                // items plus 10 fetched gives a list of 30 saved under the same
                                // key.
                                noveltiesApiRepository.getNovelties(filter, newPage)
                                    .map { resolvePagination(it, key, cachedList.items) }
                                    .doOnSuccess {
                                        when (it) {
                                            is Transaction.Success -> {
                                                currentPages[key] = newPage
                                            }
                                            is Transaction.Fail -> {}
                                        }
                                    }
                            }
                        }
                }
                is Transaction.Fail -> Single.just(filterTransaction.throwable.toTransaction())
            }
        }
    }

    /**
     * Turns an API page into the list to cache and return; a Fail is passed on through mapFail
     * without touching the cache.
     */
    private fun resolvePagination(
        source: Transaction<PaginatedList<Novelty>>,
        key: String,
        currentList: List<Novelty>? = null,
    ): Transaction<PaginatedList<Novelty>> {
        return when (source) {
            is Transaction.Success -> {
                val newPage = source.data.run {
                    PaginatedList(
                        this.hasNextPage,
                        currentList?.plus(this.items) ?: this.items
                    )
                }
                // The save is subscribed to but not waited on, and its outcome is not observed
                // here.
                noveltiesCacheRepository.save(key, newPage).subscribe()
                Transaction.Success(newPage)
            }
            is Transaction.Fail -> source.mapFail()
        }
    }

    fun clearNoveltiesCache(): Completable {
        return noveltiesCacheRepository
            .clear()
            .ignoreElement()
            .doOnComplete { loaderSubject.onNext(false) }
    }

    fun getNovelty(id: String): Single<Transaction<Novelty>> {
        return loadFilter()
            .flatMap { filterTransaction ->
                when (filterTransaction) {
                    is Transaction.Success -> {
                        val filter = filterTransaction.data
                        val key = noveltiesCacheRepository.getKey(filter)
                        // The item is looked up in the cached list for the current filter, and any
                        // non-success result falls through to fetching that single item from the
                        // API.
                        noveltiesCacheRepository.load(key)
                            .map {
                                it.takeData()?.items?.firstOrNull { novelty -> novelty.id == id }.toTransaction()
                            }
                            .filter { cacheTransaction -> cacheTransaction.isSuccess() }
                            .switchIfEmpty(noveltiesApiRepository.getNovelty(id))
                    }
                    is Transaction.Fail -> Single.just(filterTransaction.throwable.toTransaction())
                }
            }
    }

    fun getFilter(): Observable<Transaction<NoveltiesFilter>> {
        // flatMapSingle lets filter loads overlap, unlike the concatMapSingle in getNovelties, so
        // their results can arrive out of order.
        return filterUpdaterSubject.startWithItem(Unit).flatMapSingle { loadFilter() }
    }

    private fun loadFilter(): Single<Transaction<NoveltiesFilter>> {
        // A successfully loaded cached filter is used as is; otherwise a new filter is built from
        // the API categories, saved and returned.
        return noveltiesFilterCacheRepository.load()
            .filter(Transaction<NoveltiesFilter>::isSuccess)
            .switchIfEmpty(
                noveltiesApiRepository.getCategories()
                    .map {
                        when (it) {
                            is Transaction.Success -> {
                                val filter = NoveltiesFilter(
                                    categories = it.data.toMutableList()
                                )
                                // Like the list save, this write is started without being waited
                                // on.
                                noveltiesFilterCacheRepository.save(filter).subscribe()
                                Transaction.Success(filter)
                            }
                            is Transaction.Fail -> it.mapFail()
                        }
                    }
            )

    }

    fun updateFilter(noveltiesFilter: NoveltiesFilter): Completable {
        return noveltiesFilterCacheRepository.save(noveltiesFilter)
            .doOnSuccess {
                // Watchers and the reload are notified only after the save succeeds, so the reload
                // reads the new filter and its cache key.
                filterUpdaterSubject.onNext(Unit)
                loaderSubject.onNext(false)
            }.ignoreElement()
    }

    fun loadMoreNovelties(): Completable {
        return Completable.create { emitter ->
            try {
                // The Completable finishes right after the request is pushed, not when the next
                // page arrives.
                loaderSubject.onNext(true)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
