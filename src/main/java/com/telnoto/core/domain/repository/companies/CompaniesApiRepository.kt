/*
 * Gives the companies endpoints a common shape: each method makes the matching ApiClient call and
 * passes its Single to transactionRequest.wrap, so the result comes back wrapped in a Transaction.
 * The class keeps no state and caches nothing, and as a singleton one instance serves every
 * injection point.
 */
package com.telnoto.core.domain.repository.companies

import com.telnoto.core.client.ApiClient
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.data.companies.CompanyId
import com.telnoto.core.domain.data.companies.GraphCompany
import com.telnoto.core.domain.data.companies.Industry
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompaniesApiRepository @Inject constructor(
    private val transactionRequest: TransactionRequest,
    private val apiClient: ApiClient
) {
    /**
     * filter and page go to the API unchanged; this class does no paging of its own.
     */
    fun getCompanies(filter: CompaniesFilter, page: Int): Single<Transaction<PaginatedList<Company>>> =
        transactionRequest.wrap(apiClient.getCompanies(filter, page))

    fun getCompany(id: String): Single<Transaction<Company>> = transactionRequest.wrap(apiClient.getCompany(id))

    fun getCompaniesSample(countryId: String): Single<Transaction<List<Company>>> =
        transactionRequest.wrap(apiClient.getCompaniesSample(countryId))

    fun getIndustries(): Single<Transaction<List<Industry>>> = transactionRequest.wrap(apiClient.getIndustries())

    /**
     * One call both marks and unmarks a company, depending on favorite.
     */
    fun setFavorite(id: String, favorite: Boolean): Single<Transaction<Unit>> =
        transactionRequest.wrap(apiClient.setCompanyFavorite(id, favorite))

    /**
     * A null query is passed through as null.
     */
    fun getIds(query: String?): Single<Transaction<List<CompanyId>>> =
        transactionRequest.wrap(apiClient.getCompanyIds(query))

    /**
     * Takes a filter but no page, and returns a whole list instead of a PaginatedList.
     */
    fun getGraphCompanies(filter: CompaniesFilter): Single<Transaction<List<GraphCompany>>> =
        transactionRequest.wrap(apiClient.getGraphCompanies(filter))
}
