/*
 * RxJava predicate passing a Home Transaction only when isSuccess() holds, so HomeProvider.getHome
 * skips cached failures.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.isSuccess
import com.telnoto.core.domain.data.Home
import io.reactivex.rxjava3.functions.Predicate

internal object HomeSuccessPredicate : Predicate<Transaction<Home>> {
    override fun test(it: Transaction<Home>): Boolean = it.isSuccess()
}
