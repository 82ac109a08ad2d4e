/*
 * Shows the venue screen as two tab pages, a map and a list, and feeds both from one venue request
 * driven by the device location. onCreateView builds the pager and starts location updates.
 * onViewCreated subscribes to the view model and asks for fine location permission if it is
 * missing. Each location update is saved to Prefs, requests a listing for that location and is
 * passed to both pages. Each listing response fills both pages and, if the saved location lies in
 * a venue, offers that venue in a dialog. A denied permission, or no location found, finishes the
 * host activity.
 */
package com.dortalia.android.ui.venue

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.onesignal.OneSignal
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.DialogLocationTriggerBinding
import com.dortalia.android.databinding.FragmentVenueBinding
import com.dortalia.android.model.Venue
import com.dortalia.android.ui.venue.adapter.TabAdapter
import com.dortalia.android.utils.AppConstants
import com.dortalia.android.utils.PermissionUtils
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.locationutils.CurrentLocationListener
import com.dortalia.android.utils.locationutils.FusedLocationUtils
import com.dortalia.android.viewmodel.VenueViewModel
import io.realm.Realm

class VenueFragment : BaseFragment(), CurrentLocationListener {

    /**
     * Assigned in onCreateView, so it is only valid while the view exists.
     */
    lateinit var binding: FragmentVenueBinding
    private var adapter: TabAdapter? = null
    /**
     * Both pages are created once with the fragment, which lets the observer and onLocationUpdate
     * reach them directly instead of looking them up.
     */
    private var venueMapFragment = VenueMapFragment()
    private var venueListFragment = VenueListFragment()
    var fusedLocationUtils: FusedLocationUtils? = null
    lateinit var viewModel: VenueViewModel
    /**
     * Opened on first access only.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Assigned only in onLocationUpdate, and the observer checks each venue against it.
     */
    lateinit var listingLocation: Location

    companion object {
        fun newInstance(): BaseFragment {
            return VenueFragment()
        }
    }

    /**
     * Sets up the tabs and starts location updates, which onDestroyView stops.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVenueBinding.inflate(inflater, container, false)
        binding.apply {
            adapter = TabAdapter(this@VenueFragment.requireFragmentManager(), this@VenueFragment.lifecycle)
            binding.viewPager.apply {
                // A limit of 2 keeps both pages alive while the other is shown.
                offscreenPageLimit = 2
                // Swiping is turned off, so only the tabs change pages.
                isUserInputEnabled = false
            }
            adapter?.apply {
                addFragment(venueMapFragment, "Map")
                addFragment(venueListFragment, "List")
            }
            binding.viewPager.adapter = adapter
            binding.let {
                // The tab setup block is empty because the icons and descriptions are set on tabs
                // 0 and 1 below, after attach() has created one tab per page.
                TabLayoutMediator(it.tabLayout, it.viewPager) { _, _ ->
                }.attach()
            }
            binding.tabLayout.getTabAt(0)!!.setIcon(R.drawable.ic_map)
            binding.tabLayout.getTabAt(0)!!.contentDescription = "Map"
            binding.tabLayout.getTabAt(1)!!.setIcon(R.drawable.ic_nature)
            binding.tabLayout.getTabAt(1)!!.contentDescription = "List"
            // Page 1 is the list, so the list shows first.
            binding.viewPager.currentItem = 1

            fusedLocationUtils = FusedLocationUtils.getInstance(this@VenueFragment)
            fusedLocationUtils!!.setCurrentLocationListener(this@VenueFragment, false)
            fusedLocationUtils!!.startLocationUpdate()
            // Marks the device location as shared with OneSignal.
            OneSignal.getLocation().isShared = true
        }

        return binding.root
    }

    @Synchronized
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setObservable()
        // Without fine location the request goes out with code PERMISSION_LOCATION, and
        // onRequestPermissionsResult must match that code.
        if (!PermissionUtils.checkPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), AppConstants.PERMISSION_LOCATION)
        } else {
            // The permission is already granted, so the location is fetched at once.
            fusedLocationUtils?.getLocation()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Started again in onCreateView when the view is recreated.
        fusedLocationUtils?.stopLocationUpdate()
    }

    /**
     * viewModel is assigned only in getViewModel, so that must run before this call. Each response
     * replaces the venues on both pages. The loop stops at the first venue that contains
     * listingLocation, so a response opens at most one dialog.
     */
    private fun setObservable() {
        viewModel.getVenueListResponse().observe(viewLifecycleOwner, Observer {
            venueListFragment.addVenues(it.venueList)
            venueMapFragment.addVenues(it.venueList)
            for (venue in it.venueList) {
                if (venue.amIInTheVenue(listingLocation)) {
                    showLocationDialog(venue)
                    break
                }
            }
        })
    }

    /**
     * Tags the OneSignal user with the time in seconds (1700000000123 ms becomes 1700000000), the
     * id and the name of the venue. It then shows a full-screen translucent dialog that offers to
     * open that venue.
     */
    private fun showLocationDialog(venue: Venue) {
        OneSignal.getUser().addTag("inVenueTime", "${System.currentTimeMillis()/1000}")
        OneSignal.getUser().addTag("inVenueId", "${venue.venue_id}")
        OneSignal.getUser().addTag("inVenueName", venue.venue_name)
        val binding = DialogLocationTriggerBinding.inflate(LayoutInflater.from(context))

        binding.venue = venue

        // The image and its text are shown only for a non-null, non-empty colour_icon. A null or
        // empty one hides both.
        venue.colour_icon?.let {
            if (it.isNotEmpty()) {
                Glide.with(this).load(Uri.parse(it)).into(binding.image)
                binding.imageText.visibility = View.VISIBLE
                binding.image.visibility = View.VISIBLE
            } else {
                binding.imageText.visibility = View.GONE
                binding.image.visibility = View.GONE
            }
        } ?: run {
            binding.imageText.visibility = View.GONE
            binding.image.visibility = View.GONE
        }

        // Declared before the listeners so they can capture it. It is set before show(), so it is
        // non-null by the time either button can be clicked.
        var dialog: Dialog? = null
        binding.btnYes.setOnClickListener {
            // Yes opens the venue detail in main_container and titles the toolbar with the venue
            // name, as a tap on a list item does.
            addFragment(R.id.main_container, VenueDetailFragment.newInstance(venue))
            setToolbarTitle(venue.venue_name)
            dialog?.cancel()
        }
        binding.btnNo.setOnClickListener {
            dialog?.cancel()
        }
        dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Forwards the error to both pages.
     */
    override fun showErrorMsg(errorMsg: Int) {
        venueListFragment.showErrorMsg(errorMsg)
        venueMapFragment.showErrorMsg(errorMsg)
    }

    override fun getViewModel(): BaseViewModel? {
        viewModel = ViewModelProviders.of(this).get(VenueViewModel::class.java)
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For GPS_REQUEST_CODE, RESULT_OK retries the location fetch and any other result is reported
        // as denied.
        if (requestCode == AppConstants.GPS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                fusedLocationUtils?.getLocation()
            } else {
                fusedLocationUtils?.gpsAccessDenied()
            }
        }
    }

    /**
     * Updates are ignored once the fragment is detached. The location is saved in Prefs as
     * lastLocation, which the list's reload button reuses.
     */
    override fun onLocationUpdate(location: Location) {
        if (isAdded) {
            hideProgress()
            if (context != null) {
                if (Prefs.getInstance(requireContext()) != null) {
                    Prefs.getInstance(requireContext()).lastLocation = location
                    viewModel.getVenueListing(location)
                    venueListFragment.setLocation(location)
                    venueMapFragment.setLocation(location)
                    listingLocation = location
                }
            }
        }
    }

    override fun onNoLocationFound() {
        hideProgress()
        // Without a location the screen cannot work, so the host activity is closed.
        activity?.finish()
    }

    override fun onRequestPermission() {
        hideProgress()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == AppConstants.PERMISSION_LOCATION) {
            // An empty result, as when the request is interrupted, counts as a denial and closes
            // the activity.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fusedLocationUtils?.getLocation()
            } else {
                activity?.finish()
            }
        }
    }
}
