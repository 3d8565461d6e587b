/*
 * RxJava predicate passing a config Transaction only when isSuccess() holds, so ConfigProvider
 * skips cached failures.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.isSuccess
import com.telnoto.core.domain.data.Config
import io.reactivex.rxjava3.functions.Predicate

internal object ConfigSuccessPredicate : Predicate<Transaction<Config>> {
    override fun test(it: Transaction<Config>): Boolean = it.isSuccess()
}
