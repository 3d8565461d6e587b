/*
 * Helpers that inspect, unwrap, combine and convert Transaction results. The pair and triple folds
 * call onSuccess only when every element succeeded. Otherwise they pass the Fail throwables to
 * onFail, with null in each successful slot, and onFail returns null by default. The conversions
 * turn nullable values or throwables into Transactions.
 */
@file:JvmName("TransactionKt")

package com.telnoto.core.client.transaction

import io.reactivex.rxjava3.core.Single

fun Transaction<*>.isSuccess() = (this is Transaction.Success)

/**
 * A Fail whose throwable is null makes the !! throw a NullPointerException instead.
 */
fun <T> Transaction<T>.flatten() = when(this){
    is Transaction.Success -> data
    is Transaction.Fail -> throw throwable!!
}

fun <T> Transaction<T>.takeData() = if(this is Transaction.Success) this.data else null

fun <T,R> Transaction<T>.fold(
    onSuccess:(T)->R,
    onFail:(Throwable?)->R
) = when(this){
    is Transaction.Success -> onSuccess(data)
    is Transaction.Fail -> onFail(throwable)
}

fun <T,R,S> Pair<Transaction<T>,Transaction<R>>.fold(
    onSuccess:(T,R)-> S,
    onFail:(Pair<Throwable?,Throwable?>)-> S? = {null}
) =
    if(first is Transaction.Success && second is Transaction.Success)
        onSuccess((first as Transaction.Success<T>).data,(second as Transaction.Success<R>).data)
    else onFail(Pair((first as? Transaction.Fail)?.throwable,(second as? Transaction.Fail)?.throwable))


fun <T,R,S,P> Triple<Transaction<T>,Transaction<R>,Transaction<S>>.fold(
    onSuccess:(T,R,S)-> P,
    onFail:(Triple<Throwable?,Throwable?,Throwable?>)-> P? = {null}
) =
    if(first is Transaction.Success && second is Transaction.Success && third is Transaction.Success)
        onSuccess((first as Transaction.Success<T>).data,
            (second as Transaction.Success<R>).data,
            (third as Transaction.Success<S>).data)
    else onFail(Triple((first as? Transaction.Fail)?.throwable,
            (second as? Transaction.Fail)?.throwable,
            (third as? Transaction.Fail)?.throwable))

/**
 * A Fail short-circuits without calling onSuccess and re-wraps its throwable as a Fail of the new
 * type.
 */
fun <T,R> Transaction<T>.foldSingle(
    onSuccess:(T)-> Single<Transaction<R>>
): Single<Transaction<R>> = when(this) {
    is Transaction.Success -> onSuccess(data)
    is Transaction.Fail -> Single.just(throwable.toTransaction())
}

fun <T,R> Transaction<T>.mapSuccess(block:(T)->R): Transaction<R> =
    when(this) {
        is Transaction.Success -> Transaction.Success(block(data))
        is Transaction.Fail -> mapFail<T,R>()
    }

/**
 * Only the throwable is kept, and the type parameter changes so a Fail<T> can stand for any result
 * type.
 */
fun <T,R> Transaction.Fail<T>.mapFail(): Transaction<R> =
    Transaction.Fail(throwable)

/**
 * Null becomes a Fail holding a new NullPointerException, so this failure always carries a
 * throwable.
 */
fun <T: Any> T?.toTransaction(): Transaction<T> = if(this != null) Transaction.Success(this) else Transaction.Fail(NullPointerException())
fun <T> Throwable?.toTransaction(): Transaction<T> = Transaction.Fail<T>(this)
/**
 * The first throwable wins, and the second is used only when the first is null.
 */
fun <T> Pair<Throwable?,Throwable?>.toFailTransaction(): Transaction<T> = Transaction.Fail<T>(first?:second)
