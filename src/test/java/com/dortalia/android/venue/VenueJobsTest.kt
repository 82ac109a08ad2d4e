/*
 * Exercises the venue screens under Robolectric: the venue list, the here dialog, the venue hub,
 * the venue map with its markers, filters, search and offline copy, the IOI details dialog and the
 * image slider. Helpers build on each other: openVenues starts a fresh server and MainActivity at
 * a position, answerHere answers the here dialog, and openVenueMap goes from the hub to the map
 * fragment and returns its MapboxMap. Checks read shown text through texts and marker titles
 * through titles, and map taps are made by projecting a LatLng to screen coordinates.
 */
package com.dortalia.android.venue

import android.content.Context
import android.location.LocationManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.SingleRequest
import com.dortalia.android.*
import com.dortalia.android.model.Amenity
import com.dortalia.android.model.ClusterItemsModel
import com.dortalia.android.model.IOI
import com.dortalia.android.model.IOIAmenityFiles
import com.dortalia.android.model.Venue
import com.dortalia.android.network.ApiClient
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.ui.amenityioi.*
import com.dortalia.android.ui.event.EventListActivity
import com.dortalia.android.ui.game.*
import com.dortalia.android.ui.maputils.MapUtils
import com.dortalia.android.ui.venue.*
import com.dortalia.android.utils.Prefs
import com.google.android.material.tabs.TabLayout
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.*
import com.mapbox.mapboxsdk.plugins.cluster.clustering.ClusterManagerPlugin
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VenueJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Two device positions; weston is also the target expected from centre on me.
     */
    private val weston = LatLng(53.3817, -1.4888)
    private val graves = LatLng(53.3395, -1.4685)

    /**
     * Sets the shadow connectivity manager's active network to a connected one or to none; none is
     * how these tests go offline.
     */
    private fun network(on: Boolean) = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(
        if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED) else null)

    /**
     * Starts a fresh server, signs in with a token, and launches MainActivity with a position sent
     * before and after launch, so one arrives while it runs.
     */
    private fun openVenues(at: LatLng): MainActivity {
        TestServer.fresh()
        Prefs.getInstance(app).token = "pupil-token"
        placeDevice(at.latitude, at.longitude)
        return launch(MainActivity::class.java).also { placeDevice(at.latitude, at.longitude) }
    }

    /**
     * The fragment now in the main container.
     */
    private fun MainActivity.top() = supportFragmentManager.findFragmentById(R.id.main_container)

    /**
     * The here dialog is told apart from other dialogs by its yes button; null when the latest
     * dialog is not it.
     */
    private fun hereDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.btnYes) != null }

    /**
     * Answers the here dialog with the given button; yes must open the venue hub before this
     * returns, no is not waited on.
     */
    private fun answerHere(main: MainActivity, button: Int) {
        waitUntil { hereDialog() != null }
        hereDialog()!!.findViewById<View>(button).performClick()
        if (button == R.id.btnYes) waitUntil { main.top() is VenueDetailFragment }
    }

    private fun openVenueMap(at: LatLng): Triple<MainActivity, VenueDetailsMapFragment, MapboxMap> {
        // Empties the default Realm first, so no venue saved offline by an earlier test is reused.
        Realm.getDefaultInstance().apply { beginTransaction(); deleteAll(); commitTransaction() }
        val main = openVenues(at)
        answerHere(main, R.id.btnYes)
        (main.top() as VenueDetailFragment).binding.mapButton.performClick()
        waitUntil { main.top() is VenueDetailsMapFragment }
        val fragment = main.top() as VenueDetailsMapFragment
        return Triple(main, fragment, map(fragment.binding.mapView))
    }

    private fun map(view: MapView): MapboxMap {
        var map: MapboxMap? = null
        view.getMapAsync { map = it }
        // Returns only once a style is loaded, so callers can query layers and markers.
        waitUntil { map?.style != null }
        return map!!
    }

    /**
     * Taps the map view at a LatLng: the projection gives its screen point, which is raised by
     * above pixels to hit something drawn over the anchor, such as a pin at 10 or its info window
     * at 80 in the map tab test.
     */
    private fun tap(view: View, at: LatLng, map: MapboxMap, above: Float) {
        val p = map.projection.toScreenLocation(at)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the same point with zero times make one tap.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x, p.y - above, 0))
        waitUntil { true }
    }

    private fun titles(map: MapboxMap) = map.markers.map { it.title }

    /**
     * Collects the text of shown TextViews depth-first in child order; a hidden view and all its
     * children give nothing, so tests compare only what is on screen.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun venueCardsShowNameAndDistance() {
        // At graves the nearest card is Graves Park, marked as here, and the next is Endcliffe
        // Park at 3.9 km.
        val list = openVenues(graves).findViewById<RecyclerView>(R.id.rvVenue)
        waitUntil { list.childCount > 1 }
        assertEquals(listOf("Graves Park", "You are here"), texts(list.getChildAt(0)).take(2))
        assertEquals(listOf("Endcliffe Park", "3.9 km away"), texts(list.getChildAt(1)).take(2))
    }

    @Test
    fun noNetworkShowsNoInternetAndReloadQueriesFromTheSavedLocation() {
        // The network is off before launch, so the first load fails and the reload button shows.
        network(false)
        val main = openVenues(weston)
        val reload = main.findViewById<View>(R.id.btnReload)
        waitUntil { reload.isShown }
        assertEquals(listOf("No internet connection"), texts(main.findViewById(R.id.emptyView)))
        // The reload query uses the location saved on the first attempt, so no new position is
        // sent before it.
        network(true)
        reload.performClick()
        val list = main.findViewById<RecyclerView>(R.id.rvVenue)
        waitUntil { list.childCount > 0 }
        assertEquals("Weston Park", texts(list.getChildAt(0))[0])
        assertTrue(!reload.isShown)
    }

    @Test
    fun mapTabHasAPinPerVenueWhoseInfoWindowOpensItAndStyleToggles() {
        val main = openVenues(graves)
        // Answering no stays on the venue list, so the map tab can be chosen.
        answerHere(main, R.id.btnNo)
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        val tab = main.supportFragmentManager.fragments.first { it is VenueMapFragment } as VenueMapFragment
        val map = map(tab.binding.mapView)
        // One pin per venue: three venues give three markers.
        waitUntil { map.markers.size == 3 }
        for ((name, at) in listOf("Weston Park" to weston, "Endcliffe Park" to LatLng(53.3677, -1.5029), "Graves Park" to LatLng(53.339, -1.468))) {
            // The camera centres on each venue at zoom 13 so its pin lies where the projection
            // puts it.
            map.cameraPosition = CameraPosition.Builder().target(at).zoom(13.0).build()
            // The first tap opens the pin's info window and the second hits that window, which
            // opens the venue hub.
            tap(tab.binding.mapView, at, map, 10f)
            tap(tab.binding.mapView, at, map, 80f)
            assertEquals(name, (main.top() as VenueDetailFragment).venue.venue_name)
        }
        tab.binding.btnStyle.performClick()
        // The style button swaps to the satellite style and a second press swaps back to the app's
        // own style.
        waitUntil { map.style?.uri == "mapbox://styles/mapbox/satellite-v9" }
        tab.binding.btnStyle.performClick()
        waitUntil { map.style?.uri?.contains("example-user") == true }
    }

    @Test
    fun yesInTheHereDialogOpensTheVenueHubWhoseEntriesOpenTheirScreens() {
        val main = openVenues(graves)
        waitUntil { hereDialog() != null }
        // The dialog names the venue found at the device position.
        assertTrue(texts(hereDialog()!!.window!!.decorView).any { "Graves Park" in it })
        answerHere(main, R.id.btnYes)
        val hub = main.top() as VenueDetailFragment
        val image = hub.binding.mapImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        // Glide keeps its request as a view tag; its private model field is the static map URL,
        // which puts longitude before latitude with six decimals, so 53.339, -1.468 gives
        // -1.468000,53.339000.
        assertTrue("${SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(image)}".contains("static/-1.468000,53.339000"))
        for ((button, screen) in listOf(hub.binding.gamesButton to GamesFragment::class.java, hub.binding.trailsButton to TrailsFragment::class.java,
                hub.binding.mapButton to VenueDetailsMapFragment::class.java)) {
            button.performClick()
            waitUntil { screen.isInstance(main.top()) }
            // getInt falls back to venue_id when location_id is absent, so a screen may carry the
            // venue under either key, and it must be venue 3.
            assertEquals(3, main.top()!!.requireArguments().run { getInt("location_id", getInt("venue_id")) })
            // Pops back to the hub before the next button.
            main.supportFragmentManager.popBackStackImmediate()
        }
        // Events open a separate activity with the venue id passed as location_id.
        hub.binding.eventsButton.performClick()
        val events = nextStarted()
        assertEquals(EventListActivity::class.java.name, events.component!!.className)
        assertEquals(3, events.getIntExtra("location_id", 0))

        hub.binding.gamesButton.performClick()
        waitUntil { main.top() is GamesFragment }
        placeDevice(graves.latitude, graves.longitude)
        val games = (main.top() as GamesFragment).binding.list
        waitUntil { games.findViewHolderForAdapterPosition(0) != null }
        games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { main.top() is GameIntroFragment }
        // The back stack depth with the intro on top; a tap that reached the games list below
        // would add an entry.
        val depth = main.supportFragmentManager.backStackEntryCount
        val picture = (main.top() as GameIntroFragment).binding.ivMain
        val at = IntArray(2).also { picture.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // the intro's picture, over the games list
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + picture.width / 2f, at[1] + picture.height / 2f, 0))
        waitUntil { true }
        // Same depth means the tap on the picture did not fall through to the list behind it.
        assertEquals(depth, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun venueMapDrawsBoundaryMarkersAndMarqueesKeptAcrossStyles() {
        val (_, fragment, map) = openVenueMap(graves)
        waitUntil { map.polylines.isNotEmpty() }
        // The venue boundary is drawn as one polyline of five points.
        assertEquals(5, map.polylines[0].points.size)
        // Zooming to 19 over the venue must bring the four named markers onto the map.
        map.cameraPosition = CameraPosition.Builder().target(graves).zoom(19.0).build()
        waitUntil { titles(map).sorted() == listOf("Car Park", "Pitches", "Rare Breeds Farm", "Toilets") }
        // A marquee layer must exist and be added again after the style button swaps styles, since
        // setting a new style drops runtime layers.
        assertTrue(map.style!!.getLayer("marquee-layer5") != null)
        fragment.binding.btnStyle.performClick()
        waitUntil { map.style?.getLayer("marquee-layer5") != null }
    }

    @Test
    fun filterChipsPutHighlightsFirstAndShowOnlyTheChosenKind() {
        val (_, fragment, map) = openVenueMap(weston)
        val chips = fragment.binding.mapChipGroup
        waitUntil { chips.childCount > 0 }
        // Highlights comes first, then the other kinds.
        assertEquals(listOf("Highlights", "Facilities", "Play", "Heritage"), texts(chips))
        // Choosing Facilities leaves only its marker, Park Cafe.
        chips.getChildAt(1).performClick()
        assertEquals(listOf("Park Cafe"), titles(map))
    }

    /**
     * Waits for markers so the search has something to filter, opens the search item and sets the
     * query without submitting, so filtering must follow text changes.
     */
    private fun search(main: MainActivity, fragment: VenueDetailsMapFragment, map: MapboxMap, text: String) {
        waitUntil { map.markers.isNotEmpty() }
        shadowOf(main).clickMenuItem(R.id.search)
        fragment.binding.searchView.setQuery(text, false)
    }

    @Test
    fun searchFindsAnIoiByNameAndNothingForNoMatch() {
        val (main, fragment, map) = openVenueMap(weston)
        // band matches Bandstand although the case differs, so the match ignores case; zzz must
        // then clear every marker.
        search(main, fragment, map, "band")
        assertEquals(listOf("Bandstand"), titles(map))
        fragment.binding.searchView.setQuery("zzz", false)
        assertEquals(emptyList<String>(), titles(map))
    }

    @Test
    fun centreOnMeMovesTheCameraToTheDevice() {
        val (_, fragment, map) = openVenueMap(weston)
        // The camera is read right after the click with no wait, so it must move at once, to the
        // device position within 1e-6 degrees.
        fragment.binding.centerOnCurrentLocationBtn.performClick()
        assertEquals(weston.latitude, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(weston.longitude, map.cameraPosition.target.longitude, 1e-6)
    }

    @Test
    fun offlineTheSavedVenueReopensFromRealmAndAnUnsavedOneShowsNoOfflineData() {
        val (main, fragment) = openVenueMap(weston)
        // Once chips appear the venue has been saved to Realm, which the next line checks.
        waitUntil { fragment.binding.mapChipGroup.childCount > 0 }
        assertEquals("Weston Park", Realm.getDefaultInstance().where(Venue::class.java).equalTo("venue_id", 1).findFirst()!!.venue_name)
        main.supportFragmentManager.popBackStackImmediate()
        // Offline, reopening the map for the saved venue loads it from Realm with its four chips.
        network(false)
        (main.top() as VenueDetailFragment).binding.mapButton.performClick()
        waitUntil { (main.top() as? VenueDetailsMapFragment)?.binding?.mapChipGroup?.childCount == 4 }
        // Two pops go back from the map and the hub to the venue list.
        repeat(2) { main.supportFragmentManager.popBackStackImmediate() }
        // Row 1 is a venue never saved, so its map offline shows the no offline data message.
        main.findViewById<RecyclerView>(R.id.rvVenue).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { main.top() is VenueDetailFragment }
        (main.top() as VenueDetailFragment).binding.mapButton.performClick()
        waitUntil { "No offline data available" in texts(main.window.decorView) }
    }

    /**
     * Opens Weston Park's map, searches Museum until one marker remains, taps just above it, and
     * returns MainActivity with the IOI dialog the tap shows.
     */
    private fun openMuseum(): Pair<MainActivity, AmenityIOIDialog> {
        val (main, fragment, map) = openVenueMap(weston)
        search(main, fragment, map, "Museum")
        waitUntil { map.markers.size == 1 }
        tap(fragment.binding.mapView, map.markers.single().position, map, 5f)
        // The dialog is read by tag with no wait, right after the tap.
        return main to main.supportFragmentManager.findFragmentByTag(AmenityIOIDialog.TAG) as AmenityIOIDialog
    }

    @Test
    fun markerOpensIoiDetailsWithTextsTimesSliderAndLinks() {
        val dialog = openMuseum().second
        val b = dialog.binding
        assertTrue(texts(b.root).containsAll(listOf("Weston Park Museum", "Free museum in the park",
            "Natural history, archaeology and art under one roof.", "Tue-Sat 10:00-16:00, Sun 11:00-16:00")))
        // One dot means the museum has one image.
        assertEquals(1, b.tabDots.tabCount)
        // Tapping that page shows the full-size image container.
        dialog.childFragmentManager.fragments.single().requireView().performClick()
        assertTrue(b.imageContainer.isShown)
        // Each link button starts an activity whose data is the expected address;
        // nextStartedActivity takes them one at a time.
        for ((button, url) in listOf(b.navigationButton to "http://maps.google.com/maps?daddr=53.3826,-1.4893",
                b.websiteButton to "https://museum.example/weston", b.facebookButton to "https://facebook.example/westonmuseum")) {
            button.performClick()
            assertEquals(Uri.parse(url), shadowOf(app).nextStartedActivity.data)
        }
        assertTrue(!b.twitterButton.isShown && !b.instaButton.isShown)
    }

    @Test
    fun ioiVoiceOverFillsTheProgressCircleAndAccessInfoIsGroupedByTag() {
        val (main, dialog) = openMuseum()
        val b = dialog.binding
        // A 90000 ms duration is registered for the voice-over URL so the shadow player can
        // prepare it and report that length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(dialog.viewModel.voiceOver!!.file_path)), ShadowMediaPlayer.MediaInfo(90000, 0))
        b.voiceButton.performClick()
        // Advancing the main looper by three seconds lets playback progress reach the circle,
        // whose max is set to the duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { b.progressBar.progress > 0 }
        assertEquals(90000, b.progressBar.max)
        b.voiceButton.performClick()
        b.accessInfoButton.performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag(AccessInfoDialog.TAG) != null }
        val list = (main.supportFragmentManager.findFragmentByTag(AccessInfoDialog.TAG) as AccessInfoDialog).binding.expandableRecycleView
        waitUntil { list.childCount == 2 }
        // Groups are headed by tag and start collapsed; tapping the first title expands it, adding
        // its Yes row.
        assertEquals(listOf("Wheelchair", "Accessible toilet"), texts(list))
        list.getChildAt(0).findViewById<View>(R.id.parent_Title).performClick()
        waitUntil { list.childCount == 3 }
        assertEquals(listOf("Wheelchair", "Yes", "Accessible toilet"), texts(list))
    }

    @Test
    fun locationOffAsksOnceToTurnItOn() {
        TestServer.fresh()
        placeDevice(weston.latitude, weston.longitude)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = launch(MainActivity::class.java)
        waitUntil { true }
        // nextStartedActivityForResult removes each request it returns and gives null when none
        // are left, so the sequence counts every request; exactly one is expected.
        assertEquals(1, generateSequence { shadowOf(main).nextStartedActivityForResult }.count())
    }

    @Test
    fun upOnTheImageSliderClosesIt() {
        // Starts the slider as the app does, from a bare activity, with a single image file.
        ImageSliderActivity.startActivity(launch(android.app.Activity::class.java), arrayListOf(IOIAmenityFiles().apply { file_type = "image" }))
        val slider = launch(ImageSliderActivity::class.java, nextStarted())
        shadowOf(slider).clickMenuItem(android.R.id.home)
        assertTrue(slider.isFinishing)
    }

    @Test
    fun centreOnMeBeforeAnyFixLeavesTheCameraOnTheVenue() {
        val (_, fragment, map) = openVenueMap(weston)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Clears the last known location of every provider so centre on me has no position to use.
        manager.allProviders.forEach { shadowOf(manager).setLastKnownLocation(it, null) }
        val venue = map.cameraPosition.target
        fragment.binding.centerOnCurrentLocationBtn.performClick()
        // The target must be exactly unchanged.
        assertEquals(venue, map.cameraPosition.target)
    }

    @Test
    fun centreOnMeTwiceBeforeTheVenueLoadsKeepsTheMapOpen() {
        Realm.getDefaultInstance().apply { beginTransaction(); deleteAll(); commitTransaction() }
        val main = openVenues(weston)
        answerHere(main, R.id.btnYes)
        // Realm was emptied and the network is off, so the map has no venue to show.
        network(false)
        (main.top() as VenueDetailFragment).binding.mapButton.performClick()
        waitUntil { "No offline data available" in texts(main.window.decorView) }
        val button = (main.top() as VenueDetailsMapFragment).binding.centerOnCurrentLocationBtn
        // Two clicks with no venue loaded must leave the map fragment on top.
        repeat(2) { button.performClick() }
        assertTrue(main.top() is VenueDetailsMapFragment)
    }

    @Test
    fun anIoiWhoseIconFailsToLoadIsStillPinned() {
        // Mapbox must be initialised before a MapView is created outside an activity.
        Mapbox.getInstance(app, "token")
        var map: MapboxMap? = null
        MapView(app).getMapAsync { map = it }
        waitUntil { map != null }
        // The icon URL is built from the fresh server's image URL but points at a gif path, so the
        // icon load fails.
        val ioi = IOI().apply { ioi_name = "Lodge"; ioi_icon = TestServer.fresh().imageUrl().replace("image.php", "media/lodge.gif") }
        val added = mutableListOf<String>()
        // Records the title of each IOI model added to the cluster and marker for each plain IOI
        // marker; amenity callbacks are ignored.
        val listener = object : MapUtils.ClusterListener, MapUtils.MarkerListener {
            override fun modelAdded(clusterModel: ClusterItemsModel, amenity: Amenity) {}
            override fun modelAdded(clusterModel: ClusterItemsModel, ioi: IOI) { added += clusterModel.title }
            override fun markerAdded(marker: Marker, amenity: Amenity) {}
            override fun markerAdded(marker: Marker, ioi: IOI) { added += "marker" }
        }
        val plugin = ClusterManagerPlugin<ClusterItemsModel>(app, map!!)
        MapUtils.addIOIClusteredMarker(app, plugin, ioi, listener)
        MapUtils.addIOIMarker(app, map!!, ioi, listener)
        // Both adds must report back although the icon did not load.
        waitUntil { added.size == 2 }
        // Clustering puts the clustered model on the map, so with the plain marker there are two.
        plugin.cluster()
        // sorted puts Lodge before marker because uppercase letters sort first.
        assertEquals(listOf("Lodge", "marker"), added.sorted())
        assertEquals(2, map!!.markers.size)
    }

    @Test
    fun aVideoFirstInTheSliderPlaysOnlyWhileItsPageIsShown() {
        ImageSliderActivity.startActivity(launch(android.app.Activity::class.java),
            arrayListOf(IOIAmenityFiles().apply { file_type = "video" }, IOIAmenityFiles().apply { file_type = "image" }))
        val slider = Robolectric.buildActivity(ImageSliderActivity::class.java, nextStarted()).setup()
        // Page 0 is the video, so its view is already started.
        val video = shadowOf(slider.get().supportFragmentManager.fragments.filterIsInstance<VideoSliderFragment>().single().binding.videoSlider)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        // Moving to page 1 pauses it.
        slider.get().binding.vpMain.currentItem = 1
        assertEquals(ShadowVideoView.PAUSE, video.currentVideoState)
        // A 60 s entry for the file lets a shadow MediaPlayer prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("video.mp4"), ShadowMediaPlayer.MediaInfo(60000, 0))
        val player = MediaPlayer().apply { setDataSource("video.mp4"); prepare() }
        video.onPreparedListener.onPrepared(player) // preparing ends after the page was left
        // A pause and resume of the activity must not restart the video whose page is no longer
        // shown.
        slider.pause().resume()
        assertTrue(!player.isPlaying && video.currentVideoState == ShadowVideoView.PAUSE)
    }

    @Test
    fun ioiDetailsAndTheirAccessInfoAreShownAgainAfterRotation() {
        TestServer.fresh()
        // The museum IOI is fetched straight from the API so its dialog can be shown in a plain
        // host activity.
        val museum = ApiClient().provideApiClient(app).apiGetVenueDetails(hashMapOf("location_id" to "1")).blockingFirst()
            .venueDetails.venue_iois.first { it.ioi_name == "Weston Park Museum" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val details = AmenityIOIDialog.display(museum, host.get().supportFragmentManager)
        waitUntil { details.view != null }
        details.binding.accessInfoButton.performClick()
        waitUntil { host.get().supportFragmentManager.findFragmentByTag(AccessInfoDialog.TAG) != null }
        // Recreation must restore both dialogs by tag, with the same title and access notes shown
        // again.
        host.recreate()
        val shown = host.get().supportFragmentManager
        assertEquals("Weston Park Museum", (shown.findFragmentByTag(AmenityIOIDialog.TAG) as AmenityIOIDialog).toolbar.title.toString())
        assertEquals("Ramp at the main entrance; lift to all floors.", (shown.findFragmentByTag(AccessInfoDialog.TAG) as AccessInfoDialog).binding.notes.text.toString())
    }
}
