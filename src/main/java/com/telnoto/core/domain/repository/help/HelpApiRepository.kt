/*
 * Help endpoints for FAQs and glossary terms: each ApiClient Single is passed to
 * transactionRequest.wrap and returned wrapped in a Transaction, and nothing is cached here.
 */
package com.telnoto.core.domain.repository.help

import com.telnoto.core.client.ApiClient
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.help.Faq
import com.telnoto.core.domain.data.help.GlossaryTerm
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HelpApiRepository @Inject constructor(
    private val transactionRequest: TransactionRequest,
    private val apiClient: ApiClient
) {
    fun getFaqs(): Single<Transaction<List<Faq>>> = transactionRequest.wrap(apiClient.getFaqs())

    fun getGlossary(): Single<Transaction<List<GlossaryTerm>>> = transactionRequest.wrap(apiClient.getGlossary())
}
