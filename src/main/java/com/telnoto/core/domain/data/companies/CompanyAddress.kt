/*
 * A company's address. state, latitude and longitude may be null, and the Country is held whole.
 */
package com.telnoto.core.domain.data.companies

import com.telnoto.core.domain.data.countries.Country

interface CompanyAddress {
    val street: String
    val number: String
    val city: String
    val state: String?
    val country: Country
    val latitude: Double?
    val longitude: Double?
}
