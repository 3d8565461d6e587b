package com.telnoto.altum.client.api.data

import com.telnoto.core.domain.data.Credentials

/**
 * Request body of the login call: the user's e-mail and password.
 */
data class LoginRequestBody(
    val email: String,
    val password: String,
) {
    companion object {
        fun fromCredentials(credentials: Credentials) =
            LoginRequestBody(credentials.user, credentials.password)
    }
}
