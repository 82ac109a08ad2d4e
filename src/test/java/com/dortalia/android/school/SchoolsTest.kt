/*
 * Covers the school explorers hub, account linking, the activity history and the league table
 * against the test server. signIn posts a sign-in, stores the user and token in Prefs, and returns
 * a client that the tests use to record points, played games and links directly. Screen contents
 * are compared as lists of visible texts for each row, collected by texts and rows. Failure paths
 * are reached in two ways: by clearing Prefs so a screen loads signed out, or by pointing the API
 * URL at a local HttpServer that always answers with a failure body.
 */
package com.dortalia.android.school

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.dortalia.android.R
import com.dortalia.android.TestServer
import com.dortalia.android.launch
import com.dortalia.android.network.ApiClient
import com.dortalia.android.network.ApiService
import com.dortalia.android.nextStarted
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.ui.activity.ActivitiesActivity
import com.dortalia.android.ui.school.SchoolExplorersActivity
import com.dortalia.android.ui.school.SchoolLeagueTableActivity
import com.dortalia.android.ui.school.SchoolsHelpFragment
import com.dortalia.android.ui.user.LinkAccountActivity
import com.dortalia.android.utils.Prefs
import com.dortalia.android.waitUntil
import com.dortalia.android.withApiUrl
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SchoolsTest {

    /** Signs Sam in as the app stores a signed-in user, and returns the app's API client for them. */
    private fun signIn(): ApiService {
        val app = RuntimeEnvironment.getApplication()
        // Sign-in needs no token. A second client is built after the token is saved, and that one
        // is returned for the signed-in calls.
        val user = ApiClient().provideApiClient(app)
            .apiSignIn(hashMapOf("email" to "sam@trails.example", "password" to "password1")).blockingFirst().user
        Prefs.getInstance(app).user = user
        Prefs.getInstance(app).token = user.token!!
        return ApiClient().provideApiClient(app)
    }

    private fun texts(v: View?): List<String> = when {
        // Hidden and invisible views are skipped along with their children, so the result holds
        // only what is on screen.
        v == null || v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * One list of texts for each row that is laid out, in display order.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /** Picks an item from the wheel dialog the screen has just opened: the first, or by a drag, the last. */
    private fun pick(last: Boolean) {
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<WheelView>(R.id.recyclerView)
        // Action codes 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP. A drag far upward
        // carries the wheel to its last item; without it, Select takes the first.
        if (last) listOf(0 to 500f, 2 to -9999f, 1 to -9999f).forEach { (a, y) -> wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 0f, y, 0)) }
        dialog.findViewById<View>(R.id.btnSelect).performClick()
    }

    @Test
    fun accountSchoolsEntryOpensTheHubWhoseButtonsOpenTheirScreens() {
        TestServer.fresh()
        signIn()
        val main = launch(MainActivity::class.java)
        // The account menu item shows the panel that holds the schools button.
        shadowOf(main).clickMenuItem(R.id.accountButton)
        waitUntil { main.findViewById<View>(R.id.schoolsButton) != null }
        main.findViewById<View>(R.id.schoolsButton).performClick()
        // Intents are read until the hub's own, skipping any others the main screen launched.
        val hub = launch(SchoolExplorersActivity::class.java,
            generateSequence { nextStarted() }.first { it.component?.className == SchoolExplorersActivity::class.java.name })
        // Each hub button must open its own screen.
        mapOf(R.id.linkButton to LinkAccountActivity::class.java, R.id.activityButton to ActivitiesActivity::class.java,
            R.id.leagueTableButton to SchoolLeagueTableActivity::class.java).forEach { (button, screen) ->
            hub.findViewById<View>(button).performClick()
            assertEquals(screen.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun helpButtonAddsTheHelpTextAndItsBackButtonReturnsToTheHub() {
        val hub = launch(SchoolExplorersActivity::class.java)
        hub.findViewById<View>(R.id.helpButton).performClick()
        waitUntil { hub.supportFragmentManager.findFragmentById(R.id.main_container) is SchoolsHelpFragment }
        // The title reads Help while the help fragment fills the container, and returns to the
        // hub's when the fragment is removed.
        assertEquals("Help", hub.title)
        assertTrue(texts(hub.findViewById(R.id.main_container))[0].startsWith("Link your account to your school."))
        hub.findViewById<View>(R.id.backButton).performClick()
        waitUntil { hub.supportFragmentManager.findFragmentById(R.id.main_container) == null }
        assertEquals("School explorers", hub.title)
    }

    @Test
    fun linkAccountChoosesAnAreaThenItsSchoolStoresBothOnTheUserAndReturnsToTheHub() {
        TestServer.fresh()
        signIn()
        launch(SchoolExplorersActivity::class.java).findViewById<View>(R.id.linkButton).performClick()
        val link = launch(LinkAccountActivity::class.java, nextStarted())
        // Areas must be loaded before the area field can open its wheel.
        waitUntil { link.viewModel.areas.value != null }
        link.findViewById<View>(R.id.etArea).performClick()
        // Two areas are offered.
        assertEquals(2, ShadowDialog.getLatestDialog().findViewById<WheelView>(R.id.recyclerView).adapter.itemsCount)
        // Picking the last area, Rotherham, makes the school field visible.
        pick(last = true)
        val school = link.findViewById<TextView>(R.id.etSchool)
        waitUntil { school.visibility == View.VISIBLE }
        assertEquals("Rotherham", link.findViewById<TextView>(R.id.etArea).text.toString())
        school.performClick()
        pick(last = false)
        assertEquals("Millbrook School", school.text.toString())
        link.findViewById<View>(R.id.saveButton).performClick()
        val prefs = Prefs.getInstance(link)
        // Saving stores the chosen organization and area on the user in Prefs.
        waitUntil { prefs.user?.organization?.id == 4L }
        assertEquals("Rotherham", prefs.user!!.area!!.name)
        assertEquals("Account linked.", ShadowToast.getTextOfLatestToast())
        assertTrue(link.isFinishing)
    }

    @Test
    fun cantFindMySchoolOpensAnEmail() {
        TestServer.fresh()
        // Works without signing in.
        launch(LinkAccountActivity::class.java).findViewById<View>(R.id.tvCantFind).performClick()
        val mail = nextStarted()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
    }

    @Test
    fun myActivityListsTheGamesQuestionsAndTrailsTheServerRecorded() {
        TestServer.fresh()
        val api = signIn()
        // These four calls fill the history, which the screen shows as three rows.
        api.apiEarnedPoints(1, 101, 1, earnedPoints = 10).blockingFirst()
        api.apiPlayedGame(2, 1, 1, 101, 1, 350, 600).blockingFirst()
        api.apiAnsweredQuestion(2, 1, 1, 102, 4, 1, 1, 20).blockingFirst()
        api.apiTrailComplete(1, 1200, 1500).blockingFirst()
        val screen = launch(ActivitiesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvTrailsList)
        waitUntil { list.childCount == 3 }
        // The trail comes first. 1500 seconds shows as 25 mins and 600 as 10 mins, and the quiz
        // has no time, so it reads Incomplete.
        assertEquals(listOf(
            listOf("Museum Loop", "0 points", "Weston Park", "1200 m", "25 mins"),
            listOf("Weston Park Quiz", "3 points", "Weston Park", "20 m", "Incomplete"),
            listOf("Museum Monster Hunt", "10 points", "Weston Park", "350 m", "10 mins")), rows(list))
        // The total 13 is 10 plus 3, with the trail adding 0.
        assertEquals("13 points", screen.findViewById<TextView>(R.id.tvPoints).text.toString())
    }

    /** Opens the screen signed out, so its load fails and it offers Reload; then signs in and taps Reload. */
    private fun <T : Activity> reloadAfterAFailedLoad(type: Class<T>): T {
        TestServer.fresh()
        // With Prefs cleared no user is stored, so the first load fails.
        Prefs.getInstance(RuntimeEnvironment.getApplication()).clearPrefs()
        val screen = launch(type)
        val reload = screen.findViewById<View>(R.id.btnReload)
        waitUntil { reload.visibility == View.VISIBLE }
        assertEquals("Something went wrong. Please try again.", screen.findViewById<TextView>(R.id.emptyView).text.toString())
        // Signing in before Reload makes the retry succeed.
        signIn()
        reload.performClick()
        return screen
    }

    @Test
    fun myActivityReloadsAfterAnErrorAndAnEmptyHistoryListsNothing() {
        val screen = reloadAfterAFailedLoad(ActivitiesActivity::class.java)
        val reload = screen.findViewById<View>(R.id.btnReload)
        // After a successful but empty load, both the reload button and the empty view are gone.
        waitUntil { reload.visibility == View.GONE && screen.findViewById<View>(R.id.emptyView).visibility == View.GONE }
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.rvTrailsList).adapter!!.itemCount)
        assertEquals("0 points", screen.findViewById<TextView>(R.id.tvPoints).text.toString())
    }

    @Test
    fun leagueTableRanksSchoolsByTotalOrByAveragePerPupil() {
        TestServer.fresh()
        val api = signIn()
        // 10 points go to the user's first school, then 3 more after linking to organization 2.
        api.apiEarnedPoints(1, 101, 1, earnedPoints = 10).blockingFirst()
        api.apiLinkAccount(hashMapOf("organization_id" to "2")).blockingFirst()
        api.apiEarnedPoints(1, 101, 1, earnedPoints = 3).blockingFirst()
        val table = launch(SchoolLeagueTableActivity::class.java)
        val list = table.findViewById<RecyclerView>(R.id.rvPointsList)
        waitUntil { list.childCount == 4 }
        // By total, Hillside's 10 points lead.
        assertEquals(listOf("Hillside Primary School", "10"), rows(list)[0])
        table.findViewById<View>(R.id.radioAverage).performClick()
        // By average per pupil, Riverside's 3 comes first.
        waitUntil { rows(list).getOrNull(0) == listOf("Riverside Academy", "3") }
    }

    @Test
    fun leagueTableReloadsAfterAFailedLoad() {
        val table = reloadAfterAFailedLoad(SchoolLeagueTableActivity::class.java)
        val list = table.findViewById<RecyclerView>(R.id.rvPointsList)
        // All four schools appear once Reload succeeds.
        waitUntil { list.childCount == 4 }
        assertEquals(View.GONE, table.findViewById<View>(R.id.btnReload).visibility)
    }

    @Test
    fun myActivityOffersReloadWhenTheServerAnswersWithAFailure() {
        TestServer.fresh()
        signIn()
        // Port 0 gives a free port, and every path answers 200 with success false.
        val failing = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { ex -> """{"success":false,"message":"Try again later."}""".toByteArray()
                .let { ex.sendResponseHeaders(200, it.size.toLong()); ex.responseBody.use { out -> out.write(it) } } }
            start()
        }
        // Only the launch runs inside withApiUrl, so only its first load goes to the failing
        // server.
        val screen = withApiUrl({ "http://localhost:${failing.address.port}/api/v1/" }) { launch(ActivitiesActivity::class.java) }
        val reload = screen.findViewById<View>(R.id.btnReload)
        waitUntil { reload.visibility == View.VISIBLE }
        // The server is stopped; Reload then uses the restored URL and succeeds.
        failing.stop(0)
        assertEquals("Something went wrong. Please try again.", screen.findViewById<TextView>(R.id.emptyView).text.toString())
        reload.performClick()
        waitUntil { screen.findViewById<View>(R.id.emptyView).visibility == View.GONE }
    }
}
