/*
 * A company as the API returns it. gics, industry, industryGroup and logo may be null. The four
 * counts share their names with Config's pillars. isFavorite is the only mutable field.
 */
package com.telnoto.core.domain.data.companies

interface Company {
    val id: String
    val marketSize: Double
    val marketSizeDollar: Double
    val gics: Industry?
    val industry: Industry?
    val industryGroup: Industry?
    val logo: String?
    val address: CompanyAddress
    val indicators: CompanyIndicator
    val name: String
    val description: String
    val dignityCount: Int
    val familyCount: Int
    val lifeCount: Int
    val creationCount: Int
    var isFavorite: Boolean
}
