package com.telnoto.altum.client.api.data

/**
 * Request body whose only field is the device's push token.
 */
data class TokenRequestBody(
    val token: String,
)
