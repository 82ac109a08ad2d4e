/*
 * Drives the venue trail screens end to end under Robolectric against an in-process API server,
 * reading and editing that server's JSON store both to set up data and to check which actions the
 * app recorded. Each test starts with a new server, cleared prefs and a token, then reaches a
 * screen through chained helpers: hub opens a venue in MainActivity, trails opens its trail list,
 * and play starts TrailsGameActivity with a trail fetched straight from the API. Positions reach
 * the app through the LocationManager shadow: placeDevice sets a first position and walkTo sends
 * later ones with rising timestamps. Most checks poll visible UI state with waitUntil.
 */
package com.dortalia.android.trail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dortalia.android.*
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.model.SubTrail
import com.dortalia.android.model.TrailPointProgress
import com.dortalia.android.model.Venue
import com.dortalia.android.network.ApiClient
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.ui.amenityioi.AmenityIOIDialog
import com.dortalia.android.ui.game.TrailsFragment
import com.dortalia.android.ui.game.trails.*
import com.dortalia.android.utils.Prefs
import com.dortalia.server.ApiServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mapbox.mapboxsdk.maps.MapboxMap
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class TrailsTest {
    /**
     * The Robolectric application for this test; prefs, system services and string resources are
     * all read through it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Counts the positions walkTo has sent. JUnit makes a new instance for each test, so the count
     * starts at 0 in every test.
     */
    private var fixes = 0L

    /**
     * Runs before each test: a new server replaces the old one, and the cleared prefs get only a
     * token, so the app starts signed in with no saved trail progress.
     */
    @Before
    fun signIn() {
        server = TestServer.fresh()
        Prefs.getInstance(app).clearPrefs()
        Prefs.getInstance(app).token = "pupil-token"
    }

    @Test
    fun trailsButtonListsTheVenuesTrailsNearestFirst() {
        // Edits the server's store in place before any screen asks for trails, so the list loaded
        // below includes the added entry.
        val subTrails = db().getAsJsonArray("trails")[0].asJsonObject.getAsJsonArray("sub_trails")
        // The copy of the second sub-trail gets its own id and name and an empty points array, so
        // it has no point to measure from; the assertion expects it after the two trails that have
        // points.
        subTrails.add(subTrails[1].deepCopy().asJsonObject.apply { addProperty("id", 9); addProperty("name", "New Walk"); add("trails_points", JsonArray()) })
        val list = trails(hub(1)).findViewById<RecyclerView>(R.id.list)
        placeDevice(53.3808, -1.4875) // by the pond
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Pond Walk", "Museum Loop", "New Walk"), (list.adapter as BaseBindingAdapter<SubTrail>).items.map { it.name })
    }

    @Test
    fun hubHidesTrailsForAVenueWithNoneAndTheTrailListSaysWhenTheDeviceIsOffline() {
        // Venue 3's hub must hide the trails entry, because that venue has no trails.
        assertEquals(View.GONE, hub(3).findViewById<View>(R.id.trailsView).visibility)

        val main = hub(1)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.trailsView).visibility)
        // Clearing the active network makes the device look offline before the trail list opens,
        // so its load takes the offline path and shows the no offline data message.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = trails(main)
        placeDevice(53.3808, -1.4875)
        waitUntil { offline.findViewById<TextView>(R.id.emptyView).text == app.getString(R.string.msg_no_offline_data) }
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.btnReload).visibility)
    }

    @Test
    fun aFailedTrailLoadShowsTheErrorAndReloadLoadsTheList() {
        val main = hub(1)
        // Only inside this block do requests go to a path the server does not serve, so the first
        // load fails with the generic error; the reload after the block uses the normal path.
        val view = withApiUrl({ it.replace("api/v1/", "nowhere/") }) {
            trails(main).also {
                placeDevice(53.3808, -1.4875)
                waitUntil { it.findViewById<TextView>(R.id.emptyView).text == app.getString(R.string.error) }
            }
        }
        // Reload repeats the load on the working path, fills the list and hides its own button.
        view.findViewById<View>(R.id.btnReload).performClick()
        waitUntil { (view.findViewById<RecyclerView>(R.id.list).adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnReload).visibility)
    }

    @Test
    fun trailIntroShowsTheTrailExplainsItsIconsAndOpensTheTrail() {
        val main = hub(1)
        val list = trails(main).findViewById<RecyclerView>(R.id.list)
        placeDevice(53.3808, -1.4875) // Pond Walk first
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a row replaces the trail list with that trail's intro in the main container.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.main_container) is TrailsGameIntroFragment }
        val intro = main.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView()
        waitUntil { intro.findViewById<TextView>(R.id.tvTime).text == "10 Minutes" }
        // tvAges holds the trail distance here, in metres with one decimal place.
        assertEquals("600.0 m", intro.findViewById<TextView>(R.id.tvAges).text)
        assertEquals(View.GONE, intro.findViewById<View>(R.id.busIcon).visibility)
        // Each icon opens a dialog whose text matches the trail's flags: no bus access, step-free
        // access and a circular route; the dialog's first button must close it.
        for ((icon, body) in listOf(R.id.busIconFalse to R.string.BUS_BODY_FALSE,
                R.id.wheelChairIcon to R.string.STEP_BODY_TRUE, R.id.circularIcon to R.string.CIRCULAR_BODY_TRUE)) {
            intro.findViewById<View>(icon).performClick()
            // The dialog is captured once per icon, right after the click, so the wait and the
            // close act on the dialog this icon opened.
            val dialog = ShadowDialog.getLatestDialog()
            waitUntil { dialog.findViewById<TextView>(R.id.text).text == app.getString(body) }
            dialog.findViewById<View>(R.id.btnFirst).performClick()
            assertFalse(dialog.isShowing)
        }
        // Opening the trail starts TrailsGameActivity with the chosen sub-trail as a parcelable
        // extra, which nextStarted hands back for checking.
        main.findViewById<View>(R.id.openTrail).performClick()
        val next = nextStarted()
        assertEquals(TrailsGameActivity::class.java.name, next.component!!.className)
        assertEquals("Pond Walk", next.getParcelableExtra<SubTrail>("subTrails")!!.name)
    }

    @Test
    fun openingATrailRecordsTheViewAndDrawsTheRouteCentred() {
        // Opening the game must record exactly one viewed-trail action and draw the route line
        // plus a highlighted picture marker for point 0.
        val map = map(play(1))
        assertNotNull(map.style!!.getLayer("linelayer"))
        assertNotNull(map.style!!.getLayer("imageLayer0-highlighted"))
        assertEquals(listOf("viewed-trail"), actions())
        // The camera must sit within 0.0001 degrees of the route's centre on both axes.
        assertEquals(53.3819, map.cameraPosition.target.latitude, 0.0001)
        assertEquals(-1.48925, map.cameraPosition.target.longitude, 0.0001)
    }

    @Test
    fun aTrailWithAnUnreadableColourIsDrawnAndOneWithOnePointIsCentredOnIt() {
        // A colour that cannot be parsed must still leave the route and its markers drawn.
        val drawn = map(play(1) { colour_code = "sea green" })
        assertNotNull(drawn.style!!.getLayer("markerLayer2"))
        // subList(1, size).clear() removes every point but the first, so the camera centres on
        // that single point, the start at 53.3818, -1.4905.
        val map = map(play(1) { colour_code = "sea green"; trails_points.subList(1, trails_points.size).clear() })
        assertNotNull(map.style!!.getLayer("imageLayer0-highlighted"))
        assertEquals(53.3818, map.cameraPosition.target.latitude, 0.0001)
        assertEquals(-1.4905, map.cameraPosition.target.longitude, 0.0001)
    }

    @Test
    fun walkingTheTrailScoresEvery100mAndChecksInAtEachPoint() {
        placeDevice(53.3818, -1.4905)
        val game = play(1)
        val map = map(game)
        // The position is sent again once the map is drawn, so the running game receives the start
        // and scores it.
        placeDevice(53.3818, -1.4905) // the start: trail point 1 and the 0 m step
        // Two actions means viewed-trail plus one checkpoint-reached, and the 0 m step gives the
        // single point.
        waitUntil { game.binding.pointsText.text == "1 points" && actions().size == 2 }
        assertNotNull(map.style!!.getLayer("markerLayerCompleted0"))
        assertNull(map.style!!.getLayer("imageLayer0-highlighted")) // its picture marker is gone
        walkTo(53.3812, -1.4880) // trail point 3, no step
        // Reaching a trail point shows its text in the overlay fragment tagged overlay.
        val overlay = game.supportFragmentManager.findFragmentByTag("overlay") as TrailsGameImagesOverlayFragment
        waitUntil { overlay.binding.text.text == "The bandstand." && actions().size == 3 }
        // Completed points are zero-based indices: trail point 1 is 0 and trail point 3 is 2, and
        // point 2 was never reached, so the list is [0, 2].
        assertEquals(listOf(0, 2), Prefs.getInstance(app).getTrailProgress(1)!!.getCompletedPoints())
        // The 200 m step adds a point but records no action, so the action list stays at three
        // entries.
        walkTo(53.38197, -1.48871) // the 200 m step, no trail point
        waitUntil { game.binding.pointsText.text == "2 points" }
        assertEquals(listOf("viewed-trail", "checkpoint-reached", "checkpoint-reached"), actions())
    }

    @Test
    fun reopeningATrailCarriesOnFromItsProgress() {
        // Progress for trail 1, two points with index 0 done, is saved before the game opens, and
        // the game must resume from it rather than start at zero.
        Prefs.getInstance(app).setTrailProgress(1, TrailPointProgress(points = 2, completedPoints = mutableListOf(0)))
        val game = play(1)
        assertNotNull(map(game).style!!.getLayer("markerLayerCompleted0"))
        assertEquals("2 points", game.binding.pointsText.text)
    }

    @Test
    fun exploreOpensThePointImagesAndCloseHidesThem() {
        val game = play(1)
        val fm = game.supportFragmentManager
        // Explore adds the images fragment under the tag images and shows its container; closing
        // must remove the fragment and hide the container again.
        game.binding.exploreButton.performClick()
        waitUntil { fm.findFragmentByTag("images")?.view != null }
        assertEquals(View.VISIBLE, game.binding.imagesContainer.visibility)
        (fm.findFragmentByTag("images") as TrailsGameImagesFragment).binding.btnClose.performClick()
        waitUntil { fm.findFragmentByTag("images") == null }
        assertEquals(View.GONE, game.binding.imagesContainer.visibility)
    }

    @Test
    fun pointImagesStopTheirSpinnerWhenAnImageFailsAndSurviveARotation() {
        // The first point's first file gets a suffix, so its URL no longer resolves and that image
        // load fails.
        TrailsGameActivity.startActivity(launch(Activity::class.java), subTrail(1).apply { trails_points[0]!!.files[0]!!.file += ".missing" }, 1)
        // A controller is kept instead of launch so the test can recreate the activity later.
        val game = Robolectric.buildActivity(TrailsGameActivity::class.java, nextStarted()).setup()
        game.get().binding.exploreButton.performClick()
        // Looks the page up afresh on every call, so after recreation it finds the new fragments;
        // ViewPager2's FragmentStateAdapter tags each page f plus its item id, f0 being the first.
        val page = { (game.get().supportFragmentManager.findFragmentByTag("images") as? TrailsGameImagesFragment)
            ?.childFragmentManager?.findFragmentByTag("f0") as? TrailsGameImageFragment }
        waitUntil { page()?.view != null }
        // The spinner must hide even though the image failed to load.
        waitUntil { page()!!.binding.progressBar.visibility == View.GONE }
        // After recreation the images fragment and its first page must come back with a view.
        game.recreate()
        waitUntil { page()?.view != null }
    }

    @Test
    fun pointTabsPlayTheirAudioAndMoreOpensTheirPlace() {
        val game = play(1)
        val fm = game.supportFragmentManager
        val tabs = game.findViewById<RecyclerView>(R.id.tabLayout)
        // Waits until the tab's holder exists, since a holder is only available once the row is
        // laid out, then clicks it.
        val tap = { i: Int -> waitUntil { tabs.findViewHolderForAdapterPosition(i) != null }; tabs.findViewHolderForAdapterPosition(i)!!.itemView.performClick() }
        // Each tab selects a trail point; More then opens the amenity dialog for that point's
        // place, checked by its toolbar title and dismissed before the next tab.
        for ((i, place) in listOf(1 to "Weston Park Museum", 2 to "Park Cafe")) {
            tap(i)
            game.findViewById<View>(R.id.btnMore).performClick()
            waitUntil { (fm.findFragmentByTag("AmenityIOIDialog") as? AmenityIOIDialog)?.view != null }
            (fm.findFragmentByTag("AmenityIOIDialog") as AmenityIOIDialog).run { assertEquals(place, toolbar.title); dismiss() }
            waitUntil { fm.findFragmentByTag("AmenityIOIDialog") == null }
        }
        var audio = ""
        // The receiver keeps the state extra of the latest audio-event broadcast, so the wait
        // below ends once a started state is sent.
        LocalBroadcastManager.getInstance(game).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { audio = intent.getStringExtra("state")!! }
        }, IntentFilter("audio-event"))
        val url = subTrail(1).trails_points[1]!!.files[0]!!.file // the host plays no media of its own
        // Registering a 1000 ms media entry for that URL lets the shadow media player prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(game, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(1000, 0))
        // The loop left tab 2 chosen, so this first tap chooses point 1 again.
        tap(1)
        tap(1) // a second tap on the chosen point plays its audio
        waitUntil { audio == "started" }
    }

    @Test
    fun finishingTheTrailRecordsItShowsTheScoreAndNewActivityCloses() {
        // As in the walking test, a position is set before the game and sent again once its map is
        // ready.
        placeDevice(53.3808, -1.4875)
        val game = play(2)
        map(game)
        placeDevice(53.3808, -1.4875)
        waitUntil { game.binding.pointsText.text == "1 points" }
        // Reaching the trail's last point ends it: the game starts the completion screen and
        // finishes itself.
        walkTo(53.3800, -1.4876)
        val done = nextStarted()
        waitUntil { "trail-completed" in actions() }
        assertTrue(game.isFinishing)
        // The completion screen is launched from the intent the game started, so it shows that
        // run's distance and points.
        val end = launch(TrailsGameCompleteActivity::class.java, done)
        assertEquals("0.6 km", end.binding.distanceText.text)
        assertEquals("You earned 1 points", end.binding.pointsText.text)
        // Android's Bundle logs under this tag when an extra is read as a type other than the one
        // stored.
        assertTrue(ShadowLog.getLogsForTag("Bundle").isEmpty()) // trail_time read as the Long it is
        // New activity must close the completion screen.
        end.binding.btnNewActivity.performClick()
        assertTrue(end.isFinishing)
    }

    /**
     * Opens MainActivity near the first venue, waits for the venue list, and taps the venue with
     * this id, scrolling to it first since its row may be off screen. The position is sent before
     * launch and again after, so one arrives while the activity runs. An id with no venue gives
     * index -1, which never gets a holder.
     */
    private fun hub(venueId: Int): AppCompatActivity {
        placeDevice(53.3817, -1.4888)
        val main = launch(MainActivity::class.java)
        placeDevice(53.3817, -1.4888)
        val list = main.findViewById<RecyclerView>(R.id.rvVenue)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val index = (list.adapter as BaseBindingAdapter<Venue>).items.indexOfFirst { it.venue_id == venueId }
        list.scrollToPosition(index)
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        waitUntil { main.findViewById<View>(R.id.trailsButton) != null }
        return main
    }

    /**
     * Taps the hub's trails entry and returns the TrailsFragment's view once it replaces the hub
     * in the main container.
     */
    private fun trails(main: AppCompatActivity): View {
        main.findViewById<View>(R.id.trailsButton).performClick()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.main_container) is TrailsFragment }
        return main.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView()
    }

    /**
     * Fetches sub-trails straight from the API client with fixed query values and returns the one
     * with this id; first throws NoSuchElementException when none matches.
     */
    private fun subTrail(id: Int): SubTrail = ApiClient().provideApiClient(app)
        .apiGetSubTrails(hashMapOf("trails_id" to "103", "venues_id" to "1", "latitude" to "0", "longitude" to "0"))
        .blockingFirst().subTrailResponse.sub_trails.first { it!!.id == id }!!

    /**
     * Starts TrailsGameActivity the way the app does, from a bare activity, after change has
     * edited the sub-trail, then launches the game from the intent that call started.
     */
    private fun play(id: Int, change: SubTrail.() -> Unit = {}): TrailsGameActivity {
        TrailsGameActivity.startActivity(launch(Activity::class.java), subTrail(id).apply(change), 1)
        return launch(TrailsGameActivity::class.java, nextStarted())
    }

    /**
     * Returns the game's map once its style holds the route line layer, so callers can check
     * layers added after the route.
     */
    private fun map(game: TrailsGameActivity): MapboxMap {
        var map: MapboxMap? = null
        game.binding.mapView.getMapAsync { map = it }
        waitUntil { map?.style?.getLayer("linelayer") != null }
        return map!!
    }

    /** placeDevice stamps no elapsed time, so the location shadow lets only its first fix reach a request. */
    private fun walkTo(lat: Double, lng: Double) = shadowOf(app.getSystemService(LocationManager::class.java))
        .simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = lat
            it.longitude = lng
            it.elapsedRealtimeNanos = ++fixes * 2_000_000_000
        })

    /**
     * Lists the recorded action types in order, reading under the server's monitor so the read
     * does not interleave with code that locks the same server.
     */
    private fun actions(): List<String> = synchronized(server) {
        db().getAsJsonArray("actions").map { it.asJsonObject["type"].asString }
    }

    /**
     * Reads the server's private db field by reflection; the object returned is the one the server
     * holds, so edits to it are edits to the server's data.
     */
    private fun db() = ApiServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server) as JsonObject
}
