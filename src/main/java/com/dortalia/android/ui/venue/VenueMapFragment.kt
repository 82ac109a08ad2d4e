/*
 * Shows venues on a Mapbox map, with venues of type 1 as pin markers and all other venues as
 * coloured trail polylines, read from a parcelable list in the fragment arguments. The map and its
 * style load asynchronously. Once they are ready, the fragment turns on the location puck if
 * permission is granted, draws the venues and installs the click listeners. Two maps link drawn
 * annotations back to their venues: one for markers and one for polylines. A map tap finds the
 * nearest point on any trail segment and drops a temporary titled marker there, and a marker's
 * info window opens the venue detail screen. The MapView is forwarded the fragment's lifecycle
 * callbacks, and a button cycles the map style.
 */
package com.dortalia.android.ui.venue

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Icon
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentVenueMapBinding
import com.dortalia.android.model.MapStyle
import com.dortalia.android.model.Venue

class VenueMapFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentVenueMapBinding
    /**
     * Built once in onCreate and shared by every pin marker, so it must be assigned before
     * addMarker runs.
     */
    lateinit var icon: Icon

    /**
     * Stays false until a camera move succeeds, which needs the map to be ready. Until then
     * setLocation retries on each fix, and after that it ignores later fixes.
     */
    private var locationSet = false
    private var mapboxMap: MapboxMap? = null
    /**
     * Holds both venue pins and tap-generated trail markers, so info-window clicks for either kind
     * resolve here.
     */
    private val venueHashMap = HashMap<Marker, Venue>()
    /**
     * Its values identify which venues are trails, which is how the listeners tell temporary trail
     * markers apart from venue pins.
     */
    private val venuePolyLineHashMap = HashMap<Polyline, Venue>()

    val TAG = "venueMapFragment"

    companion object {
        const val VENUE_LISTING = "venue_listing"

        /**
         * Leaves arguments null, so onMapLoaded draws nothing.
         */
        fun newInstance(): BaseFragment {
            return VenueMapFragment()
        }

        fun newInstance(venueList: ArrayList<Venue>): BaseFragment {
            val fragment = VenueMapFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(VENUE_LISTING, venueList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before onCreateView inflates the layout that holds the MapView.
        Mapbox.getInstance(
            requireContext(),
            "YOUR_MAPBOX_ACCESS_TOKEN"
        )
        icon = getIcon(requireContext())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVenueMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setLocation(location: Location) {
        if (!locationSet) {
            // cameraMoveToLocation returns false while mapboxMap is still null, so locationSet
            // stays false.
            locationSet = cameraMoveToLocation(location)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStyle.setOnClickListener(this)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync {
            mapboxMap = it

            mapboxMap!!.uiSettings.apply {
                setAttributionEnabled(false)
                setLogoEnabled(false)
            }
            // The location component needs the loaded style, and annotations and listeners are
            // added only after it loads.
            mapboxMap!!.setStyle(style.getStyle()) { loadedStyle ->
                if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
                    val locationComponent = mapboxMap!!.locationComponent

                    locationComponent.activateLocationComponent(
                        LocationComponentActivationOptions.builder(
                            requireContext(),
                            loadedStyle
                        ).build()
                    )
                    locationComponent.isLocationComponentEnabled = true
                    locationComponent.renderMode = RenderMode.COMPASS
                }

                onMapLoaded()

                // Fires for pins and trail markers alike, opens the detail screen for the mapped
                // venue and returns true to consume the click.
                mapboxMap!!.setOnInfoWindowClickListener { marker ->
                    val venue = venueHashMap[marker]
                    addFragment(R.id.main_container, VenueDetailFragment.newInstance(venue!!))
                    setToolbarTitle(venue.venue_name)
                    true
                }
                // The match threshold shrinks linearly with zoom. For example, with a max zoom of
                // 22 and the camera at 12 it is 75 * 10 = 750 m, and at max zoom it is 0, so no
                // tap matches.
                mapboxMap!!.addOnMapClickListener { latLngClick ->
                    val minimumDistance =
                        75 * (mapboxMap!!.maxZoomLevel - mapboxMap!!.cameraPosition.zoom) //threshold value in metres

                    // Keyed by distance, so two hits at exactly the same distance keep only the
                    // later one.
                    val candidates = hashMapOf<Double, Pair<LatLng, Venue>>()

                    // Project the click onto every trail segment and keep the projections
                    // that fall within the segment and lie closer than the threshold
                    for (entry in venuePolyLineHashMap.entries) {
                        val latLngList = entry.key.points

                        // Each point and its successor form one segment, and the last point is
                        // skipped because it has no successor.
                        latLngList.forEachIndexed { i, it ->
                            if (i != latLngList.lastIndex) {
                                // a, b and c describe the segment's line as a*lon + b*lat + c = 0,
                                // treating degrees as flat coordinates.
                                val a = it.latitude - latLngList[i + 1].latitude
                                val b = latLngList[i + 1].longitude - it.longitude
                                val c =
                                    it.longitude * latLngList[i + 1].latitude - latLngList[i + 1].longitude * it.latitude
                                // Foot of the perpendicular from the tap onto that line. For
                                // example, a segment from (lat 0, lon 0) to (lat 0, lon 2) gives a
                                // = 0, b = 2, c = 0, so a tap at (lat 1, lon 1) projects to x = 1,
                                // y = 0. A zero-length segment divides 0 by 0, and the resulting
                                // NaN fails every bound check below.
                                val x = (b * (b * latLngClick.longitude - a * latLngClick.latitude) - a * c) / (a * a + b * b)
                                val y = (a * (-b * latLngClick.longitude + a * latLngClick.latitude) - b * c) / (a * a + b * b)

                                // Keeps the foot only if it lies between both endpoints in
                                // longitude and in latitude, so taps beyond a segment's ends match
                                // nothing on that segment.
                                if (((x <= latLngList[i + 1].longitude && x >= it.longitude)
                                        || (x <= it.longitude && x >= latLngList[i + 1].longitude))
                                    && ((y <= latLngList[i + 1].latitude && y >= it.latitude)
                                        || (y <= it.latitude && y >= latLngList[i + 1].latitude))
                                ) {
                                    // y is latitude and x is longitude.
                                    val latLng = LatLng(y, x)
                                    // The distance is in metres, the same unit as minimumDistance.
                                    val distance = latLngClick.distanceTo(latLng)
                                    if (distance < (minimumDistance)) {
                                        candidates[distance] = Pair(latLng, entry.value)
                                    }
                                }
                            }
                        }
                    }

                    if (candidates.isNotEmpty()) {
                        // The smallest key is the nearest projection across all trails.
                        val pair = candidates[candidates.keys.minOrNull()!!]
                        // No icon is set, so this marker looks different from the venue pins.
                        val marker = mapboxMap!!.addMarker(
                            MarkerOptions()
                                .position(pair?.first)
                                .title(pair?.second?.venue_name)
                        )
                        // Selecting the marker opens its info window straight away.
                        mapboxMap!!.selectMarker(marker)
                        venueHashMap[marker] = pair?.second!!

                        // Remove earlier suggested markers for the same trail
                        val markerEntries = HashMap(venueHashMap).entries
                        for ((key, value) in markerEntries) {
                            if (venuePolyLineHashMap.values.contains(value)) {
                                // Leaves at most one suggested marker per trail: the new one.
                                if (key != marker && value == pair.second) {
                                    mapboxMap!!.removeMarker(key)
                                    venueHashMap.remove(key)
                                }
                            }
                        }
                    }
                    return@addOnMapClickListener true
                }

                // Closing a trail marker's window deletes that marker. Pins stay, because their
                // venues are not polyline values.
                mapboxMap!!.setOnInfoWindowCloseListener { marker ->
                    val venue = venueHashMap[marker]
                    if (venue != null && venuePolyLineHashMap.containsValue(venue)) {
                        mapboxMap!!.deselectMarker(marker)
                        mapboxMap!!.removeMarker(marker)
                        venueHashMap.remove(marker)
                    }
                }
            }
        }
    }

    /**
     * Uses a fixed zoom of 8 and reports whether the move happened.
     */
    private fun cameraMoveToLocation(location: Location): Boolean {
        mapboxMap?.let { map ->
            map.cameraPosition = CameraPosition.Builder()
                .target(LatLng(location.latitude, location.longitude))
                .zoom(8.0)
                .build()
            return true
        }
        return false
    }

    private fun onMapLoaded() {
        arguments?.let { bundle ->
            val venueList: ArrayList<Venue>? = bundle.getParcelableArrayList(VENUE_LISTING)

            venueList!!.forEach {
                // Type 1 becomes a pin. Every other type, including unknown ones, is drawn as a
                // trail.
                if (it.venue_type_id == 1) {
                    addMarker(it)
                } else {
                    addTrails(it)
                }
            }
        }
    }

    private fun addTrails(venue: Venue) {

        val trails = venue.main_trails
        val colourCode = trails.colour_code

        val trailLine = PolylineOptions()

        // fixed_point 1 takes the fixed_point_latlng list. Any other value takes trails_points.
        if (trails.fixed_point == 1) {
            trails.fixed_point_latlng.forEach {
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse. The same colour is reapplied with each point.
                trailLine.add(LatLng(it.lat, it.lng)).color(Color.parseColor(colourCode))
            }
        } else {
            trails.trails_points.forEach { point ->
                trailLine.add(LatLng(point.latitude, point.longitude))
                    .color(Color.parseColor(colourCode))
            }
        }

        val polyline = mapboxMap?.addPolyline(trailLine)
        venuePolyLineHashMap[polyline!!] = venue
    }

    private fun addMarker(venue: Venue) {
        // Coordinates are converted from the venue fields before building the LatLng.
        val latitude = venue.venue_lat.toDouble()
        val longitude = venue.venue_lng.toDouble()
        val name = venue.venue_name
        val marker = MarkerOptions()
            .position(LatLng(latitude, longitude))
            .icon(icon)
            .title(name)
        val venueMarker = mapboxMap?.addMarker(marker)
        venueHashMap[venueMarker!!] = venue
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView is destroyed together with the fragment's view, matching the lifetime of
        // binding.
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    fun addVenues(venueList: List<Venue>) {
        // Every venue is added as a pin whatever its type, and the map must already be ready.
        venueList.forEach {
            addMarker(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun getViewModel(): BaseViewModel? {
        // This fragment has no view model.
        return null
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnStyle -> {
                // Advances to the next style and applies it to the map if the map exists.
                style = style.next()
                mapboxMap?.apply {
                    setStyle(this@VenueMapFragment.style.getStyle())
                }
            }
        }
    }

    /**
     * Read by the first setStyle call in onViewCreated, so it sets the style the map opens with.
     */
    private var style: MapStyle = MapStyle.OUTDOORS

    /**
     * Draws a 64x64 bitmap with the background filling it and the pin tinted white inset 16 px on
     * each side, giving a centred 32x32 glyph. Either drawable is skipped if it resolves to null.
     */
    fun getIcon(context: Context): Icon {
        val venuePin = ContextCompat.getDrawable(context, R.drawable.ic_nature)
        val venueBackground = ContextCompat.getDrawable(context, R.drawable.bg_round_primary)
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        venueBackground?.let {
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
        }
        venuePin?.let {
            it.setTint(Color.WHITE)
            it.setBounds(16, 16, 48, 48)
            it.draw(canvas)
        }
        return IconFactory.getInstance(context).fromBitmap(bitmap)
    }
}
