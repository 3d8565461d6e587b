/*
 * Opens the main activity through an AppRun and exercises its navigation: the drawer header with
 * the user's name and avatar, the drawer entries that swap the shown section, the toolbar
 * navigation icon and the back key. Extension properties look up the drawer, its menu and the
 * toolbar button on each use. The tests poll with AppRun.waitUntil because fragment transactions,
 * the drawer slide and backend loads finish on later main-thread turns. Each test opens a fresh
 * main activity, and the run is stopped after it.
 */
package com.telnoto.altum

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.telnoto.altum.screen.common.base.currentFragment
import com.telnoto.altum.screen.companies.CompaniesFragment
import com.telnoto.altum.screen.countries.CountriesFragment
import com.telnoto.altum.screen.help.HelpFragment
import com.telnoto.altum.screen.home.HomeFragment
import com.telnoto.altum.screen.main.MainActivity
import com.telnoto.altum.screen.novelties.NoveltiesFragment
import com.telnoto.altum.screen.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main shell: the drawer menu with the user and the sections, the toolbar icon and back.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private val MainActivity.drawer get() = findViewById<DrawerLayout>(R.id.main_drawer)
    private val MainActivity.menu get() = findViewById<View>(R.id.main_menu_container)
    private val MainActivity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
    /**
     * The toolbar's navigation button is its only ImageButton child. single() fails the test if
     * there is none or more than one.
     */
    private val MainActivity.toolbarButton
        get() = (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single()
    /**
     * The drawable resource the navigation icon was built from, which lets a test tell the menu
     * icon from the back chevron.
     */
    private val MainActivity.toolbarIcon get() = shadowOf(toolbar.navigationIcon).createdFromResId

    /** Lets the drawer slide to rest, stepping its animation as the frames a device draws do. */
    private fun MainActivity.drawerRests(open: Boolean) =
        run.waitUntil { drawer.computeScroll(); drawer.isDrawerOpen(menu) == open && drawer.isDrawerVisible(menu) == open }

    /** Opens the drawer as a swipe from the edge does. */
    private fun MainActivity.swipeDrawerOpen() {
        drawer.openDrawer(GravityCompat.START)
        assertTrue(drawerRests(open = true))
    }

    /**
     * True once the fragment that currentFragment returns is of the given class.
     */
    private fun MainActivity.shows(section: Class<out Fragment>) = run.waitUntil { section.isInstance(currentFragment()) }

    /** The model of the image Glide was last asked to put in [id]. */
    private fun MainActivity.image(id: Int) = findViewById<ImageView>(id)
        .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.toString()
        ?.substringAfter("[model=")?.substringBefore(", transcodeClass")

    @Test
    fun menuShowsTheUserAndEachEntryOpensItsSectionAndCloses() {
        val main = run.openMain()
        assertTrue(run.waitUntil { main.findViewById<TextView>(R.id.menu_user_name).text.toString() == "Ana García" })
        // Avatar paths resolve against the server root: the API base URL loses its trailing api/
        // segment and the stored relative path is appended.
        assertEquals(run.backend.baseUrl!!.removeSuffix("api/") + "files/avatars/a1.png", main.image(R.id.menu_user_image))
        // Each entry is reached by opening the drawer first, then checked both for the section it
        // shows and for the drawer sliding shut.
        listOf(
            R.id.menu_profile_button to ProfileFragment::class.java,
            R.id.menu_companies_button to CompaniesFragment::class.java,
            R.id.menu_countries_button to CountriesFragment::class.java,
            R.id.menu_novelties_button to NoveltiesFragment::class.java,
            R.id.menu_help_button to HelpFragment::class.java,
            R.id.menu_home_button to HomeFragment::class.java,
        ).forEach { (button, section) ->
            main.swipeDrawerOpen()
            main.findViewById<View>(button).performClick()
            // The section name is the assertion message, so a failure tells which entry broke.
            assertTrue(section.simpleName, main.shows(section))
            assertTrue(section.simpleName, main.drawerRests(open = false))
        }
        // Home is the last entry. Returning to it leaves no back-stack entries, so the sections
        // opened before it did not pile up.
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun menuShowsTheEmailWhenTheNameIsEmpty() {
        val ana = run.backend.users.first { it.email == "ana@example.com" }
        // Blanking the name and surname before the main activity opens makes the menu header fall
        // back to the account email.
        ana.personalData = ana.personalData + mapOf("name" to "", "surname" to "")
        val main = run.openMain()
        assertTrue(run.waitUntil { main.findViewById<TextView>(R.id.menu_user_name).text.toString() == "ana@example.com" })
    }

    @Test
    fun openingTheSectionShownDoesNothing() {
        val main = run.openMain()
        val home = main.currentFragment()
        main.findViewById<View>(R.id.menu_home_button).performClick()
        // Runs every pending main-thread task, so any transaction the click posted has committed
        // before the identity check.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(home, main.currentFragment())
        main.findViewById<View>(R.id.menu_companies_button).performClick()
        assertTrue(main.shows(CompaniesFragment::class.java))
        val companies = main.currentFragment()
        main.findViewById<View>(R.id.menu_companies_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(companies, main.currentFragment())
        // Opening companies added one entry; clicking it again added none.
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun toolbarIconTogglesTheDrawerAtTheRootAndGoesBackInASection() {
        val main = run.openMain()
        // At the root the icon is the menu icon and toggles the drawer. Inside a section it
        // becomes the chevron and navigates back to home.
        assertEquals(R.drawable.ic_menu, main.toolbarIcon)
        main.toolbarButton.performClick()
        assertTrue(main.drawerRests(open = true))
        main.toolbarButton.performClick()
        assertTrue(main.drawerRests(open = false))
        main.findViewById<View>(R.id.menu_countries_button).performClick()
        assertTrue(main.shows(CountriesFragment::class.java))
        assertEquals(R.drawable.ic_chevron_left, main.toolbarIcon)
        main.toolbarButton.performClick()
        assertTrue(main.shows(HomeFragment::class.java))
        assertEquals(R.drawable.ic_menu, main.toolbarIcon)
    }

    @Test
    fun backClosesAnOpenDrawerFirst() {
        val main = run.openMain()
        main.findViewById<View>(R.id.menu_help_button).performClick()
        assertTrue(main.shows(HelpFragment::class.java))
        main.swipeDrawerOpen()
        // The first back only closes the drawer and keeps the section; the second back pops to
        // home.
        main.onBackPressed()
        assertTrue(main.drawerRests(open = false))
        assertTrue(main.currentFragment() is HelpFragment)
        main.onBackPressed()
        assertTrue(main.shows(HomeFragment::class.java))
    }
}
