/*
 * Wraps one page of items with a flag telling whether another page follows.
 */
package com.telnoto.core.domain.data

data class PaginatedList<T>(
    val hasNextPage: Boolean,
    val items: List<T>,
)
