package com.telnoto.altum.client.api.data

/**
 * Envelope of every content read: the payload under "data" and, for lists served by page, the
 * pagination block, which is absent otherwise.
 */
data class ApiResponse<T>(
    val data: T,
    val pagination: ApiPagination?,
)
