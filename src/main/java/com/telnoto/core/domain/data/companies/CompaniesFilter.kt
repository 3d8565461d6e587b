/*
 * Holds the countries and industries offered for company filtering, plus the current mutable
 * selection. update replaces the selection and reports whether it changed. toString builds a key
 * from the fields that are set.
 */
package com.telnoto.core.domain.data.companies

import com.telnoto.core.concat
import com.telnoto.core.domain.data.countries.CountryId

data class CompaniesFilter(
    val availableCountries: List<CountryId>,
    val availableGics: List<Industry>,
    var country: CountryId? = null,
    var gics: Industry? = null,
    var search: String? = null,
    var favorites: Boolean = false,
) {

    /**
     * Search is ignored here, so a search alone leaves the filter reported as disabled.
     */
    val isEnabled get() = country != null || gics != null || favorites
    /**
     * Search is neither compared nor changed, so it keeps its value across updates.
     */
    fun update(country: CountryId?, gics: Industry?, favorites: Boolean): Boolean {
        val changed = country != this.country || gics != this.gics || favorites != this.favorites
        if (changed) {
            this.country = country
            this.gics = gics
            this.favorites = favorites
        }
        return changed
    }

    /**
     * Unset fields pass null to concat, while favorites always adds a part; for example, only
     * country set gives null, "C<id>", null and "Ffalse".
     */
    override fun toString() = concat(
        search?.let { "S$it" },
        country?.let { "C$it" },
        gics?.let { "G$it" },
        "F${favorites}",
    )
}
