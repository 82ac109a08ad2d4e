/*
 * Runs a trail game on a Mapbox map. onCreate reads the sub-trail from the intent and any stored
 * TrailPointProgress, requests the map asynchronously, places the image overlay fragment and
 * starts fused location updates. Each fix reaches onLocationUpdate, which scores sub points and
 * checkpoints, saves, reports checkpoints to the API and ends the game once all trail points are
 * reached. The progress object, selectedIndex and mapUtils are shared by map, fragment and
 * location callbacks, and loadStyle rebuilds mapUtils each time a style is applied. Distance and
 * elapsed time grow only through saveProgress, which restarts both counters.
 */
package com.dortalia.android.ui.game.trails

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityTrailsGameBinding
import com.dortalia.android.databinding.DialogCommonBinding
import com.dortalia.android.extensions.measure
import com.dortalia.android.model.MapStyle
import com.dortalia.android.model.SubTrail
import com.dortalia.android.model.TrailPointProgress
import com.dortalia.android.model.TrailsPoint
import com.dortalia.android.network.ApiClient
import com.dortalia.android.network.ApiService
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.locationutils.CurrentLocationListener
import com.dortalia.android.utils.locationutils.FusedLocationUtils
import com.dortalia.android.utils.measure.Length
import com.dortalia.android.utils.measure.convert
import com.dortalia.android.viewmodel.TrailsViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Follows a sub-trail on the map. Every 100 m sub point reached is worth one point and every trail
 * point reached is a checkpoint; the trail is complete once every trail point has been reached.
 * Progress is kept in Prefs so a later visit carries on from it.
 */
class TrailsGameActivity : BaseActivity(), TrailsGameImagesFragment.TrailPointListener,
    TrailsGameTabsAdapter.TrailsGameTabsListener, CurrentLocationListener, View.OnClickListener {

    companion object {
        private const val TAG = "TrailsGameActivity"
        private const val OVERLAY_TAG = "overlay"
        private const val IMAGES_TAG = "images"

        /**
         * In metres, as in SubPoints: a trail point counts as reached when closer than this.
         */
        private const val POINT_TOLERANCE = 20f

        /**
         * Extras keys must match onCreate: "subTrails" for the parcelable SubTrail, "venue_id" for
         * the id.
         */
        fun startActivity(context: Context, subTrail: SubTrail, venueId: Int) {
            val intent = Intent(context, TrailsGameActivity::class.java)
            intent.putExtra("subTrails", subTrail)
            intent.putExtra("venue_id", venueId)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityTrailsGameBinding
    lateinit var viewModel: TrailsViewModel
    lateinit var subTrail: SubTrail

    private var venueId = 0
    private lateinit var api: ApiService
    private lateinit var progress: TrailPointProgress
    private lateinit var subPoints: SubPoints
    private var fusedLocationUtils: FusedLocationUtils? = null
    private var mapboxMap: MapboxMap? = null
    private var mapUtils: TrailsGameMapUtils? = null
    private var style = MapStyle.OUTDOORS
    /**
     * Index into subTrail.trails_points of the selected point, shared by map markers, the overlay
     * and the images fragment.
     */
    private var selectedIndex = 0
    /**
     * Millis at the last save; saveProgress adds the gap since then to the stored elapsed time.
     */
    private var time = 0L
    /**
     * Set when the trail ends; later location fixes are then ignored and onPause no longer saves.
     */
    private var completed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing "subTrails" extra fail here, before any view exists.
        subTrail = intent.getParcelableExtra<SubTrail>("subTrails")!!
        venueId = intent.getIntExtra("venue_id", venueId)
        api = ApiClient().provideApiClient(this)
        subPoints = SubPoints(this)
        progress = Prefs.getInstance(this).getTrailProgress(subTrail.id) ?: TrailPointProgress()
        time = System.currentTimeMillis()
        title = subTrail.name

        // Mapbox must be set up before the layout holding the MapView is inflated.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trails_game)
        binding.subTrails = subTrail
        binding.btnStyle.setOnClickListener(this)
        binding.ivCurrentLocation.setOnClickListener(this)
        binding.exploreButton.setOnClickListener(this)
        binding.pointsInfoButton.setOnClickListener(this)
        binding.greyView.setOnClickListener(this)
        setImagesVisible(false)
        updatePoints()

        // MapView needs onCreate before getMapAsync; the callback runs later, so mapboxMap stays
        // null until then and loadStyle and the current-location button do nothing.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            mapboxMap = map
            map.uiSettings.isAttributionEnabled = false
            map.uiSettings.isLogoEnabled = false
            map.uiSettings.isCompassEnabled = false
            map.addOnMapClickListener { onMapClick(it) }
            loadStyle(true)
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.imagesOverlayContainer, TrailsGameImagesOverlayFragment.newInstance(selectedIndex), OVERLAY_TAG)
            .commit()

        // startTrackDistance opens the first stretch that saveProgress collects with
        // stopTrackDistance.
        fusedLocationUtils = FusedLocationUtils(this).apply {
            setCurrentLocationListener(this@TrailsGameActivity, true)
            startTrackDistance()
            startLocationUpdate()
        }

        viewModel.trailViewed(venueId, subTrail.id)
        AnalyticsManager(this).viewTrail(subTrail.name)
    }

    /**
     * Draws the route and markers on the current style. A style change drops them, so they are
     * drawn again each time.
     */
    private fun loadStyle(center: Boolean) {
        // A style picked before the map is ready is not lost: style is already changed and the
        // getMapAsync callback applies it.
        val map = mapboxMap ?: return
        map.setStyle(style.getStyle()) { loadedStyle ->
            if (PermissionsManager.areLocationPermissionsGranted(this)) {
                // Activation needs the style just loaded, so the location puck is set up inside
                // this callback, and only with permission.
                val locationComponent = map.locationComponent
                locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, loadedStyle).build()
                )
                locationComponent.isLocationComponentEnabled = true
                locationComponent.renderMode = RenderMode.COMPASS
            }

            val utils = TrailsGameMapUtils(this, map, subTrail)
            // mapUtils stays null until the first style loads, so the ?. calls elsewhere skip
            // marker work before then.
            mapUtils = utils
            val route = utils.initCoordinates()
            utils.addLine(route)
            // Reached points are drawn as completed, so a resumed game shows earlier progress.
            subTrail.trails_points.forEachIndexed { index, point ->
                utils.addTrailMarker(point, index, progress.getCompletedPoints().contains(index))
            }
            highlightPoint(selectedIndex)
            if (center) utils.centerOnTrail(route, 0)
            // Sub points are made from the route on each style load; an empty route is skipped.
            if (route.isNotEmpty()) subPoints.createFromPoints(route)
        }
    }

    private fun onMapClick(latLng: LatLng): Boolean {
        val map = mapboxMap ?: return false
        // Only image markers carry the point index, so other taps fall through to the map.
        val feature = map.queryRenderedFeatures(map.projection.toScreenLocation(latLng))
            .firstOrNull { it.hasProperty(TrailsGameMapUtils.POINT_WITH_IMAGE_ID) } ?: return false
        // The property comes back as a Number; toInt turns, e.g., 2.0 into trail point index 2.
        val index = feature.getNumberProperty(TrailsGameMapUtils.POINT_WITH_IMAGE_ID).toInt()
        selectPoint(index)
        showImages(index)
        // True marks the tap as handled for Mapbox.
        return true
    }

    private fun highlightPoint(index: Int) {
        // Only points with at least one file have an image marker; the one at index is switched on
        // and the others off.
        subTrail.trails_points.forEachIndexed { i, point ->
            if (point.files.size > 0) mapUtils?.toggleTrailMarkerWithImage(i, i == index)
        }
    }

    private fun selectPoint(index: Int) {
        selectedIndex = index
        highlightPoint(index)
        val overlay = supportFragmentManager.findFragmentByTag(OVERLAY_TAG) as? TrailsGameImagesOverlayFragment
        // An overlay without a view yet is skipped; it was created with the selectedIndex current
        // in onCreate.
        if (overlay?.view != null) overlay.selectImage(index)
    }

    private fun showImages(index: Int) {
        // Replacing under IMAGES_TAG keeps one images fragment at a time, which onCloseImages and
        // onPositionClicked look up by that tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.imagesContainer, TrailsGameImagesFragment.newInstance(index), IMAGES_TAG)
            .commit()
        setImagesVisible(true)
    }

    private fun setImagesVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.imagesContainer.visibility = visibility
        binding.imagesContainerShadow.visibility = visibility
        binding.greyView.visibility = visibility
        binding.exploreButton.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun updatePoints() {
        binding.pointsText.text = getString(R.string.points_format, progress.getPoints())
    }

    private fun pointLocation(point: TrailsPoint) = Location("").apply {
        latitude = point.latitude
        longitude = point.longitude
    }

    override fun onLocationUpdate(location: Location?) {
        if (location == null || completed) return

        // check gives a sub point index or -1; each index scores once, so passing sub point 4
        // twice adds one point, not two.
        val subPoint = subPoints.check(location)
        if (subPoint != -1 && !progress.getCompletedSubPoints().contains(subPoint)) {
            progress.getCompletedSubPoints().add(subPoint)
            progress.setPoints(progress.getPoints() + 1)
            saveProgress()
            updatePoints()
        }

        // Every unreached trail point within POINT_TOLERANCE is recorded, redrawn as completed and
        // selected; one fix can reach several.
        subTrail.trails_points.forEachIndexed { index, point ->
            if (!progress.getCompletedPoints().contains(index)
                && location.distanceTo(pointLocation(point)) < POINT_TOLERANCE
            ) {
                progress.getCompletedPoints().add(index)
                mapUtils?.addTrailMarker(point, index, true)
                selectPoint(index)
                saveProgress()
                // The save just above folds the latest stretch into the distance, so the report
                // includes it, cut to a whole number by toInt.
                send(api.apiCheckpointReached(subTrail.id, progress.getDistance().toInt()))
            }
        }

        // The isNotEmpty test keeps a trail with no points from counting as complete at once,
        // since 0 would equal 0.
        if (subTrail.trails_points.isNotEmpty()
            && progress.getCompletedPoints().size == subTrail.trails_points.size
        ) {
            trailCompleted()
        }
    }

    override fun onNoLocationFound() {
    }

    override fun onRequestPermission() {
    }

    /**
     * Adds the distance walked and the time spent since the last save, then stores the progress.
     */
    private fun saveProgress() {
        // The stretch is added and tracking restarted, so each stretch counts once: 300 then 450
        // makes 750.
        progress.setDistance(progress.getDistance() + fusedLocationUtils!!.stopTrackDistance())
        fusedLocationUtils!!.startTrackDistance()
        // Time works the same: e.g. 60000 ms since the last save is added, then the mark moves to
        // now.
        progress.setElapsedTime(progress.getElapsedTime() + System.currentTimeMillis() - time)
        time = System.currentTimeMillis()
        Prefs.getInstance(this).setTrailProgress(subTrail.id, progress)
    }

    private fun trailCompleted() {
        // Set before saving so the onPause that follows finish does not save again.
        completed = true
        saveProgress()
        // Only the stored copy is cleared; the in-memory progress still holds the totals sent and
        // shown below.
        Prefs.getInstance(this).resetTrailProgress(subTrail.id)

        val distance = progress.getDistance()
        // Elapsed time goes out in whole seconds: 95400 ms becomes 95.
        send(api.apiTrailComplete(subTrail.id, distance.toInt(), (progress.getElapsedTime() / 1000).toInt()))
        AnalyticsManager(this).trailCompleted(subTrail.name, distance)

        // The end screen shows the trail's own length, in km.
        TrailsGameCompleteActivity.startActivity(
            this,
            (subTrail.measure convert Length.KM).value.toFloat(),
            progress.getElapsedTime(),
            progress.getPoints()
        )
        finish()
    }

    /**
     * Reports to the server in the background; a failure is only logged.
     */
    private fun send(observable: Observable<BaseResponse>) {
        // subscribeOn(io) puts the request off the main thread wherever it sits in the chain;
        // success results are ignored.
        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Log.d(TAG, it.localizedMessage ?: "") })
    }

    private fun showPointsInfo() {
        val dialogBinding = DialogCommonBinding.inflate(LayoutInflater.from(this))
        dialogBinding.setDialogTitle("Points")
        dialogBinding.setBodyText("You earn a point for every 100 m you walk along the trail")
        dialogBinding.setFirstButtonText("OK")
        dialogBinding.image.visibility = View.GONE
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogBinding.btnFirst.setOnClickListener { dialog.cancel() }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnStyle -> {
                // Redraws on the next style without recentring, so the camera stays put.
                style = style.next()
                loadStyle(false)
            }
            R.id.ivCurrentLocation -> {
                if (PermissionsManager.areLocationPermissionsGranted(this)) {
                    // TRACKING needs the location component, which loadStyle activates under the
                    // same permission check.
                    mapboxMap?.locationComponent?.setCameraMode(CameraMode.TRACKING)
                }
            }
            R.id.exploreButton -> showImages(selectedIndex)
            R.id.pointsInfoButton -> showPointsInfo()
            R.id.greyView -> onCloseImages()
        }
    }

    override fun onTrailPointChanged(index: Int) {
        selectPoint(index)
    }

    override fun onExpandImages() {
        setImagesVisible(true)
    }

    override fun onCloseImages() {
        supportFragmentManager.findFragmentByTag(IMAGES_TAG)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        setImagesVisible(false)
    }

    /**
     * From the tabs adapter: the map, the overlay and any open images fragment move to the same
     * position.
     */
    override fun onPositionClicked(position: Int) {
        selectPoint(position)
        (supportFragmentManager.findFragmentByTag(IMAGES_TAG) as? TrailsGameImagesFragment)?.selectItem(position)
    }

    override fun onBackPressed() {
        // Back closes the images panel first and leaves the activity only when it is hidden.
        if (binding.imagesContainer.visibility == View.VISIBLE) onCloseImages() else super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun getViewModel(): BaseViewModel {
        // This is where viewModel is assigned; until it runs, reading the lateinit field throws.
        viewModel = ViewModelProviders.of(this).get(TrailsViewModel::class.java)
        return viewModel
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Progress is saved whenever the screen leaves the foreground, unless the trail is done
        // and its stored copy already reset.
        if (!completed) saveProgress()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the location updates started in onCreate before the map is torn down.
        fusedLocationUtils?.stopLocationUpdate()
        binding.mapView.onDestroy()
    }
}
