/*
 * Tests TransactionRequestImpl.wrap and the Transaction helpers. wrap turns a Single, Completable
 * or Observable into a stream of Transactions, so errors become Fail values and do not end the
 * stream as errors. The helpers build, combine and unwrap Transactions and keep the first
 * failure's cause.
 */
package com.telnoto.core

import com.telnoto.altum.client.TransactionRequestImpl
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.flatten
import com.telnoto.core.client.transaction.fold
import com.telnoto.core.client.transaction.foldSingle
import com.telnoto.core.client.transaction.toFailTransaction
import com.telnoto.core.client.transaction.toTransaction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class TransactionTest {
    private val request = TransactionRequestImpl()
    private val error = IOException("down")

    @Test
    fun wrapTurnsResultsAndErrorsIntoTransactions() {
        assertEquals(1, request.wrap(Single.just(1)).blockingGet().flatten())
        assertSame(error, (request.wrap(Single.error<Int>(error)).blockingGet() as Transaction.Fail).throwable)
        // A completed Completable becomes a Success of Unit.
        assertEquals(Unit, request.wrap(Completable.complete()).blockingGet().flatten())
        assertSame(error, (request.wrap(Completable.error(error)).blockingGet() as Transaction.Fail).throwable)
        // The Observable's error becomes a last Fail item, so toList succeeds with two items
        // instead of failing.
        val items = request.wrap(Observable.just(1).concatWith(Observable.error(error))).toList().blockingGet()
        assertEquals(1, items[0].flatten())
        assertSame(error, (items[1] as Transaction.Fail).throwable)
    }

    @Test
    fun helpersKeepTheFirstCause() {
        // A null value becomes a Fail whose cause is a NullPointerException.
        assertTrue((null as String?).toTransaction().let { it is Transaction.Fail && it.throwable is NullPointerException })
        val other = IllegalStateException()
        // Of two causes the first non-null one is kept; the second is used only when the first is
        // null.
        assertSame(error, Pair(error, other).toFailTransaction<Int>().let { (it as Transaction.Fail).throwable })
        assertSame(other, Pair(null, other).toFailTransaction<Int>().let { (it as Transaction.Fail).throwable })
        val failed = Pair(Transaction.Success(1), error.toTransaction<Int>())
        // With one Fail, the second lambda receives both causes, null for the first Success, and
        // its result is returned.
        assertEquals(Pair(null, error), failed.fold({ _, _ -> null }) { it })
        assertEquals(3, Pair(Transaction.Success(1), Transaction.Success(2)).fold({ a, b -> a + b }))
        // On a Fail the Single's Success is not what comes back; the original cause survives.
        val rewrapped = error.toTransaction<Int>().foldSingle { Single.just(Transaction.Success("no")) }.blockingGet()
        assertSame(error, (rewrapped as Transaction.Fail).throwable)
        // flatten on a Fail with no cause gives no value, either by throwing or by returning null.
        assertNull(Transaction.Fail<Int>().let { runCatching { it.flatten() }.getOrNull() })
    }
}
