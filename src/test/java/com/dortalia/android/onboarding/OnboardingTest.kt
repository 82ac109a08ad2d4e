/*
 * Walks a fresh install through the splash, terms, introduction, location permission, sign-up,
 * level choice and email sign-in under Robolectric. freshInstall runs before and after every test:
 * it resets the server, clears Prefs and marks the introduction not done, so each test starts with
 * no user and no AR result. Each step taps a view, then opened reads the next launched intent and
 * checks its target class, and that screen is launched for the following step. Snackbar messages
 * are caught by listening for views added to the content frame. Where screens wait on timers, the
 * main looper is advanced by fixed amounts.
 */
package com.dortalia.android.onboarding

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.dortalia.android.R
import com.dortalia.android.TestServer
import com.dortalia.android.answerPermissionRequest
import com.dortalia.android.launch
import com.dortalia.android.model.User
import com.dortalia.android.nextStarted
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.ui.SplashActivity
import com.dortalia.android.ui.introduction.GetStartedActivity
import com.dortalia.android.ui.introduction.IntroductionActivity
import com.dortalia.android.ui.introduction.TermsActivity
import com.dortalia.android.ui.user.LevelActivity
import com.dortalia.android.ui.user.LoginActivity
import com.dortalia.android.ui.user.LoginEmailActivity
import com.dortalia.android.ui.user.SignupActivity
import com.dortalia.android.utils.Prefs
import com.dortalia.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Getters, so every use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = Prefs.getInstance(app)

    @Before
    @After
    fun freshInstall() {
        TestServer.fresh()
        prefs.clearPrefs()
        // The flag is set false after clearing, so the splash treats the next launch as a first
        // one.
        prefs.isIntroductionCompleted = false
    }

    @Test
    fun firstLaunchCachesNoArAndTermsLeadToTheIntroduction() {
        val splash = launch(SplashActivity::class.java)
        // Advancing the clock lets the splash finish its AR check.
        idle(1000)
        assertTrue(prefs.arChecked)
        assertFalse(prefs.arSupported)
        // On a first launch the splash waits for Get started instead of moving on by itself.
        assertNull(shadowOf(app).nextStartedActivity)
        click(splash, R.id.tvGetStarted)
        val terms = launch(TermsActivity::class.java, opened(TermsActivity::class.java))
        click(terms, R.id.tvTerms)
        // The terms link opens a document whose path ends in _terms.pdf.
        assertTrue(nextStarted().data.toString().endsWith("_terms.pdf"))
        click(terms, R.id.tvAccept)
        opened(IntroductionActivity::class.java)
        click(terms, R.id.tvDecline)
        // Decline closes the terms screen.
        assertTrue(terms.isFinishing)
    }

    @Test
    fun swipingToTheEndOfTheIntroductionWithoutLocationOpensGetStarted() {
        val intro = launch(IntroductionActivity::class.java)
        val pager = intro.findViewById<ViewPager>(R.id.viewPager)
        // There are two pages; moving to the last one makes the next arrow end the introduction.
        assertEquals(2, pager.adapter!!.count)
        pager.currentItem = 1
        click(intro, R.id.ivNext)
        // Without location permission the introduction ends on Get started, not on login.
        opened(GetStartedActivity::class.java)
        assertTrue(prefs.isIntroductionCompleted)
    }

    @Test
    fun skippingTheIntroductionExplainsWhyAndWithLocationOpensLogin() {
        // With location already granted, skipping leads on to login.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        click(launch(IntroductionActivity::class.java), R.id.tvSkip)
        // The why link in the skip dialog opens the FAQ page.
        clickInDialog(R.id.tvWhy)
        assertTrue(nextStarted().data.toString().contains("/faq"))
        clickInDialog(R.id.tvAction)
        opened(LoginActivity::class.java)
        assertTrue(prefs.isIntroductionCompleted)
    }

    @Test
    fun getStartedAsksForLocationThenOffersSettingsWhenInterruptedOrOpensLogin() {
        val screen = launch(GetStartedActivity::class.java)
        click(screen, R.id.btnShareLocation)
        // The screen asks for fine location only.
        assertEquals(listOf(ACCESS_FINE_LOCATION), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        // Empty names and results are what an interrupted request returns, and the screen answers
        // with a dialog pointing to settings.
        answerPermissionRequest(screen, emptyArray(), intArrayOf())
        val settings = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.permission_msg_setting), shadowOf(settings).message)
        settings.cancel()
        click(screen, R.id.btnShareLocation)
        // A granted answer moves on to login.
        answerPermissionRequest(screen, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PERMISSION_GRANTED))
        opened(LoginActivity::class.java)
    }

    @Test
    fun getStartedWithLocationAlreadyGrantedOpensLogin() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        click(launch(GetStartedActivity::class.java), R.id.btnShareLocation)
        opened(LoginActivity::class.java)
    }

    @Test
    fun signUpWithALevelOpensMainAsTheNewUser() {
        click(launch(LoginActivity::class.java), R.id.btnSignUp)
        val form = launch(SignupActivity::class.java, opened(SignupActivity::class.java))
        // Email, password and a matching confirmation.
        fill(form, "kim@trails.example", "secret1", "secret1")
        click(form, R.id.btnNext)
        // Tapping the time field opens a wheel dialog, and Select takes the highlighted level.
        click(launch(LevelActivity::class.java, opened(LevelActivity::class.java)), R.id.etTime)
        clickInDialog(R.id.btnSelect)
        opened(MainActivity::class.java)
        // The new account is stored in Prefs as the signed-in user.
        assertEquals("kim@trails.example", prefs.user!!.email)
    }

    @Test
    fun signUpShowsItsErrorsAndTheLevelCanBeSkipped() {
        val form = launch(SignupActivity::class.java)
        val shown = snackbars(form)
        // A blank confirmation hides Next.
        fill(form, "kim@trails.example", "secret1", " ")
        assertEquals(View.INVISIBLE, form.findViewById<View>(R.id.btnNext).visibility)
        // kim@trails must be rejected as an email, with a snackbar message.
        fill(form, "kim@trails", "secret1", "secret1")
        click(form, R.id.btnNext)
        waitUntil { app.getString(R.string.invalid_email) in shown }
        fill(form, "kim@trails.example", "secret1", "secret2")
        click(form, R.id.btnNext)
        waitUntil { app.getString(R.string.invalid_confirm_password) in shown }

        fill(form, "kim@trails.example", "secret1", "secret1")
        click(form, R.id.btnNext)
        // The level screen adds its Skip item with id 1 after creation, so the test waits for it
        // on the support action bar.
        val bar = launch(LevelActivity::class.java, opened(LevelActivity::class.java)).findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        waitUntil { bar.menu.findItem(1)?.title == "Skip" }
        bar.menu.performIdentifierAction(1, 0)
        opened(MainActivity::class.java)
        assertEquals("kim@trails.example", prefs.user!!.email)
    }

    @Test
    fun signInWithEmailShowsTheServerErrorResetsThePasswordAndOpensMain() {
        click(launch(LoginActivity::class.java), R.id.tvSignIn)
        val screen = launch(LoginEmailActivity::class.java, opened(LoginEmailActivity::class.java))
        val shown = snackbars(screen)
        screen.findViewById<EditText>(R.id.etEmail).setText("sam@trails.example")
        screen.findViewById<EditText>(R.id.etPassword).setText("wrong1")
        click(screen, R.id.btnSignIn)
        // The server's own message is shown, not a string from the app.
        waitUntil { "These credentials do not match our records." in shown }

        click(screen, R.id.tvForgotPassword)
        // Send in the forgot-password dialog posts the reset request, and the reply appears in an
        // alert.
        clickInDialog(R.id.btnSend)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("We have emailed your password reset link.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        screen.findViewById<EditText>(R.id.etPassword).setText("password1")
        click(screen, R.id.btnSignIn)
        opened(MainActivity::class.java)
        assertEquals("sam@trails.example", prefs.user!!.email)
    }

    @Test
    fun laterLaunchesGoToLoginWithoutAUserAndToMainWithOne() {
        // With the introduction done, the splash skips onboarding and routes by whether a user is
        // stored.
        prefs.isIntroductionCompleted = true
        launch(SplashActivity::class.java)
        // 500 ms covers the splash's wait before it routes.
        idle(500)
        opened(LoginActivity::class.java)
        // Any non-null user counts as signed in for this routing.
        prefs.user = User()
        launch(SplashActivity::class.java)
        idle(500)
        opened(MainActivity::class.java)
    }

    @Test
    fun aFailedArInstallStillLeadsOnFromTheSplash() {
        // An earlier launch found AR supported; now the install request throws (the stand-in's
        // device is not capable), as it does when the user declines the install.
        prefs.arChecked = true
        prefs.arSupported = true
        prefs.isIntroductionCompleted = true
        val splash = launch(SplashActivity::class.java)
        idle(500)
        // The splash stays open, yet it still opens login.
        assertFalse(splash.isFinishing)
        opened(LoginActivity::class.java)
    }

    /**
     * Runs main-looper tasks that fall due within the given time, moving the clock forward.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    private fun clickInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /**
     * Consumes the next started intent and fails unless it targets the given class.
     */
    private fun opened(type: Class<*>): Intent = nextStarted().also { assertEquals(type.name, it.component?.className) }

    private fun fill(form: Activity, email: String, password: String, confirm: String) {
        form.findViewById<EditText>(R.id.etEmail).setText(email)
        form.findViewById<EditText>(R.id.etPassword).setText(password)
        form.findViewById<EditText>(R.id.etConfPassword).setText(confirm)
    }

    /** Snackbar texts shown from now on (the spinner's frames move the clock past their life). */
    private fun snackbars(activity: Activity) = mutableListOf<String>().also { seen ->
        activity.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                // A snackbar adds its layout to the content frame, so its text is read as the
                // layout is added.
                child.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { seen += it.text.toString() }
            }

            // Removals are ignored, so texts stay in the list after the snackbar hides.
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }
}
