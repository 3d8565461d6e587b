/*
 * RxJava predicate passing a FAQ list Transaction only when isSuccess() holds, so
 * HelpProvider.getFaqs skips cached failures.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.isSuccess
import com.telnoto.core.domain.data.help.Faq
import io.reactivex.rxjava3.functions.Predicate

internal object FaqsSuccessPredicate : Predicate<Transaction<List<Faq>>> {
    override fun test(it: Transaction<List<Faq>>): Boolean = it.isSuccess()
}
