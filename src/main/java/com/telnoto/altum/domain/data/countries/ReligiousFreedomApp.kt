/*
 * App-side ReligiousFreedom holding an overall integer value, one integer per category such as
 * violence or murders, and nullable law, lawLink and report strings.
 */
package com.telnoto.altum.domain.data.countries

import com.telnoto.core.domain.data.countries.ReligiousFreedom

data class ReligiousFreedomApp(
    override val value: Int,
    override val vandalism: Int,
    override val violence: Int,
    override val profanations: Int,
    override val attacks: Int,
    override val discrimination: Int,
    override val murders: Int,
    override val law: String?,
    override val lawLink: String?,
    override val report: String?,
) : ReligiousFreedom
