/*
 * Mutable user and password pair implementing Credentials.
 */
package com.telnoto.altum.domain.data

import com.telnoto.core.domain.data.Credentials

data class CredentialsApp(
    override var user: String,
    override var password: String
) : Credentials
