/*
 * Postal address in which every part is nullable and can be reassigned in place.
 */
package com.telnoto.core.domain.data.user

interface UserAddress {
    var street: String?
    var number: String?
    var city: String?
    var state: String?
    var country: String?
    var postalCode: String?
}
