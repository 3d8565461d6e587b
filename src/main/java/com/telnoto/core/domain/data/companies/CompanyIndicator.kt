package com.telnoto.core.domain.data.companies

/**
 * compliant: 0 non-compliant, 1 pending, 2 compliant.
 */
interface CompanyIndicator {
    val compliant: Int
}
