/*
 * A result type: Success carries a value, and Fail carries an optional throwable.
 */
package com.telnoto.core.client.transaction

sealed class Transaction<out T> {
    class Fail<T>(val throwable: Throwable? = null) : Transaction<T>()
    class Success<T>(val data:T) : Transaction<T>()
}
