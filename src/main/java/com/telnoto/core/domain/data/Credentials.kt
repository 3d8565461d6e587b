/*
 * The login input for ApiClient.login. Both fields are mutable.
 */
package com.telnoto.core.domain.data

interface Credentials {
    var user: String
    var password: String
}
