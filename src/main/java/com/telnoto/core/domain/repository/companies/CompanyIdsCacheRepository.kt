package com.telnoto.core.domain.repository.companies

import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.companies.CompanyId
import com.telnoto.core.domain.repository.common.MapCacheRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompanyIdsCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : MapCacheRepository<List<CompanyId>>(transactionRequest, MapCacheRepository.VALIDITY_INFINITY) {

    /**
     * Null and empty queries share the empty key; any other query is its own key.
     */
    fun getKey(query: String?): String = query.orEmpty()
}
