/*
 * Tests the list filters' update contract. Each update returns whether anything changed, and
 * isEnabled reports whether any criterion is active. Stub Category and Continent types use their
 * id as title and name, which is enough for the filters.
 */
package com.telnoto.core

import com.telnoto.core.domain.data.Category
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.data.countries.Continent
import com.telnoto.core.domain.data.countries.CountriesFilter
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class FilterTest {
    /**
     * enabled is mutable because NoveltiesFilter switches categories on and off in place.
     */
    private class TestCategory(override val id: String, override var enabled: Boolean = true) : Category {
        override val title = id
    }

    private class TestContinent(override val id: String) : Continent {
        override val name = id
    }

    @Test
    fun companiesFilterReportsChangesAndIgnoresSearch() {
        // The search text is not a criterion: the filter stays disabled and later updates leave
        // the search text as it is.
        val filter = CompaniesFilter(emptyList(), emptyList(), search = "acme")
        assertFalse(filter.isEnabled)
        assertFalse(filter.update(null, null, false))
        assertTrue(filter.update(null, null, true))
        assertTrue(filter.isEnabled)
        // Repeating the same values returns false, so the return value signals a change and not
        // merely that a value was set.
        assertFalse(filter.update(null, null, true))
        assertEquals("acme", filter.search)
    }

    @Test
    fun countriesFilterComparesContinentsById() {
        val filter = CountriesFilter(emptyList())
        assertTrue(filter.update(2, null, TestContinent("eu"), false))
        assertTrue(filter.isEnabled)
        // A new continent object with the same id counts as no change.
        assertFalse(filter.update(2, null, TestContinent("eu"), false))
        // Clearing the first value reports a change, and isEnabled turns false even though
        // continent eu is still set.
        assertTrue(filter.update(null, null, TestContinent("eu"), false))
        assertFalse(filter.isEnabled)
    }

    @Test
    fun noveltiesFilterEnablesOnlySelectedCategories() {
        val categories = listOf(TestCategory("a"), TestCategory("b"))
        val filter = NoveltiesFilter(categories = categories)
        // Both categories start enabled, so selecting them all changes nothing.
        assertFalse(filter.update(listOf("a", "b"), null))
        assertFalse(filter.isEnabled)
        assertTrue(filter.update(listOf("a"), null))
        assertEquals(listOf(true, false), categories.map { it.enabled })
        assertTrue(filter.isEnabled)
        // Selecting all categories again together with a date range still leaves the filter
        // enabled, because of the range.
        assertTrue(filter.update(listOf("a", "b"), Pair(Date(0), Date(1))))
        assertTrue(filter.isEnabled)
        filter.tags.add("tag")
        // Tags appear in toString prefixed with #.
        assertTrue(filter.toString().contains("#tag"))
    }
}
