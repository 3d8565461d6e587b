/*
 * Concrete Company assembled from nested App types for the address, indicators and industry
 * classifications.
 */
package com.telnoto.altum.domain.data.companies

import com.telnoto.core.domain.data.companies.Company

data class CompanyApp(
    override val id: String,
    override val marketSize: Double,
    override val marketSizeDollar: Double,
    override val gics: IndustryApp?,
    override val industry: IndustryApp?,
    override val industryGroup: IndustryApp?,
    override val logo: String?,
    override val address: CompanyAddressApp,
    override val indicators: CompanyIndicatorApp,
    override val name: String,
    override val description: String,
    override val dignityCount: Int,
    override val familyCount: Int,
    override val lifeCount: Int,
    override val creationCount: Int,
    override var isFavorite: Boolean
) : Company
