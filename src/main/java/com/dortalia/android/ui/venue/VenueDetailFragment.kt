/*
 * Shows one venue that arrives as a Parcelable argument, with a static map image, and routes taps
 * to that venue's games, trails, events or map. onViewCreated reads the venue and binds it to the
 * layout. onResume analytics and onClick use the same object, so both depend on onViewCreated
 * having run first. The map is a Mapbox static image URL built from the venue coordinates and
 * loaded by Glide. Opening the venue also sets OneSignal user tags for the time, id and name.
 */
package com.dortalia.android.ui.venue

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.geojson.Point
import com.onesignal.OneSignal
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseFragmentWithoutMenu
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentVenueDetailBinding
import com.dortalia.android.model.Venue
import com.dortalia.android.ui.event.EventListActivity
import com.dortalia.android.ui.game.GamesFragment
import com.dortalia.android.ui.game.TrailsFragment
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.Prefs

class VenueDetailFragment : BaseFragmentWithoutMenu(), View.OnClickListener {

    companion object {
        /**
         * Stores the venue under the key "location", the same key onViewCreated reads. If one key
         * is changed without the other, the !! there throws.
         */
        fun newInstance(venue: Venue): BaseFragment {
            val fragment = VenueDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("location", venue)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentVenueDetailBinding

    /**
     * Set only in onViewCreated, and read later by onResume and onClick.
     */
    lateinit var venue: Venue

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVenueDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the arguments are missing or lack the "location" entry, so instances are meant
        // to come from newInstance.
        venue = requireArguments().getParcelable<Venue>("location")!!

        binding.venue = venue

        setListener()

        val staticImage = MapboxStaticMap.builder()
            .accessToken("pk.YOUR_MAPBOX_ACCESS_TOKEN")
            .styleId("outdoors-v11")
            .cameraPoint(Point.fromLngLat(venue.venue_lng.toDouble(), venue.venue_lat.toDouble()))
            .cameraZoom(13.0)
            .width(320)
            .height(320)
            .retina(true)
            .build().url()

        Log.d("Mapping", staticImage.toString())

        Glide.with(requireContext()).load(staticImage.toString()).into(binding.mapImage)

        // Whole seconds since the epoch. For example, 12,345 milliseconds becomes 12.
        val currentTime = System.currentTimeMillis() / 1000

        // Every tag value is sent as a string, including the numeric time and venue id.
        val user = OneSignal.getUser()
        user.addTag("openVenueTime", currentTime.toString())
        user.addTag("openVenueId", venue.venue_id.toString())
        user.addTag("openVenueName", venue.venue_name)
    }

    override fun onResume() {
        super.onResume()

        // Uses the last location stored in Prefs rather than a fresh reading. amIInTheVenue's
        // result is reported to analytics together with the venue name.
        val latLng = Prefs.getInstance(requireContext()).lastLocation
        AnalyticsManager(requireActivity()).viewVenue(
            venue.venue_name,
            venue.amIInTheVenue(latLng)
        )
    }

    /**
     * Each section has both a view and a button, and both go to this fragment's onClick, which
     * handles the pair the same way.
     */
    private fun setListener() {
        binding.gamesView.setOnClickListener(this)
        binding.trailsView.setOnClickListener(this)
        binding.eventsView.setOnClickListener(this)
        binding.mapView.setOnClickListener(this)

        binding.gamesButton.setOnClickListener(this)
        binding.trailsButton.setOnClickListener(this)
        binding.eventsButton.setOnClickListener(this)
        binding.mapButton.setOnClickListener(this)
    }

    override fun getViewModel(): BaseViewModel? {
        // Returning null means this fragment has no view model.
        return null
    }

    override fun onClick(v: View?) {
        val venueId: Int = venue.venue_id

        // v is force-unwrapped. Ids not listed here fall through with no action.
        when (v!!.id) {

            R.id.gamesButton, R.id.gamesView -> {
                // Games, trails and map are added as fragments into main_container. Events instead
                // opens a separate activity that receives the whole venue.
                addFragment(R.id.main_container, GamesFragment.newInstance(venueId, venue.venue_name))
            }

            R.id.trailsButton, R.id.trailsView -> {
                addFragment(R.id.main_container, TrailsFragment.newInstance(venue.venue_id))
            }

            R.id.eventsButton, R.id.eventsView -> {
                EventListActivity.startActivity(requireActivity(), venue)
            }

            R.id.mapButton, R.id.mapView -> {
                addFragment(R.id.main_container, VenueDetailsMapFragment.newInstance(venueId))
            }


        }
    }
}
