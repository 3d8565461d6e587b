/*
 * Checks the help section. HelpFragment lists FAQ and glossary rows grouped under category
 * headers, search narrows the shown tab, and a failed load shows the default error with no rows.
 * Each test opens the section through AppRun and waits with run.waitUntil for rows to appear. Rows
 * are read through rows(), which forces a layout tall enough that every row becomes a child of the
 * list.
 */
package com.telnoto.altum

import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telnoto.altum.screen.help.HelpFragment
import com.telnoto.altum.screen.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own run.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * The expected first text of each row, in order: a category header, then that category's
     * questions.
     */
    private val faqTitles = listOf(
        "General", "What does the app measure?", "Where do the data come from?", "How often are companies reviewed?",
        "Account", "How do I change my avatar?", "How do I cancel my subscription?", "Can I turn notifications off?"
    )

    /** Glossary terms come in categories A, A, B, B, A, A; the list groups them under A, then B. */
    private val glossaryTitles = listOf(
        "Indicators", "Breach", "Compliant", "HDI", "Gini coefficient", "Markets", "GICS", "Market size"
    )

    private fun openHelp(): MainActivity = run.openSection(R.id.menu_help_button, HelpFragment::class)

    /** The texts of each row of the list, laid out tall enough to show every row. */
    private fun MainActivity.rows(): List<List<String>> {
        val list = findViewById<RecyclerView>(R.id.help_list)
        // At 1000 by 20,000 pixels every row fits, so the children are all the rows in adapter
        // order and no scrolling is needed.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20_000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20_000)
        // Each text is trimmed before comparison.
        return (0 until list.childCount).map { row -> AppRun.shownTexts(list.getChildAt(row)).map { it.trim() } }
    }

    private fun MainActivity.selectTab(position: Int) =
        findViewById<TabLayout>(R.id.help_tabs_container).getTabAt(position)!!.view.performClick()

    @Test
    fun helpListsFaqsAndGlossaryUnderTheirCategories() {
        val main = openHelp()
        // The first text of a row is its title, so this one comparison checks both the headers and
        // their order.
        assertTrue(run.waitUntil { main.rows().map { it.first() } == faqTitles })
        assertEquals(
            listOf("What does the app measure?", "It rates listed companies on four pillars: dignity, family, life and creation."),
            main.rows()[1]
        )
        // An image is left out up to its own end, the text after it kept.
        assertEquals("Open your profile and choose one from the list,\nor upload a photo.", main.rows()[5][1])
        main.selectTab(1)
        assertTrue(run.waitUntil { main.rows().map { it.first() } == glossaryTitles })
        // Index 3 is HDI: the A header and its four terms come before the B header and its two
        // terms.
        assertEquals(listOf("HDI", "Human Development Index, from 0 to 1."), main.rows()[3])
    }

    @Test
    fun searchFiltersTheShownTabAndChangingTabClearsIt() {
        val main = openHelp()
        assertTrue(run.waitUntil { main.rows().isNotEmpty() })
        val search = main.findViewById<EditText>(R.id.help_search_input)
        search.requestFocus()
        search.setText("avatar")
        // Search keeps each matching question together with its category header.
        assertTrue(run.waitUntil { main.rows().map { it.first() } == listOf("Account", "How do I change my avatar?") })
        main.selectTab(1)
        // Changing tab empties the search field, so the full glossary shows.
        assertEquals("", search.text.toString())
        assertTrue(run.waitUntil { main.rows().map { it.first() } == glossaryTitles })
        main.selectTab(0)
        assertTrue(run.waitUntil { main.rows().map { it.first() } == faqTitles })
    }

    @Test
    fun failedLoadShowsTheDefaultError() {
        val main = run.openMain()
        // The backend is stopped after the main screen opens but before help is tapped, so only
        // help's own load fails.
        run.backend.stop()
        main.findViewById<View>(R.id.menu_help_button).performClick()
        val message = RuntimeEnvironment.getApplication().getString(R.string.default_error_message)
        assertTrue(run.waitUntil { message in AppRun.shownTexts(main.window.decorView) })
        // After the failure, the list holds no rows.
        assertEquals(emptyList<List<String>>(), main.rows())
    }
}
