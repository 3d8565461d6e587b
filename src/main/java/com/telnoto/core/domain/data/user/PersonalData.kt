/*
 * Editable, nullable name, surname and phone, plus a billing reference that cannot be replaced.
 */
package com.telnoto.core.domain.data.user

interface PersonalData {
    var name: String?
    var surname: String?
    var phone: String?
    val billing: Billing
}
