package com.telnoto.altum.domain.data.countries

import com.telnoto.core.domain.data.countries.Abortion

/**
 * Only the scale value is required; the week limit, texts and links may be null.
 */
data class AbortionApp(
    override val value: Int,
    override val weekLimitation: Int?,
    override val law: String?,
    override val lawLink: String?,
    override val weekLimitationObservations: String?,
    override val estimatedCost: String?,
    override val estimatedCostLink: String?,
) : Abortion
