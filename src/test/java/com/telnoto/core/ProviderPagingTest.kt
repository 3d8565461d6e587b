/*
 * Tests NoveltiesProvider paging and reloading over a fake ApiClient. The fake serves five titles
 * in pages of two and records each request as "search:page". The test subscribes to getNovelties,
 * then drives loadMoreNovelties, clearNoveltiesCache or updateFilter. Each emission is the whole
 * list accumulated so far, so the emissions and the request log together show what was fetched and
 * when.
 */
package com.telnoto.core

import com.telnoto.altum.client.TransactionRequestImpl
import com.telnoto.core.client.ApiClient
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.flatten
import com.telnoto.core.domain.data.Category
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import com.telnoto.core.domain.data.novelties.Novelty
import com.telnoto.core.domain.provider.NoveltiesProvider
import com.telnoto.core.domain.repository.novelties.NoveltiesApiRepository
import com.telnoto.core.domain.repository.novelties.NoveltiesCacheRepository
import com.telnoto.core.domain.repository.novelties.NoveltiesFilterCacheRepository
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.Date

class ProviderPagingTest {
    private val titles = listOf("n0", "n1", "n2", "n3", "n4")
    private val requests = mutableListOf<String>()

    /**
     * Members other than these two throw, so any other API call fails the test.
     */
    private val apiClient = object : ApiClient by unused<ApiClient>() {
        override fun getNoveltyCategories(): Single<List<Category>> = Single.just(emptyList())

        override fun getNovelties(filter: NoveltiesFilter, page: Int): Single<PaginatedList<Novelty>> {
            requests += "${filter.search}:$page"
            // The search matches by suffix; for example, search "3" keeps only n3.
            val items = titles.filter { filter.search == null || it.endsWith(filter.search!!) }
            val pageItems = items.drop(page * 2).take(2).map { novelty(it) }
            // For five items, page 0 has a next page (2 < 5), page 1 has one (4 < 5), and page 2
            // does not (6 < 5 is false).
            return Single.just(PaginatedList(hasNextPage = (page + 1) * 2 < items.size, items = pageItems))
        }
    }

    private fun novelty(name: String): Novelty = object : Novelty by unused<Novelty>() {
        override val id = name
    }

    private val request = TransactionRequestImpl()
    private val provider = NoveltiesProvider(
        NoveltiesCacheRepository(request),
        NoveltiesApiRepository(request, apiClient),
        NoveltiesFilterCacheRepository(request)
    )

    private fun Transaction<PaginatedList<Novelty>>.ids() = flatten().items.map { it.id }

    @Test
    fun pagesAreAppendedUntilTheLastAndReloadStartsOver() {
        val observer = provider.getNovelties().test()
        provider.loadMoreNovelties().blockingAwait()
        provider.loadMoreNovelties().blockingAwait()
        // This call comes after the last page. It still emits, but the request log shows no
        // request for page 3.
        provider.loadMoreNovelties().blockingAwait()
        val pages = observer.values()
        assertEquals(listOf("n0", "n1"), pages[0].ids())
        assertEquals(listOf("n0", "n1", "n2", "n3"), pages[1].ids())
        assertEquals(titles, pages[2].ids())
        assertFalse(pages[2].flatten().hasNextPage)
        assertEquals(titles, pages[3].ids())
        assertEquals(listOf("null:0", "null:1", "null:2"), requests)

        // Clearing the cache starts over at page 0 with the same null search.
        provider.clearNoveltiesCache().blockingAwait()
        assertEquals(listOf("n0", "n1"), observer.values().last().ids())
        assertEquals("null:0", requests.last())
    }

    @Test
    fun filterUpdateReloadsUnderTheNewFilter() {
        val observer = provider.getNovelties().test()
        // blockingFirst takes the current filter; its search is changed in place and then passed
        // back.
        val filter = provider.getFilter().blockingFirst().flatten()
        filter.search = "3"
        provider.updateFilter(filter).blockingAwait()
        // The list is reloaded from page 0 under the new search, so it holds only n3 and the
        // earlier pages are dropped.
        assertEquals(listOf("n3"), observer.values().last().ids())
        assertEquals(listOf("null:0", "3:0"), requests)
    }
}
