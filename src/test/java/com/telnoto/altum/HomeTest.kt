/*
 * Tests the home screen of MainActivity against AppRun's backend: its novelties, surveys,
 * companies and countries sections, the links from each item to its detail or section, and voting.
 * openHome must run first in every test, since it sets main and waits until the countries sample
 * has loaded, which marks the home as ready. Helpers read attached list rows, bound pager items
 * and survey item bindings. Some tests change the backend's lists before calling openHome, so the
 * home loads the changed data.
 */
package com.telnoto.altum

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.backend.Json
import com.telnoto.altum.databinding.HomeSurveysItemViewBinding
import com.telnoto.altum.screen.common.base.currentFragment
import com.telnoto.altum.screen.companies.CompaniesFragment
import com.telnoto.altum.screen.companies.detail.CompaniesDetailFragment
import com.telnoto.altum.screen.countries.CountriesFragment
import com.telnoto.altum.screen.countries.detail.CountriesDetailFragment
import com.telnoto.altum.screen.home.HomeFragment
import com.telnoto.altum.screen.main.MainActivity
import com.telnoto.altum.screen.novelties.NoveltiesFragment
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailFragment
import com.telnoto.altum.view.AbortionScaleDrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val run = AppRun()
    private val backend = run.backend
    private val ana = backend.users.first { it.email == "ana@example.com" }
    /**
     * Set by openHome; reading it before that throws, because it is lateinit.
     */
    private lateinit var main: MainActivity

    @After
    fun stop() = run.stop()

    /** Opens the home and waits until its countries sample has come from the backend. */
    private fun openHome() {
        main = run.openMain()
        assertTrue(run.waitUntil { rows(R.id.countries_sample_list).isNotEmpty() })
    }

    /**
     * Only the children attached to the RecyclerView are returned, so rows that are not laid out
     * are left out.
     */
    private fun rows(list: Int) = main.findViewById<RecyclerView>(list).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    /** The view at [position] of a pager (its include id is the list's), scrolled into view. */
    private fun item(pager: Int, position: Int): View {
        val list = main.findViewById<RecyclerView>(pager)
        // Scrolling first lets the pager bind that position; the wait covers the layout that
        // follows.
        list.scrollToPosition(position)
        assertTrue(run.waitUntil { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Binds the generated survey binding onto an existing item view, so tests can reach its views
     * as fields.
     */
    private fun survey(position: Int) = HomeSurveysItemViewBinding.bind(item(R.id.home_surveys_container_view, position))

    private fun shown() = AppRun.shownTexts(main.window.decorView)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun color(id: Int) = ContextCompat.getColor(main, id)

    /**
     * Only the options that are shown are kept, so an empty list means the options are hidden.
     */
    private fun HomeSurveysItemViewBinding.options() = homeSurveysItemOptionsContainer.let { group ->
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.filter { it.isShown }
    }

    /** Each result row shown: its title, its percentage and the colour of its bar. */
    private fun HomeSurveysItemViewBinding.results() = homeSurveysItemResultsContainer.let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.isShown }.map {
            // For each result row, the bar colour is read from its ColorDrawable background.
            Triple(
                it.text(R.id.home_surveys_result_item_title),
                it.text(R.id.home_surveys_result_item_value),
                (it.findViewById<View>(R.id.home_surveys_result_item_progress).background as ColorDrawable).color
            )
        }
    }

    private fun Json.number(vararg keys: String) =
        (keys.dropLast(1).fold(this) { item, key -> item[key] as Json }[keys.last()] as Number).toInt()

    private fun backToHome() {
        main.onBackPressed()
        assertTrue(run.waitUntil { main.currentFragment() is HomeFragment && rows(R.id.countries_sample_list).isNotEmpty() })
    }

    @Test
    fun homeShowsTheLogoAndTheBackendsSections() {
        openHome()
        // Waits for loading to end before checking that the toolbar shows the logo and not a
        // title.
        assertTrue(run.waitUntil { !main.findViewById<View>(R.id.loading_view).isShown })
        assertTrue(main.findViewById<View>(R.id.toolbar_logo).isShown)
        assertFalse(main.findViewById<View>(R.id.toolbar_title).isShown)
        val newest = backend.novelties.first()
        // The first ten characters of publishAt, year-month-day, are reversed into day/month/year.
        val date = (newest["publishAt"] as String).take(10).split("-").reversed().joinToString("/")
        assertEquals(5, main.findViewById<RecyclerView>(R.id.home_novelties_container_view).adapter!!.itemCount)
        assertTrue(shown().containsAll(listOf(date, newest["title"], backend.polls.first()["title"])))
        val companies = rows(R.id.companies_sample_list)
        assertEquals(5, companies.size)
        companies.forEach { row ->
            val company = backend.companies.first { it["name"] == row.text(R.id.company_item_title) }
            val pillars = listOf(R.id.company_item_dignity, R.id.company_item_family, R.id.company_item_life, R.id.company_item_creation)
            val counts = listOf("dignityCount", "familyCount", "lifeCount", "creationCount")
            // A pillar view is selected exactly when the company's count for that pillar is zero.
            assertEquals(counts.map { company.number(it) == 0 }, pillars.map { row.findViewById<View>(it).isSelected })
        }
        val countries = rows(R.id.countries_sample_list)
        assertEquals(5, countries.size)
        countries.forEach { row ->
            val country = backend.countries.first { it["name"] == row.text(R.id.country_item_title) }
            val scale = row.findViewById<TextView>(R.id.country_item_abortion).compoundDrawables[1] as AbortionScaleDrawable
            // The top compound drawable is the abortion scale, and its selected level equals the
            // country's abortion value.
            assertEquals(country.number("abortion", "value"), scale.selected)
        }
    }

    @Test
    fun noveltyDatesNearTodayShowAsWords() {
        // The cast is needed to replace items, and each new map is a copy with publishAt moved to
        // noon of today, tomorrow or yesterday.
        val novelties = backend.novelties as MutableList<Json>
        listOf(0L, 1L, -1L).forEachIndexed { i, days ->
            novelties[i] = novelties[i] + ("publishAt" to "${LocalDate.now().plusDays(days)}T12:00:00")
        }
        openHome()
        val dates = (0..2).map { item(R.id.home_novelties_container_view, it).text(R.id.home_novelty_item_date) }
        // Dates near today show as words, not as numbers.
        assertEquals(listOf("Hoy", "Mañana", "Ayer"), dates)
    }

    @Test
    fun anEmptyOrFailingSectionIsHiddenAndTheOthersShow() {
        (backend.polls as MutableList<*>).clear()
        // Without an address the backend cannot build a company, so companies/random fails.
        (backend.companies as MutableList<Json>).replaceAll { it - "address" }
        // With no polls and with companies failing, those two sections hide while novelties and
        // the countries sample still show.
        openHome()
        assertFalse(main.findViewById<View>(R.id.home_surveys_container_view).isShown)
        assertFalse(main.findViewById<View>(R.id.home_companies_sample_view).isShown)
        assertTrue(main.findViewById<View>(R.id.home_novelties_container_view).isShown)
        assertTrue(main.findViewById<View>(R.id.home_countries_sample_view).isShown)
    }

    @Test
    fun eachItemOpensItsDetail() {
        openHome()
        val novelty = backend.novelties.first()["title"] as String
        item(R.id.home_novelties_container_view, 0).findViewById<View>(R.id.home_novelty_item_detail_button).performClick()
        // Each detail is recognised by the title it shows.
        assertTrue(run.waitUntil { main.currentFragment() is NoveltiesDetailFragment && novelty in shown() })
        // backToHome waits until the home is current again with its countries sample filled.
        backToHome()
        val company = rows(R.id.companies_sample_list)[1]
        company.performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesDetailFragment && company.text(R.id.company_item_title) in shown() })
        backToHome()
        val country = rows(R.id.countries_sample_list)[1]
        country.performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CountriesDetailFragment && country.text(R.id.country_item_title) in shown() })
    }

    @Test
    fun eachAllButtonOpensItsSection() {
        openHome()
        item(R.id.home_novelties_container_view, 0).findViewById<View>(R.id.home_novelty_item_all_button).performClick()
        // Each all button opens its whole section.
        assertTrue(run.waitUntil { main.currentFragment() is NoveltiesFragment })
        backToHome()
        main.findViewById<View>(R.id.companies_sample_all_button).performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesFragment })
        backToHome()
        main.findViewById<View>(R.id.countries_sample_all_button).performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CountriesFragment })
    }

    @Test
    fun votingPostsTheVoteAndShowsTheResultsWithTheOwnOptionHighlighted() {
        openHome()
        val survey = survey(0)
        // Send stays disabled until an option is picked.
        assertFalse(survey.homeSurveysItemSendButton.isEnabled)
        assertEquals(listOf("Yes, always", "Only in large companies", "No"), survey.options().map { it.text.toString() })
        survey.options()[2].performClick()
        assertTrue(survey.homeSurveysItemSendButton.isEnabled)
        survey.homeSurveysItemSendButton.performClick()
        assertTrue(run.waitUntil { survey(0).results().isNotEmpty() })
        // The backend stores "p1c" under Ana's id as her vote.
        assertEquals("p1c", (backend.polls[0]["votes"] as Json)[ana.id])
        val (gold, blue) = color(R.color.dorado) to color(R.color.celeste)
        // Ana's own option, No, has a celeste bar, and the others are dorado.
        val results = listOf(Triple("Yes, always", "40%", gold), Triple("Only in large companies", "20%", gold), Triple("No", "40%", blue))
        assertEquals(results, survey(0).results())
        assertEquals(emptyList<RadioButton>(), survey(0).options())
        // After voting there is no back button to return to the options.
        assertFalse(survey(0).homeSurveysItemBackButton.isShown)
    }

    @Test
    fun resultsAndBackSwitchViewsAndAClosedSurveyShowsOnlyItsResults() {
        openHome()
        val open = survey(0)
        open.homeSurveysItemResultsButton.performClick()
        // Results can be shown without voting, and the options hide while they show.
        assertEquals(listOf("50%", "25%", "25%"), open.results().map { it.second })
        assertEquals(emptyList<RadioButton>(), open.options())
        open.homeSurveysItemBackButton.performClick()
        // Back brings the three options back and hides the results.
        assertEquals(3, open.options().size)
        assertEquals(emptyList<Any>(), open.results())
        val closed = survey(2)
        // A closed survey shows only its results, with two decimals, so two thirds show as 66.67%.
        assertEquals(listOf("Madrid" to "66.67%", "Lyon" to "33.33%"), closed.results().map { it.first to it.second })
        assertEquals(emptyList<RadioButton>(), closed.options())
        listOf(closed.homeSurveysItemBackButton, closed.homeSurveysItemResultsButton, closed.homeSurveysItemSendButton).forEach {
            assertFalse(it.isShown)
        }
    }

    @Test
    fun aRefusedVoteShowsTheErrorAndKeepsTheOptions() {
        openHome()
        val survey = survey(0)
        survey.options()[0].performClick()
        // The survey closes between the home's load and the vote.
        synchronized(backend) { backend.polls[0]["closed"] = true }
        // The app still holds the survey as open, so it sends the vote, and the backend refuses
        // it.
        survey.homeSurveysItemSendButton.performClick()
        assertTrue(run.waitUntil { main.getString(R.string.default_error_message) in shown() })
        // No vote is stored for Ana, and the three options are still shown.
        assertNull((backend.polls[0]["votes"] as Json)[ana.id])
        assertEquals(3, survey(0).options().size)
    }
}
