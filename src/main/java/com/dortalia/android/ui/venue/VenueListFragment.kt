/*
 * Shows the venue list page in a RecyclerView through one VenueAdapter that lives as long as the
 * fragment. Venues arrive from the argument bundle in onViewCreated or from the parent
 * VenueFragment through addVenues and setLocation. An error message fills the empty view and shows
 * a reload button. Reload asks the VenueFragment in main_container to fetch again at the last
 * saved location. Tapping a venue opens its detail.
 */
package com.dortalia.android.ui.venue

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalia.android.R
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentVenueListBinding
import com.dortalia.android.model.Venue
import com.dortalia.android.ui.venue.adapter.VenueAdapter
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.TopSpaceItemDecoration

class VenueListFragment : BaseFragment(),
    BaseBindingAdapter.ItemClickListener<Venue>, View.OnClickListener {

    lateinit var binding: FragmentVenueListBinding
    /**
     * Created with the fragment rather than the view, so setLocation works even when no view
     * exists.
     */
    private val adapter: VenueAdapter = VenueAdapter()

    companion object {
        // Bundle key for the venues passed to newInstance and read back in onViewCreated.
        const val VENUE_LISTING = "venue_listing"
        fun newInstance(): BaseFragment {
            return VenueListFragment()
        }

        fun newInstance(venueList: ArrayList<Venue>): BaseFragment {
            val fragment = VenueListFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(VENUE_LISTING, venueList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVenueListBinding.inflate(inflater, container, false)
        // Adds a top gap of the leSpacingXS dimension before each item.
        val itemSpacing = resources.getDimension(R.dimen.leSpacingXS).toInt()
        binding.rvVenue.addItemDecoration(TopSpaceItemDecoration(itemSpacing))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reports to analytics whether a network is connected.
        val analyticsManager = AnalyticsManager(requireActivity())
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork: NetworkInfo? = connectivityManager!!.activeNetworkInfo
        // Nothing is reported when there is no active network.
        activeNetwork?.let {
            analyticsManager.setHasConnectivity(it.isConnected)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvVenue.emptyView = binding.emptyView
        binding.btnReload.setOnClickListener(this@VenueListFragment)
        arguments?.let {
            // When arguments exist they must hold this key, or the !! throws. The no-argument
            // newInstance sets no arguments, so this step is skipped.
            val venueList: ArrayList<Venue> = it.getParcelableArrayList(VENUE_LISTING)!!
            addVenues(venueList)
        }
    }

    /**
     * addVenues hides the reload button again.
     */
    override fun showErrorMsg(errorMsg: Int) {
        binding.emptyView.setText(errorMsg)
        binding.btnReload.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnReload -> {
                // Reload acts only when a VenueFragment is the fragment in main_container. It
                // reuses that fragment's view model and the lastLocation saved in
                // onLocationUpdate.
                val curFragment: Fragment? = activity?.supportFragmentManager?.findFragmentById(R.id.main_container)
                if (curFragment is VenueFragment) {
                    curFragment.viewModel.getVenueListing(Prefs.getInstance(requireContext()).lastLocation)
                }
            }
        }

    }

    fun setLocation(location: Location) {
        adapter.setLocation(location)
    }

    /**
     * Needs binding, so it must not be called before onCreateView. Each call copies the list and
     * sets the click listener, layout manager and adapter again.
     */
    fun addVenues(venueList: List<Venue>) {
        adapter.addItems(ArrayList(venueList))
        adapter.setItemClickListener(this)
        binding.rvVenue.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVenue.adapter = adapter
        binding.btnReload.visibility = View.GONE
    }

    /**
     * Opens the tapped venue's detail over main_container and titles the toolbar with its name.
     */
    override fun onItemClick(view: View, data: Venue, position: Int) {
        addFragment(R.id.main_container, VenueDetailFragment.newInstance(data))
        setToolbarTitle(data.venue_name)
    }

    /**
     * This page has no view model of its own. Reloads go through the parent's.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }
}
