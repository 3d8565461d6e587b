/*
 * Holds the one fetched Config with CacheRepository's default validity time and is shared as a
 * singleton.
 */
package com.telnoto.core.domain.repository.config

import com.telnoto.core.domain.data.Config
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.repository.common.CacheRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : CacheRepository<Config>(transactionRequest)
