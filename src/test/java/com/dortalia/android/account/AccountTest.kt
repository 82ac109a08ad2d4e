/*
 * Robolectric tests of the account menu, profile editing, get-in-touch pages and feedback form,
 * driven through real screens against the test server. Each test resets the server and the stored
 * preferences, then signs in through the email login or continues as guest. It then opens the
 * account page from MainActivity's menu and taps through it. Started activities are read back as
 * intents with nextStarted, in start order, and snackbar texts are caught by watching views added
 * to the activity's content.
 */
package com.dortalia.android.account

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.dortalia.android.R
import com.dortalia.android.TestServer
import com.dortalia.android.launch
import com.dortalia.android.network.ApiClient
import com.dortalia.android.nextStarted
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.ui.user.LoginActivity
import com.dortalia.android.ui.user.LoginEmailActivity
import com.dortalia.android.ui.user.ProfileActivity
import com.dortalia.android.ui.user.SignupActivity
import com.dortalia.android.utils.Prefs
import com.dortalia.android.viewmodel.GeneralDetailViewModel
import com.dortalia.android.viewmodel.UserViewModel
import com.dortalia.android.waitUntil
import com.dortalia.android.withApiUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Getters, so each use reads the application and Prefs instance current at the moment of the
     * call.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = Prefs.getInstance(app)
    /**
     * Every button the menu can show; filtering it by isShown gives the visible ones in this
     * order.
     */
    private val menu = intArrayOf(R.id.createAccountButton, R.id.editButton, R.id.logoutButton,
        R.id.deleteAccountButton, R.id.schoolsButton, R.id.createTrailButton)

    @Before
    fun fresh() {
        TestServer.fresh()
        // Clearing preferences removes a user signed in by an earlier test.
        prefs.clearPrefs()
    }

    @Test
    fun guestSeesOnlyCreateAccountWhichSignsOutIntoSignUp() {
        launch(LoginActivity::class.java).findViewById<View>(R.id.btnGuestAccount).performClick()
        // Consumes the MainActivity start, so the next reads come from the menu.
        nextStarted()
        val main = openAccount()
        assertEquals(listOf(R.id.createAccountButton), menu.filter { main.findViewById<View>(it).isShown })
        main.tap(R.id.createAccountButton)
        assertNull(prefs.user)
        assertEquals(SignupActivity::class.java.name, nextStarted().component!!.className)
        // Create account signs the guest out, then starts sign-up and the login screen, in that
        // order.
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun signedInUserSeesTheAccountMenuAndLogsOut() {
        val main = openAccount(SAM)
        assertEquals(listOf(R.id.editButton, R.id.logoutButton, R.id.deleteAccountButton, R.id.schoolsButton),
            menu.filter { main.findViewById<View>(it).isShown })
        assertEquals("v4.0.56 (214)", main.findViewById<TextView>(R.id.tvBuildNumber).text.toString())
        main.tap(R.id.privacyPolicyButton)
        assertEquals("https://trails.example/privacy-policy-2", nextStarted().dataString)
        main.tap(R.id.logoutButton)
        assertNull(prefs.user)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun deletingTheAccountAfterConfirmingRemovesItAndLogsOut() {
        openAccount(SAM).tap(R.id.deleteAccountButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertNull(prefs.user)
        val login = hashMapOf("email" to SAM, "password" to "password1")
        // Signing in again with the old credentials through the API must fail, showing the account
        // is gone on the server and not only locally.
        assertFalse(ApiClient().provideApiClient(app).apiSignIn(login).blockingFirst().isSuccess)
    }

    @Test
    fun editedProfileSavedFromTheMenuStoresTheReturnedUser() {
        val profile = openProfile()
        profile.findViewById<EditText>(R.id.etPostcode).setText("S1 1AA")
        // The last entries are a year 14 years back and Rather not say, as the assertions below
        // expect.
        pickLast(profile.findViewById(R.id.etYear))
        pickLast(profile.findViewById(R.id.etGender))
        shadowOf(profile).clickMenuItem(R.id.save)
        // Waiting for the screen to finish gives the save time to return and store the user.
        waitUntil { profile.isFinishing }
        val year = Calendar.getInstance()[Calendar.YEAR] - 14
        // Date of birth is stored as seconds since the epoch at midnight on the first of January,
        // in the default time zone: the parse's milliseconds divided by 1000.
        val dob = SimpleDateFormat("dd/MM/yyyy").parse("01/01/$year")!!.time / 1000
        val user = prefs.user!!
        assertEquals(listOf("S1 1AA", "$dob", "Rather not say"), listOf(user.postcode, user.dateOfBirth, user.gender))
    }

    @Test
    fun editedEmailIsSavedWithTheProfile() {
        val profile = openProfile()
        profile.findViewById<EditText>(R.id.etEmail).setText("sam.new@trails.example")
        shadowOf(profile).clickMenuItem(R.id.save)
        waitUntil { profile.isFinishing }
        assertEquals("sam.new@trails.example", prefs.user!!.email)
    }

    @Test
    fun aFailedRequestWithoutAMessageShowsTheGeneralError() {
        // IOException() carries no message, so both models fall back to the general error string.
        val user = UserViewModel(app).apply { handleError(IOException()) }
        val link = GeneralDetailViewModel(app).apply { handleError(IOException()) }
        val error = app.getString(R.string.error)
        assertEquals(listOf(error, error), listOf(user, link).map { it.baseExtras.value!!.apiError })
    }

    @Test
    fun refusedSaveFromTheUnsavedChangesDialogShowsTheServersMessage() {
        val profile = openProfile()
        // Registered before anything happens, so the refusal's snackbar is caught when it is
        // added.
        val shown = shown(profile)
        // The email belongs to another account, so the server refuses the update.
        profile.findViewById<EditText>(R.id.etEmail).setText("admin@trails.example")
        profile.findViewById<EditText>(R.id.etPostcode).setText("S1 1AA")
        // Pressing back with unsaved edits opens a dialog, and its positive button saves.
        profile.onBackPressed()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server's refusal message must reach the screen.
        waitUntil { "The email has already been taken." in shown }
        assertFalse(profile.isFinishing)
    }

    @Test
    fun getInTouchOpensEmailsContactsAndFeedback() {
        val main = openAccount(SAM)
        main.tap(R.id.getInTouchButton)
        // Both buttons start a SENDTO to the same mail address; substringBefore drops any query,
        // such as a subject.
        for (button in listOf(R.id.addButton, R.id.helpButton)) {
            main.tap(button)
            val mail = nextStarted()
            assertEquals("${Intent.ACTION_SENDTO} mailto:feedback@studio.example", "${mail.action} ${mail.dataString!!.substringBefore('?')}")
        }
        main.tap(R.id.contactsButton)
        // Pages open asynchronously, so each wait is for a button of that page to exist.
        waitUntil { main.findViewById<View>(R.id.webButton) != null }
        main.onBackPressed()
        main.tap(R.id.feedbackButton)
        waitUntil { main.findViewById<View>(R.id.sendButton) != null }
    }

    @Test
    fun contactsOpenTheWebsiteDialerAndEmail() {
        val main = openAccount(SAM)
        main.tap(R.id.getInTouchButton)
        main.tap(R.id.contactsButton)
        // Each tap is followed by reading the intent it started, so the list follows button order.
        val opened = listOf(R.id.webButton, R.id.phoneButton, R.id.emailButton).map {
            main.tap(it)
            nextStarted().let { i -> "${i.action} ${i.dataString}" }
        }
        assertEquals(listOf("android.intent.action.VIEW https://www.trails.example", "android.intent.action.DIAL tel:01000000000",
            "android.intent.action.SENDTO mailto:feedback@trails.example?subject=Feedback"), opened)
    }

    @Test
    fun sendingFeedbackPostsItAndShowsTheAlert() {
        val main = openFeedback()
        val send = main.findViewById<View>(R.id.sendButton)
        main.findViewById<EditText>(R.id.name).setText("Sam")
        main.findViewById<EditText>(R.id.contact).setText(SAM)
        // Send stays disabled while the feedback text is empty, even with the name and contact
        // filled in.
        assertFalse(send.isEnabled)
        main.findViewById<EditText>(R.id.feedback).setText("Lovely trails")
        // Enabling can come after the text change, hence the wait.
        waitUntil { send.isEnabled }
        send.performClick()
        // The answer comes back on another thread, so the test waits until the latest dialog is
        // the framework alert.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val alert = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog)
        assertEquals("Success Feedback sent", "${alert.title} ${alert.message}")
    }

    @Test
    fun feedbackThatFailsToSendShowsTheErrorAndHidesTheProgress() {
        val main = openFeedback()
        val shown = shown(main)
        listOf(R.id.name to "Sam", R.id.contact to SAM, R.id.feedback to "Lovely trails")
            .forEach { (id, text) -> main.findViewById<EditText>(id).setText(text) }
        val send = main.findViewById<View>(R.id.sendButton)
        waitUntil { send.isEnabled }
        // Only the click runs under the changed address, which the server answers with 404. The
        // progress dialog shown by the send is captured right after.
        withApiUrl({ it + "gone/" }) { send.performClick() }
        val progress = ShadowDialog.getLatestDialog()
        // Both must hold together: the progress dialog hidden and a shown text mentioning 404.
        waitUntil { !progress.isShowing && shown.any { "404" in it } }
    }

    /** Waits for the view to be there, then taps it. */
    private fun Activity.tap(id: Int) {
        waitUntil { findViewById<View>(id) != null }
        findViewById<View>(id).performClick()
    }

    /**
     * Signs in through the email form with the shared test password, then consumes the activity
     * that sign-in starts.
     */
    private fun signIn(email: String) {
        val login = launch(LoginEmailActivity::class.java)
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText("password1")
        login.findViewById<View>(R.id.btnSignIn).performClick()
        nextStarted()
    }

    /**
     * With no email, nobody is signed in here, so the page shows whatever user Prefs holds.
     * editButton exists even when hidden, so the wait also works for guests.
     */
    private fun openAccount(email: String? = null): MainActivity {
        email?.let { signIn(it) }
        val main = launch(MainActivity::class.java)
        shadowOf(main).clickMenuItem(R.id.accountButton)
        waitUntil { main.findViewById<View>(R.id.editButton) != null }
        return main
    }

    private fun openProfile(): ProfileActivity {
        openAccount(SAM).tap(R.id.editButton)
        // Launched from the started intent, so the profile gets what the account page passed to
        // it.
        return launch(ProfileActivity::class.java, nextStarted())
    }

    /** Opens the field's wheel, drags it to its last item and selects it. */
    private fun pickLast(field: View) {
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<WheelView>(R.id.recyclerView)
        // Actions 0, 2 and 1 are down, move and up: a drag of a million pixels upward, far beyond
        // the wheel's length.
        for ((action, y) in listOf(0 to 1e6f, 2 to 0f, 1 to 0f)) {
            wheel.onTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 0f, y, 0))
        }
        dialog.findViewById<View>(R.id.btnSelect).performClick()
    }

    /** Signs in and opens the feedback form from Get in touch. */
    private fun openFeedback() = openAccount(SAM).also { main ->
        main.tap(R.id.getInTouchButton)
        main.tap(R.id.feedbackButton)
        waitUntil { main.findViewById<View>(R.id.sendButton) != null }
    }

    /** Texts of the views added to the activity's content from now on, such as snackbars. */
    private fun shown(activity: Activity) = mutableListOf<String>().also { shown ->
        activity.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { shown += texts(child) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

    /**
     * Unlike a visibility check, this keeps hidden and blank texts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /**
         * Sign-in email of the account the test server accepts with password1; it is also used as
         * the feedback contact.
         */
        const val SAM = "sam@trails.example"
    }
}
