/*
 * Map cache of company sample lists with the default validity; callers choose the keys, because no
 * key helper is provided.
 */
package com.telnoto.core.domain.repository.companies

import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.repository.common.MapCacheRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompaniesSampleCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : MapCacheRepository<List<Company>>(transactionRequest)
