package com.telnoto.core

import java.lang.reflect.Proxy

/**
 * An implementation of interface T whose every member throws; tests override the members they use.
 */
inline fun <reified T> unused(): T = Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java)
) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T
