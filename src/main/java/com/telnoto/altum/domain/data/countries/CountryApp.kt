/*
 * Country model for the app layer; Moshi reads the JSON key "logo" into flag, and the four index
 * fields may be null.
 */
package com.telnoto.altum.domain.data.countries

import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.data.countries.Country
import com.squareup.moshi.Json

data class CountryApp(
    override val id: String,
    override val name: String,
    @Json(name = "continent")
    override val continent: ContinentApp?,
    override val population: Float?,
    @Json(name = "logo")
    override val flag: String?,
    override val abortion: AbortionApp,
    override val religiousFreedom: ReligiousFreedomApp,
    override var isFavorite: Boolean,
    override val natality: CountryIndexApp?,
    override val fertility: CountryIndexApp?,
    override val hdi: CountryIndexApp?,
    override val gini: CountryIndexApp?,
    override val latitude: Double,
    override val longitude: Double,
    override val zoom: Double,
) : Country {
    /**
     * Declared in the body, so the generated equals, hashCode, toString and copy ignore it; it
     * stays null until a caller assigns companies.
     */
    override var companies: List<Company>? = null
}
