/*
 * Shows a venue's sub-trails sorted by distance from the device and opens the game intro for a
 * tapped trail. After the view is created, it registers an observer on the view model's sub-trail
 * response and starts location updates. Each location fix, a missing fix or a permission request
 * then asks the view model for the trails, and every response builds a fresh TrailsAdapter. The
 * latest fix is kept in lastLocation and in Prefs, and the reload button repeats the request after
 * an error message.
 */
package com.dortalia.android.ui.game

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dortalia.android.R
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.base.BaseFragmentWithoutMenu
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentVenueItemsListBinding
import com.dortalia.android.model.SubTrail
import com.dortalia.android.network.response.SubTrailResponse
import com.dortalia.android.ui.game.trails.TrailsGameIntroFragment
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.TopSpaceItemDecoration
import com.dortalia.android.utils.locationutils.CurrentLocationListener
import com.dortalia.android.utils.locationutils.FusedLocationUtils
import com.dortalia.android.viewmodel.TrailsViewModel

class TrailsFragment : BaseFragmentWithoutMenu(),
    BaseBindingAdapter.ItemClickListener<SubTrail>, CurrentLocationListener,
    View.OnClickListener {
    lateinit var binding: FragmentVenueItemsListBinding
    lateinit var viewModel: TrailsViewModel
    /**
     * Starts from the "venue_id" argument and is then replaced by each response's venueId, so
     * later reloads and clicks use the response's value.
     */
    var venueId = 0
    var fusedLocationUtils: FusedLocationUtils? = null
    /**
     * Set only in onLocationUpdate; the distance sort checks isInitialized before reading it.
     */
    lateinit var lastLocation: Location

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentVenueItemsListBinding.inflate(inflater, container, false)
        val spacingInPixels = resources.getDimension(R.dimen.leSpacingXS).toInt()
        binding.list.addItemDecoration(
            TopSpaceItemDecoration(
                spacingInPixels
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnReload.setOnClickListener(this)
        init()
        setObservable()
        // Read before location updates start, so the first getMainTrail call from a location
        // callback already has the venue id.
        venueId = if (arguments != null) requireArguments().getInt("venue_id") else 0

        fusedLocationUtils = FusedLocationUtils.getInstance(this)
        fusedLocationUtils!!.setCurrentLocationListener(this, false)
        fusedLocationUtils!!.startLocationUpdate()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager(requireActivity()).viewTrails()
    }

    /**
     * Shows the reload button and the message; the observer hides both again when the next
     * response arrives.
     */
    override fun showErrorMsg(errorMsg: Int) {
        binding.btnReload.visibility = View.VISIBLE
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyView.setText(errorMsg)
    }

    private fun setObservable() {
        viewModel.getSubTrailResponse().observe(
            viewLifecycleOwner,
            Observer { response: SubTrailResponse ->
                venueId = response.venueId
                // A new adapter per response replaces the old one on the list, so the list shows
                // only the latest response instead of appending to earlier ones.
                val trailsAdapter = TrailsAdapter(requireContext())
                binding.list.adapter = trailsAdapter
                trailsAdapter.setItemClickListener(this)
                // sortedWith is stable, so trails with equal distances keep the response order:
                // distances 300, 120 and 300 m give 120, 300, 300, with the two 300 m trails in
                // their original order.
                val sortedSubTrails: List<SubTrail> = response.sub_trails.sortedWith(compareBy { getDistance(it) })
                trailsAdapter.addItems(sortedSubTrails)
                binding.btnReload.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
            })
    }

    /**
     * Measures from the trail's first point; a trail with no points is measured from latitude 0,
     * longitude 0.
     */
    private fun getDistance(subTrail: SubTrail): Float {
        return getDistance(
            subTrail.trails_points.firstOrNull()?.latitude ?: 0.0,
            (subTrail.trails_points.firstOrNull()?.longitude ?: 0.0)
        )
    }

    private fun getDistance(lat: Double, lng: Double): Float {
        // Without a location fix every trail counts as equally far, so the list keeps its order
        if (!::lastLocation.isInitialized) {
            return 0f
        }
        val destination = Location("")
        destination.latitude = lat
        destination.longitude = lng
        // distanceTo returns metres; two points one degree of latitude apart give roughly 111000.
        return destination.distanceTo(lastLocation)
    }

    fun init() {
        binding.list.layoutManager = LinearLayoutManager(context)
    }

    override fun getViewModel(): BaseViewModel? {
        // setObservable reads this lateinit property, so getViewModel must run before
        // onViewCreated or that access throws.
        viewModel =
            ViewModelProviders.of(this).get(TrailsViewModel::class.java)
        return viewModel
    }

    override fun onItemClick(view: View, data: SubTrail, position: Int) {
        addFragment(
            R.id.main_container,
            TrailsGameIntroFragment.newInstance(venueId, data)
        )
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnReload) {
            init()
            // Repeats the request with the current venueId; the observer hides the button once a
            // response arrives.
            viewModel.getMainTrail(venueId)
        }
    }

    override fun onLocationUpdate(location: Location) {
        // Location callbacks can arrive after the fragment is detached, and checking context first
        // keeps requireContext from throwing.
        if (context != null) {
            if (Prefs.getInstance(
                    requireContext()
                ) != null
            ) {
                Prefs.getInstance(
                    requireContext()
                ).lastLocation = location
                lastLocation = location
                // Every fix starts a new request, so each response is sorted against the newest
                // location.
                viewModel.getMainTrail(venueId)
            }
        }
    }

    override fun onNoLocationFound() {
        // Loads without a fix: lastLocation stays unset, so every distance is 0.
        viewModel.getMainTrail(venueId)
    }

    override fun onRequestPermission() {
        viewModel.getMainTrail(venueId)
    }

    companion object {
        /**
         * Stores the venue id under "venue_id", the key onViewCreated reads back.
         */
        fun newInstance(venueId: Int): TrailsFragment {
            val fragment = TrailsFragment()
            val args = Bundle()
            args.putInt("venue_id", venueId)
            fragment.arguments = args
            return fragment
        }
    }
}
