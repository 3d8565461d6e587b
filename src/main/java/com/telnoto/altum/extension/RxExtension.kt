/*
 * Wraps common RxJava 3 operators for the app: a first-match Single, a fixed throttle, and
 * delivery on the Android main thread for each stream type.
 */
package com.telnoto.altum.extension

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * Emits the first element matching [predicate], completing the upstream as soon as it appears.
 */
fun <T> Observable<T>.takeWhen(predicate: (T) -> Boolean) : Single<T>
{
    // takeUntil passes the matching item and then completes. filter drops the items before it.
    // firstOrError fails with NoSuchElementException if the upstream completes without a match.
    return takeUntil(Predicate { predicate(it) })
        .filter(Predicate { predicate(it) })
        .firstOrError()
}

/**
 * Only the first item in each 500 ms window passes. For example, items at 0, 200 and 600 ms let
 * through 0 and 600.
 */
fun <T> Observable<T>.throttle(): Observable<T> =
    throttleFirst(500, TimeUnit.MILLISECONDS)

fun <T> Observable<T>.mainThread(): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.mainThread(): Single<T> =
    observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.mainThread(): Maybe<T> =
    observeOn(AndroidSchedulers.mainThread())

fun Completable.mainThread(): Completable =
    observeOn(AndroidSchedulers.mainThread())
