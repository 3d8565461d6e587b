/*
 * Concrete CompanyAddress whose country is a CountryApp; state, latitude and longitude are
 * nullable, so callers must handle addresses without a state or map position.
 */
package com.telnoto.altum.domain.data.companies

import com.telnoto.altum.domain.data.countries.CountryApp
import com.telnoto.core.domain.data.companies.CompanyAddress

data class CompanyAddressApp(
    override val street: String,
    override val number: String,
    override val city: String,
    override val state: String?,
    override val country: CountryApp,
    override val latitude: Double?,
    override val longitude: Double?
) : CompanyAddress
