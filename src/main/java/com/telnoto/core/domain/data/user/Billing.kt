/*
 * Billing details: document and company are nullable and reassignable, while the address reference
 * itself stays fixed.
 */
package com.telnoto.core.domain.data.user

interface Billing {
    var document: String?
    var company: String?
    val address: UserAddress
}
