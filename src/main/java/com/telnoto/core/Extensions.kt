/*
 * Helpers that zip RxJava results into tuples, join the non-empty strings, and wrap plain blocks
 * as Completable or Single sources whose thrown exceptions become error signals.
 */
package com.telnoto.core

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function4

fun <R,T> biFunction() = BiFunction<R,T,Pair<R,T>>{t1,t2 -> Pair(t1,t2)}
fun <R,S,T> triFunction() = Function3<R,S,T,Triple<R,S,T>>{t1,t2,t3 -> Triple(t1,t2,t3)}
fun <U,R,S,T> tetraFunction() = Function4<U,R,S,T,Quadruple<U,R,S,T>>{t1,t2,t3,t4 -> Quadruple(t1,t2,t3,t4)}

/**
 * Null and empty values are dropped before joining, so concat("a", null, "b", separator = "-")
 * gives "a-b".
 */
fun concat(vararg values:String?,separator:String = "") =  values.filterNot { it.isNullOrEmpty() }.joinToString(separator)

fun completable(block:()-> Unit): Completable = Completable.create {
    try {
        block()
        it.onComplete()
    }catch (e:Exception){
        it.onError(e)
    }
}

fun <T> single(block:()-> T): Single<out T> = Single.create {
    try {
        it.onSuccess(block())
    } catch (e: Exception) {
        it.onError(e)
    }
}

/**
 * Deferring through flatMap means block runs on each subscription, not when singleMap is called.
 */
fun <T> singleMap(block:()-> Single<T>): Single<T> = Single.just(Unit).flatMap {
    block()
}
