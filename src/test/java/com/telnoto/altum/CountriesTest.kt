/*
 * Drives the countries section of MainActivity under Robolectric against the backend held by
 * AppRun. It covers the chart WebView, the paged list, search, the filter screen, the detail tabs,
 * favourites and the comparator. Each test opens the section through openCountries, acts on real
 * views found by id, and waits with run.waitUntil for the asynchronous result before asserting.
 * Extension helpers on MainActivity share the toolbar, list and chart lookups, and
 * openFavouritesOnly and compare chain user steps into a ready state. Tests also read the
 * backend's data directly for expected names and favourites, and stop it to force error paths;
 * @After stops the whole run.
 */
package com.telnoto.altum

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.telnoto.altum.screen.common.base.currentFragment
import com.telnoto.altum.screen.companies.CompaniesFragment
import com.telnoto.altum.screen.companies.detail.CompaniesDetailFragment
import com.telnoto.altum.screen.countries.CountriesFragment
import com.telnoto.altum.screen.countries.comparator.CountriesComparatorFragment
import com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorFragment
import com.telnoto.altum.screen.countries.detail.CountriesDetailFragment
import com.telnoto.altum.screen.countries.filter.CountriesFilterFragment
import com.telnoto.altum.screen.main.MainActivity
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

@RunWith(RobolectricTestRunner::class)
class CountriesTest {
    /**
     * JUnit creates a new test class instance for every test, so this field, and the backend
     * reached through it, is never shared between two tests.
     */
    private val run = AppRun()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: each read searches the backend's users again, so a test sees
     * Ana's favourites as they are after the app has changed them. first throws if no user has
     * that email.
     */
    private val ana get() = run.backend.users.first { it.email == "ana@example.com" }

    @After
    fun stop() = run.stop()

    /**
     * Every test begins here, either directly or through openFavouritesOnly.
     */
    private fun openCountries(): MainActivity = run.openSection(R.id.menu_countries_button, CountriesFragment::class)

    /** Opens the countries, then filters them to Ana's favourites: Spain alone. */
    private fun openFavouritesOnly(): MainActivity = openCountries().also { main ->
        main.toolbarClick(R.id.filter_menu)
        // The check box and confirm button below belong to the filter fragment, so it must be
        // current before they are looked up.
        assertTrue(run.waitUntil { main.currentFragment() is CountriesFilterFragment })
        main.findViewById<CheckBox>(R.id.countries_filter_favorites).performClick()
        main.findViewById<View>(R.id.countries_filter_confirm_button).performClick()
        // Confirming returns to the countries fragment. The wait also needs the listed names to be
        // Spain alone, which holds only while Ana's favourites on the backend are just Spain.
        assertTrue(run.waitUntil { main.currentFragment() is CountriesFragment && main.listedNames() == listOf("Spain") })
    }

    private fun MainActivity.openList() {
        // The section opens on the chart, and list_menu swaps it for the list.
        toolbarClick(R.id.list_menu)
        // Waiting for at least one item makes sure the first page has arrived before callers read
        // names from it.
        assertTrue(run.waitUntil { countryList.isShown && countryList.adapter!!.itemCount > 0 })
    }

    private fun MainActivity.openDetail(id: String) {
        // Opens the detail the way the chart page would, through the altum link that the chart's
        // WebViewClient intercepts.
        chart.follow("altum://countries?id=$id")
        // Waiting for fav_menu as well means the detail's toolbar menu is built, so toolbar clicks
        // that follow can find their items.
        assertTrue(run.waitUntil { currentFragment() is CountriesDetailFragment && toolbarItem(R.id.fav_menu) != null })
    }

    private val MainActivity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

    /**
     * Returns null while the current fragment has not yet added the item to the toolbar menu.
     */
    private fun MainActivity.toolbarItem(id: Int) = toolbar.menu.findItem(id)

    private fun MainActivity.toolbarClick(id: Int) {
        // performIdentifierAction does nothing for an id the menu lacks, so waiting for the item
        // first keeps a click from being lost.
        assertTrue(run.waitUntil { toolbarItem(id) != null })
        toolbar.menu.performIdentifierAction(id, 0)
    }

    /**
     * Robolectric's shadow of the drawable records the resource it was created from, so tests
     * compare icons as drawable ids such as R.drawable.ic_fav_on.
     */
    private fun MainActivity.toolbarIcon(id: Int) = shadowOf(toolbarItem(id).icon).createdFromResId

    private val MainActivity.chart get() = findViewById<WebView>(R.id.countries_map_container)

    private val MainActivity.countryList get() = findViewById<RecyclerView>(R.id.countries_list)

    private fun MainActivity.shownTexts() = AppRun.shownTexts(window.decorView)

    /** The names of the countries the list holds, the rows out of sight included. */
    private fun MainActivity.listedNames(): List<String> {
        // RecyclerView binds only rows that fit its bounds. So for each position the list is
        // scrolled there, then measured and laid out by hand at 480 by 800, which gives that row a
        // view holder whose title can be read.
        val list = countryList
        // An EXACTLY spec makes the list take exactly the given size, whatever its layout params
        // say.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // Positions whose holder or title view is missing are dropped by mapNotNull rather than
        // failing. Because the loop visits every position, it also brings into view any row that
        // reacts to being shown.
        return (0 until list.adapter!!.itemCount).mapNotNull { position ->
            list.scrollToPosition(position)
            list.measure(exactly(480), exactly(800))
            list.layout(0, 0, 480, 800)
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.country_item_title)?.text?.toString()
        }
    }

    private fun MainActivity.clickListed(name: String) {
        val list = countryList
        // listedNames scrolls through the whole list to find the index, so the list must be
        // scrolled back to that row afterwards.
        val position = listedNames().indexOf(name)
        list.scrollToPosition(position)
        // Lays out again without measuring, reusing the 480 by 800 size that listedNames just
        // measured, so the holder at that position is bound before the click.
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** What the WebView does with a link the chart page follows. */
    private fun WebView.follow(url: String): Boolean = shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
        // The request below describes an ordinary main-frame GET made with a user gesture and no
        // headers.
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    private fun EditText.type(text: String) {
        // Focuses the field first, as a user would before typing. setText then replaces the whole
        // text in a single change.
        requestFocus()
        setText(text)
    }

    private fun MainActivity.selectTab(position: Int) {
        // Clicking the tab's own view selects it the way a tap does.
        findViewById<TabLayout>(R.id.countries_detail_tab_container).getTabAt(position)!!.view.performClick()
        // The condition holds at once and the result is not checked; only the pass through
        // run.waitUntil matters before the caller reads the new tab.
        run.waitUntil { true }
    }

    /**
     * The last URL the WebView was asked to load, as Robolectric's shadow records it; null until
     * the first load.
     */
    private fun loadedUrl(web: WebView): String? = shadowOf(web).lastLoadedUrl

    @Test
    fun chartMapChoosesItsChartTogglesTagsAndOpensLinkedCountries() {
        val main = openCountries()
        assertTrue(run.waitUntil { loadedUrl(main.chart) != null })
        // The chart first loads the abortion chart, matching the map filter's initial choice.
        assertEquals("https://cms.app.example/charts/abortion", loadedUrl(main.chart))
        // The abortion chart has no tags, so the tag row stays hidden.
        assertFalse(main.findViewById<View>(R.id.countries_tags_scroll).isShown)

        // The second choice switches to the religious freedom chart, whose URL carries every tag
        // set to true.
        main.findViewById<Spinner>(R.id.countries_map_filter).setSelection(1)
        val all = "https://cms.app.example/charts/religious-freedom?violence=true&vandalism=true&profanations=true" +
            "&attacks=true&discrimination=true&murders=true"
        // The chart reloads asynchronously after the spinner changes, so the test waits for the
        // new URL.
        assertTrue(run.waitUntil { loadedUrl(main.chart) == all })
        val chips = main.findViewById<LinearLayout>(R.id.countries_tags_container)
        assertTrue(chips.isShown)
        assertEquals(
            listOf("Violence", "Vandalism", "Profanations", "Attacks", "Discrimination", "Murders"),
            (0 until chips.childCount).map { (chips.getChildAt(it) as CheckBox).text.toString() }
        )
        (chips.getChildAt(3) as CheckBox).performClick()
        // Read without waiting: unchecking the fourth chip, Attacks, reloads the chart during the
        // click itself, with only attacks turned to false and the other five still true.
        assertEquals(all.replace("attacks=true", "attacks=false"), loadedUrl(main.chart))

        // A country link with an id is taken over by the app (true) and opens that country's
        // detail, where France's continent Europe appears among the shown texts.
        assertTrue(main.chart.follow("altum://countries?id=FR"))
        assertTrue(run.waitUntil { main.currentFragment() is CountriesDetailFragment && "Europe" in main.shownTexts() })
        assertEquals("France", main.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun chartLinksOtherThanACountryWithAnIdAreSwallowed() {
        val main = openCountries()
        // Each of these links is reported as handled, so the WebView never navigates. None of them
        // is a countries link with an id, so none opens a screen.
        assertTrue(main.chart.follow("https://cms.app.example/charts/elsewhere"))
        assertTrue(main.chart.follow("altum://countries"))
        assertTrue(main.chart.follow("altum://companies?id=c01"))
        run.waitUntil { true }
        assertTrue(main.currentFragment() is CountriesFragment)
        // The chart still holds the URL of its first load, since no link was let through.
        assertEquals("https://cms.app.example/charts/abortion", loadedUrl(main.chart))
    }

    @Test
    fun listShowsTheBackendsCountriesPageByPage() {
        val main = openCountries()
        // The list is hidden while the section shows the chart.
        assertFalse(main.countryList.isShown)
        main.openList()
        // Showing the list hides the chart; the two never show at once.
        assertFalse(main.chart.isShown)
        // Ten countries and the row that asks for the next page, which comes as that row shows.
        assertTrue(run.waitUntil { main.listedNames().size == 11 })
        // After the second page has come, the rows are exactly the backend's countries in the
        // backend's order, so the second page is appended after the first.
        assertEquals(run.backend.countries.map { it["name"] }, main.listedNames())
        assertEquals(11, main.countryList.adapter!!.itemCount)

        main.toolbarClick(R.id.map_menu)
        // map_menu reverses the swap: the chart shows again and the list hides.
        assertTrue(run.waitUntil { main.chart.isShown && !main.countryList.isShown })
    }

    @Test
    fun searchSendsOnlyTextLongerThanThreeCharactersOrNone() {
        val main = openCountries()
        main.openList()
        val search = main.findViewById<EditText>(R.id.countries_search_input)
        // Four characters are sent as a search term, and the backend matches them regardless of
        // case, so "spai" finds Spain.
        search.type("spai")
        assertTrue(run.waitUntil { main.listedNames() == listOf("Spain") })
        // Empty text sends no term at all, and the full list of 11 comes back.
        search.type("")
        assertTrue(run.waitUntil { main.listedNames().size == 11 })
        search.type("Pol")
        // Three characters are not sent, so the list never narrows to Poland. The wait therefore
        // runs out, and assertFalse checks exactly that.
        assertFalse(run.waitUntil { main.listedNames() == listOf("Poland") })
    }

    @Test
    fun filterAppliesContinentAndAbortionLevelAndLightsTheFilterIcon() {
        val main = openCountries()
        // No filter is set yet, so the toolbar shows the off icon.
        assertEquals(R.drawable.ic_filter_off, main.toolbarIcon(R.id.filter_menu))
        main.toolbarClick(R.id.filter_menu)
        assertTrue(run.waitUntil { main.currentFragment() is CountriesFilterFragment })
        val continent = main.findViewById<Spinner>(R.id.countries_filter_continent)
        // The continent choices load asynchronously. The five entries are the "-" no-value choice
        // followed by the backend's four continents.
        assertTrue(run.waitUntil { continent.adapter?.count == 5 })
        assertEquals(
            listOf("-", "Asia", "Europe", "North America", "South America"),
            (0 until continent.adapter.count).map { continent.adapter.getItem(it).toString() }
        )
        val abortion = main.findViewById<Spinner>(R.id.countries_filter_abortion)
        // "No value" and then one entry for each level: abortion 0 to 5, religious freedom 0 to 4.
        assertEquals(7, abortion.adapter.count)
        assertEquals(6, main.findViewById<Spinner>(R.id.countries_filter_religious_freedom).adapter.count)
        // Position 2 is Europe, the second continent after "-".
        continent.setSelection(2)
        // Position 5 is abortion level 4, since position 0 is "No value" and position 1 is level
        // 0.
        abortion.setSelection(5)
        main.findViewById<View>(R.id.countries_filter_confirm_button).performClick()

        assertTrue(run.waitUntil { main.currentFragment() is CountriesFragment && main.countryList.isShown })
        // Only Germany, Italy and Spain pass both the Europe filter and the abortion filter.
        assertTrue(run.waitUntil { main.listedNames() == listOf("Germany", "Italy", "Spain") })
        // A filter in force swaps the toolbar icon for the on drawable.
        assertEquals(R.drawable.ic_filter_on, main.toolbarIcon(R.id.filter_menu))
    }

    @Test
    fun filterClearButtonsShowOnlyForAValueAndResetToNoValue() {
        val main = openCountries()
        main.toolbarClick(R.id.filter_menu)
        assertTrue(run.waitUntil { main.currentFragment() is CountriesFilterFragment })
        listOf(
            R.id.countries_filter_continent to R.id.countries_filter_continent_clear_button,
            R.id.countries_filter_abortion to R.id.countries_filter_abortion_clear_button,
            R.id.countries_filter_religious_freedom to R.id.countries_filter_religious_freedom_clear_button,
        ).forEach { (spinnerId, clearId) ->
            val spinner = main.findViewById<Spinner>(spinnerId)
            val clear = main.findViewById<View>(clearId)
            // Waits for more than two entries so that position 2 exists; the continent spinner
            // fills from the backend.
            assertTrue(run.waitUntil { spinner.adapter.count > 2 })
            // The clear button is INVISIBLE rather than GONE while position 0, the no-value entry,
            // is selected, so it keeps its space in the layout.
            assertEquals(View.INVISIBLE, clear.visibility)
            spinner.setSelection(2)
            // Choosing a real value shows the clear button.
            assertTrue(run.waitUntil { clear.visibility == View.VISIBLE })
            clear.performClick()
            assertTrue(run.waitUntil { clear.visibility == View.INVISIBLE })
            // Clearing sets the spinner back to 0, the no-value entry, which hides the clear
            // button again.
            assertEquals(0, spinner.selectedItemPosition)
        }
    }

    @Test
    fun favouritesOnlyFilterAndPullToRefreshShowTheBackendsFavourites() {
        val main = openFavouritesOnly()

        // Changes Ana's favourites on the backend without going through the app, so only a new
        // request can bring France into the list.
        ana.favoriteCountries += "FR"
        AppRun.pullToRefresh(main.findViewById(R.id.countries_refresh_container))
        // The refresh asks again with the favourites filter still on, so France and Spain both
        // come back.
        assertTrue(run.waitUntil { main.listedNames() == listOf("France", "Spain") })
        // Once the new data has loaded, the refresh indicator has been turned off.
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.countries_refresh_container).isRefreshing)
    }

    @Test
    fun detailShowsTheCountryOnItsThreeTabs() {
        val main = openCountries()
        main.openList()
        main.clickListed("Spain")
        // Waits for a text of the bound data, not just for the fragment, so the General tab has
        // been filled before it is read.
        assertTrue(run.waitUntil { main.currentFragment() is CountriesDetailFragment && "47,400,000" in main.shownTexts() })
        // Opening the detail posts exactly one event to the backend, carrying type "1", the
        // country id and Ana's id as user. The list holds nothing else.
        assertEquals(listOf(mapOf("id" to "ES", "type" to "1", "device" to "android", "platform" to "altum_app", "user" to ana.id)), run.backend.events)
        val general = main.shownTexts()
        listOf("Spain", "Europe", "HDI (2022)", "0.905", "n° 27/193", "Gini index (2021)", "34.3", "No ranking").forEach {
            assertTrue(it, it in general)
        }
        assertTrue(main.findViewById<View>(R.id.hdi_graph_content).isShown)
        // The flag Glide was asked for.
        val flag = main.findViewById<ImageView>(R.id.flag).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        // Glide's request is stored in the view's tag, and its string form contains the model.
        // That model is the backend base URL with its trailing "api/" removed, then "files/flags/"
        // and the lower-case id: a base of X/api/ gives X/files/flags/es.png.
        assertTrue(flag.toString().contains("model=${run.backend.baseUrl!!.removeSuffix("api/")}files/flags/es.png,"))
        assertTrue(run.waitUntil { main.findViewById<View>(R.id.map_container).isShown })
        // The map is a SupportMapFragment inside the detail's own child fragment manager, not the
        // activity's.
        val mapFragment = main.currentFragment()!!.childFragmentManager.findFragmentById(R.id.countries_map) as SupportMapFragment
        var map: GoogleMap? = null
        // getMapAsync delivers the GoogleMap through a later callback, so the test waits for it to
        // arrive.
        mapFragment.getMapAsync { map = it }
        assertTrue(run.waitUntil { map != null })
        // The camera is centred on Spain's coordinates at zoom 5.
        assertEquals(LatLng(40.4, -3.7), map!!.cameraPosition.target)
        assertEquals(5f, map!!.cameraPosition.zoom)
        val sample = main.findViewById<RecyclerView>(R.id.companies_sample_list)
        // Spain's companies sample holds four entries.
        assertEquals(4, sample.adapter!!.itemCount)

        // Tab 1 is the abortion tab. Its texts replace those of the General view, which is no
        // longer shown.
        main.selectTab(1)
        val abortion = main.shownTexts()
        listOf("Organic Law 2/2010", "500 € per year (public funds)", "Birth rate (2022)", "7.1", "1.19").forEach {
            assertTrue(it, it in abortion)
        }
        assertFalse(main.findViewById<View>(R.id.countries_detail_general_view).isShown)
        // The fertility chart URL is the API's charts/fertility path followed by the country id.
        assertEquals("https://api.example/charts/fertility/ES", loadedUrl(main.findViewById(R.id.fertility_graph_content)))
        main.findViewById<View>(R.id.abortion_law_link).performClick()
        // Robolectric records the started intent instead of launching it, so the test can read it
        // here: a view action carrying the law's URL.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://law.example/es/abortion", opened.dataString)

        // Tab 2 is the religious freedom tab.
        main.selectTab(2)
        assertTrue("Religious Freedom Act of Spain" in main.shownTexts())
        // Spain has violent incidents and no murders.
        fun tint(id: Int) = TextViewCompat.getCompoundDrawableTintList(main.findViewById(id))!!.defaultColor
        // Spain has violent incidents, so the violence line is tinted celeste.
        assertEquals(context.getColor(R.color.celeste), tint(R.id.religious_freedom_violence))
        // Spain has no murders, so the murders line is tinted accent.
        assertEquals(context.getColor(R.color.accent), tint(R.id.religious_freedom_murders))
        assertEquals("https://api.example/charts/religion/ES", loadedUrl(main.findViewById(R.id.religious_graph_content)))
        main.findViewById<View>(R.id.religious_freedom_violence).performClick()
        // Tapping an incident kind opens a dialog; the test waits until it is showing.
        assertTrue(run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The dialog shows the explanation text for violence.
        assertTrue(context.getString(R.string.violence_info_content) in AppRun.shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun detailOfAnUnknownCountryShowsTheErrorAndGoesBack() {
        val main = openCountries()
        // XX is no country on the backend, so loading its detail fails.
        main.chart.follow("altum://countries?id=XX")
        val error = context.getString(R.string.default_error_message)
        // The failure shows the default error message.
        assertTrue(run.waitUntil { error in main.shownTexts() })
        // After the error, the app goes back to the countries fragment.
        assertTrue(run.waitUntil { main.currentFragment() is CountriesFragment })
    }

    @Test
    fun companiesSampleOpensACompanyAndAllOpensCompaniesOfTheCountry() {
        val main = openCountries()
        main.openDetail("FR")
        val sample = main.findViewById<RecyclerView>(R.id.companies_sample_list)
        // Waits until the first row of the sample is bound before clicking it.
        assertTrue(run.waitUntil { sample.findViewHolderForAdapterPosition(0) != null })
        sample.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesDetailFragment })
        main.onBackPressed()
        // Back from the company returns to the country's detail, not to the list.
        assertTrue(run.waitUntil { main.currentFragment() is CountriesDetailFragment })

        // ?. allows for the all button not being found while the detail is still loading.
        assertTrue(run.waitUntil { main.findViewById<View>(R.id.companies_sample_all_button)?.isShown == true })
        main.findViewById<View>(R.id.companies_sample_all_button).performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesFragment })
        main.toolbarClick(R.id.list_menu)
        val companies = main.findViewById<RecyclerView>(R.id.companies_list)
        // The expected count is the number of the backend's companies whose address country is FR.
        // A list of that size shows that the companies section opened filtered to France.
        val french = run.backend.companies.filter { (it["address"] as Map<*, *>)["country"] == "FR" }.size
        assertTrue(run.waitUntil { companies.isShown && companies.adapter!!.itemCount == french })
    }

    @Test
    fun favouriteItemAddsAndRemovesTheCountryAndTheListFollows() {
        val main = openFavouritesOnly()

        main.clickListed("Spain")
        assertTrue(run.waitUntil { main.currentFragment() is CountriesDetailFragment && main.toolbarItem(R.id.fav_menu) != null })
        // Spain is already a favourite, so the icon starts on.
        assertEquals(R.drawable.ic_fav_on, main.toolbarIcon(R.id.fav_menu))
        main.toolbarClick(R.id.fav_menu)
        // The click removes ES on the backend and flips the icon to off; the wait needs both.
        assertTrue(run.waitUntil { "ES" !in ana.favoriteCountries && main.toolbarIcon(R.id.fav_menu) == R.drawable.ic_fav_off })
        main.onBackPressed()
        // With the favourites filter still on and no favourites left, the list comes back empty.
        assertTrue(run.waitUntil { main.currentFragment() is CountriesFragment && main.listedNames().isEmpty() })

        main.toolbarClick(R.id.map_menu)
        assertTrue(run.waitUntil { main.chart.isShown })
        main.openDetail("PL")
        // Poland is not a favourite, so its icon starts off.
        assertEquals(R.drawable.ic_fav_off, main.toolbarIcon(R.id.fav_menu))
        main.toolbarClick(R.id.fav_menu)
        // The click adds PL on the backend and flips the icon to on; the wait needs both.
        assertTrue(run.waitUntil { "PL" in ana.favoriteCountries && main.toolbarIcon(R.id.fav_menu) == R.drawable.ic_fav_on })
        main.onBackPressed()
        assertTrue(run.waitUntil { main.currentFragment() is CountriesFragment })
        main.openList()
        // Read without waiting, since openList has already waited for a non-empty list.
        assertEquals(listOf("Poland"), main.listedNames())
    }

    @Test
    fun favouriteThatFailsShowsTheErrorAndKeepsTheIcon() {
        val main = openCountries()
        main.openDetail("PL")
        // Stopping the backend makes the favourite request that follows fail.
        run.backend.stop()
        main.toolbarClick(R.id.fav_menu)
        assertTrue(run.waitUntil { context.getString(R.string.default_error_message) in main.shownTexts() })
        // The failed request leaves the icon off, and the detail stays open.
        assertEquals(R.drawable.ic_fav_off, main.toolbarIcon(R.id.fav_menu))
        assertTrue(main.currentFragment() is CountriesDetailFragment)
    }

    /** From the detail of [id], picks the country typed as [typed] to compare it with and confirms. */
    private fun MainActivity.compare(id: String, typed: String, beforeConfirming: () -> Unit = {}) {
        openDetail(id)
        toolbarClick(R.id.comparator_menu)
        assertTrue(run.waitUntil { currentFragment() is CountriesComparatorSelectorFragment })
        val first = findViewById<AutoCompleteTextView>(R.id.countries_comparator_first_input)
        val second = findViewById<AutoCompleteTextView>(R.id.countries_comparator_second_input)
        val confirm = findViewById<View>(R.id.countries_comparator_confirm_button)
        // first throws if the id is missing from the backend's countries.
        val name = run.backend.countries.first { it["id"] == id }["name"]
        // The first field is filled in from the country whose detail was open.
        assertTrue(run.waitUntil { first.text.toString() == name })
        // Confirm stays disabled until a second country has been chosen.
        assertFalse(confirm.isEnabled)
        second.type(typed)
        // The typed text must narrow the suggestions to exactly one, which is then picked as
        // position 0.
        assertTrue(run.waitUntil { second.adapter.count == 1 })
        // The suggestion the user taps.
        second.onItemClickListener.onItemClick(null, null, 0, 0)
        // Picking the suggestion enables confirm.
        assertTrue(run.waitUntil { confirm.isEnabled })
        // The hook runs after the choice and before confirming, so a test can change the backend
        // between the two.
        beforeConfirming()
        confirm.performClick()
        assertTrue(run.waitUntil { currentFragment() is CountriesComparatorFragment })
    }

    @Test
    fun comparatorComparesThisCountryWithOneChosenAndBackClosesTheGraphsFirst() {
        val main = openCountries()
        main.compare("ES", "Fra")

        assertTrue(run.waitUntil { main.findViewById<View>(R.id.countries_comparator_container).isShown })
        assertEquals("Spain", main.findViewById<TextView>(R.id.countries_comparator_name_1).text.toString())
        assertEquals("France", main.findViewById<TextView>(R.id.countries_comparator_name_2).text.toString())
        // Both countries' figures are shown; 7.1 and 1.19 are the Spanish values also seen on
        // Spain's abortion tab.
        assertTrue(listOf("7.1", "10.5", "1.19", "1.68").all { it in main.shownTexts() })
        // The compared fertility chart is Spain's URL with compareTo=FR added.
        assertEquals("https://api.example/charts/fertility/ES?compareTo=FR", loadedUrl(main.findViewById(R.id.fertility_graph_content)))

        val hdi = main.findViewById<RecyclerView>(R.id.hdi_graph_container)
        val religious = main.findViewById<RecyclerView>(R.id.religious_freedom_graph_container)
        // The graphs show only after expanding.
        main.findViewById<View>(R.id.expand_graphs_button).performClick()
        assertTrue(run.waitUntil { hdi.isShown && religious.isShown && religious.findViewHolderForAdapterPosition(0) != null })
        // The HDI graph holds two items.
        assertEquals(2, hdi.adapter!!.itemCount)
        val page = religious.findViewHolderForAdapterPosition(0)!!.itemView
        // The first religious freedom page holds Spain's chart.
        assertEquals("https://api.example/charts/religion/ES", loadedUrl(page.findViewById(R.id.religious_graph_content)))

        main.onBackPressed()
        // The first back only collapses the graphs and stays on the comparator.
        assertTrue(run.waitUntil { !hdi.isShown })
        assertTrue(main.currentFragment() is CountriesComparatorFragment)
        main.onBackPressed()
        // Only a second back leaves the comparator, returning to the selector.
        assertTrue(run.waitUntil { main.currentFragment() is CountriesComparatorSelectorFragment })
    }

    @Test
    fun comparatorThatCannotLoadShowsTheErrorAndStays() {
        val main = openCountries()
        // The United States is past the first page, so it must come from the backend.
        main.compare("ES", "Unit") { run.backend.stop() }
        assertTrue(run.waitUntil { context.getString(R.string.default_error_message) in main.shownTexts() })
        assertTrue(main.currentFragment() is CountriesComparatorFragment)
        // The comparison container stays hidden after the failure.
        assertFalse(main.findViewById<View>(R.id.countries_comparator_container).isShown)
    }
}
