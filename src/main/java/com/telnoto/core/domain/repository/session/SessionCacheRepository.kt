/*
 * Holds the current Session on CacheRepository with VALIDITY_INFINITY rather than the default
 * validity time.
 */
package com.telnoto.core.domain.repository.session

import com.telnoto.core.domain.data.Session
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.repository.common.CacheRepository
import com.telnoto.core.domain.repository.common.MapCacheRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so all callers share one stored session.
 */
@Singleton
class SessionCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : CacheRepository<Session>(transactionRequest, MapCacheRepository.VALIDITY_INFINITY)
