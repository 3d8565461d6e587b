/*
 * Holds the continents offered for country filtering and the current mutable selection of
 * abortion, religious freedom, continent, search and favorites. update swaps in a new selection
 * and reports whether it differed. toString builds a key from the set fields.
 */
package com.telnoto.core.domain.data.countries

import com.telnoto.core.concat

data class CountriesFilter(
    val availableContinents: List<Continent>,
    var abortion: Int? = null,
    var religiousFreedom: Int? = null,
    var continent: Continent? = null,
    var search: String? = null,
    var favorites: Boolean = false,
) {
    /**
     * Only abortion, religiousFreedom and favorites count, so a chosen continent or a search by
     * itself leaves this false.
     */
    val isEnabled get() = abortion != null || religiousFreedom != null || favorites
    fun update(
        abortion: Int?,
        religiousFreedom: Int?,
        continent: Continent?,
        favorites: Boolean,
    ): Boolean {
        // Continents are compared by id, so two distinct Continent objects with the same id count
        // as unchanged; two nulls also match.
        val changed = !(
                abortion == this.abortion &&
                        religiousFreedom == this.religiousFreedom &&
                        continent?.id == this.continent?.id &&
                        favorites == this.favorites
                )
        if (changed) {
            this.abortion = abortion
            this.religiousFreedom = religiousFreedom
            this.continent = continent
            this.favorites = favorites
        }
        return changed
    }

    /**
     * Continent contributes its id after "R", not the object itself; favorites is always included.
     */
    override fun toString() = concat(
        search?.let { "S$it" },
        abortion?.let { "A$it" },
        religiousFreedom?.let { "RF$it" },
        continent?.let { "R${it.id}" },
        "F${favorites}",
    )
}
