/*
 * Tests the profile section end to end: showing and editing the user's data, the notification
 * boxes, choosing an avatar or uploading a photo, the invoices tab, and logging out or deleting
 * the account. Each test opens the profile through an AppRun and acts on views, dialogs and
 * started activities under Robolectric. It then checks both the screen and the state the test
 * backend keeps for the signed-in user. Being signed in is read from the app's shared preferences:
 * the session_persistence key must be gone after a logout or delete and present otherwise.
 */
package com.telnoto.altum

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.telnoto.altum.backend.BackendUser
import com.telnoto.altum.screen.common.base.currentFragment
import com.telnoto.altum.screen.main.MainActivity
import com.telnoto.altum.screen.profile.ProfileFragment
import com.telnoto.altum.screen.profile.avatar.SelectAvatarFragment
import com.telnoto.altum.screen.splash.SplashActivity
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val run = AppRun()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Reads the app's preferences file in private mode (0) so the tests can check whether a
     * session is stored.
     */
    private val preferences = context.getSharedPreferences("com.telnoto.altum.sharedPreferences", 0)
    /**
     * A getter, so the user is found anew on each use. The empty-invoices test replaces every user
     * object, and a stored reference would then point at the old one.
     */
    private val ana get() = run.backend.users.first { it.email == "ana@example.com" }

    @After
    fun stop() = run.stop()

    /**
     * Profile inputs in the order the display test reads them and the edit test fills them; this
     * order must stay matched to both value lists.
     */
    private val fields = listOf(
        R.id.profile_name, R.id.profile_surname, R.id.profile_phone, R.id.profile_document, R.id.profile_company,
        R.id.profile_address, R.id.profile_address2, R.id.profile_city, R.id.profile_code, R.id.profile_state,
        R.id.profile_country
    )

    private fun openProfile(): MainActivity = run.openSection(R.id.menu_profile_button, ProfileFragment::class)
        .also { main -> assertTrue(run.waitUntil { main.text(R.id.profile_email).isNotEmpty() }) }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * True when the text appears among the texts shown in the activity's window.
     */
    private fun MainActivity.shows(text: String) = text in AppRun.shownTexts(window.decorView)

    private fun MainActivity.shows(text: Int) = shows(getString(text))

    /** The image an image view was last asked to load. */
    private fun MainActivity.image(id: Int) = findViewById<ImageView>(id)
        .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.toString()
        ?.substringAfter("[model=")?.substringBefore(", transcodeClass")

    /** Lets more than the half second pass in which the app ignores a second click on a button. */
    private fun pauseBetweenClicks() = System.currentTimeMillis().let { start -> run.waitUntil { System.currentTimeMillis() - start > 600 } }

    private fun confirmDialog(primary: Boolean = true) {
        // Waits for the latest dialog to show, then clicks the primary or secondary button of its
        // alert layout.
        assertTrue(run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(if (primary) R.id.alert_primary_button else R.id.alert_secondary_button)
            .performClick()
    }

    private fun RecyclerView.row(position: Int): View {
        // Measuring and laying out the list at a fixed 1000 by 20 000 pixels gives every row a
        // view holder without scrolling, so any position can be read at once.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 20_000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun profileShowsTheUsersData() {
        // Sets the backend data before opening so the screen loads it. Street and number fill the
        // two address inputs, and the postal code fills the code input.
        ana.personalData = mapOf(
            "name" to "Ana", "surname" to "García", "phone" to "600", "billing" to mapOf(
                "document" to "12Z", "company" to "Ana SL", "address" to mapOf(
                    "street" to "Mayor", "number" to "5", "city" to "Madrid", "postalCode" to "28013",
                    "state" to "Comunidad", "country" to "Spain"
                )
            )
        )
        val main = openProfile()
        assertEquals("ana@example.com", main.text(R.id.profile_email))
        assertEquals(
            listOf("Ana", "García", "600", "12Z", "Ana SL", "Mayor", "5", "Madrid", "28013", "Comunidad", "Spain"),
            fields.map { main.text(it) }
        )
        assertEquals(
            listOf(true, false, true),
            listOf(R.id.profile_fav_companies_checkbox, R.id.profile_new_companies_checkbox, R.id.profile_new_novelties_checkbox)
                .map { main.findViewById<CheckBox>(it).isChecked }
        )
        // Avatar paths resolve against the server root, which is the API base URL without its api/
        // suffix.
        assertEquals(run.backend.baseUrl!!.removeSuffix("api/") + "files/avatars/a1.png", main.image(R.id.profile_image))
        // Inputs stay read-only until edit mode is entered.
        assertFalse(main.findViewById<EditText>(R.id.profile_name).isEnabled)
    }

    @Test
    fun editingAndSavingSendsEveryFieldInItsPlace() {
        val main = openProfile()
        main.click(R.id.profile_edit_button)
        // In edit mode the same button reads as save.
        assertTrue(run.waitUntil { main.text(R.id.profile_edit_button) == main.getString(R.string.profile_save_button) })
        // The first value carries a trailing space, which the saved data drops.
        val values = listOf("Eva ", "Ruiz", "611", "99X", "Eva SA", "Sol", "7", "Sevilla", "41001", "Andalucía", "España")
        fields.zip(values).forEach { (id, value) ->
            assertTrue(main.findViewById<EditText>(id).isEnabled)
            main.findViewById<EditText>(id).setText(value)
        }
        // Without the pause, the save click would fall within the window in which the app ignores
        // a repeated click.
        pauseBetweenClicks()
        main.click(R.id.profile_edit_button)
        assertTrue(run.waitUntil { main.text(R.id.profile_edit_button) == main.getString(R.string.profile_edit_button) })
        // The saved data nests the document and company under billing and the address inputs under
        // billing.address. Address maps to street, address2 to number and code to postalCode.
        assertEquals(
            mapOf(
                "name" to "Eva", "surname" to "Ruiz", "phone" to "611", "billing" to mapOf(
                    "document" to "99X", "company" to "Eva SA", "address" to mapOf(
                        "street" to "Sol", "number" to "7", "city" to "Sevilla", "postalCode" to "41001",
                        "state" to "Andalucía", "country" to "España"
                    )
                )
            ),
            ana.personalData
        )
        assertFalse(main.findViewById<EditText>(R.id.profile_name).isEnabled)
        // The drawer header picks up the new name and surname joined by a space, while both images
        // keep the unchanged avatar.
        assertTrue(run.waitUntil { main.text(R.id.menu_user_name) == "Eva Ruiz" })
        val avatar = run.backend.baseUrl!!.removeSuffix("api/") + "files/avatars/a1.png"
        assertEquals(listOf(avatar, avatar), listOf(main.image(R.id.profile_image), main.image(R.id.menu_user_image)))
    }

    @Test
    fun backWhileEditingLeavesEditModeUnsaved() {
        val main = openProfile()
        main.click(R.id.profile_edit_button)
        assertTrue(run.waitUntil { main.findViewById<EditText>(R.id.profile_name).isEnabled })
        main.findViewById<EditText>(R.id.profile_name).setText("Eva")
        // Back in edit mode only leaves it: the inputs lock again, the profile stays, the button
        // reads edit again and the backend keeps the old name.
        main.onBackPressed()
        assertTrue(run.waitUntil { !main.findViewById<EditText>(R.id.profile_name).isEnabled })
        assertTrue(main.currentFragment() is ProfileFragment)
        assertEquals(main.getString(R.string.profile_edit_button), main.text(R.id.profile_edit_button))
        assertEquals("Ana", ana.personalData["name"])
    }

    @Test
    fun eachNotificationBoxIsSavedAsItChanges() {
        val main = openProfile()
        // Each click is saved on its own. The first box goes from checked to unchecked, the second
        // from unchecked to checked, and the third to unchecked.
        main.click(R.id.profile_fav_companies_checkbox)
        assertTrue(run.waitUntil { ana.config["favoriteCompaniesNotifications"] == false })
        main.click(R.id.profile_new_companies_checkbox)
        assertTrue(run.waitUntil { ana.config["newCompaniesNotifications"] == true })
        main.click(R.id.profile_new_novelties_checkbox)
        assertTrue(run.waitUntil { ana.config["newNoveltiesNotifications"] == false })
        // Checks that the later saves did not undo the earlier ones.
        assertEquals(listOf(false, true), listOf("favoriteCompaniesNotifications", "newCompaniesNotifications").map { ana.config[it] })
    }

    @Test
    fun avatarChosenFromTheListIsSelectedAndShown() {
        val main = openProfile()
        main.click(R.id.profile_avatar_button)
        val list = { main.findViewById<RecyclerView>(R.id.select_avatar_container) }
        // Six rows, with the avatar names in rows 1 to 4.
        assertTrue(run.waitUntil { main.currentFragment() is SelectAvatarFragment && list()?.adapter?.itemCount == 6 })
        assertEquals(listOf("Owl", "Fox", "Bear", "Heron"), (1..4).map { list().row(it).findViewById<TextView>(R.id.select_avatar_name).text.toString() })
        // Clicking the second avatar's name selects it. Clicking row 5 then applies the choice,
        // which saves the avatar path, shows the changed message and returns to the profile.
        list().row(2).findViewById<View>(R.id.select_avatar_name).performClick()
        list().row(5).performClick()
        assertTrue(run.waitUntil { main.shows(R.string.photo_changed_message) })
        assertEquals("files/avatars/a2.png", ana.avatar)
        assertTrue(main.currentFragment() is ProfileFragment)
        val fox = run.backend.baseUrl!!.removeSuffix("api/") + "files/avatars/a2.png"
        // Both the header image and the profile image switch to the new avatar's URL.
        assertTrue(run.waitUntil { main.image(R.id.menu_user_image) == fox && main.image(R.id.profile_image) == fox })
    }

    @Test
    fun backFromTheAvatarListChangesNothing() {
        val main = openProfile()
        main.click(R.id.profile_avatar_button)
        assertTrue(run.waitUntil { main.currentFragment() is SelectAvatarFragment })
        main.onBackPressed()
        assertTrue(run.waitUntil { main.currentFragment() is ProfileFragment })
        // The wait's result is ignored: it only gives a message time to appear, and the next line
        // asserts that none did.
        run.waitUntil { main.shows(R.string.photo_changed_message) || main.shows(R.string.default_error_message) }
        assertFalse(main.shows(R.string.photo_changed_message) || main.shows(R.string.default_error_message))
        assertEquals("files/avatars/a1.png", ana.avatar)
    }

    /** Clicks the photo button and returns the picker's intent, as the app started it. */
    private fun MainActivity.openPicker(): Intent {
        click(R.id.profile_photo_button)
        // The picker is started for a result, so its intent is read from the for-result queue.
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        return started.intent
    }

    @Test
    fun photoPickedAfterACancelShowsAtOnceAndIsSentOnce() {
        val main = openProfile()
        // A cancelled pick comes first; the pause keeps the second click on the photo button from
        // being ignored.
        shadowOf(main).receiveResult(main.openPicker(), Activity.RESULT_CANCELED, null)
        pauseBetweenClicks()
        val picker = main.openPicker()
        // A temporary .png file holding three bytes is the picked photo; deleteOnExit removes it
        // when the JVM ends.
        val photo = File.createTempFile("photo", ".png").apply { deleteOnExit(); writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = Uri.fromFile(photo)
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        // Asserted without waiting: the picked URI is set on the image at once, before the upload
        // ends.
        assertEquals(uri.toString(), main.image(R.id.profile_image))
        assertTrue(run.waitUntil { main.shows(R.string.photo_changed_message) })
        // Uploads are keyed by the avatar path the backend stored. There must be exactly one, with
        // the image/png type and the same three bytes.
        val (type, bytes) = run.backend.uploads.getValue(ana.avatar!!)
        assertEquals(1, run.backend.uploads.size)
        assertEquals("image/png", type)
        assertEquals(listOf<Byte>(1, 2, 3), bytes.toList())
    }

    @Test
    fun pickerErrorShowsTheErrorAndCancelChangesNothing() {
        val main = openProfile()
        shadowOf(main).receiveResult(main.openPicker(), Activity.RESULT_CANCELED, null)
        // A wait whose result is ignored; it gives a message the chance to appear after the
        // cancel.
        run.waitUntil { main.shows(R.string.photo_changed_message) || main.shows(R.string.default_error_message) }
        assertFalse(main.shows(R.string.photo_changed_message) || main.shows(R.string.default_error_message))
        assertEquals("files/avatars/a1.png", ana.avatar)
        // A result code other than OK, carrying an imagepicker.error extra, counts as a failed
        // pick: the error shows and nothing is uploaded.
        shadowOf(main).receiveResult(main.openPicker(), 64, Intent().putExtra("imagepicker.error", "No camera"))
        assertTrue(run.waitUntil { main.shows(R.string.default_error_message) })
        assertTrue(run.backend.uploads.isEmpty())
    }

    @Test
    fun invoicesTabListsTheInvoicesAndOpensADownload() {
        val main = openProfile()
        // The second tab shows the invoices list.
        main.findViewById<TabLayout>(R.id.profile_tab_container).getTabAt(1)!!.view.performClick()
        val list = main.findViewById<RecyclerView>(R.id.profile_invoices_list)
        assertTrue(run.waitUntil { list.isShown && list.adapter!!.itemCount == 3 })
        assertFalse(main.findViewById<View>(R.id.profile_invoices_empty_label).isShown)
        // The second invoice's row shows the amount with a comma decimal and a non-breaking space
        // before the euro sign, and the date as day/month/year.
        val row = list.row(1)
        assertEquals(
            listOf("Annual subscription 2024", "109,00\u00A0€", "01/02/2024"),
            listOf(R.id.invoice_title, R.id.invoice_amount, R.id.invoice_date).map { row.findViewById<TextView>(it).text.toString() }
        )
        // Download starts a view intent for the invoice file under the server root.
        row.findViewById<View>(R.id.invoice_download_button).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(run.backend.baseUrl!!.removeSuffix("api/") + "files/invoices/i2.pdf", opened.dataString)
    }

    @Test
    fun invoicesTabShowsTheEmptyLabelWithoutInvoices() {
        // Every user is rebuilt with the same fields except an empty last argument, which leaves
        // the tab no invoices to list.
        run.backend.users.replaceAll {
            with(it) { BackendUser(id, email, password, subscribed, avatar, config, personalData, favoriteCompanies, favoriteCountries, emptyList()) }
        }
        val main = openProfile()
        main.findViewById<TabLayout>(R.id.profile_tab_container).getTabAt(1)!!.view.performClick()
        assertTrue(run.waitUntil { main.findViewById<View>(R.id.profile_invoices_empty_label).isShown })
    }

    @Test
    fun logoutLeavesPushDeletesTheTokenClearsTheSessionAndRestarts() {
        val main = openProfile()
        // Waits until the app has registered a push token for the user, so that its deletion can
        // be checked.
        assertTrue(run.waitUntil { ana.pushTokens.isNotEmpty() })
        assertTrue(FirebaseMessaging.getInstance().topics.isNotEmpty())
        main.click(R.id.profile_logout_button)
        confirmDialog()
        val started = mutableListOf<String>()
        // Each poll adds what startedActivities reports for the activity, and the wait ends once
        // anything was started.
        assertTrue(run.waitUntil { started.addAll(run.startedActivities(main)); started.isNotEmpty() })
        assertEquals(listOf(SplashActivity::class.java.name), started)
        // Logout removes the token from the backend, leaves every topic and drops the stored
        // session.
        assertTrue(ana.pushTokens.isEmpty())
        assertTrue(FirebaseMessaging.getInstance().topics.isEmpty())
        assertFalse(preferences.contains("session_persistence"))
    }

    @Test
    fun deleteRemovesTheProfileClearsTheSessionAndRestarts() {
        val main = openProfile()
        main.click(R.id.profile_delete_button)
        confirmDialog()
        val started = mutableListOf<String>()
        assertTrue(run.waitUntil { started.addAll(run.startedActivities(main)); started.isNotEmpty() })
        assertEquals(listOf(SplashActivity::class.java.name), started)
        // Delete removes the user from the backend, leaves every topic and drops the stored
        // session.
        assertTrue(run.backend.users.none { it.email == "ana@example.com" })
        assertTrue(FirebaseMessaging.getInstance().topics.isEmpty())
        assertFalse(preferences.contains("session_persistence"))
    }

    @Test
    fun failedDeleteShowsTheErrorAndKeepsTheUserSignedIn() {
        val main = openProfile()
        // With the backend stopped, the delete request fails.
        run.backend.stop()
        main.click(R.id.profile_delete_button)
        confirmDialog()
        assertTrue(run.waitUntil { main.shows(R.string.default_error_message) })
        // The session stays, nothing restarts and the profile is still shown.
        assertTrue(preferences.contains("session_persistence"))
        assertEquals(emptyList<String>(), run.startedActivities(main))
        assertTrue(main.currentFragment() is ProfileFragment)
    }

    @Test
    fun decliningLogoutOrDeleteKeepsTheUserSignedIn() {
        val main = openProfile()
        main.click(R.id.profile_logout_button)
        confirmDialog(primary = false)
        // Waits for the first dialog to close, so that confirmDialog finds the second dialog as
        // the latest one.
        run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        main.click(R.id.profile_delete_button)
        confirmDialog(primary = false)
        val started = mutableListOf<String>()
        // A wait for any start whose result is ignored; none is expected.
        run.waitUntil { started.addAll(run.startedActivities(main)); started.isNotEmpty() }
        assertEquals(emptyList<String>(), started)
        assertTrue(run.backend.users.any { it.email == "ana@example.com" })
        assertTrue(preferences.contains("session_persistence"))
    }
}
