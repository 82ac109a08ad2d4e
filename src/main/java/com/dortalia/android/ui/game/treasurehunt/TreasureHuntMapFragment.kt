/*
 * Shows the hunt's characters that are not yet found on a map, and lets a character be picked only
 * when the last location fix is close enough to it. The host TreasureHuntActivity holds all the
 * shared state: the hunt, the visitedCharacters ids, the current question and the location source.
 * Location updates fill lastLocation and the distance label. Glide loads each marker image and
 * then fills the markers map, whose values are indexes into the hunt's full question list. A
 * marker tap goes through selectCharacter, then openCamera and openQuestion, which marks the
 * question visited and pushes the hint screen.
 */
package com.dortalia.android.ui.game.treasurehunt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentTreasureHuntMapBinding
import com.dortalia.android.model.MapStyle
import com.dortalia.android.model.Questions
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.locationutils.CurrentLocationListener

/**
 * The hunt's map with a marker for every character not yet found. Tapping a character close
 * enough opens its question with the camera over it; "Answer question" comes back to the question,
 * and "Map" has the hunt pop it.
 */
class TreasureHuntMapFragment : BaseFragment(), CurrentLocationListener, View.OnClickListener {

    companion object {
        /**
         * In metres, as in VideoTrailsMapFragment: the least distance that counts as reaching a
         * character, for questions with a smaller question_distance.
         */
        private const val MIN_REACH = 15

        fun newInstance(): TreasureHuntMapFragment {
            return TreasureHuntMapFragment()
        }
    }

    /**
     * Assigned in onCreateView; reading it before then, or from a callback that runs before it,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTreasureHuntMapBinding

    /**
     * requireActivity throws once the fragment is detached, and the cast throws if the host is any
     * other activity, so every use needs an attached TreasureHuntActivity.
     */
    private val huntActivity: TreasureHuntActivity
        get() = requireActivity() as TreasureHuntActivity

    /**
     * Stays null until the getMapAsync callback runs, so a style tap before then changes only the
     * style field.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * The style to apply next; btnStyle moves it along with next() and reapplies it to the map.
     */
    private var style: MapStyle = MapStyle.OUTDOORS
    /**
     * Each value is a position in treasureHunt.questions, not in remainingQuestions, because that
     * is what getSpecificQuestion takes. Entries arrive in image-load order, and addMarkers
     * empties the map first.
     */
    private val markers = HashMap<Marker, Int>()
    /**
     * While this is null every tap is refused, because selectCharacter needs a distance.
     */
    private var lastLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be set up before the layout holding the MapView is inflated.
        Mapbox.getInstance(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTreasureHuntMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStyle.setOnClickListener(this)
        // The MapView must get onCreate before getMapAsync. The rest of its lifecycle is forwarded
        // from onStart through onDestroyView.
        binding.mapView.onCreate(savedInstanceState)
        // Runs only here, so the count shows visitedCharacters as it stood when the view was
        // created.
        updateScoreKeeper()

        huntActivity.fusedLocationUtils?.setCurrentLocationListener(this, true)
        huntActivity.fusedLocationUtils?.startLocationUpdate()

        binding.mapView.getMapAsync { map ->
            mapboxMap = map
            map.uiSettings.isAttributionEnabled = false
            map.uiSettings.isLogoEnabled = false
            map.uiSettings.isCompassEnabled = false
            // Returning true marks the tap as handled, so Mapbox does not open the marker's info
            // window. A marker missing from the map does nothing.
            map.setOnMarkerClickListener { marker ->
                markers[marker]?.let { selectCharacter(it) }
                true
            }
            // The location puck and the markers both wait for the style, because activation needs
            // the loaded style. Without location permission the markers are still added.
            map.setStyle(style.getStyle()) { loadedStyle ->
                if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
                    val locationComponent = map.locationComponent
                    locationComponent.activateLocationComponent(
                        LocationComponentActivationOptions.builder(requireContext(), loadedStyle)
                            .build()
                    )
                    locationComponent.isLocationComponentEnabled = true
                    locationComponent.renderMode = RenderMode.COMPASS
                }
                addMarkers(map)
            }
        }

        // The start overlay shows on every view creation until its button sets
        // tutorialHasBeenShown.
        if (!huntActivity.tutorialHasBeenShown) showStart()
    }

    private fun showStart() {
        val fragment = TreasureHuntStartFragment.newInstance()
        fragment.setClickListener(object : TreasureHuntStartFragment.TreasureHuntStartClickListener {
            override fun onClick() {
                huntActivity.tutorialHasBeenShown = true
                // The hunt starts here, so the distance for the first answer counts from now.
                huntActivity.fusedLocationUtils?.startTrackDistance()
                childFragmentManager.beginTransaction().remove(fragment).commit()
            }
        })
        childFragmentManager.beginTransaction().replace(R.id.overlayContainer, fragment).commit()
    }

    /**
     * Keeps each question's index in the full list. For example, with questions [A, B, C] and B's
     * id visited, the result is [(0, A), (2, C)].
     */
    private fun remainingQuestions(): List<Pair<Int, Questions>> =
        huntActivity.treasureHunt.questions.withIndex()
            .filter { !huntActivity.visitedCharacters.contains(it.value.globalQuestionId) }
            .map { Pair(it.index, it.value) }

    /**
     * The camera takes in the hunt's start and every remaining character. Markers are added as
     * their images load.
     */
    private fun addMarkers(map: MapboxMap) {
        markers.clear()
        val boundsBuilder = LatLngBounds.Builder()
        // The start point is always in the bounds, whatever remains to be found.
        boundsBuilder.include(huntActivity.startLatLng)
        for ((index, question) in remainingQuestions()) {
            boundsBuilder.include(question.getLatLng())
            // Glide.with(this) ties the load to this fragment's lifecycle. The image is scaled to
            // fit inside 150 by 150 pixels, keeping its aspect ratio.
            Glide.with(this)
                .asBitmap()
                .load(question.questionCharacter?.marker_image)
                .override(150, 150)
                .fitCenter()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        addMarker(map, index, question, resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // Without its image a character still gets a marker, with the app drawable.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (isAdded) {
                            addMarker(map, index, question, BitmapFactory.decodeResource(resources, R.drawable.dortalia))
                        }
                    }
                })
        }
        // The camera moves at once, with 150 pixels of padding on each side, without waiting for
        // the images.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 150))
    }

    private fun addMarker(map: MapboxMap, index: Int, question: Questions, bitmap: Bitmap) {
        // Images can arrive after the map has been left.
        if (!isAdded) return
        val options = MarkerOptions()
            .position(question.getLatLng())
            .icon(IconFactory.getInstance(requireContext()).fromBitmap(bitmap))
            .title(question.questionCharacter?.name ?: "")
        markers[map.addMarker(options)] = index
    }

    private fun selectCharacter(index: Int) {
        // An index the activity cannot resolve ends the tap silently.
        val question = huntActivity.getSpecificQuestion(index) ?: return
        val distance = lastLocation?.distanceTo(question.getLocation())
        // The reach is the larger of question.distance and MIN_REACH. With distance 10, a user 12
        // m away is accepted because the reach is 15. With distance 40, a user 50 m away gets the
        // snackbar.
        if (distance == null || distance > maxOf(question.distance, MIN_REACH)) {
            AppUtils.showSnackBar(requireActivity(), binding.root, getString(R.string.move_closer_to_characters))
            return
        }

        AnalyticsManager(requireActivity())
            .characterSelected(question.globalQuestionId, question.questionCharacter?.name ?: "")

        val prefs = Prefs.getInstance(requireContext())
        // A null from getArDetectionShown counts as not shown.
        if (prefs.getArDetectionShown() == true) {
            openCamera(question)
        } else {
            // Explains finding the character with the camera, once per install.
            val fragment = BasicDialogFragment.newInstance(
                "Find the character",
                "Hold up your phone and look around you. The character appears on the camera once it is found.",
                "Open camera"
            )
            fragment.setClickListener(object : BasicDialogFragment.TreasureHuntOpenCameraClickListener {
                override fun onClick() {
                    // The flag is saved before the camera opens, so the dialog is not shown again
                    // even if the user leaves right away.
                    prefs.setArDetectionShown()
                    childFragmentManager.beginTransaction().remove(fragment).commit()
                    openCamera(question)
                }
            })
            childFragmentManager.beginTransaction().replace(R.id.overlayContainer, fragment).commit()
        }
    }

    /**
     * A question without a character has no camera step.
     */
    private fun openCamera(question: Questions) {
        val character = question.questionCharacter
        // openQuestion works from huntActivity.getQuestion(), not from the question argument. The
        // character is read before that call.
        openQuestion()
        if (character != null) {
            UnityActivityUtils.restart(requireActivity(), huntActivity.treasureHunt, character)
        }
    }

    private fun openQuestion() {
        val question = huntActivity.getQuestion()
        // The check means this method never adds an id twice.
        if (!huntActivity.visitedCharacters.contains(question.globalQuestionId)) {
            huntActivity.visitedCharacters.add(question.globalQuestionId)
        }
        huntActivity.pushQuestionHintFragment()
    }

    /**
     * Called when the camera screen sends the user back to the map, its question popped: the
     * character chosen before is dropped, so it can be picked again.
     */
    fun changeCharacter() {
        // Removes the id of whatever getQuestion returns now.
        huntActivity.visitedCharacters.remove(huntActivity.getQuestion().globalQuestionId)
    }

    private fun updateScoreKeeper() {
        // Passes the visited count first, then the total number of questions.
        binding.tvScoreKeeper.text = String.format(
            getString(R.string.found_x_of_x_characters),
            huntActivity.visitedCharacters.size,
            huntActivity.treasureHunt.questions.size
        )
    }

    override fun onLocationUpdate(location: Location?) {
        // Updates can arrive after the fragment is detached. A null fix keeps the previous
        // lastLocation.
        if (!isAdded || location == null) return
        lastLocation = location

        // Takes the nearest remaining character, truncated to whole metres. Distances of 1200.7
        // and 340.9 show 340, and a nearest distance of 1000 shows the prompt.
        val distanceM = remainingQuestions()
            .map { location.distanceTo(it.second.getLocation()).toInt() }
            .minOrNull()
        // Past 999 m, or with nothing left to find, the distance gives way to a prompt.
        binding.tvDistance.text = if (distanceM == null || distanceM > 999) {
            getString(R.string.move_closer_to_characters)
        } else {
            String.format(getString(R.string.distance_to), distanceM)
        }
    }

    override fun onNoLocationFound() {
    }

    override fun onRequestPermission() {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnStyle -> {
                style = style.next()
                // Applied without a style-loaded callback, so this path does not activate the
                // location component or call addMarkers.
                mapboxMap?.setStyle(style.getStyle())
            }
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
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
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed with the view, not with the fragment, because onViewCreated builds
        // a new one on every view.
        binding.mapView.onDestroy()
    }
}
