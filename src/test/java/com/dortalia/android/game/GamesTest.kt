/*
 * Drives the venue games list and the treasure hunt for game 101 from start to finish under
 * Robolectric. Most tests begin with gamesOfWestonPark, which resets the server, signs a user in,
 * places the device at q2 and waits for four games. They then steer the screens with taps, forged
 * permission results and touches on the map. Launched screens are read in order from the shadow
 * application's queue through nextStarted and started, and each is rebuilt with
 * Robolectric.buildActivity from its intent. Points and completion are checked by calling the
 * activity API directly, and withApiUrl swaps the base URL for the failure cases.
 */
package com.dortalia.android.game

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window.FEATURE_OPTIONS_PANEL
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dortalia.android.*
import com.dortalia.android.base.*
import com.dortalia.android.model.*
import com.dortalia.android.network.ApiClient
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.ui.SplashActivity
import com.dortalia.android.ui.game.*
import com.dortalia.android.ui.game.common.*
import com.dortalia.android.ui.game.treasurehunt.*
import com.dortalia.android.ui.game.videotrails.VideoTrailsGameActivity
import com.dortalia.android.ui.user.LoginActivity
import com.dortalia.android.utils.Prefs
import com.dortalia.android.viewmodel.TreasureHuntViewModel
import com.google.ar.core.ArCoreApk
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.net.ServerSocket
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.*

/** Weston Park's games and its treasure hunt (101: characters q1-q3), against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxxhdpi") // room on the hunt map for each marker
class GamesTest {
    // Shared Robolectric application; most assertions read the permission grants and the
    // started-activity queue on its shadow.
    private val app = RuntimeEnvironment.getApplication()
    // Character locations as latitude and longitude. The hunt walks them as q1, q2, q3, and q2 is
    // also where the device sits while the games list loads.
    private val q1 = LatLng(53.3826, -1.4893)
    private val q2 = LatLng(53.3812, -1.488)
    private val q3 = LatLng(53.3805, -1.487)

    @Test
    fun gamesAreSortedByDistanceAndPlayActsByGameType() {
        val main = gamesOfWestonPark()
        // The expected order follows distance from the device at q2, so game 104 is nearest and
        // hunt 101 is furthest. Moving the start point changes this list.
        assertEquals(listOf(104, 102, 103, 101), games(main).map { it.gameId })
        // Game 102 opens no screen of its own, so the test searches every TextView in the window
        // for the under-development text.
        play(main, 102)
        waitUntil { texts(main.window.decorView).contains("Under development") }
        play(main, 104)
        // A video trail game launches its activity straight from Play. started consumes that
        // intent, so later reads see only later launches.
        assertEquals(VideoTrailsGameActivity::class.java.name, started())
        val hunt = startHunt(main)
        // The class name and the game id are joined into one string, so a single assertion checks
        // both the target screen and the TreasureHunt parcel it carries.
        assertEquals(MainNonUnityActivity::class.java.name + 101, hunt.component!!.className + hunt.getParcelableExtra<TreasureHunt>("treasureHunt")!!.game_id)
    }

    @Test
    fun aFailedGamesLoadShowsTheErrorAndTheReloadButton() {
        val main = gamesOfWestonPark()
        // Only the path segment is replaced, so the games request fails while host and port stay
        // the same.
        withApiUrl({ it.replace("api/v1/", "nowhere/") }) {
            // A fresh GamesFragment is added inside withApiUrl so that its load uses the failing
            // URL; the one added by gamesOfWestonPark has already loaded.
            main.supportFragmentManager.beginTransaction().add(R.id.main_container, GamesFragment.newInstance(1, "Weston Park")).commitNow()
            // The device is placed again after the fragment is added, as gamesOfWestonPark also
            // does, so the new fragment receives a location report.
            placeDevice(q2.latitude, q2.longitude)
            // last() picks the newly added fragment, because the earlier GamesFragment is still
            // held by the manager.
            val games = main.supportFragmentManager.fragments.last() as GamesFragment
            waitUntil { games.binding.emptyView.text == app.getString(R.string.error) }
            assertEquals(View.VISIBLE, games.binding.btnReload.visibility)
        }
    }

    @Test
    fun cameraPermissionScreenStaysWhenDeniedAndStartsTheHuntWhenGranted() {
        val main = gamesOfWestonPark()
        // With CAMERA denied, Play shows the permission explanation fragment instead of starting
        // the camera screen.
        shadowOf(app).denyPermissions(CAMERA)
        play(main, 101)
        waitUntil { top(main) is TreasureHuntCameraPermissionFragment }
        val allow = main.findViewById<View>(R.id.btnOpenSetting)
        // The click is repeated inside the wait until the activity has recorded a permission
        // request.
        waitUntil { allow.performClick(); shadowOf(main).lastRequestedPermission != null }
        // A denied answer must leave the explanation fragment on top.
        answerPermission(main, PERMISSION_DENIED)
        assertTrue(top(main) is TreasureHuntCameraPermissionFragment)
        allow.performClick()
        // The grant is set before the answer is delivered, so any recheck of the permission also
        // finds it granted.
        shadowOf(app).grantPermissions(CAMERA)
        answerPermission(main, PERMISSION_GRANTED)
        assertEquals(MainNonUnityActivity::class.java.name, started())
    }

    @Test
    fun nonArCameraShowsTheCharacterSharesAPhotoAndLeadsBackToTheHunt() {
        // Collects every MediaPlayer that the camera screen creates, so the test can check that
        // the character's sound reached STARTED.
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every media source reports a 1000 ms duration and no preparation delay, so players
        // prepare and start without waiting.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, it -> players += it }
        val start = startHunt(gamesOfWestonPark())
        val (camera, hunt) = openHunt(start)
        // One character is answered before the camera visit; the map later shows it as Found 1 of
        // 3.
        answer(hunt, q2, 1).binding.tvNextQuestion.performClick()
        // The character intent from the map is delivered to the camera activity that is already
        // open, rather than building a second instance.
        camera.pause().newIntent(chooseCharacter(hunt.get(), q1)).resume()
        val image = camera.get().findViewById<ImageView>(R.id.image)
        waitUntil { image.drawable != null && players.any { it.state == ShadowMediaPlayer.State.STARTED } }

        camera.get().findViewById<View>(R.id.btnCamera).performClick()
        // The screen answers this denial by opening the app's details page in system settings,
        // which the next line checks.
        answerPermission(camera.get(), PERMISSION_DENIED) // with "never ask again"
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().action)
        // With storage granted, the second tap goes straight on to the capture and the share
        // dialog.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        camera.get().findViewById<View>(R.id.btnCamera).performClick()
        answerPermission(camera.get(), PERMISSION_GRANTED)
        // The latest dialog is searched until one holding the share button appears; the click
        // returns non-null only then.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnShare)?.performClick() != null }
        // Sharing goes through a chooser, so the ACTION_SEND intent is carried as the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        // Back on the camera screen raises a dialog whose map button returns the user to the hunt.
        camera.get().onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnMap).performClick()
        // That intent is delivered to the existing hunt activity, which must then show the map
        // with the updated score.
        hunt.pause().newIntent(nextStarted()).resume()
        assertEquals("Found 1 of 3 characters", (top(hunt.get()) as TreasureHuntMapFragment).binding.tvScoreKeeper.text.toString())
        camera.get().findViewById<View>(R.id.btnAnswerQuestion).performClick()
        assertEquals(TreasureHuntActivity::class.java.name, started())
        // Delivering the original start intent again to the open camera screen must open the hunt
        // once more.
        camera.pause().newIntent(start).resume() // Play again while this screen is still open
        assertEquals(TreasureHuntActivity::class.java.name, started())
    }

    @Test
    fun questionShowsOptionsHintsAndSkip() {
        // second is the hunt controller, and get() takes its activity.
        val hunt = openHunt(startHunt(gamesOfWestonPark())).second.get()
        chooseCharacter(hunt, q1)
        val question = shown<GameQuestionFragment>(hunt)
        // Option texts are read from the question container's children in display order.
        assertEquals(listOf("An elephant", "A mammoth", "A bear"), texts(question.binding.llContainerQuestion))
        question.binding.tvQuestionHint.performClick()
        assertEquals("Look up at the entrance.", shown<GameHintDialog>(hunt).binding.tvQuestionHint.text.toString())
        question.binding.btnExpand.performClick()
        shown<GameImageDialog>(hunt)
        // The options menu is built into a RoboMenu through the panel callbacks, the same route
        // the framework uses.
        val menu = RoboMenu(hunt)
        hunt.onCreatePanelMenu(FEATURE_OPTIONS_PANEL, menu)
        assertEquals("Skip", menu.getItem(0).title)
        // Skip returns to the map without recording an answer.
        hunt.onMenuItemSelected(FEATURE_OPTIONS_PANEL, menu.getItem(0))
        waitUntil { top(hunt) is TreasureHuntMapFragment }
    }

    @Test
    fun answersArePostedAndSavedReopeningResumesAndTheEndShowsSurveyThenScore() {
        val hunt = openHunt(startHunt(gamesOfWestonPark())).second
        // At q1, option 0 is the wrong answer, so the result screen names the correct one.
        val wrong = answer(hunt, q1, 0)
        assertEquals(View.VISIBLE, wrong.binding.answerResultInCorrect.visibility)
        assertTrue(texts(wrong.binding.root).containsAll(listOf("Not quite, look again.", "The answer was A mammoth")))
        // The answer is saved per question in Prefs under the hunt's game id.
        assertTrue(Prefs.getInstance(app).getTreasureHunt(101)!!.questions[0].isAnswered)
        // Even the wrong answer leaves 1 point on the user's server activity, which is read
        // through the API.
        waitUntil { activity()?.points == 1 }
        // The hunt is torn down completely, so the reopened activity has to rebuild its progress
        // from what was saved.
        hunt.pause().stop().destroy()

        // Same intent, new activity: the map must show the restored score.
        val again = Robolectric.buildActivity(TreasureHuntActivity::class.java, hunt.intent).setup()
        assertEquals("Found 1 of 3 characters", shown<TreasureHuntMapFragment>(again.get()).binding.tvScoreKeeper.text.toString())
        answer(again, q2, 1).binding.tvNextQuestion.performClick()
        val last = answer(again, q3, 0)
        assertEquals(View.VISIBLE, last.binding.answerResultCorrect.visibility)
        // On the last character the next button reads Game complete and leads to the survey
        // instead of the map.
        assertEquals("Game complete", last.binding.tvNextQuestion.text.toString())
        last.binding.tvNextQuestion.performClick()
        val survey = launch(TreasureHuntSurveyActivity::class.java, nextStarted())
        survey.findViewById<View>(R.id.survey_button).performClick()
        // The survey button opens a URL built from the API base, with the API path replaced by the
        // hunt's survey path.
        assertEquals(System.getProperty("api.url")!!.replace("api/v1/", "survey/101"), nextStarted().dataString)
        val congrats = launch(TreasureHuntCongratulationActivity::class.java, nextStarted())
        waitUntil { activity()?.complete == true }
        // Two of three are correct: q1 was wrong, while q2 and q3 were right.
        assertEquals("2 of 3 correct", congrats.findViewById<TextView>(R.id.answerText).text.toString())
        congrats.findViewById<View>(R.id.btnNewActivity).performClick()
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun anUploadThatFailsAfterTheHuntClosedIsStillReported() {
        val hunt = openHunt(startHunt(gamesOfWestonPark())).second
        chooseCharacter(hunt.get(), q1)
        hunt.pause().resume()
        // Port 0 lets the system choose a free port.
        val silent = ServerSocket(0) // takes the upload and answers nothing until it closes
        withApiUrl({ "http://localhost:${silent.localPort}/api/v1/" }) {
            shown<GameQuestionFragment>(hunt.get()).binding.llContainerQuestion.getChildAt(1).performClick()
            // The activity is destroyed while the upload is still pending, so the failure arrives
            // after the screen is gone.
            hunt.pause().stop().destroy()
            // Closing the socket ends the pending connection, which is what makes the upload fail.
            silent.close()
            // The toast shows that the failure is still reported even though the activity no
            // longer exists.
            waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to upload result" }
        }
    }

    @Test
    fun aGuestAnswersTheHuntsQuestionsAndFinishesIt() {
        val hunt = openHunt(startHunt(gamesOfWestonPark(guest = true))).second
        // Option 1 is the correct answer at q1 and q2, and option 0 at q3.
        for (at in listOf(q1, q2)) answer(hunt, at, 1).binding.tvNextQuestion.performClick()
        answer(hunt, q3, 0).binding.tvNextQuestion.performClick()
        assertEquals(TreasureHuntSurveyActivity::class.java.name, started())
        waitUntil { activity()?.complete == true }
        // 9 points over three correct answers means 3 points for each.
        assertEquals(9, activity()!!.points) // three right answers
    }

    @Test
    fun congratulationsShowALongHuntInHoursAndMinutes() {
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, and the label drops the seconds. A bare
        // Activity is used as the caller, so the launch intent can be read from the queue.
        TreasureHuntCongratulationActivity.startActivity(Robolectric.setupActivity(Activity::class.java), 3725, 2, 3, 0.0)
        val congrats = launch(TreasureHuntCongratulationActivity::class.java, nextStarted())
        assertEquals("1 hr 2 min", congrats.findViewById<TextView>(R.id.timeText).text.toString())
    }

    @Test
    fun onAnArCapableDeviceTheArScreenShowsItsOverlaysAndReachesTheHunt() {
        // ARCore reports a supported device with AR installed, so the splash records AR support.
        ArCoreApk.setAvailabilityForTest(ArCoreApk.Availability.SUPPORTED_INSTALLED)
        try {
            val main = gamesOfWestonPark()
            // Clearing arChecked makes the splash run the AR check again.
            Prefs.getInstance(app).arChecked = false
            launch(SplashActivity::class.java)
            // Discards whatever the splash launched, so the next read is the hunt's own launch.
            shadowOf(app).clearNextStartedActivities()
            // The hunt's start intent is launched as MainUnityActivity, which first shows the
            // loading text.
            val unity = launch(MainUnityActivity::class.java, startHunt(main))
            assertTrue(texts(unity.window.decorView).contains("Characters are loading..."))
            // receiveStr delivers messages from the AR engine; on Loaded the screen opens the
            // hunt.
            unity.receiveStr("Loaded")
            assertEquals(101, nextStarted().getParcelableExtra<TreasureHunt>("treasureHunt")!!.game_id)
            unity.receiveStr("ShowActionButtons")
            waitUntil { unity.findViewById<View>(R.id.btnAnswerQuestion)?.performClick() != null }
            assertEquals(TreasureHuntActivity::class.java.name, started())
        } finally {
            // ArCoreApk and Prefs outlive this test, so the non-AR state is restored for the tests
            // that follow.
            ArCoreApk.setAvailabilityForTest(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
            Prefs.getInstance(app).arSupported = false
        }
    }

    /** Signed in as the seeded pupil (or a new guest), at the bandstand (q2), on Weston Park's games list. */
    private fun gamesOfWestonPark(guest: Boolean = false): MainActivity {
        TestServer.fresh()
        if (guest) {
            // The guest path goes through the login screen, and nextStarted consumes the launch
            // that follows it.
            launch(LoginActivity::class.java).findViewById<View>(R.id.btnGuestAccount).performClick()
            nextStarted()
        } else {
            // Signing in through the app's API client and storing the user and token in Prefs
            // makes later screens act as this signed-in user.
            val response = ApiClient().provideApiClient(app)
                .apiSignIn(hashMapOf("email" to "sam@trails.example", "password" to "password1", "user_type" to "1")).blockingFirst()
            Prefs.getInstance(app).apply { user = response.user; token = response.user.token }
        }
        // Saved progress for hunt 101 is removed, so every test begins the hunt with nothing
        // answered.
        Prefs.getInstance(app).removeTreasureHunt(101)
        placeDevice(q2.latitude, q2.longitude)
        val main = launch(MainActivity::class.java)
        main.supportFragmentManager.beginTransaction().add(R.id.main_container, GamesFragment.newInstance(1, "Weston Park")).commitNow()
        placeDevice(q2.latitude, q2.longitude)
        // Waiting for all four games ensures the adapter is filled before any test taps a row.
        waitUntil { games(main).size == 4 }
        return main
    }

    @Suppress("UNCHECKED_CAST")
    private fun games(main: MainActivity) = (shown<GamesFragment>(main).binding.list.adapter as? BaseBindingAdapter<VenueGamesModel>)?.items ?: emptyList()

    private fun play(main: MainActivity, gameId: Int) {
        val list = shown<GamesFragment>(main).binding.list
        val position = games(main).indexOfFirst { it.gameId == gameId }
        // Scrolling first lays out the row, so findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(position)
        // performClick runs only once the holder exists, and its non-null result ends the wait.
        waitUntil { list.findViewHolderForAdapterPosition(position)?.itemView?.performClick() != null }
        // Tapping a game shows GameIntroFragment, and its Play button then acts according to the
        // game type.
        waitUntil { (top(main) as? GameIntroFragment)?.binding?.playButton?.performClick() != null }
    }

    /** With the camera allowed: the intent that starts the hunt's camera screen. */
    private fun startHunt(main: MainActivity): Intent {
        // With the camera granted, Play skips the permission fragment; the camera screen's intent
        // is returned without being launched.
        shadowOf(app).grantPermissions(CAMERA)
        play(main, 101)
        return nextStarted()
    }

    /** The camera screen, as in a fresh process, and the hunt it opens, started. */
    private fun openHunt(start: Intent): Pair<ActivityController<MainNonUnityActivity>, ActivityController<TreasureHuntActivity>> {
        // Resetting this static flag makes the camera screen behave as on its first start, so it
        // opens the hunt.
        MainNonUnityActivity.isInitialized = false
        val camera = Robolectric.buildActivity(MainNonUnityActivity::class.java, start).setup()
        // Setting up the camera screen launches the hunt, and that intent is used to build the
        // hunt activity.
        val hunt = Robolectric.buildActivity(TreasureHuntActivity::class.java, nextStarted()).setup()
        // Start game leaves the hunt's intro and shows the map.
        hunt.get().findViewById<View>(R.id.btnStartGame).performClick()
        return Pair(camera, hunt)
    }

    /** Walks up to the character, taps its marker (and "Open camera"): the intent opening its camera. */
    private fun chooseCharacter(hunt: TreasureHuntActivity, at: LatLng): Intent {
        val mapView = shown<TreasureHuntMapFragment>(hunt).binding.mapView
        var map: MapboxMap? = null
        // The map arrives through a callback, so the test waits until it is set.
        mapView.getMapAsync { map = it }
        waitUntil { map != null }
        // The marker's screen position comes from the map's projection, and the touch lands 2 px
        // above it.
        val point = map!!.projection.toScreenLocation(at)
        waitUntil {
            placeDevice(at.latitude, at.longitude) // the GPS keeps reporting
            // Once the marker's popup button exists it is tapped; until then a down/up pair aimed
            // at the marker is sent to the map view.
            hunt.findViewById<View>(R.id.button)?.performClick() ?: listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, point.x, point.y - 2, 0))
            }
            // peek leaves the intent in the queue, so nextStarted below can return it.
            shadowOf(app).peekNextStartedActivity() != null
        }
        return nextStarted()
    }

    /** Chooses the character, is back with "Answer question" and taps the option. */
    private fun answer(hunt: ActivityController<TreasureHuntActivity>, at: LatLng, option: Int): GameResultFragment {
        chooseCharacter(hunt.get(), at)
        // Pausing and resuming brings the hunt back after the camera visit, and it then shows the
        // question.
        hunt.pause().resume()
        // The option index is the child's index in the question container.
        shown<GameQuestionFragment>(hunt.get()).binding.llContainerQuestion.getChildAt(option).performClick()
        // The fragment type is inferred from the return type, GameResultFragment.
        return shown(hunt.get())
    }

    // Consumes the next started intent and returns the name of the class it targets.
    private fun started() = nextStarted().component!!.className

    // The first entry of the signed-in user's server activity, or null when none has been recorded
    // yet.
    private fun activity() = ApiClient().provideApiClient(app).apiGetMyActivity().blockingFirst().activityList.firstOrNull()

    /** The user's answer in the system's permission dialog. */
    private fun answerPermission(activity: Activity, result: Int) {
        // A runtime permission request is recorded as an intent started for a result, carrying the
        // requested names.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Clearing the queue leaves only the launches caused by the answer.
        shadowOf(app).clearNextStartedActivities()
        // The result matches the shape of the system dialog's reply: every requested name, each
        // with the same grant or denial.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
        waitUntil { true }
    }

    private inline fun <reified T> shown(activity: FragmentActivity): T {
        // Waits until a fragment of the type exists, then returns the newest one, since older ones
        // can remain in the manager.
        waitUntil { activity.supportFragmentManager.fragments.any { it is T } }
        return activity.supportFragmentManager.fragments.last { it is T } as T
    }

    // The newest BaseFragment is the screen in front of the user; last throws if there is none.
    private fun top(activity: FragmentActivity) = activity.supportFragmentManager.fragments.last { it is BaseFragment }

    // Collects TextView texts depth-first in child order; other kinds of view add nothing.
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCameraScreensOpenTheHuntOnArrivalAndNotOnEveryResume() {
        val start = startHunt(gamesOfWestonPark())
        // Same extras, but aimed at the AR camera screen.
        val arStart = Intent(start).setClass(app, MainUnityActivity::class.java)
        val camera = openHunt(start).first
        shadowOf(app).clearNextStartedActivities()
        camera.pause().resume() // the screen wakes
        // A resume with no new intent must not open the hunt again.
        assertNull(shadowOf(app).nextStartedActivity)
        val unity = Robolectric.buildActivity(MainUnityActivity::class.java, arStart).setup()
        unity.get().receiveStr("Loaded")
        // Loaded opens the hunt once, and that launch is consumed here.
        nextStarted()
        shadowOf(app).clearNextStartedActivities()
        unity.pause().resume()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theCameraScreenCopesWithTheCameraReadyBeforeItsFirstLayout() {
        // Only create has run, so the camera screen has not yet had its first layout.
        val camera = Robolectric.buildActivity(MainNonUnityActivity::class.java, startHunt(gamesOfWestonPark())).create()
        shadowOf(Looper.getMainLooper()).idle() // the ready provider's listener runs before the window's first layout
        // Finishing the lifecycle must not fail when the camera was already ready.
        camera.start().resume().visible()
    }

    @Test
    fun aFailedHuntLoadIsShownOnTheIntro() {
        val main = gamesOfWestonPark()
        shadowOf(app).grantPermissions(CAMERA)
        withApiUrl({ it.replace("api/v1/", "nowhere/") }) {
            play(main, 101)
            // The error text appears somewhere in the window, here on the game intro.
            waitUntil { texts(main.window.decorView).contains(app.getString(R.string.error)) }
        }
    }

    @Test
    fun theHuntsDownloadSizeReachesItsObserver() {
        TestServer.fresh()
        val sizes = mutableListOf<String>()
        // observeForever needs no lifecycle owner; checkSizeData requests the download size for
        // hunt 101.
        TreasureHuntViewModel(app).apply { getCheckSizeDownloadResponse().observeForever { sizes += it.result.size }; checkSizeData(101) }
        waitUntil { sizes.isNotEmpty() }
        // Exactly one size arrives, formatted with a byte unit as its last letter.
        assertTrue(sizes.single().endsWith("B"))
    }
}
