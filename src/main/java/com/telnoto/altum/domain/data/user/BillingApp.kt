/*
 * Billing details with mutable document and company fields, as the app's implementation of
 * Billing.
 */
package com.telnoto.altum.domain.data.user

import com.telnoto.core.domain.data.user.Billing

data class BillingApp(
    override var document: String?,
    override var company: String?,
    override val address: UserAddressApp
) : Billing {
    /**
     * Converts any Billing into this type, wrapping its address in a UserAddressApp.
     */
    constructor(billing: Billing) :
            this(billing.document, billing.company, UserAddressApp(billing.address))
}
