/*
 * Fetches the glossary through HelpProvider as one Single. Like a Faq, each GlossaryTerm has a
 * title, content and Category, so callers can group terms the same way.
 */
package com.telnoto.altum.usecase.help

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.help.GlossaryTerm
import com.telnoto.core.domain.provider.HelpProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetGlossaryUseCase @Inject constructor(
    private val helpProvider: HelpProvider
) : UseCase<Single<Transaction<List<GlossaryTerm>>>> {

    override fun bind(): Single<Transaction<List<GlossaryTerm>>> =
        helpProvider.getGlossary()
}
