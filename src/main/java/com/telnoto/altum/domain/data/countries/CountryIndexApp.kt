/*
 * A country indicator's value for one year, with an optional rank among an optional total.
 */
package com.telnoto.altum.domain.data.countries

import com.telnoto.altum.domain.data.IndexApp
import com.telnoto.core.domain.data.countries.CountryIndex

data class CountryIndexApp(
    override val index: IndexApp,
    override val value: Float,
    override val year: Int,
    override val rank: Int?,
    override val total: Int?,
) : CountryIndex {
    /**
     * Prints only the index, leaving out value, year and rank.
     */
    override fun toString(): String {
        return index.toString()
    }
}
