package com.telnoto.altum.domain.data.countries

import com.telnoto.core.domain.data.countries.Continent

/**
 * Shown in spinners through toString, which gives the name.
 */
data class ContinentApp(
    override val id: String,
    override val name: String,
) : Continent {
    override fun toString(): String = name
}
