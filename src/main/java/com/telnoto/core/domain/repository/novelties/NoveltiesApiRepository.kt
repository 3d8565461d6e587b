/*
 * Novelties endpoints for a filtered page, one item by id and the categories list; each ApiClient
 * Single is passed through transactionRequest.wrap, with no state or caching here.
 */
package com.telnoto.core.domain.repository.novelties

import com.telnoto.core.client.ApiClient
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.Category
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import com.telnoto.core.domain.data.novelties.Novelty
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoveltiesApiRepository @Inject constructor(
    private val transactionRequest: TransactionRequest,
    private val apiClient: ApiClient
) {
    /**
     * filter and page reach the API unchanged, while NoveltiesCacheRepository keys its entries on
     * the filter alone.
     */
    fun getNovelties(filter: NoveltiesFilter, page: Int): Single<Transaction<PaginatedList<Novelty>>> =
        transactionRequest.wrap(apiClient.getNovelties(filter, page))

    fun getNovelty(id: String): Single<Transaction<Novelty>> = transactionRequest.wrap(apiClient.getNovelty(id))

    /**
     * Categories use the same Category type that Novelty.category has.
     */
    fun getCategories(): Single<Transaction<List<Category>>> =
        transactionRequest.wrap(apiClient.getNoveltyCategories())
}
