package com.telnoto.altum.usecase.common

/**
 * A use case whose result depends on the given params.
 */
interface UseCaseWithParams<T, P> {
    fun bind(params: P): T
}
