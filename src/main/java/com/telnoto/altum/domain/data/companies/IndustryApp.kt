package com.telnoto.altum.domain.data.companies

import com.telnoto.core.domain.data.companies.Industry

/**
 * Shown in spinners through toString, which gives the name.
 */
data class IndustryApp(
    override val id: String,
    override val name: String,
) : Industry {
    override fun toString(): String = name
}
