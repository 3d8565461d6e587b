package com.telnoto.altum.domain.data.user

import com.telnoto.core.domain.data.user.UserAddress

/**
 * Every field may be null and changes in place when the profile is edited.
 */
data class UserAddressApp(
    override var street: String?,
    override var number: String?,
    override var city: String?,
    override var state: String?,
    override var country: String?,
    override var postalCode: String?,
) : UserAddress {
    /**
     * Copies every field of any core UserAddress.
     */
    constructor(address: UserAddress) : this(
        address.street, address.number, address.city, address.state, address.country, address.postalCode
    )
}
