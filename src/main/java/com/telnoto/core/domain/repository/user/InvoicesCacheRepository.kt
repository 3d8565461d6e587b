/*
 * Holds the one list of invoices with CacheRepository's default validity time and is shared as a
 * singleton.
 */
package com.telnoto.core.domain.repository.user

import com.telnoto.core.domain.data.user.Invoice
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.repository.common.CacheRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InvoicesCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : CacheRepository<List<Invoice>>(transactionRequest)
