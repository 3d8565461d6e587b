/*
 * Holds the one fetched Home with CacheRepository's default validity time and is shared as a
 * singleton.
 */
package com.telnoto.core.domain.repository.home

import com.telnoto.core.domain.data.Home
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.repository.common.CacheRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : CacheRepository<Home>(transactionRequest)
