/*
 * Holds the one glossary term list with CacheRepository's default validity time and is shared as a
 * singleton.
 */
package com.telnoto.core.domain.repository.help

import com.telnoto.core.domain.data.help.GlossaryTerm
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.repository.common.CacheRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlossaryCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : CacheRepository<List<GlossaryTerm>>(transactionRequest)
