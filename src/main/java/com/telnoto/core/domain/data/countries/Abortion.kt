package com.telnoto.core.domain.data.countries

/**
 * value is the level on the abortion colour scale, 0 to 5.
 */
interface Abortion {
    val value: Int
    val weekLimitation: Int?
    val law: String?
    val lawLink: String?
    val weekLimitationObservations: String?
    val estimatedCost: String?
    val estimatedCostLink: String?
}
