/*
 * A country's religious freedom data: a value, six incident counts, and optional law, lawLink and
 * report text.
 */
package com.telnoto.core.domain.data.countries

interface ReligiousFreedom {
    val value: Int
    val vandalism: Int
    val violence: Int
    val profanations: Int
    val attacks: Int
    val discrimination: Int
    val murders: Int
    val law: String?
    val lawLink: String?
    val report: String?
}
