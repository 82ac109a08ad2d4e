/*
 * Shows one venue on a Mapbox map, with its trail, points of interest, amenities and filter chips.
 * onViewCreated requests the venue details and loads the map asynchronously, and onMapReady
 * creates the cluster plugin and sets the style. Only inside the style callback does setObservable
 * start listening for the details response, so every response reaches setMapView after the map,
 * style and cluster plugin exist. Typing a search or tapping a chip rebuilds the clustered markers
 * from the stored response through addFilteredMarkers. markerHashMap maps marker keys back to
 * their IOI or amenity, and the click listeners use it to open a detail dialog.
 */
package com.dortalia.android.ui.venue

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.chip.Chip
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.mapbox.mapboxsdk.plugins.cluster.clustering.ClusterManagerPlugin
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentVenueDetailsMapBinding
import com.dortalia.android.model.Amenity
import com.dortalia.android.model.ClusterItemsModel
import com.dortalia.android.model.IOI
import com.dortalia.android.model.LatitudeLongitude
import com.dortalia.android.model.MapStyle
import com.dortalia.android.network.response.VenueDetailsResponse
import com.dortalia.android.ui.amenityioi.AmenityIOIDialog
import com.dortalia.android.ui.maputils.MapUtils
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.viewmodel.VenueViewModel

/**
 * Acts as the map's ready callback and the click listener for the style and location buttons.
 * MapUtils calls back into modelAdded for each clustered marker it creates.
 */
class VenueDetailsMapFragment : BaseFragment(), OnMapReadyCallback,
    View.OnClickListener, MapUtils.ClusterListener {


    val TAG = "venueDetailsMapFragment"

    /**
     * Keys are the item id, an underscore and the item's runtime class name, so an IOI and an
     * amenity that share id 42 get different keys. The map is cleared and refilled on every
     * addFilteredMarkers call, so it only ever holds the markers currently on the map.
     */
    private val markerHashMap = HashMap<String, ClusterItemsModel>()


    lateinit var binding: FragmentVenueDetailsMapBinding
    lateinit var viewModel: VenueViewModel
    /**
     * Both colour lists are resolved in onCreateView, so setSelected and setUnSelected must not
     * run before then.
     */
    lateinit var primaryColour: ColorStateList
    lateinit var whiteColour: ColorStateList
    private var menu: Menu? = null
    private var mapboxMap: MapboxMap? = null
    private var venueDetailResponse: VenueDetailsResponse? = null
    private var mapBoxStyle: Style? = null
    private var mapChipCount: Int = 0
    /**
     * -1 is the "no chip selected" sentinel that chipClick tests for.
     */
    private var currentlyPressedChipId = -1
    private var mapChipOffset = 1
    private var offlineManager: OfflineManager? = null
    var clusterPlugin: ClusterManagerPlugin<ClusterItemsModel>? = null

    /**
     * btnStyle cycles this with next(), and the map is restyled from it.
     */
    private var style: MapStyle = MapStyle.OUTDOORS

    companion object {
        /**
         * The id is stored under "location_id", and onViewCreated reads it back under the same
         * key.
         */
        fun newInstance(locationId: Int) = VenueDetailsMapFragment().apply {
            val bundle = Bundle()
            bundle.putInt("location_id", locationId)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Mapbox singleton is set up before super.onCreate, so it exists before onCreateView
        // inflates the layout that holds the MapView.
        Mapbox.getInstance(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVenueDetailsMapBinding.inflate(inflater, container, false)

        // viewModel is assigned in getViewModel(), and that must have run before this point or
        // the lateinit access throws. The false branch moves the camera only once the venue
        // details response is loaded.
        viewModel.isCurrentLocation().observe(this, {
            if (it) {
                centerMapOnUserLocation()
                binding.centerOnCurrentLocationBtn.setImageResource(R.drawable.ic_navigate_current_no_fill)
            } else {
                val resp = viewModel.getVenueDetailsResponse().value
                resp?.let { cameraMoveToLocation(it) }
                binding.centerOnCurrentLocationBtn.setImageResource(R.drawable.ic_navigate_current)
            }
        })

        primaryColour = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        whiteColour = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStyle.setOnClickListener(this)
        binding.centerOnCurrentLocationBtn.setOnClickListener(this)

        // The id falls back to -1 when the argument is absent. The request starts now, but its
        // result is drawn only once the style has loaded and setObservable is listening.
        val locationID = arguments?.getInt("location_id", -1)
        viewModel.getVenueDetails(locationID!!)
        // The MapView has to receive onCreate before getMapAsync, and onMapReady then arrives
        // later as a callback.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                AppUtils.hideKeyboard(requireActivity())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke rebuilds the whole marker set from the stored response.
                applySearch(newText!!)
                return true
            }
        })
    }


    /**
     * The menu is stored before switchToFilter runs, because switchToFilter dereferences it with
     * !!.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.removeItem(R.id.accountButton)
        inflater.inflate(R.menu.map_menu, menu)
        this.menu = menu
        switchToFilter()
        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * The search icon is hidden and the filter icon shown. An empty search matches every item, so
     * all markers come back when the search view opens.
     */
    fun switchToSearch() {
        menu?.findItem(R.id.search)?.isVisible = false
        menu?.findItem(R.id.filter)?.isVisible = true
        binding.filterView.visibility = View.GONE
        binding.searchView.visibility = View.VISIBLE
        applySearch("")
    }

    /**
     * This runs from onCreateOptionsMenu and from onOptionsItemSelected. applyFilter("") keeps
     * every item, so all markers are shown again.
     */
    fun switchToFilter() {
        menu!!.findItem(R.id.search)!!.isVisible = true
        menu!!.findItem(R.id.filter)!!.isVisible = false
        binding.filterView.visibility = View.VISIBLE
        binding.searchView.visibility = View.GONE
        applyFilter("")

    }

    /**
     * Any item other than search, including the filter item, switches to filter mode.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            switchToSearch()
        } else {
            switchToFilter()
        }

        return super.onOptionsItemSelected(item)


    }

    /**
     * Called once the style has loaded, so each response is drawn after mapboxMap, clusterPlugin
     * and the style exist. addIoiMarkers and addAmenityMarkers dereference clusterPlugin with !!.
     */
    private fun setObservable() {
        viewModel.getVenueDetailsResponse().observe(this, {
            setMapView(it)
        })
    }

    /**
     * This shares the fragment's monitor with cameraMoveToLocation. The response is stored first
     * because createFilter, and the later search and filter calls, read venueDetailResponse rather
     * than their argument.
     */
    @Synchronized
    private fun setMapView(response: VenueDetailsResponse?) {
        venueDetailResponse = response
        drawPolyLine(response)
        addMarkers(response)
        addMarqueeMarkers(response)
        // The camera step needs a non-null response, while every earlier step skips null.
        cameraMoveToLocation(response!!)
        mapChipOffset += mapChipCount
        // If a "Highlights" chip is built, createFilter selects it, and that selection runs
        // applyFilter, which replaces the markers that addMarkers has just added.
        createFilter()

    }


    // IOIs of type 15 are drawn as filled polygons instead of clustered markers
    private fun addMarqueeMarkers(venueDetailsResponse: VenueDetailsResponse?) {
        venueDetailsResponse?.let {
            it.venueDetails.venue_iois.forEach {

                // addIoiMarkers skips exactly this type id, so each IOI is drawn either as a
                // polygon or as a clustered marker, never both.
                if (it.ioi_type_id == 15) {
                    // Any exception for one IOI only prints a stack trace, and the loop goes on to
                    // the next IOI. Examples are a colour string that Color.parseColor rejects, or
                    // a rectangle with fewer than two points.
                    try {

                        val id = it.ioi_id
                        val latLngs = it.ioi_marquee_latlng
                        // Point.fromLngLat takes longitude first, unlike the LatLng constructor
                        // used elsewhere in this class.
                        val points = latLngs.map {
                            Point.fromLngLat(it.lng, it.lat)
                        }
                        var colorHex = it.ioi_line_color
                        // An empty colour string falls back to a fixed hex colour.
                        if (colorHex.isEmpty()) {
                            colorHex = "#79B93D"
                        }
                        if (it.ioi_marquee_type == "rectangle") {

                            // the two given points are opposite corners of the rectangle
                            val rectangleRing: MutableList<Point> = ArrayList<Point>()
                            // Corners given as (lng, lat) (0,0) and (2,1) produce the ring (0,0),
                            // (0,1), (2,1), (2,0), which walks around the rectangle.
                            rectangleRing.add(points[0])
                            rectangleRing.add(
                                Point.fromLngLat(
                                    points[0].longitude(),
                                    points[1].latitude()
                                )
                            )
                            rectangleRing.add(points[1])
                            rectangleRing.add(
                                Point.fromLngLat(
                                    points[1].longitude(),
                                    points[0].latitude()
                                )
                            )
                            val polygon =
                                ArrayList<List<Point>>()
                            polygon.add(rectangleRing)
                            // The source and layer ids come from ioi_id, so each IOI gets its own
                            // pair. A newly set style starts without runtime-added sources and
                            // layers, which is why onClick calls this method again after a style
                            // change.
                            val sourceId = "marquee-source$id"
                            val layerId = "marquee-layer$id"
                            val source = GeoJsonSource(
                                sourceId, Feature.fromGeometry(
                                    Polygon.fromLngLats(polygon)
                                )
                                    .also {
                                        // The map click listener looks for this "ioiId" property
                                        // to tell which IOI polygon was tapped.
                                        it.addNumberProperty("ioiId", id)
                                    }
                            )

                            val layer = FillLayer(
                                layerId,
                                sourceId
                            ).withProperties(
                                PropertyFactory.fillColor(
                                    Color.parseColor(
                                        colorHex
                                    )
                                )
                            )

                            mapboxMap!!.style!!.addSource(source)
                            mapboxMap!!.style!!.addLayer(layer)
                        } else {

                            // Any marquee type other than "rectangle" uses its points, as given,
                            // as the polygon's outer ring.
                            val polygon =
                                ArrayList<List<Point>>()
                            polygon.add(points)
                            val sourceId = "marquee-source$id"
                            val layerId = "marquee-layer$id"
                            val source = GeoJsonSource(
                                sourceId, Feature.fromGeometry(
                                    Polygon.fromLngLats(polygon)
                                )
                                    .also {
                                        it.addNumberProperty("ioiId", id)
                                    }
                            )

                            val layer = FillLayer(
                                layerId,
                                sourceId
                            ).withProperties(
                                PropertyFactory.fillColor(
                                    Color.parseColor(
                                        colorHex
                                    )
                                )
                            )

                            mapboxMap!!.style!!.addSource(source)
                            mapboxMap!!.style!!.addLayer(layer)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }

    }

    /**
     * This is the ClusterListener callback for an IOI marker. A repeated key overwrites the
     * earlier model, and each addition triggers a recluster.
     */
    override fun modelAdded(
        clusterModel: ClusterItemsModel,
        ioi: IOI
    ) {
        val tag = ioi.ioi_id.toString() + "_" + ioi.javaClass.name
        markerHashMap[tag] = clusterModel
        clusterPlugin?.cluster()
    }

    /**
     * This is the amenity counterpart of the IOI callback. The class name in the key keeps it
     * apart from an IOI with the same numeric id.
     */
    override fun modelAdded(
        clusterModel: ClusterItemsModel,
        amenity: Amenity
    ) {
        val tag = amenity.amenity_id.toString() + "_" + amenity.javaClass.name
        markerHashMap[tag] = clusterModel
        clusterPlugin?.cluster()
    }

    private fun addMarkers(venueDetailsResponse: VenueDetailsResponse?) {


        venueDetailsResponse?.let {
            addIoiMarkers(it.venueDetails.venue_iois)
            addAmenityMarkers(it.venueDetails.venue_amenities)
        }

    }


    /**
     * The clusterPlugin!! dereference means this may only run after onMapReady has created the
     * plugin.
     */
    private fun addIoiMarkers(iois: MutableList<IOI>) {
        iois.forEach {
            if (it.ioi_type_id != 15) {
                MapUtils.addIOIClusteredMarker(
                    requireContext(),
                    clusterPlugin!!,
                    it,
                    this
                )
            }

        }
    }

    private fun addAmenityMarkers(amenity: MutableList<Amenity>) {
        amenity.forEach {
            MapUtils.addAmenityClusteredMarker(
                requireContext(),
                clusterPlugin!!,
                it,
                this
            )
        }
    }

    /**
     * Matching ignores case and accepts a substring of either the type name or the item name, so
     * "caf" matches an item named "Cafe". An empty string keeps everything. With no response
     * loaded, both lists are empty and the map is left with no clustered markers.
     */
    private fun applySearch(
        searchString: String
    ) {
        val iois = venueDetailResponse?.venueDetails?.venue_iois?.filter {
            searchString.isEmpty() || it.ioi_type_name.contains(
                searchString,
                true
            ) || it.ioi_name.contains(searchString, true)
        }

        val amenities = venueDetailResponse?.venueDetails?.venue_amenities?.filter {
            searchString.isEmpty() || it.amenity_type_name.contains(
                searchString,
                true
            ) || it.amenity_name.contains(searchString, true)
        }

        addFilteredMarkers(iois ?: emptyList(), amenities ?: emptyList())
        clusterPlugin?.cluster()
    }

    /**
     * Because && binds tighter than ||, an item is kept either when the tag is empty or when its
     * maps value is non-null and contains the tag. Items with null maps appear only when there is
     * no filter.
     */
    private fun applyFilter(filterType: String) {
        val iois = venueDetailResponse?.venueDetails?.venue_iois?.filter {
            filterType.isEmpty() || it.ioi_maps != null && it.ioi_maps!!.contains(
                filterType
            )
        }

        val amenities = venueDetailResponse?.venueDetails?.venue_amenities?.filter {
            filterType.isEmpty() || it.amenity_maps != null && it.amenity_maps!!.contains(
                filterType
            )
        }
        addFilteredMarkers(iois ?: emptyList(), amenities ?: emptyList())
        clusterPlugin?.cluster()

    }


    /**
     * Clearing the plugin and the key map before re-adding keeps the clustered markers and
     * markerHashMap showing the same subset. The progress indicator is hidden once the new set has
     * been queued.
     */
    private fun addFilteredMarkers(
        ioiList: List<IOI>,
        amenityList: List<Amenity>
    ) {
        clusterPlugin?.clearItems()
        markerHashMap.clear()

        addIoiMarkers(ioiList.toMutableList())
        addAmenityMarkers(amenityList.toMutableList())

        hideProgress()
    }

    private fun drawPolyLine(response: VenueDetailsResponse?) {
        response?.let {

            // When the trail has no fixed points, nothing is drawn.
            val fixedPoints = it.venueDetails.main_trails.fixed_point_latlng
            val location = ArrayList<LatitudeLongitude>()
            if (fixedPoints != null && !fixedPoints.isEmpty()) {
                val points = it.venueDetails.main_trails.fixed_point_latlng
                // close the trail by repeating its first point
                points.add(points[0])
                val mapOptions = com.mapbox.mapboxsdk.annotations.PolylineOptions()
                location.clear()

                // The points are copied into location, which becomes the list that is drawn.
                points.forEach {
                    location.add(it)
                }

                // Each point is appended in order, so the line follows the list sequence. Colour
                // and width are set again on every iteration, always to the same values.
                location.forEach {
                    mapOptions
                        .add(LatLng(it.lat, it.lng))
                        .color(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorGray50
                            )
                        )
                        .width(4F)
                }

                // If the map is not ready yet, addPolyline is skipped through the safe call and
                // nothing is drawn.
                mapboxMap?.addPolyline(mapOptions)
            }
        }
    }


    override fun onMapReady(mapboxMap: MapboxMap) {
        this@VenueDetailsMapFragment.mapboxMap = mapboxMap
        // The plugin is created before setStyle so that it exists when the style callback
        // registers it and when markers are added.
        clusterPlugin = ClusterManagerPlugin<ClusterItemsModel>(
            requireContext(),
            this@VenueDetailsMapFragment.mapboxMap!!
        )
        mapboxMap.uiSettings.isAttributionEnabled = false

        mapboxMap.uiSettings.isLogoEnabled = false
        // Everything that needs a loaded style, including the location component and the response
        // observer, runs inside this callback.
        mapboxMap.setStyle(style.getStyle()) { style ->

            mapBoxStyle = style
            // The location component is activated only when location permission is held, and
            // activation needs the loaded style.
            if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
                val locationComponent = mapboxMap!!.locationComponent
                locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(
                        requireContext(),
                        style
                    ).build()
                )

                // A SecurityException from enabling location is caught and ignored, so the map
                // still loads without the location puck.
                try {
                    locationComponent.isLocationComponentEnabled = true
                } catch (securityException: SecurityException) {

                }

                locationComponent.renderMode = RenderMode.COMPASS
            }
            // As a camera-idle listener, the cluster plugin reclusters whenever the camera stops
            // moving.
            if (clusterPlugin != null) {
                mapboxMap!!.addOnCameraIdleListener(clusterPlugin!!)
            }
            // setObservable is called last, so the first response is drawn into a fully set-up
            // map.
            setObservable()
        }

        // The tapped coordinate is turned into a screen pixel, and every rendered feature at that
        // pixel is queried. Only features with an "ioiId" property, meaning the polygons from
        // addMarqueeMarkers, are kept.
        mapboxMap.addOnMapClickListener {
            val pixel = mapboxMap.projection.toScreenLocation(it)

            val features = mapboxMap.queryRenderedFeatures(pixel)

            val marqueeFeatures = features.filter {
                val properties = it.properties()
                properties?.get("ioiId") != null
            }


            if (marqueeFeatures.isNotEmpty()) {
                // When several polygons overlap, the last feature in the query result is opened.
                // The click is consumed whether or not a polygon was hit.
                openMarqueeFromId(marqueeFeatures.last().getNumberProperty("ioiId").toInt())

                return@addOnMapClickListener true
            }

            return@addOnMapClickListener true
        }
        // The snippet is used as the markerHashMap key, so it must hold the same id_className key
        // that modelAdded wrote. A miss yields null, and openInfoObject then does nothing.
        mapboxMap!!.setOnMarkerClickListener {
            openInfoObject(markerHashMap[it.snippet])
            return@setOnMarkerClickListener true
        }

        mapboxMap!!.setOnPolygonClickListener {
            // Polygon clicks look up markerHashMap by the polygon's numeric id, written as a
            // string.
            openInfoObject(markerHashMap[it.id.toString()])
        }
    }

    private fun openInfoObject(infoObject: ClusterItemsModel?) {
        // A null object matches neither branch, so nothing opens. Any other type is ignored as
        // well.
        when (val obj = infoObject?.infoObject) {
            is IOI -> {
                // The dialog opens only when the name and the headline are both non-blank. The
                // amenity branch applies the same rule.
                if (obj.ioi_name.isNotBlank() && obj.ioi_headline.isNotBlank()) {
                    AmenityIOIDialog.display(
                        obj,
                        parentFragmentManager
                    )
                }
            }
            is Amenity -> {
                if (obj.amenity_name.isNotBlank() && obj.amenity_headline.isNotBlank()) {
                    AmenityIOIDialog.display(
                        obj,
                        parentFragmentManager
                    )
                }
            }
        }
    }

    /**
     * Finds the IOI with the tapped polygon's id in the stored response. It shows the dialog under
     * the same non-blank name and headline rule as openInfoObject.
     */
    private fun openMarqueeFromId(marqueeId: Int) {
        val marquee =
            venueDetailResponse?.venueDetails?.venue_iois?.first {
                it.ioi_id == marqueeId
            }
        if (marquee != null) if (marquee.ioi_headline.isNotBlank() && marquee.ioi_name.isNotBlank()) {
            AmenityIOIDialog.display(
                marquee,
                parentFragmentManager
            )
        }
    }

    /**
     * This shares the fragment's monitor with setMapView. It does nothing until the map exists or
     * when the venue has no boundary points.
     */
    @Synchronized
    private fun cameraMoveToLocation(response: VenueDetailsResponse) {

        if (mapboxMap != null) {
            response.venueDetails.venue_boundries?.let {
                if (it.isNotEmpty()) {
                    // The bounds grow to enclose every boundary point. For example, points (51.0,
                    // -1.0) and (51.2, -0.8) give south-west (51.0, -1.0) and north-east (51.2,
                    // -0.8). The camera then eases to fit those bounds with 50 pixels of padding
                    // over 10 milliseconds.
                    val latLngBounds = LatLngBounds.Builder()
                    response.venueDetails.venue_boundries.forEach {
                        latLngBounds.include(LatLng(it.lat, it.lng))
                    }
                    mapboxMap!!.easeCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            latLngBounds.build(),
                            50
                        ), 10
                    )
                }

            }

        }
    }

    /**
     * Called when the current-location flag turns true. Without location permission the camera is
     * not moved.
     */
    private fun centerMapOnUserLocation() {

        if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
            mapboxMap?.let {
                // The location component is activated inside the style callback, so a null style
                // means it is not yet usable; without a fix yet the camera stays where it is.
                if (it.style != null && it.locationComponent.lastKnownLocation != null) {
                    // The camera jumps straight to the last fix at zoom 16, with no animation.
                    mapboxMap!!.setCameraPosition(
                        CameraPosition.Builder()
                            .target(
                                LatLng(
                                    mapboxMap!!.locationComponent.lastKnownLocation!!.latitude,
                                    mapboxMap!!.locationComponent.lastKnownLocation!!.longitude
                                )
                            )
                            .zoom(16.0)
                            .build()
                    )
                }
            }
        }

    }


    /**
     * Builds one chip per umbrella term taken from the venue's amenities and IOIs. Each chip's tag
     * and id are passed to chipClick. This needs venueDetailResponse to have been stored first,
     * which setMapView does.
     */
    private fun createFilter() {
        var highlightChip: Chip? = null
        val facilitiesList =
            AppUtils.getUmbrellaTermList(
                venueDetailResponse?.venueDetails!!.venue_amenities,
                venueDetailResponse?.venueDetails!!.venue_iois
            )

        // "Highlights" always comes first
        if (facilitiesList.contains("Highlights")) {
            // For example, ["Food", "Highlights", "Toilets"] becomes ["Highlights", "Food",
            // "Toilets"].
            facilitiesList.remove("Highlights")
            facilitiesList.add(0, "Highlights")
        }

        // The old chips are removed first, so each new response rebuilds the group instead of
        // appending duplicates.
        binding.mapChipGroup.removeAllViews()
        facilitiesList.forEach { facilityChip ->
            val chip: Chip =
                AppUtils.createMapChip(
                    requireContext(),
                    binding,
                    facilityChip
                )
            setUnSelected(chip)
            chip.setOnClickListener {
                chipClick(chip.tag as String, chip.id)
            }
            binding.mapChipGroup.addView(chip)

            if (facilityChip == "Highlights") {
                highlightChip = chip
            }
        }

        // When it exists, "Highlights" is selected by default through the same path as a user tap,
        // so the map opens filtered to it.
        if (highlightChip != null) {
            chipClick(highlightChip!!.tag as String, highlightChip!!.id)
        }
    }

    /**
     * An unselected chip is drawn with white content on a primary-colour background.
     */
    fun setUnSelected(chip: Chip) {
        chip.setTextColor(whiteColour)
        chip.chipBackgroundColor = primaryColour
        chip.chipIconTint = whiteColour
    }

    /**
     * A selected chip inverts the unselected colours, giving primary-colour content on white.
     */
    fun setSelected(chip: Chip) {
        chip.setTextColor(primaryColour)
        chip.chipBackgroundColor = whiteColour
        chip.chipIconTint = primaryColour
    }


    /**
     * Handles three cases. Tapping the selected chip clears the filter. Tapping with nothing
     * selected selects that chip. Tapping another chip moves the selection. For example, with chip
     * 7 selected, tapping chip 9 unselects 7, selects 9, stores 9 and filters by chip 9's tag.
     * Lookups use findViewById, so chip ids must be unique within the group.
     */
    private fun chipClick(chipTagString: String, id: Int) {
        if (id == currentlyPressedChipId) {
            setUnSelected(binding.mapChipGroup.findViewById(id))
            currentlyPressedChipId = -1
            applyFilter("")
        } else if (currentlyPressedChipId == -1) {
            setSelected(binding.mapChipGroup.findViewById(id))
            currentlyPressedChipId = id
            applyFilter(chipTagString)
        } else {
            setUnSelected(binding.mapChipGroup.findViewById(currentlyPressedChipId))
            setSelected(binding.mapChipGroup.findViewById(id))
            currentlyPressedChipId = id
            applyFilter(chipTagString)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnStyle -> {
                // After switching styles, the polygons are re-added from the view model's current
                // response inside the new style's callback.
                style = style.next()

                mapboxMap?.setStyle(style.getStyle()) {
                    addMarqueeMarkers(viewModel.getVenueDetailsResponse().value)
                }
            }
            R.id.centerOnCurrentLocationBtn -> {
                // A null flag counts as false, so the first tap sets it to true. The observer in
                // onCreateView then centres the map or reframes the venue.
                viewModel.isCurrentLocation().value = !(viewModel.isCurrentLocation().value ?: false)
            }
        }
    }


    /**
     * This is the only place the lateinit viewModel is assigned, so it has to run before
     * onCreateView observes it.
     */
    override fun getViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(VenueViewModel::class.java)
        return viewModel
    }

    public override fun onStart() {
        super.onStart()
        // MapView needs each host lifecycle event forwarded to it. This method and the following
        // overrides pass along start, resume, pause, stop, destroy, state saving and low memory.
        binding.mapView.onStart()
    }

    public override fun onResume() {
        super.onResume()
        AnalyticsManager(requireActivity()).viewVenueMap()
        binding.mapView.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView is destroyed together with the fragment's view, not when the fragment itself
        // is destroyed.
        binding.mapView.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        binding.mapView.onPause()


        // When an OfflineManager is set, the regions are listed asynchronously and the last one in
        // the returned array is deleted. The results of both the listing and the deletion are only
        // logged.
        offlineManager?.listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<out OfflineRegion>?) {
                if (offlineRegions!!.isNotEmpty()) {
                    // delete the last offline region
                    offlineRegions[offlineRegions.size - 1].delete(object :
                        OfflineRegion.OfflineRegionDeleteCallback {
                        override fun onDelete() {
                            Log.e(TAG, "On Delete :")
                        }

                        override fun onError(error: String?) {
                            Log.e(TAG, "On Delete error: $error")
                        }
                    })
                }
            }

            override fun onError(error: String?) {
                Log.e(TAG, "onListError: $error")
            }

        })

    }

    public override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's camera and state are written into the same bundle that onViewCreated later
        // passes to mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState)
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }
}
