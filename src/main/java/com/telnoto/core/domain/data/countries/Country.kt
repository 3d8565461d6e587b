/*
 * A country with its abortion and religious freedom data. continent, population, flag and the four
 * indexes may be null, while coordinates and zoom are non-null. isFavorite and companies can be
 * changed.
 */
package com.telnoto.core.domain.data.countries

import com.telnoto.core.domain.data.companies.Company

interface Country {
    val id: String
    val name: String
    val continent: Continent?
    val population: Float?
    val flag: String?
    val abortion: Abortion
    val religiousFreedom: ReligiousFreedom
    var isFavorite: Boolean
    val natality: CountryIndex?
    val fertility: CountryIndex?
    val hdi: CountryIndex?
    val gini: CountryIndex?
    val latitude: Double
    val longitude: Double
    val zoom: Double
    var companies: List<Company>?
}
