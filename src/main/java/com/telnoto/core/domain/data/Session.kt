/*
 * The token and refresh token that login and refreshToken return. Both can be changed.
 */
package com.telnoto.core.domain.data

interface Session {
    var token: String
    var refreshToken: String
}
