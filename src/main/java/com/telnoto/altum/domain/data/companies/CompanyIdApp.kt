package com.telnoto.altum.domain.data.companies

import com.telnoto.core.domain.data.companies.CompanyId

/**
 * Shown in suggestion lists through toString, which gives the name.
 */
data class CompanyIdApp(
    override val id: String,
    override val name: String,
) : CompanyId {
    override fun toString(): String = name
}
