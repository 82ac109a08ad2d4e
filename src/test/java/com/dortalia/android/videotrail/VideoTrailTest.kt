/*
 * Robolectric tests that drive game 104's video trail end to end. Before each test, signIn starts
 * a fresh server, signs in through the app's client, clears saved progress and places the device.
 * playing() opens the game's intro in MainActivity, taps play, and builds VideoTrailsGameActivity
 * from the intent that the tap started. Helpers then act as the user: watch ends a video and taps
 * Next, walkTo sends a GPS location, answer taps an option, and back or inDialog answer dialogs.
 * Tests check the texts on screen, which fragment is on top, the progress saved in Prefs and the
 * actions the server recorded.
 */
package com.dortalia.android.videotrail

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import com.dortalia.android.*
import com.dortalia.android.model.VenueGamesModel
import com.dortalia.android.model.VideoTrailProgress
import com.dortalia.android.model.VideoTrailProgress.States
import com.dortalia.android.network.ApiClient
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.ui.game.GameIntroFragment
import com.dortalia.android.ui.game.common.GameQuestionFragment
import com.dortalia.android.ui.game.videotrails.*
import com.dortalia.android.utils.Prefs
import com.dortalia.server.ApiServer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Game 104 at Weston Park: two stops, each with three videos and a question. */
@RunWith(RobolectricTestRunner::class)
class VideoTrailTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use calls Prefs.getInstance again rather than holding one instance.
     */
    private val prefs get() = Prefs.getInstance(app)
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        // Kept so tests can read, by reflection, the actions this server recorded.
        server = TestServer.fresh()
        // Signs in through the app's own client and stores the returned user and token in Prefs
        // before any screen starts.
        val r = ApiClient().provideApiClient(app)
            .apiSignIn(hashMapOf("email" to "sam@trails.example", "password" to "password1")).blockingFirst()
        prefs.user = r.user
        prefs.token = r.user.token
        // Clears saved progress under the key the tests use for game 104, so each test starts at
        // the intro unless it seeds progress itself, as the congratulations test does.
        prefs.resetVideoTrailProgress("1:104")
        placeDevice(53.3817, -1.4888)
    }

    /** Play on game 104's intro; the trail reaches the activity through a Parcel, as between processes. */
    private fun play(): VideoTrailsGameActivity = playing().get()

    private fun playing(): ActivityController<VideoTrailsGameActivity> {
        val main = launch(MainActivity::class.java)
        val games = ApiClient().provideApiClient(app).apiGetGames(hashMapOf("location_id" to "1")).blockingFirst()
        @Suppress("UNCHECKED_CAST")
        val game = (games.result.venueGames as List<VenueGamesModel>).first { it.gameId == 104 }
        // commitNow attaches the intro at once, so its play button can be found on the next line.
        main.supportFragmentManager.beginTransaction().add(R.id.main_container, GameIntroFragment.newInstance(1, game)).commitNow()
        main.findViewById<View>(R.id.playButton).performClick()
        // Writes the started intent to a Parcel and rewinds to position 0 before reading; without
        // the rewind createFromParcel would read past the written data. The activity thus gets a
        // new Intent rebuilt from bytes.
        val p = Parcel.obtain()
        nextStarted().writeToParcel(p, 0)
        p.setDataPosition(0)
        // setup() takes the activity through create, start and resume, so its first fragment is
        // showing when this returns.
        return Robolectric.buildActivity(VideoTrailsGameActivity::class.java, Intent.CREATOR.createFromParcel(p)).setup()
    }

    /**
     * The !! fails the test if no fragment is in R.id.container.
     */
    private fun top(a: VideoTrailsGameActivity) = a.supportFragmentManager.findFragmentById(R.id.container)!!
    private fun <T : View> VideoTrailsGameActivity.on(id: Int): T = top(this).requireView().findViewById(id)
    private fun text(a: VideoTrailsGameActivity, id: Int) = a.on<TextView>(id).text.toString()

    /**
     * Clicks a button in the most recently shown dialog, whatever screen opened it.
     */
    private fun inDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        waitUntil { true }
    }

    private fun back(a: VideoTrailsGameActivity, id: Int) {
        a.onBackPressed()
        inDialog(id)
    }

    /** The video plays to its end (as ExoPlayer reports it) and the user taps Next. */
    private fun watch(a: VideoTrailsGameActivity) {
        assertEquals(View.GONE, a.on<View>(R.id.btnNextLayout).visibility)
        (top(a) as Player.Listener).onPlaybackStateChanged(Player.STATE_ENDED)
        assertEquals(View.VISIBLE, a.on<View>(R.id.btnNextLayout).visibility)
        a.on<View>(R.id.btnNext).performClick()
        waitUntil { true }
    }

    /** A GPS fix a few seconds after the last (placeDevice's carry no time, so a listener takes only one). */
    private fun walkTo(lat: Double, lng: Double) {
        // Advancing the main looper by three seconds moves the Robolectric clock, so this
        // location's elapsedRealtimeNanos is later than the previous one's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        waitUntil { true }
    }

    private fun answer(a: VideoTrailsGameActivity, option: Int) {
        // option is the child index in the question list; for the first question 0 is right and 1
        // wrong, as the second test shows.
        a.on<ViewGroup>(R.id.llContainerQuestion).getChildAt(option).performClick()
        waitUntil { true }
    }

    @Test
    fun playShowsTheIntroThenTheMapAndEachStopPlaysItsVideosThenItsQuestion() {
        val a = play()
        assertEquals("Three stops telling the story of Weston Park.", text(a, R.id.text))
        assertTrue(a.on<PlayerView>(R.id.videoView).player!!.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("/video-intro.mp4"))
        watch(a)
        var map: MapboxMap? = null
        // getMapAsync hands the map over later, so it is captured here and polled below.
        a.on<MapView>(R.id.mapView).getMapAsync { map = it }
        @Suppress("UNCHECKED_CAST")
        val markers = { MapboxMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker> }
        waitUntil { map != null && markers().size == 2 }
        assertEquals(setOf(53.3812, 53.3826), markers().map { it.position.latitude }.toSet())
        walkTo(53.3830, -1.4880)
        assertEquals("Found 0 of 2 characters", text(a, R.id.tvScoreKeeper))
        // 53.3830 is 0.0018 degrees of latitude north of the 53.3812 stop, about 200 m (0.0018 ×
        // 111 km).
        assertEquals("200 m to the next character", text(a, R.id.tvDistance))
        // 53.3813 is about 11 m in latitude from the 53.3812 stop, close enough to open its first
        // video.
        walkTo(53.3813, -1.4880)
        assertEquals("Look sharp! Watch the story of the park.", text(a, R.id.title) + " " + text(a, R.id.text))
        watch(a)
        assertEquals("Now look around you.", text(a, R.id.text))
        watch(a)
        assertEquals("Who gave the land for the park?", text(a, R.id.tvQuestion))
    }

    @Test
    fun aWrongAnswerOffersTryAgainAndTheRightOnePostsIt() {
        val a = play()
        watch(a)
        walkTo(53.3812, -1.4880)
        watch(a)
        watch(a)
        // The question screen adds no menu items, so the inflated menu stays empty.
        assertEquals(0, MenuBuilder(a).also { top(a).onCreateOptionsMenu(it, a.menuInflater) }.size())
        answer(a, 1)
        assertEquals("Listen to the first film.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text).text)
        inDialog(R.id.btnTryAgain)
        assertTrue(top(a) is GameQuestionFragment)
        answer(a, 0)
        assertTrue(top(a) is VideoTrailsVideoThreeFragment)
        // ApiServer keeps its data in a private JsonObject field db; exactly one action is
        // expected after one right answer.
        val actions = { (ApiServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server) as JsonObject).getAsJsonArray("actions") }
        waitUntil { actions().size() == 1 }
        val posted = actions()[0].asJsonObject
        // Venue 1, game 104, game type 6, question 1201 and status 1 for the right answer.
        assertEquals(listOf(1, 104, 6, 1201, 1), listOf("venue_id", "game_id", "game_type_id", "question_id", "question_status").map { posted[it].asInt })
    }

    @Test
    fun backOnEachStageShowsItsDialog() {
        val a = play()
        watch(a)
        // Continue on the map's back dialog keeps the map showing.
        back(a, R.id.btnContinue)
        walkTo(53.3812, -1.4880)
        // On the first video, Map returns to the map, so the stop has to be reached again below.
        back(a, R.id.btnMap)
        assertTrue(top(a) is VideoTrailsMapFragment)
        // A second location at the stop opens its first video again.
        walkTo(53.3812, -1.4881)
        watch(a)
        // Previous on the second video goes back to the first.
        back(a, R.id.btnPrevious)
        assertTrue(top(a) is VideoTrailsVideoOneFragment)
        watch(a)
        watch(a)
        // Previous on the question goes back to the second video.
        back(a, R.id.btnPrevious)
        assertTrue(top(a) is VideoTrailsVideoTwoFragment)
        watch(a)
        answer(a, 0)
        // After the right answer, Leave game in the third video's dialog finishes the activity.
        back(a, R.id.btnLeaveGame)
        assertTrue(a.isFinishing)
    }

    @Test
    fun progressIsSavedAndReopeningResumesOrRestarts() {
        val a = play()
        watch(a)
        // The two locations are 0.0018 degrees of latitude apart at one longitude, about 200 m.
        walkTo(53.3830, -1.4880)
        walkTo(53.3812, -1.4880)
        watch(a)
        watch(a)
        answer(a, 0)
        watch(a)
        val saved = prefs.getVideoTrailProgress("1:104")!!
        // After the first question and the third video, progress is back on the map with
        // questionIndex 1.
        assertEquals(listOf<Any>(States.MAP, 1), listOf(saved.stageIndex, saved.questionIndex))
        // Within 2 m of the 200 m walked between the two locations above.
        assertEquals(200.0, saved.distance, 2.0)
        assertTrue(saved.elapsedTime > 0)

        // Reopening with saved progress first shows a dialog offering Continue or Restart.
        val b = play()
        inDialog(R.id.btnContinue)
        assertEquals("Found 1 of 2 characters", text(b, R.id.tvScoreKeeper))
        assertEquals(1, prefs.getVideoTrailProgress("1:104")!!.questionIndex)

        // Restart resets the count, so the intro plays again before the map.
        val c = play()
        inDialog(R.id.btnRestart)
        watch(c)
        assertEquals("Found 0 of 2 characters", text(c, R.id.tvScoreKeeper))
    }

    @Test
    fun turningTheDeviceKeepsTheTrailAtItsStage() {
        val t = playing()
        // recreate destroys and rebuilds the activity as a rotation does; the intro comes back
        // without a dialog, while later stages ask to Continue.
        t.recreate()
        assertEquals("Three stops telling the story of Weston Park.", text(t.get(), R.id.text))
        watch(t.get())
        t.recreate()
        inDialog(R.id.btnContinue)
        assertEquals("Found 0 of 2 characters", text(t.get(), R.id.tvScoreKeeper))
        walkTo(53.3812, -1.4880)
        watch(t.get())
        t.recreate()
        inDialog(R.id.btnContinue)
        assertEquals("Now look around you.", text(t.get(), R.id.text))
        watch(t.get())
        answer(t.get(), 0)
        t.recreate()
        inDialog(R.id.btnContinue)
        assertEquals("Find out what happened next.", text(t.get(), R.id.text))
    }

    @Test
    fun theMapListensForTheDeviceOnlyWhileShown() {
        val t = playing()
        watch(t.get())
        // While paused and stopped, the map must ignore this location at the stop.
        t.pause().stop()
        walkTo(53.3812, -1.4880)
        t.restart().resume()
        assertTrue(top(t.get()) is VideoTrailsMapFragment)
        // After resuming, a new location at the stop opens the first video.
        walkTo(53.3812, -1.4881)
        assertTrue(top(t.get()) is VideoTrailsVideoOneFragment)
    }

    @Test
    fun finishingTheLastVideoShowsTheCongratulations() {
        // Seeds progress on a question with 2500.0 m walked and 5,400,000 elapsed, which the
        // summary shows as 2.5 km and 1 hr 30 min (5,400,000 ms is 90 min).
        prefs.setVideoTrailProgress(VideoTrailProgress("1:104", 1, States.QUESTION, 2500.0, 5_400_000))
        val a = play()
        inDialog(R.id.btnContinue)
        answer(a, 1)
        watch(a)
        // Builds the congratulations screen from the intent the game started.
        val c = launch(VideoTrailsCongratulationsActivity::class.java, nextStarted())
        assertEquals(listOf("You finished Park History Video Trail!", "Brought to you by Sheffield Parks", "1 of 2 correct", "1 hr 30 min", "2.5 km"),
            listOf(R.id.subtitle, R.id.provider, R.id.answerText, R.id.timeText, R.id.distanceText).map { c.findViewById<TextView>(it).text.toString() })
        // Finishing the trail clears its saved progress.
        assertEquals(null, prefs.getVideoTrailProgress("1:104"))
    }
}
