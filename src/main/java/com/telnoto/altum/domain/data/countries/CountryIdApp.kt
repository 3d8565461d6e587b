package com.telnoto.altum.domain.data.countries

import com.telnoto.core.domain.data.countries.CountryId

/**
 * Shown in spinners and suggestion lists through toString, which gives the name.
 */
data class CountryIdApp(
    override val id: String,
    override val name: String,
) : CountryId {
    override fun toString(): String = name
}
