/*
 * Fetches the FAQ list through HelpProvider as one Single. Each Faq carries its own Category, so
 * any grouping by topic is left to the caller.
 */
package com.telnoto.altum.usecase.help

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.help.Faq
import com.telnoto.core.domain.provider.HelpProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetFaqsUseCase @Inject constructor(
    private val helpProvider: HelpProvider
) : UseCase<Single<Transaction<List<Faq>>>> {

    override fun bind(): Single<Transaction<List<Faq>>> =
        helpProvider.getFaqs()
}
