/*
 * Exercises the novelties section end to end against the test backend: paging and pull-to-refresh,
 * the search box, the filter screen with its categories and date range, the detail page with its
 * web content and tags, and failures. Helpers open the section, scroll rows into view, drive the
 * date pickers and read back the query parameters of every list request. Each test can then check
 * both what the screen shows and exactly which pages and filters were asked for. Row counts rely
 * on the list holding ten novelties per page plus one pager row until the last page is reached.
 */
package com.telnoto.altum

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnoto.altum.screen.common.base.currentFragment
import com.telnoto.altum.screen.main.MainActivity
import com.telnoto.altum.screen.novelties.NoveltiesFragment
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailFragment
import com.telnoto.altum.screen.novelties.filter.NoveltiesFilterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Titles are compared with the backend's novelties list taken from its start, so the screen is
 * expected to show them in the backend's order.
 */
@RunWith(RobolectricTestRunner::class)
class NoveltiesTest {
    private val run = AppRun()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = run.stop()

    /** The query parameters of each request the backend received for the list (home asks for a perPage). */
    private fun listRequests() = synchronized(run.backend) { run.backend.requests.toList() }
        .filter { it.first == "novelties" && "perPage" !in it.second }.map { it.second }

    /**
     * Waits for 11 rows: the first ten novelties and the pager row.
     */
    private fun openNovelties(): MainActivity = run.openSection(R.id.menu_novelties_button, NoveltiesFragment::class)
        .also { main -> assertTrue(run.waitUntil { main.list.adapter?.itemCount == 11 }) }

    private val MainActivity.list get() = findViewById<RecyclerView>(R.id.novelties_list)

    /** Lets the app run for a second, longer than the search box's debounce. */
    private fun idle() = System.currentTimeMillis().let { start -> run.waitUntil { System.currentTimeMillis() - start > 1000 } }

    /** The row at [position] of [list], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling only requests the position; the view holder exists after a later layout pass,
        // hence the wait.
        list.scrollToPosition(position)
        assertTrue(run.waitUntil { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The titles of the first [count] novelties the list holds. */
    private fun MainActivity.titles(count: Int) =
        (0 until count).map { row(list, it).findViewById<TextView>(R.id.novelty_item_title).text.toString() }

    private fun newestTitles(count: Int) = run.backend.novelties.take(count).map { it["title"] }

    /** Scrolls to the pager row and waits for the list to hold [count] rows. */
    private fun MainActivity.nextPage(count: Int) {
        row(list, list.adapter!!.itemCount - 1)
        // From 11 rows one more page gives 21. The third page brings all 30 novelties and leaves
        // no pager row, so the count is 30.
        assertTrue(run.waitUntil { list.adapter!!.itemCount == count })
    }

    /** Pulls the list down as a user does to refresh it, and waits for the spinner to stop. */
    private fun MainActivity.pullToRefresh() {
        val refresh = findViewById<SwipeRefreshLayout>(R.id.novelties_refresh_container)
        AppRun.pullToRefresh(refresh)
        assertTrue(run.waitUntil { !refresh.isRefreshing })
    }

    private fun MainActivity.filterItem() = findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.filter_menu)

    /** Opens the filter from the toolbar and returns its rows: the date range, then the categories. */
    private fun MainActivity.openFilter(): RecyclerView {
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.filter_menu, 0)
        assertTrue(run.waitUntil { currentFragment() is NoveltiesFilterFragment })
        val rows = currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.novelties_list)
        // Four rows: the date range row, then one check box for each of the three categories.
        assertTrue(run.waitUntil { rows.adapter!!.itemCount == 4 })
        return rows
    }

    /** Picks a day in the date picker that [input] opens, as a user confirms the dialog. */
    private fun pickDate(input: View, year: Int, month: Int, day: Int) {
        input.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at zero, so the one-based month is shifted down by one.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The result is not asserted; the dialog is only given time to close before the next step.
        run.waitUntil { !dialog.isShowing }
    }

    private fun MainActivity.confirmFilter() {
        findViewById<View>(R.id.novelties_filter_confirm_button).performClick()
        assertTrue(run.waitUntil { currentFragment() is NoveltiesFragment })
    }

    /** The shown text views under [view] that read [text]. */
    private fun textViews(view: View, text: String): List<TextView> = when (view) {
        is TextView -> listOfNotNull(view.takeIf { it.isShown && it.text.toString() == text })
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it), text) }
        else -> emptyList()
    }

    private fun MainActivity.openDetail(position: Int): NoveltiesDetailFragment {
        // Waits for the detail title to be filled, which happens once the novelty has loaded, not
        // merely when the fragment is shown.
        row(list, position).performClick()
        assertTrue(run.waitUntil { (currentFragment() as? NoveltiesDetailFragment)?.view?.findViewById<TextView>(R.id.novelty_detail_title)?.text?.isNotEmpty() == true })
        return currentFragment() as NoveltiesDetailFragment
    }

    @Test
    fun listPagesToTheEndAndRefreshesFromTheFirstPage() {
        val main = openNovelties()
        // The toolbar title switches to the section's own title.
        assertEquals(context.getString(R.string.novelties_section_title), main.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(newestTitles(10), main.titles(10))
        // Each page adds ten rows, so 11 becomes 21. The third page brings the total to 30 with no
        // pager row, so the list has reached its end.
        main.nextPage(21)
        main.nextPage(30)
        assertEquals(newestTitles(30), main.titles(30))
        // No category is unchecked, so none is sent.
        assertEquals(listOf(mapOf("page" to "0"), mapOf("page" to "1"), mapOf("page" to "2")), listRequests())

        // A refresh drops the loaded pages and asks for page 0 again. The list is back to 11 rows,
        // and the log ends with a fourth request, for page 0.
        main.pullToRefresh()
        assertEquals(11, main.list.adapter!!.itemCount)
        assertEquals(listOf("0", "1", "2", "0"), listRequests().map { it["page"] })
    }

    @Test
    fun aListShownAgainFromItsCacheGoesOnFromItsOwnLastPage() {
        // Pages 0 and 1 load, giving 21 rows. A tag in the second row's detail filters the list to
        // 7 rows with its own page-0 request. Removing the tag's chip restores the 21 unfiltered
        // rows without a request, and the next page asked for is 2, not 1.
        val main = openNovelties()
        main.nextPage(21)
        textViews(main.openDetail(1).requireView(), "ethics").single().performClick()
        assertTrue(run.waitUntil { main.currentFragment() is NoveltiesFragment && main.list.adapter!!.itemCount == 7 })
        textViews(main.currentFragment()!!.requireView(), "ethics").single().performClick()
        assertTrue(run.waitUntil { main.list.adapter!!.itemCount == 21 })
        main.nextPage(30)
        assertEquals(newestTitles(30), main.titles(30))
        assertEquals(listOf("0", "1", "0", "2"), listRequests().map { it["page"] })
    }

    @Test
    fun aPageAskedForWhileARefreshLoadsFollowsTheFirstPage() {
        val main = openNovelties()
        // The backend answers nothing while its lock is held: the user pulls, reaches the end and
        // scrolls back up before the first page is back.
        synchronized(run.backend) {
            AppRun.pullToRefresh(main.findViewById(R.id.novelties_refresh_container))
            // Row 10 is the pager, so reaching it asks for another page while the refresh's page 0
            // is still unanswered. Row 0 then scrolls back up.
            row(main.list, 10)
            row(main.list, 0)
        }
        // After the lock is released, the refresh's first page lands before the page requested
        // meanwhile. That gives 21 rows with the newest 20 in order, and a log of 0 from opening,
        // 0 from the refresh, then 1.
        assertTrue(run.waitUntil { main.list.adapter!!.itemCount == 21 })
        assertEquals(newestTitles(20), main.titles(20))
        assertEquals(listOf("0", "0", "1"), listRequests().map { it["page"] })
    }

    @Test
    fun searchAppliesOnlyTextsLongerThanThreeAndClearingShowsAll() {
        val main = openNovelties()
        val search = main.findViewById<EditText>(R.id.novelties_search_input)
        search.requestFocus()
        search.setText("fam")
        // Three letters are too few. Even after the debounce has passed, the only list request is
        // still the one from opening.
        idle()
        assertEquals(1, listRequests().size)

        search.setText("family")
        // Six letters trigger a search sent as the query parameter. The three matches fit on one
        // page, so no pager row follows them.
        assertTrue(run.waitUntil { main.list.adapter!!.itemCount == 3 })
        assertEquals("family", listRequests().last()["query"])
        assertEquals(List(3) { "Shareholder vote on family leave (${listOf(21, 11, 1)[it]})" }, main.titles(3))

        // Clearing the text reloads the unfiltered first page, giving 11 rows again.
        search.setText("")
        assertTrue(run.waitUntil { main.list.adapter!!.itemCount == 11 })
        assertEquals(newestTitles(10), main.titles(10))
    }

    @Test
    fun filterSendsTheUncheckedCategoriesLeftOutAndTheDatesAsDays() {
        val main = openNovelties()
        // With no filter applied the toolbar shows the filter-off icon; it switches to the on icon
        // once a real filter is confirmed.
        assertEquals(R.drawable.ic_filter_off, shadowOf(main.filterItem().icon).createdFromResId)
        val rows = main.openFilter()
        val boxes = (1..3).map { row(rows, it) as CheckBox }
        assertEquals(listOf("News", "Reports", "Events"), boxes.map { it.text.toString() })
        assertTrue(boxes.all { it.isChecked })
        // Unchecks the third category, so only the first two are sent.
        boxes[2].performClick()
        pickDate(row(rows, 0).findViewById(R.id.novelties_filter_item_date_from_input), 2024, 3, 1)
        pickDate(row(rows, 0).findViewById(R.id.novelties_filter_item_date_to_input), 2024, 6, 30)
        main.confirmFilter()

        assertTrue(run.waitUntil { main.list.adapter!!.itemCount == 7 })
        // The checked categories' ids go out joined by commas, and the picked days go out as
        // zero-padded year-month-day, alongside page 0 of the new list.
        assertEquals(mapOf("categories" to "n1,n2", "from" to "2024-03-01", "to" to "2024-06-30", "page" to "0"), listRequests().last())
        assertEquals(R.drawable.ic_filter_on, shadowOf(main.filterItem().icon).createdFromResId)
    }

    @Test
    fun dateRangeKeepsToAfterFromAndAnUnchangedFilterReloadsNothing() {
        val main = openNovelties()
        val rows = main.openFilter()
        fun from() = row(rows, 0).findViewById<TextView>(R.id.novelties_filter_item_date_from_input)
        fun to() = row(rows, 0).findViewById<TextView>(R.id.novelties_filter_item_date_to_input)
        // The to input stays disabled until a from day is set.
        assertFalse(to().isEnabled)

        pickDate(from(), 2024, 5, 10)
        // Picked days show as day/month/year.
        assertEquals("10/05/2024", from().text.toString())
        assertTrue(to().isEnabled)
        // A to day before the from day is rejected and leaves the field empty; the same day as
        // from is accepted.
        pickDate(to(), 2024, 5, 9)
        assertEquals("", to().text.toString())
        pickDate(to(), 2024, 5, 10)
        assertEquals("10/05/2024", to().text.toString())

        // Clearing the from day also clears the to day and disables it again.
        row(rows, 0).findViewById<View>(R.id.novelties_filter_item_date_from_clear_button).performClick()
        run.waitUntil { from().text.isEmpty() }
        assertEquals(listOf("", ""), listOf(from().text.toString(), to().text.toString()))
        assertFalse(to().isEnabled)

        // Only a "from" date is no range, so nothing changed and nothing reloads.
        pickDate(from(), 2024, 5, 10)
        main.confirmFilter()
        idle()
        // After a second of idling the log still holds only the opening request, so confirming an
        // incomplete range reloaded nothing.
        assertEquals(1, listRequests().size)
        assertEquals(R.drawable.ic_filter_off, shadowOf(main.filterItem().icon).createdFromResId)
    }

    @Test
    fun detailShowsTheNoveltyAndBackStepsThroughItsWebHistoryFirst() {
        val main = openNovelties()
        // The second backend novelty is the one shown at row 1, since the list follows the backend
        // order.
        val novelty = run.backend.novelties[1]
        val detail = main.openDetail(1).requireView()
        assertEquals(
            listOf("News", "22/11/2024", "Annual compliance summary (28)"),
            listOf(R.id.novelty_detail_category, R.id.novelty_detail_date, R.id.novelty_detail_title)
                .map { detail.findViewById<TextView>(it).text.toString() }
        )
        assertEquals(1, textViews(detail, "ethics").size)
        val web = detail.findViewById<WebView>(R.id.novelty_detail_content)
        // Only the fragment that wraps the novelty body in a body element is checked within the
        // HTML loaded with a base URL.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<body>${novelty["body"]}</body>"))

        // With web history available, back goes back once inside the web view and the detail stays
        // shown. Without it, back pops to the list.
        shadowOf(web).setCanGoBack(true)
        main.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertTrue(main.currentFragment() is NoveltiesDetailFragment)
        shadowOf(web).setCanGoBack(false)
        main.onBackPressed()
        assertTrue(run.waitUntil { main.currentFragment() is NoveltiesFragment })
    }

    @Test
    fun aTagOfTheDetailFiltersTheListAndItsChipRemovesIt() {
        val main = openNovelties()
        val detail = main.openDetail(1).requireView()
        // Clicking a tag in the detail returns to the list filtered by that tag, which is sent as
        // the tags parameter.
        textViews(detail, "ethics").single().performClick()
        assertTrue(run.waitUntil { main.currentFragment() is NoveltiesFragment && main.list.adapter!!.itemCount == 7 })
        assertEquals("ethics", listRequests().last()["tags"])

        // The tag now shows as a chip on the list. Clicking it removes the filter, reloads the
        // unfiltered first page and hides the chip.
        val chip = textViews(main.currentFragment()!!.requireView(), "ethics").single()
        chip.performClick()
        assertTrue(run.waitUntil { main.list.adapter!!.itemCount == 11 })
        assertEquals(newestTitles(10), main.titles(10))
        assertEquals(emptyList<TextView>(), textViews(main.currentFragment()!!.requireView(), "ethics"))
    }

    @Test
    fun aDetailThatFailsToLoadShowsTheErrorAndGoesBack() {
        val main = openNovelties()
        // The backend goes away; the refresh fails quietly and leaves nothing cached.
        run.backend.stop()
        main.pullToRefresh()
        val error = context.getString(R.string.default_error_message)
        // The failed refresh shows no error and keeps the 11 rows already on screen.
        assertFalse(error in AppRun.shownTexts(main.window.decorView))
        assertEquals(11, main.list.adapter!!.itemCount)

        // Opening a novelty now fails: the error is shown and the app returns to the list.
        row(main.list, 0).performClick()
        assertTrue(run.waitUntil { error in AppRun.shownTexts(main.window.decorView) })
        assertTrue(run.waitUntil { main.currentFragment() is NoveltiesFragment })
    }
}
