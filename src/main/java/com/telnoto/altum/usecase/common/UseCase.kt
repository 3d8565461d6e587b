package com.telnoto.altum.usecase.common

/**
 * A use case with no input; bind() builds the result, usually an Rx source not yet subscribed.
 */
interface UseCase<T> {
    fun bind(): T
}
