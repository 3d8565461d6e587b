/*
 * Supplies FAQs and glossary terms cache-first. Each getter reuses its own cached result only if
 * it is a success; otherwise it calls the shared API repository and saves a successful answer into
 * that same cache. The two lists never share a cache or a predicate.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.help.Faq
import com.telnoto.core.domain.data.help.GlossaryTerm
import com.telnoto.core.domain.repository.help.FaqsCacheRepository
import com.telnoto.core.domain.repository.help.GlossaryCacheRepository
import com.telnoto.core.domain.repository.help.HelpApiRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HelpProvider @Inject constructor(
    private val helpApiRepository: HelpApiRepository,
    private val faqsCacheRepository: FaqsCacheRepository,
    private val glossaryCacheRepository: GlossaryCacheRepository
) {
    fun getFaqs(): Single<Transaction<List<Faq>>> = faqsCacheRepository.load().filter(FaqsSuccessPredicate)
        .switchIfEmpty(
            helpApiRepository.getFaqs().doOnSuccess {
                // A Fail is emitted unchanged and left out of the cache, so the next call asks the
                // API again unless the cache holds a success.
                when (it) {
                    is Transaction.Success -> faqsCacheRepository.save(it.data).subscribe()
                    is Transaction.Fail -> {
                    }
                }
            }
        )

    fun getGlossary(): Single<Transaction<List<GlossaryTerm>>> = glossaryCacheRepository.load()
        .filter(GlossarySuccessPredicate).switchIfEmpty(
            helpApiRepository.getGlossary()
                .doOnSuccess {
                    // Same write-back as for FAQs, but into the glossary cache.
                    when (it) {
                        is Transaction.Success -> glossaryCacheRepository.save(it.data).subscribe()
                        is Transaction.Fail -> Unit
                    }
                }
        )
}
