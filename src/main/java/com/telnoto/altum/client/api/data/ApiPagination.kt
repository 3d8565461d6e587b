/*
 * Flags saying whether pages exist after and before the current one.
 */
package com.telnoto.altum.client.api.data

data class ApiPagination(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
)
