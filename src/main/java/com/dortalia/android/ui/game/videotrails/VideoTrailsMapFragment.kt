/*
 * Shows a Mapbox map with one photo marker per video question and tracks the device's location so
 * the player can walk to the current question's spot. Each fused location update rewrites the
 * distance and score texts and may change the camera state. The listener is called once, the first
 * time the player comes within 15 m. A three-state camera machine records whether the view is
 * free, following the user, or tilted and locked on the user; the location button steps it, while
 * camera moves and location updates only switch it between UNCENTERED and CENTERED. newInstance
 * must set questions, questionIndex and listener before the view is created, because init and
 * onLocationUpdate read them.
 */
package com.dortalia.android.ui.game.videotrails

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.DialogCommonBinding
import com.dortalia.android.databinding.FragmentVideoTrailsMapBinding
import com.dortalia.android.model.MapStyle
import com.dortalia.android.model.VideoQuestion
import com.dortalia.android.ui.game.common.GameMapUtils
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.locationutils.CurrentLocationListener
import com.dortalia.android.utils.locationutils.FusedLocationUtils
import io.realm.RealmList

class VideoTrailsMapFragment : BaseFragment(), CurrentLocationListener, View.OnClickListener {

    /**
     * UNCENTERED means the camera is away from the user, CENTERED means it follows the user, and
     * LOCKED means compass tracking with tilt and a large top padding; only toggleCameraSetting
     * enters or leaves LOCKED.
     */
    private enum class CameraState {
        UNCENTERED,
        CENTERED,
        LOCKED
    }

    val TAG = "VideoTrailsMapFragment"

    companion object {
        /**
         * The values go straight into fields, not into an arguments Bundle, so a fragment the
         * system re-creates on its own has them unset.
         */
        fun newInstance(
            questions: RealmList<VideoQuestion>,
            questionIndex: Int,
            listener: VideoTrailsMapListener
        ): VideoTrailsMapFragment {
            val fragment = VideoTrailsMapFragment()
            fragment.questions = questions
            fragment.questionIndex = questionIndex
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Read in order by index: questions[questionIndex] is the target the player is walking to now.
     */
    lateinit var questions: RealmList<VideoQuestion>
    var questionIndex: Int = 0
    lateinit var listener: VideoTrailsMapListener

    lateinit var binding: FragmentVideoTrailsMapBinding
    private var mapboxMap: MapboxMap? = null
    private var fusedLocationUtils: FusedLocationUtils? = null

    private var style: MapStyle = MapStyle.OUTDOORS
    private var cameraState: CameraState = CameraState.UNCENTERED
    /**
     * Makes onMapLocationFound fire at most once per fragment instance, since no shown code sets
     * it back to false.
     */
    var locationFound = false

    interface VideoTrailsMapListener {
        fun onMapLocationFound(questionIndex: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets up the Mapbox singleton before the view is inflated, because the layout's MapView
        // needs it to exist.
        Mapbox.getInstance(
            requireContext(),
            "YOUR_MAPBOX_ACCESS_TOKEN"
        )
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoTrailsMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Location updates start here and are also restarted in onResume, so onLocationUpdate may
        // run before the map is ready; it handles that by checking that mapboxMap is not null.
        fusedLocationUtils = FusedLocationUtils(requireActivity())
        fusedLocationUtils?.setCurrentLocationListener(this, true)
        fusedLocationUtils?.startLocationUpdate()
        // The MapView must get onCreate before init calls getMapAsync on it.
        binding.mapView.onCreate(savedInstanceState)
        init()
        setToolbarTitle(requireActivity().title.toString())
        val dialogBinding = DialogCommonBinding.inflate(LayoutInflater.from(requireContext()))
        dialogBinding.setDialogTitle("Next location")
        dialogBinding.setFirstButtonText("OK")
        dialogBinding.image.visibility = View.GONE
        dialogBinding.setBodyText("Make your way to the next location to unlock the next video message")
        // The button's click lambda captures this variable before it is assigned, and it is filled
        // in after show(), so a tap cancels the dialog that is showing.
        var dialog: Dialog? = null
        dialogBinding.btnFirst.setOnClickListener { view: View? ->
            dialog?.cancel()
        }
        val infoDialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        infoDialog.setContentView(dialogBinding.root)
        infoDialog.show()
        dialog = infoDialog
    }

    private fun init() {
        binding.btnStyle.setOnClickListener(this)
        binding.ivCurrentLocation.setOnClickListener(this)
        // Shows the count before any location update arrives.
        updateScoreKeeper()
        binding.mapView.getMapAsync { mapboxMap: MapboxMap ->
            this.mapboxMap = mapboxMap
            mapboxMap.uiSettings.isAttributionEnabled = false
            mapboxMap.uiSettings.isLogoEnabled = false
            mapboxMap.uiSettings.isCompassEnabled = false
            // Inside this callback, style is the loaded Style object, which shadows the MapStyle
            // field of the same name.
            mapboxMap.setStyle(style.getStyle()) { style: Style ->
                if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
                    val locationComponent: LocationComponent = mapboxMap.getLocationComponent()
                    locationComponent.activateLocationComponent(
                        LocationComponentActivationOptions.builder(
                            requireContext(),
                            style
                        )
                            .build()
                    )
                    locationComponent.isLocationComponentEnabled = true
                    locationComponent.renderMode = RenderMode.COMPASS
                }

                val boundsBuilder = LatLngBounds.Builder()
                // The saved last location is added to the bounds so the first view shows both the
                // user and all question markers.
                val lastLocation: Location = Prefs.getInstance(requireContext()).lastLocation
                boundsBuilder.include(LatLng(lastLocation.latitude, lastLocation.longitude))
                var markerIndex = 0
                for (question in questions) {
                    // The current question's marker is fully opaque, the others are faded
                    val opacityLevel = if (markerIndex == questionIndex) {
                        255
                    } else {
                        100
                    }

                    // Each image loads asynchronously, so markers can appear after moveCamera
                    // below has run; the bounds are built from the coordinates, not from the
                    // loaded icons.
                    val requestManager = Glide.with(this)
                    val builder = requestManager
                        .asBitmap()
                        .load(question.questionImageHint)
                        .override(150, 150)
                        .fitCenter()
                        .circleCrop()
                        .placeholder(R.drawable.dortalia)
                    builder.into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            val imageCutBitmap = GameMapUtils.makeTransparent(resource, opacityLevel)

                            // Runs when Glide delivers the 150x150 circle-cropped bitmap, which is
                            // then passed through makeTransparent with the chosen opacity and
                            // added as a marker icon.
                            val icon = IconFactory.getInstance(context!!).fromBitmap(imageCutBitmap!!)
                            val options = MarkerOptions()
                                .position(LatLng(question.question_lat, question.question_lng))
                                .icon(icon)
                            mapboxMap.addMarker(options)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // If the hint image fails to load, the bundled drawable is used
                            // instead, with the same opacity and position, so every question still
                            // gets a marker.
                            val dortalia = BitmapFactory.decodeResource(
                                context!!.resources,
                                R.drawable.dortalia
                            )
                            val imageCutBitmap = GameMapUtils.makeTransparent(dortalia, opacityLevel)

                            val icon = IconFactory.getInstance(context!!).fromBitmap(imageCutBitmap!!)
                            val options = MarkerOptions()
                                .position(LatLng(question.question_lat, question.question_lng))
                                .icon(icon)
                            mapboxMap.addMarker(options)
                        }
                    })
                    boundsBuilder.include(LatLng(question.question_lat, question.question_lng))
                    markerIndex++
                }
                val bounds = boundsBuilder.build()
                // The top and bottom padding grows with the info panel's height; for example, a
                // 200 px panel gives 350 px at top and bottom and 150 px at the sides, which keeps
                // markers from sitting under the panel.
                val padding = 150 + binding.infoView.height
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    150,
                    padding,
                    150,
                    padding
                )
                mapboxMap.moveCamera(cameraUpdate)
            }
            // Camera moves can move the state only between UNCENTERED and CENTERED. When the
            // camera target comes within 5 m of the last saved location while UNCENTERED, the
            // state becomes CENTERED. When the target drifts away while CENTERED, it becomes
            // UNCENTERED. LOCKED is left unchanged in every case.
            mapboxMap.addOnCameraMoveListener {
                val currentLocDrawable =
                    resources.getDrawable(R.drawable.ic_current_location, null)
                val compassLocDrawable =
                    resources.getDrawable(R.drawable.ic_empty_current_location_icon, null)
                val location = Prefs.getInstance(requireContext()).lastLocation
                if (checkIfCameraCentered(mapboxMap.cameraPosition, location)
                    || cameraState != CameraState.CENTERED
                ) {
                    if (checkIfCameraCentered(mapboxMap.cameraPosition, location)
                        && cameraState == CameraState.UNCENTERED
                    ) {
                        binding.ivCurrentLocation.setImageDrawable(currentLocDrawable)
                        cameraState = CameraState.CENTERED
                    }
                } else {
                    binding.ivCurrentLocation.setImageDrawable(compassLocDrawable)
                    cameraState = CameraState.UNCENTERED
                }
            }
        }
    }

    /**
     * questionIndex is shown as the number found so far, because earlier questions are done; for
     * example, index 2 of 5 questions fills the format with 2 and 5.
     */
    fun updateScoreKeeper() {
        binding.tvScoreKeeper.visibility = View.VISIBLE
        binding.tvScoreKeeper.text = String.format(
            getString(R.string.found_x_of_x_characters),
            questionIndex,
            questions.size
        )
    }

    /**
     * Does nothing until the map is ready and while there is no internet. Otherwise each tap steps
     * the state: UNCENTERED to CENTERED, CENTERED to LOCKED, LOCKED back to CENTERED.
     */
    private fun toggleCameraSetting() {
        mapboxMap?.let {
            if (AppUtils.hasInternet(requireContext())) {

                val currentLocDrawable =
                    resources.getDrawable(R.drawable.ic_current_location, null)
                val compassLocDrawable =
                    resources.getDrawable(R.drawable.ic_compass_icon, null)
                Log.d("CameraState", "CameraState - button click before - $cameraState")

                when (cameraState) {
                    CameraState.UNCENTERED -> {
                        // Plain tracking follows the user's position without changing tilt or
                        // padding.
                        mapboxMap?.locationComponent?.setCameraMode(CameraMode.TRACKING)
                        binding.ivCurrentLocation.setImageDrawable(currentLocDrawable)
                        cameraState = CameraState.CENTERED
                    }
                    CameraState.CENTERED -> {
                        binding.ivCurrentLocation.setImageDrawable(compassLocDrawable)
                        mapboxMap?.uiSettings?.setAllGesturesEnabled(true)
                        mapboxMap?.uiSettings?.setZoomGesturesEnabled(true)
                        // The 1200 px top padding pushes the tracked puck toward the bottom of the
                        // screen, and together with the 60 degree tilt this gives a
                        // forward-looking view while locked.
                        val locationComponentOptions =
                            LocationComponentOptions.builder(requireContext())
                                .padding(intArrayOf(0, 1200, 0, 0))
                                .build()

                        val activationOptions =
                            LocationComponentActivationOptions.builder(
                                requireContext(),
                                it.style!!
                            )
                                .locationComponentOptions(locationComponentOptions)
                                .build()
                        mapboxMap?.locationComponent?.setCameraMode(CameraMode.TRACKING_COMPASS)
                        mapboxMap?.locationComponent?.tiltWhileTracking(60.0)
                        mapboxMap?.locationComponent?.zoomWhileTracking(17.0)
                        // Activating again applies the new padding options; the tracking mode,
                        // tilt and zoom are set just before it.
                        mapboxMap?.locationComponent?.activateLocationComponent(activationOptions)
                        cameraState = CameraState.LOCKED
                    }
                    CameraState.LOCKED -> {
                        binding.ivCurrentLocation.setImageDrawable(currentLocDrawable)
                        mapboxMap?.uiSettings?.setAllGesturesEnabled(true)
                        // Zero padding, together with tilt 0 below, puts the view back to a flat,
                        // centred follow camera.
                        val locationComponentOptions =
                            LocationComponentOptions.builder(requireContext())
                                .padding(intArrayOf(0, 0, 0, 0))
                                .build()

                        val activationOptions =
                            LocationComponentActivationOptions.builder(
                                requireContext(),
                                it.style!!
                            )
                                .locationComponentOptions(locationComponentOptions)
                                .build()
                        mapboxMap?.locationComponent?.setCameraMode(CameraMode.TRACKING)
                        mapboxMap?.locationComponent?.tiltWhileTracking(0.0)
                        mapboxMap?.locationComponent?.zoomWhileTracking(17.0)
                        mapboxMap?.locationComponent?.activateLocationComponent(activationOptions)
                        cameraState = CameraState.CENTERED
                    }
                }
                Log.d("CameraState", "CameraState - button click after - $cameraState")
            }
        }
    }

    /**
     * Builds a Location from the camera target so Android's distanceTo can measure, in metres, how
     * far it is from the user; less than 5 m counts as centred.
     */
    private fun checkIfCameraCentered(
        cameraPosition: CameraPosition,
        currentLocation: Location
    ): Boolean {
        val targetLocation = Location("")
        targetLocation.latitude = cameraPosition.target.latitude
        targetLocation.longitude = cameraPosition.target.longitude
        Log.d(
            "CameraState",
            "distance " + currentLocation.distanceTo(targetLocation).toString()
        )
        return currentLocation.distanceTo(targetLocation) < 5f
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        fusedLocationUtils?.startLocationUpdate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Started again in onResume.
        fusedLocationUtils?.stopLocationUpdate()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Updates are ignored once the fragment is detached, because the code below needs resources
     * and the binding.
     */
    override fun onLocationUpdate(newLocation: Location?) {
        if (isAdded) {
            val currentQuestion = questions[questionIndex]
            // The distance is truncated to whole metres and measured from the new fix to the
            // current question's location.
            val distanceM = currentQuestion?.location?.let { newLocation?.distanceTo(it)?.toInt() } ?: 0

            newLocation?.let { location ->
                binding.tvDistance.text = String.format(getString(R.string.distance_to), distanceM)

                updateScoreKeeper()
                mapboxMap?.let {
                    // Uses the same CENTERED and UNCENTERED rules as the camera move listener, so
                    // the state stays correct when the user walks away from a camera that isn't
                    // moving. Unlike the listener, this path does not change the button icon.
                    if (checkIfCameraCentered(it.cameraPosition, location)
                        || cameraState != CameraState.CENTERED
                    ) {
                        if (checkIfCameraCentered(it.cameraPosition, location)
                            && cameraState == CameraState.UNCENTERED
                        ) {
                            cameraState = CameraState.CENTERED
                        }
                    } else {
                        cameraState = CameraState.UNCENTERED
                    }
                }
                // The 15 m threshold is the radius that counts as arriving; for example, 12 m
                // triggers the callback and 16 m does not.
                if (distanceM < 15) {
                    locationFound()
                }
                // Above 999 m the number is replaced with a prompt, so distances are only shown as
                // at most three digits; this line runs after the distance text is set and
                // overwrites it.
                if (distanceM > 999) {
                    binding.tvDistance.text = getString(R.string.move_closer_to_characters)
                }
            }
        }
    }

    private fun locationFound() {
        if (!locationFound) {
            locationFound = true
            // The owner receives the index that was reached, not the next one; this fragment does
            // not change questionIndex itself.
            listener.onMapLocationFound(questionIndex)
        }
    }

    /**
     * Left empty: with no fix, the distance text and the camera state stay as they were.
     */
    override fun onNoLocationFound() {

    }

    override fun onRequestPermission() {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnStyle -> {
                // Switching style reloads the map style; the callback is empty, so the location
                // component is not set up again at this point.
                style = style.next()
                mapboxMap?.setStyle(style.getStyle()) { style: Style? -> }
            }
            R.id.ivCurrentLocation -> toggleCameraSetting()
            else -> {
            }
        }
    }

    /**
     * The fragment has no view model of its own and returns null to the base class.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

}
