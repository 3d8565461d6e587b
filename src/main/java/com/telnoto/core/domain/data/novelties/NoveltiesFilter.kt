/*
 * Holds the novelties filter state: tags, categories with enabled flags, an optional date range
 * and search text. update rewrites the range and category flags in place and reports whether
 * anything changed; toString turns the active parts into a compact text key.
 */
package com.telnoto.core.domain.data.novelties

import com.telnoto.core.concat
import com.telnoto.core.domain.data.Category
import java.util.Date

data class NoveltiesFilter(
    val tags: MutableList<String> = mutableListOf(),
    val categories: List<Category> = mutableListOf(),
    var range: Pair<Date, Date>? = null,
    var search: String? = null
) {
    // Active when a date range is set or at least one category is deselected
    val isEnabled: Boolean
        get() = range != null || categories.any { !it.enabled }

    fun update(selectedCategories: List<String>, range: Pair<Date, Date>?): Boolean {
        var changed = this.range != range
        this.range = range
        // Every category is visited even after changed turns true, so all flags end up matching
        // the selection; e.g. with a and b enabled and selection [a], b is disabled and true is
        // returned.
        categories.forEach {
            val enabled = selectedCategories.contains(it.id)
            changed = changed || it.enabled != enabled
            it.enabled = enabled
        }
        return changed
    }

    override fun toString(): String {
        val cats = categories.filter { it.enabled }.joinToString(",") { "/${it.id}" }
        val tags = tags.joinToString(",") { "#$it" }
        val searchText = search?.let { "S$it" }
        val rangeText = range?.let { "D$it" }
        return concat(cats, tags, searchText, rangeText)
    }
}
