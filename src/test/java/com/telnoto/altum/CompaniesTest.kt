/*
 * Robolectric tests that drive the app's companies section through MainActivity against the
 * backend held by an AppRun, covering the map and its location request, the switch between map and
 * list, paging, refresh and search, the filter screen, the detail tabs, favourites, the
 * comparator, and the error paths taken once the backend is stopped. Expected values are read
 * straight from run.backend, so each check compares what the screen shows with the backend's own
 * records. Each test opens the section with openCompanies or openList, acts on views, then polls
 * with run.waitUntil and asserts its result. The extension helpers on MainActivity read the
 * toolbar, list and maps, and stop releases the run after each test.
 */
package com.telnoto.altum

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.telnoto.altum.screen.common.base.currentFragment
import com.telnoto.altum.screen.companies.CompaniesFragment
import com.telnoto.altum.screen.companies.comparator.CompaniesComparatorFragment
import com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorFragment
import com.telnoto.altum.screen.companies.detail.CompaniesDetailFragment
import com.telnoto.altum.screen.companies.filter.CompaniesFilterFragment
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

/**
 * JUnit builds a new instance for every test method, so each test gets its own AppRun and backend,
 * and a test that stops the backend or edits its records leaves the others untouched.
 */
@RunWith(RobolectricTestRunner::class)
class CompaniesTest {
    private val run = AppRun()
    /**
     * The Robolectric application, used to read string resources and, through its shadow, to grant
     * or deny the location permission.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each access finds the user in the backend's current
     * list and favourite checks see changes made during the test; first throws if no user has that
     * email.
     */
    private val ana get() = run.backend.users.first { it.email == "ana@example.com" }

    /**
     * Runs after every test, including those that have already stopped the backend.
     */
    @After
    fun stop() = run.stop()

    /**
     * Hands the section's menu button and the fragment class expected on screen to
     * AppRun.openSection.
     */
    private fun openCompanies(): MainActivity = run.openSection(R.id.menu_companies_button, CompaniesFragment::class)

    /**
     * getMapAsync delivers the map through a callback, so the result is captured in a local and
     * polled for. The fragment is looked up in the current fragment's child manager, where the
     * screen's map lives; the default id is the section map, and the detail tests pass
     * R.id.company_map.
     */
    private fun MainActivity.map(id: Int = R.id.companies_map): GoogleMap {
        var map: GoogleMap? = null
        (currentFragment()!!.childFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
        // If the callback never arrives, the assertion fails here before the !! below can throw.
        assertTrue(run.waitUntil { map != null })
        return map!!
    }

    /** Lets the app run on for a second and a half, for what should not happen to have its chance. */
    private fun settle() {
        // Sets a deadline 1500 ms ahead and lets waitUntil poll until the clock passes it; the
        // result is ignored, since the point is only to let time pass before checking that
        // something did not change.
        val end = System.currentTimeMillis() + 1500
        run.waitUntil { System.currentTimeMillis() > end }
    }

    private val MainActivity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

    /**
     * Item ids in menu order, so tests check both which items the toolbar offers and their order.
     */
    private val MainActivity.menuItems get() = toolbar.menu.let { menu -> (0 until menu.size()).map { menu.getItem(it).itemId } }

    /**
     * The Robolectric shadow records the resource a drawable was created from, so icons are
     * compared with R.drawable ids; null when the item is absent or has no icon.
     */
    private fun MainActivity.menuIcon(id: Int) = toolbar.menu.findItem(id)?.icon?.let { shadowOf(it).createdFromResId }

    /**
     * The toolbar's menu changes with the screen, so the item is awaited first;
     * performIdentifierAction with flags 0 then runs the item's action as a tap would.
     */
    private fun MainActivity.clickMenu(id: Int) {
        assertTrue(run.waitUntil { toolbar.menu.findItem(id) != null })
        toolbar.menu.performIdentifierAction(id, 0)
    }

    /**
     * Searches every text shown in the whole window, toolbar and dialogs on it included, not just
     * the current fragment.
     */
    private fun MainActivity.shows(text: String) = text in AppRun.shownTexts(window.decorView)

    private val MainActivity.list get() = findViewById<RecyclerView>(R.id.companies_list)

    /** The names of the companies the list holds, in its order (the pager row left out). */
    @Suppress("UNCHECKED_CAST")
    private fun MainActivity.listNames(): List<String> {
        // Builds a fresh holder for each position instead of reading laid-out rows, so items
        // scrolled off screen are counted too. A row type whose view has no company_item_title,
        // like the pager row, yields null and is dropped by mapNotNull before any binding; with
        // ten companies and a pager row, itemCount is 11 and ten names come back.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).mapNotNull { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            holder.itemView.findViewById<TextView>(R.id.company_item_title)?.let {
                adapter.bindViewHolder(holder, position)
                it.text.toString()
            }
        }
    }

    /**
     * Backend records in backend order, optionally filtered; tests take this order as the order
     * the list must show.
     */
    private fun names(predicate: (Map<String, Any?>) -> Boolean = { true }) =
        run.backend.companies.filter(predicate).map { it["name"] as String }

    /** Answers the location request the companies map makes. */
    private fun MainActivity.answerLocation(granted: Boolean) {
        // Waits until the activity has actually asked for coarse location, then sets the
        // permission in the application's shadow so later permission checks agree with the answer.
        assertTrue(run.waitUntil { shadowOf(this).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_COARSE_LOCATION) == true })
        if (granted) shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        else shadowOf(context).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Read again after the wait so the request code and permissions passed back match the
        // request the screen made; a single grant result is delivered.
        val request = shadowOf(this).lastRequestedPermission
        onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)
        )
    }

    @Test
    fun mapShowsTheCompaniesAndATooltipOpensTheDetail() {
        // Opens the section on its default map view.
        val main = openCompanies()
        val map = main.map()
        // Only companies whose address has a non-null latitude are expected as markers; a company
        // lacking it must not get one.
        val located = names { (it["address"] as Map<*, *>)["latitude"] != null }
        assertTrue(run.waitUntil { map.markers.size == located.size })
        assertEquals(located.toSet(), map.markers.map { it.title }.toSet())
        // Waits for the loading view to go before tapping, so the tap reaches a screen that has
        // finished loading.
        assertTrue(run.waitUntil { !main.findViewById<View>(R.id.loading_view).isShown })
        val marker = map.markers.first { it.title == "Sakura Robotics" }
        marker.showInfoWindow()
        assertEquals("Sakura Robotics", marker.infoWindow!!.findViewById<TextView>(R.id.tooltip_title).text.toString())
        // The info window click is what opens the company's detail, whose toolbar and content then
        // show the company's name.
        map.performInfoWindowClick(marker)
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesDetailFragment && main.shows("Sakura Robotics") })
        // Back from the detail, the map is made again and shows the companies once more.
        main.onBackPressed()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesFragment })
        val again = main.map()
        // A different GoogleMap object proves the map was rebuilt after going back, and the titles
        // must match the located set again.
        assertTrue(run.waitUntil { again !== map && again.markers.map { it.title }.toSet() == located.toSet() })
    }

    @Test
    fun grantedLocationCentresTheMapThere() {
        // A last known network fix, stamped with the current time, is set before the screen opens
        // so it is in place when the permission is granted.
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 41.15; longitude = -8.61; time = System.currentTimeMillis()
        })
        val main = openCompanies()
        main.answerLocation(granted = true)
        val map = main.map()
        // The camera must move exactly onto the fix's coordinates, and the my-location layer must
        // be turned on.
        assertTrue(run.waitUntil { map.cameraPosition.target == LatLng(41.15, -8.61) })
        assertTrue(map.isMyLocationEnabled)
    }

    @Test
    fun refusedLocationCentresTheMapOnTheStartingPoint() {
        // Denying the permission must centre on a fixed starting point and leave the my-location
        // layer off.
        val main = openCompanies()
        main.answerLocation(granted = false)
        val map = main.map()
        assertTrue(run.waitUntil { map.cameraPosition.target == LatLng(40.1302339, -8.1996935) })
        assertFalse(map.isMyLocationEnabled)
    }

    @Test
    fun unknownLocationLeavesTheCameraWhereItIs() {
        // No last known location is set here. The camera is read before the permission is granted,
        // then settle gives the screen time to move it; a grant without a fix must enable the
        // layer yet leave the camera untouched.
        val main = openCompanies()
        val map = main.map()
        val before = map.cameraPosition
        main.answerLocation(granted = true)
        assertTrue(run.waitUntil { map.isMyLocationEnabled })
        settle()
        assertEquals(before, map.cameraPosition)
    }

    @Test
    fun toolbarSwitchesBetweenMapAndList() {
        // The menu always offers the view not on screen, followed by the filter item; each tap
        // swaps the item and which of map and list is shown.
        val main = openCompanies()
        val mapView = main.findViewById<View>(R.id.companies_map)
        assertTrue(run.waitUntil { main.menuItems == listOf(R.id.list_menu, R.id.filter_menu) && mapView.isShown })
        assertFalse(main.list.isShown)
        main.clickMenu(R.id.list_menu)
        assertTrue(run.waitUntil { main.menuItems == listOf(R.id.map_menu, R.id.filter_menu) && main.list.isShown })
        assertFalse(mapView.isShown)
        main.clickMenu(R.id.map_menu)
        assertTrue(run.waitUntil { main.menuItems == listOf(R.id.list_menu, R.id.filter_menu) && mapView.isShown })
    }

    /**
     * Waits for the list to be shown and to hold at least one company, so callers start from a
     * loaded first page.
     */
    private fun openList(): MainActivity = openCompanies().also { main ->
        main.clickMenu(R.id.list_menu)
        assertTrue(run.waitUntil { main.list.isShown && main.listNames().isNotEmpty() })
    }

    @Test
    fun listPagesAndRefreshes() {
        // With a page of ten, the list holds the first ten backend names plus a pager row, which
        // is why itemCount is 11.
        val main = openList()
        val adapter = main.list.adapter!!
        assertEquals(names().take(10), main.listNames())
        // The pager row follows the page; showing it brings the next page.
        assertEquals(11, adapter.itemCount)
        // Position 10 is the pager row; bringing it into view loads the second page, giving twenty
        // names.
        main.list.scrollToPosition(10)
        assertTrue(run.waitUntil { main.listNames() == names().take(20) })
        main.list.scrollToPosition(20)
        // Scrolling to position 20 loads the rest; itemCount then equals the number of companies,
        // so no pager row remains once everything is loaded.
        assertTrue(run.waitUntil { main.listNames() == names() && adapter.itemCount == names().size })
        main.list.scrollToPosition(0)
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.companies_refresh_container)
        // Waits until the list is back at the top before pulling.
        assertTrue(run.waitUntil { !refresh.canChildScrollUp() })
        main.pullToRefresh()
        // Checked at once, before any polling, so the refresh indicator must be on as soon as the
        // pull is made.
        assertTrue(refresh.isRefreshing)
        // A refresh drops the loaded pages and shows only the first ten again, with the indicator
        // turned off.
        assertTrue(run.waitUntil { main.listNames() == names().take(10) && !refresh.isRefreshing })
    }

    private fun MainActivity.pullToRefresh() = AppRun.pullToRefresh(findViewById(R.id.companies_refresh_container))

    @Test
    fun aPageAskedForWhileARefreshLoadsFollowsTheFirstPage() {
        // Holding the backend's lock stalls every answer while the pull and both scrolls happen.
        // Position 10 is the pager row, so a next page is asked for while the refresh is still
        // pending, and each position is awaited so the scroll has taken effect before the next
        // one.
        val main = openList()
        // The backend answers nothing while its lock is held: the user pulls, reaches the end and
        // scrolls back up before the first page is back.
        synchronized(run.backend) {
            main.pullToRefresh()
            for (position in listOf(10, 0)) {
                main.list.scrollToPosition(position)
                assertTrue(run.waitUntil { main.list.findViewHolderForAdapterPosition(position) != null })
            }
        }
        // Once the lock is released, the list must end with the fresh first page followed by the
        // second, twenty names in backend order, and no error message.
        assertTrue(run.waitUntil { main.listNames() == names().take(20) })
        assertFalse(main.shows(context.getString(R.string.default_error_message)))
    }

    @Test
    fun searchRunsOnMoreThanThreeCharactersOrEmptyText() {
        val main = openList()
        val search = main.findViewById<EditText>(R.id.companies_search_input)
        search.requestFocus()
        search.setText("Banco")
        assertTrue(run.waitUntil { main.listNames() == names { (it["name"] as String).contains("Banco") } })
        search.setText("Ban")
        settle()
        assertEquals(names { (it["name"] as String).contains("Banco") }, main.listNames())
        search.setText("")
        // Clearing the text runs an unfiltered search again: the first backend name leads and more
        // than two rows are back.
        assertTrue(run.waitUntil { main.listNames().firstOrNull() == names().first() && main.listNames().size > 2 })
    }

    @Test
    fun listFailureShowsTheDefaultError() {
        // The backend is stopped before the section opens, so its very first load fails.
        val main = run.openMain()
        run.backend.stop()
        main.findViewById<View>(R.id.menu_companies_button).performClick()
        assertTrue(run.waitUntil { main.shows(context.getString(R.string.default_error_message)) })
    }

    /**
     * The sector spinner's adapter being non-empty shows the filter options have loaded; the
     * filter fragment's own view is returned so its views can be found.
     */
    private fun MainActivity.openFilter(): View {
        clickMenu(R.id.filter_menu)
        assertTrue(run.waitUntil { currentFragment() is CompaniesFilterFragment && findViewById<Spinner>(R.id.companies_filter_gics)?.adapter?.isEmpty == false })
        return currentFragment()!!.requireView()
    }

    @Test
    fun filterByCountryReloadsMapAndList() {
        val main = openCompanies()
        val filter = main.openFilter()
        val country = filter.findViewById<Spinner>(R.id.companies_filter_country)
        val clear = filter.findViewById<View>(R.id.companies_filter_country_clear_button)
        // Index 0 is skipped: the spinners' first entry is not an option, and clearing a choice
        // returns the spinner to it.
        fun Spinner.items() = (1 until adapter.count).map { adapter.getItem(it).toString() }
        // Country options appear in backend order, and sector options are the distinct sector
        // records of all companies sorted by their id.
        assertEquals(run.backend.countries.map { it["name"] }, country.items())
        val sectors = run.backend.companies.map { it["gics"] as Map<*, *> }.distinct().sortedBy { it["id"] as String }
        assertEquals(sectors.map { it["name"] }, filter.findViewById<Spinner>(R.id.companies_filter_gics).items())
        // The clear button stays invisible until a choice is made in its spinner.
        assertEquals(View.INVISIBLE, clear.visibility)
        country.setSelection((1 until country.adapter.count).first { country.adapter.getItem(it).toString() == "Spain" })
        assertTrue(run.waitUntil { clear.visibility == View.VISIBLE })
        filter.findViewById<Button>(R.id.companies_filter_confirm_button).performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesFragment })
        // The spinner offers country names while addresses store a code, so choosing "Spain" must
        // select the companies whose country is "ES".
        val spanish = names { (it["address"] as Map<*, *>)["country"] == "ES" }
        val map = main.map()
        assertTrue(run.waitUntil { map.markers.map { it.title }.toSet() == spanish.toSet() })
        // A filter in force switches the toolbar's filter icon to its on drawable.
        assertEquals(R.drawable.ic_filter_on, main.menuIcon(R.id.filter_menu))
        main.clickMenu(R.id.list_menu)
        assertTrue(run.waitUntil { main.listNames() == spanish })
        // The filter screen opens again on the filter in force.
        assertEquals("Spain", main.openFilter().findViewById<Spinner>(R.id.companies_filter_country).selectedItem.toString())
    }

    @Test
    fun filterExplainsGicsAndClearsAChoice() {
        // Tapping the sector label opens a dialog that explains the classification, with its title
        // and content strings.
        val main = openList()
        val filter = main.openFilter()
        filter.findViewById<View>(R.id.companies_filter_gics_label).performClick()
        assertTrue(run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = AppRun.shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.contains(context.getString(R.string.companies_filter_gics_info_title)))
        assertTrue(dialog.contains(context.getString(R.string.companies_filter_gics_info_content)))
        ShadowDialog.getLatestDialog().dismiss()
        val gics = filter.findViewById<Spinner>(R.id.companies_filter_gics)
        val clear = filter.findViewById<View>(R.id.companies_filter_gics_clear_button)
        gics.setSelection(1)
        assertTrue(run.waitUntil { clear.visibility == View.VISIBLE })
        clear.performClick()
        // Clearing resets the spinner to position 0 and hides the button again.
        assertTrue(run.waitUntil { clear.visibility == View.INVISIBLE && gics.selectedItemPosition == 0 })
        filter.findViewById<Button>(R.id.companies_filter_confirm_button).performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesFragment })
        // Confirming with no choice left restores the off icon and the unfiltered first page.
        assertEquals(R.drawable.ic_filter_off, main.menuIcon(R.id.filter_menu))
        assertEquals(names().take(10), main.listNames())
    }

    @Test
    fun aListShownAgainFromItsCacheGoesOnFromItsOwnLastPage() {
        // Two pages are loaded, then a country filter is applied and cleared. The unfiltered list
        // comes back with its twenty names at once, and scrolling to 20 must load the remaining
        // companies, not a repeated second page.
        val main = openList()
        main.list.scrollToPosition(10)
        assertTrue(run.waitUntil { main.listNames() == names().take(20) })
        val country = main.openFilter().findViewById<Spinner>(R.id.companies_filter_country)
        country.setSelection((1 until country.adapter.count).first { country.adapter.getItem(it).toString() == "Spain" })
        main.findViewById<Button>(R.id.companies_filter_confirm_button).performClick()
        assertTrue(run.waitUntil { main.listNames() == names { (it["address"] as Map<*, *>)["country"] == "ES" } })
        main.openFilter().findViewById<View>(R.id.companies_filter_country_clear_button).performClick()
        main.findViewById<Button>(R.id.companies_filter_confirm_button).performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesFragment && main.listNames() == names().take(20) })
        main.list.scrollToPosition(20)
        assertTrue(run.waitUntil { main.list.adapter!!.itemCount == names().size })
        assertEquals(names(), main.listNames())
    }

    /**
     * The default position is the company's backend index, valid only while the list is unfiltered
     * and in backend order; filtered or searched lists pass the position explicitly.
     */
    private fun MainActivity.openDetail(name: String, position: Int = names().indexOf(name)) {
        assertTrue(run.waitUntil { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(run.waitUntil { currentFragment() is CompaniesDetailFragment && findViewById<TextView>(R.id.toolbar_title).text == name })
    }

    @Test
    fun detailShowsValuationAndGeneralTabs() {
        val main = openList()
        main.openDetail("Banco Alhambra")
        val detail = main.currentFragment()!!.requireView()
        // The company is shown as pending, with three breaches counted.
        assertTrue(run.waitUntil { main.shows(context.getString(R.string.companies_detail_pending_label)) })
        assertEquals("3", detail.findViewById<TextView>(R.id.breaches_count).text.toString())
        // One dignity and two life breaches.
        val sections = listOf(R.id.pillar_dignity_section, R.id.pillar_family_section, R.id.pillar_life_section, R.id.pillar_creation_section)
        // Selected marks a pillar without breaches, so the breached dignity and life sections read
        // false.
        assertEquals(listOf(false, true, false, true), sections.map { detail.findViewById<View>(it).isSelected })
        val dignity = detail.findViewById<View>(R.id.pillar_dignity_item)
        assertTrue(run.waitUntil { dignity.isShown })
        assertEquals("Dignity", dignity.findViewById<TextView>(R.id.pillar_title).text.toString())
        val description = dignity.findViewById<TextView>(R.id.pillar_description)
        assertFalse(description.isShown)
        // The pillar's description is hidden until its row is tapped, and its text comes from the
        // backend config's dignity entry.
        dignity.performClick()
        assertTrue(run.waitUntil { description.isShown })
        assertEquals((run.backend.config["dignity"] as Map<*, *>)["description"], description.text.toString())
        // Each chart web view must have loaded the backend chart address for this company.
        assertEquals("https://api.example/charts/breach/40", shadowOf(detail.findViewById<WebView>(R.id.breaches_graph_content)).lastLoadedUrl)
        assertEquals("https://api.example/charts/compliant/40", shadowOf(detail.findViewById<WebView>(R.id.compliant_graph_content)).lastLoadedUrl)
        // Opening the detail must record a view event in the backend carrying the company id,
        // device, platform and the user's id.
        val event = mapOf("id" to "c02", "type" to "0", "device" to "android", "platform" to "altum_app", "user" to ana.id)
        assertTrue(event in run.backend.events)
        assertFalse(main.findViewById<View>(R.id.loading_view).isShown)

        val tabs = detail.findViewById<TabLayout>(R.id.companies_detail_tab_container)
        tabs.getTabAt(1)!!.select()
        val general = detail.findViewById<View>(R.id.companies_detail_general_view)
        assertTrue(run.waitUntil { general.isShown })
        val texts = AppRun.shownTexts(general)
        // The general tab shows the formatted valuation, description, sector, industry, country
        // and region.
        for (text in listOf("$ 21,000 mill.", "Banco Alhambra works in banks from Granada.", "Financials", "Banks", "Spain", "Europe")) {
            assertTrue(text, text in texts)
        }
        val companyMap = main.map(R.id.company_map)
        assertEquals(listOf("Banco Alhambra"), companyMap.markers.map { it.title })
        // The company map holds one marker for the company, at zoom 13, and its container is
        // shown.
        assertEquals(13f, companyMap.cameraPosition.zoom)
        assertTrue(run.waitUntil { detail.findViewById<View>(R.id.map_container).isShown })
    }

    @Test
    fun detailFailureShowsTheErrorAndGoesBack() {
        // The marker is used instead of the list, so the detail must be fetched from the backend,
        // which is stopped after the info window opens.
        val main = openCompanies()
        val map = main.map()
        assertTrue(run.waitUntil { map.markers.isNotEmpty() })
        // Sakura Robotics is not on the list's first page, so its detail is asked of the backend.
        val marker = map.markers.first { it.title == "Sakura Robotics" }
        marker.showInfoWindow()
        run.backend.stop()
        map.performInfoWindowClick(marker)
        assertTrue(run.waitUntil { main.shows(context.getString(R.string.default_error_message)) })
        // After the error the app returns to the companies screen instead of staying on an empty
        // detail.
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesFragment })
    }

    @Test
    fun favouriteIsAddedAndRemoved() {
        val main = openList()
        main.openDetail("Banco Alhambra")
        // The off icon is awaited first, as the detail learns the favourite state before the icon
        // is correct.
        assertTrue(run.waitUntil { main.menuIcon(R.id.fav_menu) == R.drawable.ic_fav_off })
        main.clickMenu(R.id.fav_menu)
        // Both the backend user's favourites and the toolbar icon must change; a second tap
        // reverts both.
        assertTrue(run.waitUntil { "c02" in ana.favoriteCompanies && main.menuIcon(R.id.fav_menu) == R.drawable.ic_fav_on })
        main.clickMenu(R.id.fav_menu)
        assertTrue(run.waitUntil { "c02" !in ana.favoriteCompanies && main.menuIcon(R.id.fav_menu) == R.drawable.ic_fav_off })
    }

    @Test
    fun unfavouritedCompanyLeavesTheFavouritesList() {
        // With only favourites shown the list holds the user's two favourite companies.
        val main = openList()
        val filter = main.openFilter()
        filter.findViewById<CheckBox>(R.id.companies_filter_favorites).isChecked = true
        filter.findViewById<Button>(R.id.companies_filter_confirm_button).performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesFragment && main.listNames() == listOf("Banque du Rhône", "Meseta Solar") })
        main.openDetail("Meseta Solar", position = 1)
        assertTrue(run.waitUntil { main.menuIcon(R.id.fav_menu) == R.drawable.ic_fav_on })
        main.clickMenu(R.id.fav_menu)
        assertTrue(run.waitUntil { "c01" !in ana.favoriteCompanies && main.menuIcon(R.id.fav_menu) == R.drawable.ic_fav_off })
        // Going back after removing a favourite must reload the favourites list, leaving one
        // company.
        main.onBackPressed()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesFragment && main.listNames() == listOf("Banque du Rhône") })
    }

    @Test
    fun favouriteFailureShowsTheErrorAndKeepsTheIcon() {
        val main = openList()
        main.openDetail("Banco Alhambra")
        assertTrue(run.waitUntil { main.menuIcon(R.id.fav_menu) == R.drawable.ic_fav_off })
        // With the backend stopped, the tap must show the error, keep the off icon and stay on the
        // detail.
        run.backend.stop()
        main.clickMenu(R.id.fav_menu)
        assertTrue(run.waitUntil { main.shows(context.getString(R.string.default_error_message)) })
        assertEquals(R.drawable.ic_fav_off, main.menuIcon(R.id.fav_menu))
        assertTrue(main.currentFragment() is CompaniesDetailFragment)
    }

    /** From Banco Alhambra's detail, picks Sakura Robotics in the selector's second box. */
    private fun MainActivity.selectToCompare(): Button {
        // The selector opens with the current company already in the first box and confirm
        // disabled until both boxes hold a company.
        openDetail("Banco Alhambra")
        clickMenu(R.id.comparator_menu)
        assertTrue(run.waitUntil { currentFragment() is CompaniesComparatorSelectorFragment })
        val selector = currentFragment()!!.requireView()
        val first = selector.findViewById<AutoCompleteTextView>(R.id.companies_comparator_first_input)
        val second = selector.findViewById<AutoCompleteTextView>(R.id.companies_comparator_second_input)
        val confirm = selector.findViewById<Button>(R.id.companies_comparator_confirm_button)
        assertTrue(run.waitUntil { first.text.toString() == "Banco Alhambra" })
        assertFalse(confirm.isEnabled)
        // Typing starts once every company is loaded, as a user waits for the loading screen.
        assertTrue(run.waitUntil { second.adapter.count == run.backend.companies.size })
        second.requestFocus()
        // A prefix narrows the suggestions to a single company; opening the drop-down, selecting
        // row 0 and performCompletion choose it the way a tap on the suggestion would.
        second.setText("Saku")
        fun suggestions() = (0 until second.adapter.count).map { second.adapter.getItem(it).toString() }
        assertTrue(run.waitUntil { suggestions() == listOf("Sakura Robotics") })
        second.showDropDown()
        assertTrue(run.waitUntil { second.isPopupShowing })
        second.listSelection = 0
        assertTrue(run.waitUntil { second.listSelection == 0 })
        second.performCompletion()
        // Confirm turns on only after the second company is chosen, and is returned for the caller
        // to tap or to tap after stopping the backend.
        assertTrue(run.waitUntil { confirm.isEnabled })
        return confirm
    }

    @Test
    fun compareTwoCompanies() {
        val main = openList()
        main.selectToCompare().performClick()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesComparatorFragment && main.shows("Sakura Robotics") })
        val comparator = main.currentFragment()!!.requireView()
        fun text(id: Int) = comparator.findViewById<TextView>(id).text.toString()
        assertEquals("Banco Alhambra", text(R.id.companies_comparator_name_1))
        // The first company is pending and the second compliant, with three breaches against none.
        assertEquals(context.getString(R.string.companies_detail_pending_label), text(R.id.compliant_label_1))
        assertEquals(context.getString(R.string.companies_detail_compliant_label), text(R.id.compliant_label_2))
        assertEquals(listOf("3", "0"), listOf(text(R.id.breaches_count_1), text(R.id.breaches_count_2)))
        // As in the detail, selected marks a pillar without breaches, so the first company's
        // dignity is unselected and the second's selected.
        assertEquals(listOf(false, true), listOf(R.id.pillar_dignity_1, R.id.pillar_dignity_2).map { comparator.findViewById<View>(it).isSelected })
        // Tapping a pillar opens a dialog showing that pillar's name and description from the
        // backend config.
        comparator.findViewById<View>(R.id.pillar_dignity_1).performClick()
        assertTrue(run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dignity = run.backend.config["dignity"] as Map<*, *>
        assertTrue(AppRun.shownTexts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf(dignity["name"], dignity["description"])))
        ShadowDialog.getLatestDialog().dismiss()

        // Expanding shows three pagers: pillar breaches, breaches by sector and compliance, each
        // with a page per company.
        comparator.findViewById<View>(R.id.expand_graphs_button).performClick()
        val pagers = listOf(R.id.pillar_breaches_graphs_container, R.id.breaches_sector_graphs_container, R.id.compliant_graphs_container)
            .map { comparator.findViewById<RecyclerView>(it) }
        assertTrue(run.waitUntil { pagers.all { it.isShown && it.findViewHolderForAdapterPosition(0) != null } })
        // Scrolls a pager to a page and waits for its holder before returning that page's view.
        fun page(pager: RecyclerView, position: Int): View {
            pager.scrollToPosition(position)
            assertTrue(run.waitUntil { pager.findViewHolderForAdapterPosition(position) != null })
            return pager.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun url(page: View, id: Int) = shadowOf(page.findViewById<WebView>(id)).lastLoadedUrl
        // Page 1 of each pager belongs to the second company, with its own chart addresses.
        assertEquals("Sakura Robotics", page(pagers[0], 1).findViewById<TextView>(R.id.pillar_graph_company_title).text.toString())
        assertEquals("https://api.example/charts/breach/40", url(page(pagers[1], 0), R.id.breaches_graph_content))
        assertEquals("https://api.example/charts/breach/20", url(page(pagers[1], 1), R.id.breaches_graph_content))
        assertEquals("https://api.example/charts/compliant/20", url(page(pagers[2], 1), R.id.compliant_graph_content))
        // Back closes the graphs first, then the comparator.
        main.onBackPressed()
        assertTrue(run.waitUntil { pagers.none { it.isShown } })
        assertTrue(main.currentFragment() is CompaniesComparatorFragment)
        main.onBackPressed()
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesComparatorSelectorFragment })
    }

    @Test
    fun comparatorFailureShowsTheErrorAndGoesBack() {
        val main = openList()
        val confirm = main.selectToCompare()
        // Sakura Robotics is not on the list's first page, so it is asked of the backend.
        run.backend.stop()
        confirm.performClick()
        assertTrue(run.waitUntil { main.shows(context.getString(R.string.default_error_message)) })
        // After the error the app stays on, or returns to, the selector.
        assertTrue(run.waitUntil { main.currentFragment() is CompaniesComparatorSelectorFragment })
    }

    @Test
    fun companyWithoutCoordinatesOrSectorHasNoMapAndNoGraphs() {
        (run.backend.companies.first { it["name"] == "Harbour Holdings" } as MutableMap<String, Any?>).run {
            remove("gics")
            remove("industry")
        }
        val main = openList()
        val search = main.findViewById<EditText>(R.id.companies_search_input)
        search.requestFocus()
        search.setText("Harbour")
        assertTrue(run.waitUntil { main.listNames() == listOf("Harbour Holdings") })
        main.openDetail("Harbour Holdings", position = 0)
        val detail = main.currentFragment()!!.requireView()
        assertTrue(run.waitUntil { detail.findViewById<View>(R.id.breaches_count).isShown })
        // Without sector data the detail must hide both the sector breaches graph and the
        // compliance graph while still showing the breaches count.
        assertFalse(detail.findViewById<View>(R.id.breaches_sector_graph).isShown || detail.findViewById<View>(R.id.compliant_graph).isShown)
        detail.findViewById<TabLayout>(R.id.companies_detail_tab_container).getTabAt(1)!!.select()
        assertTrue(run.waitUntil { detail.findViewById<View>(R.id.companies_detail_general_view).isShown })
        val companyMap = main.map(R.id.company_map)
        // settle gives the company map time to add a marker; none may appear, and the map
        // container must stay hidden.
        settle()
        assertEquals(emptyList<Any>(), companyMap.markers)
        assertFalse(detail.findViewById<View>(R.id.map_container).isShown)
    }
}
