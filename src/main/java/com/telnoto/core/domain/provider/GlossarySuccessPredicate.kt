/*
 * RxJava predicate passing a glossary Transaction only when isSuccess() holds, so
 * HelpProvider.getGlossary ignores cached failures.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.isSuccess
import com.telnoto.core.domain.data.help.GlossaryTerm
import io.reactivex.rxjava3.functions.Predicate

internal object GlossarySuccessPredicate : Predicate<Transaction<List<GlossaryTerm>>> {
    override fun test(it: Transaction<List<GlossaryTerm>>): Boolean = it.isSuccess()
}
