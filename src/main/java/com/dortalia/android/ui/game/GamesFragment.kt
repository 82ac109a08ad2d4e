/*
 * Lists the games of one venue, sorted by distance from the device once a location is known. When
 * the view is created, the fragment first observes the view model's games response and then starts
 * location updates. Each location callback fetches the games for locationId: an update, no
 * location found, or a permission request. The observer then builds the list or shows an empty
 * message or snackbar. Reload repeats init, and tapping a game opens GameIntroFragment above this
 * screen.
 */
package com.dortalia.android.ui.game

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalia.android.R
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseFragmentWithoutMenu
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentVenueItemsListBinding
import com.dortalia.android.model.TreasureHunt
import com.dortalia.android.model.VenueGamesModel
import com.dortalia.android.ui.game.treasurehunt.UnityActivityUtils
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.TopSpaceItemDecoration
import com.dortalia.android.utils.locationutils.CurrentLocationListener
import com.dortalia.android.utils.locationutils.FusedLocationUtils
import com.dortalia.android.viewmodel.GamesViewModel

class GamesFragment : BaseFragmentWithoutMenu(), BaseBindingAdapter.ItemClickListener<VenueGamesModel>, CurrentLocationListener, View.OnClickListener {
    lateinit var binding: FragmentVenueItemsListBinding
    var locationId = 0
    /**
     * Assigned only in getViewModel, which must have run before setObservable reads it.
     */
    private lateinit var gamesViewModel: GamesViewModel
    var venueName: String = ""
    var fusedLocationUtils: FusedLocationUtils? = null
    /**
     * Set only in onLocationUpdate. Until then it is uninitialized, and the sort checks
     * isInitialized before calling getDistance.
     */
    lateinit var lastLocation: Location

    override fun getViewModel(): BaseViewModel {
        // Scoping the provider to this fragment returns the same instance for as long as the
        // fragment lives.
        gamesViewModel = ViewModelProviders.of(this).get(GamesViewModel::class.java)
        return gamesViewModel
    }

    override fun onStart() {
        super.onStart()
        // Uses an empty title when the argument lacks a venue name.
        setToolbarTitle(requireArguments().getString("venue_name", ""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVenueItemsListBinding.inflate(inflater, container, false)
        // Added once for each created view, giving every row the same top gap.
        val topSpaceItemDecoration = TopSpaceItemDecoration(resources.getDimension(R.dimen.leSpacingXS).toInt())
        binding.list.addItemDecoration(topSpaceItemDecoration)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnReload.setOnClickListener(this)
        // The response observer is attached before init starts the location updates that trigger
        // the fetch.
        setObservable()
        init()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager(requireActivity()).viewGames()
    }

    private fun init() {
        val args = requireArguments()
        locationId = args.getInt("location_id")
        venueName = args.getString("venue_name", "")
        // Reload calls init again, which sets the listener once more and restarts updates.
        fusedLocationUtils = FusedLocationUtils.getInstance(this)
        fusedLocationUtils!!.setCurrentLocationListener(this, false)
        fusedLocationUtils!!.startLocationUpdate()
    }

    /**
     * Shows the error text in the empty view together with the reload button, which is hidden
     * again once games load.
     */
    override fun showErrorMsg(errorMsg: Int) {
        binding.btnReload.visibility = View.VISIBLE
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyView.setText(errorMsg)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnReload -> {
                init()
            }
        }
    }

    private fun setObservable() {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed.
        gamesViewModel.gamesResponse.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                val list = it.result.venueGames
                if (list != null) {
                    if (list.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.emptyView.setText(R.string.no_games_found)
                    } else {
                        addGames(list)
                        // Sorting by distance needs a known location; without one the list stays unsorted
                        if (this::lastLocation.isInitialized) {
                            // Sorts ascending by metres into a new list, e.g. 120 m before 850 m.
                            // This replaces the unsorted adapter set just above.
                            addGames(list.sortedBy { game ->
                                getDistance(game)
                            })
                        }
                    }
                } else {
                    // A null list means no data, shown as a snackbar, while an empty list shows
                    // the empty view.
                    AppUtils.showSnackBar(requireActivity(), binding.root, getString(R.string.str_nodata))
                }
            } else {
                AppUtils.showSnackBar(requireActivity(), binding.root, it.message)
            }
        })
    }

    /**
     * Converts the game's coordinates to Double and returns the distance in metres from
     * lastLocation.
     */
    fun getDistance(game: VenueGamesModel): Float {
        return getDistance(game.gameLat.toDouble(), game.gameLng.toDouble())
    }

    private fun getDistance(latitude: Double, longitude: Double): Float {
        val gameLocation = Location("")
        gameLocation.latitude = latitude
        gameLocation.longitude = longitude
        return gameLocation.distanceTo(lastLocation)
    }

    /**
     * Each call builds a new adapter and layout manager and hides the reload button and the empty
     * view.
     */
    private fun addGames(gameListItems: List<VenueGamesModel>) {
        val adapter = GamesAdapter()
        adapter.addItems(gameListItems)
        adapter.setItemClickListener(this)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.btnReload.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
    }

    private fun startUnityActivity(data: VenueGamesModel, treasureHunt: TreasureHunt) {
        UnityActivityUtils.start(requireActivity(), locationId, data, treasureHunt)
    }

    override fun onLocationUpdate(location: Location) {
        // Skips the update when the fragment is detached, since requireContext would throw.
        if (context != null) {
            val context = requireContext()
            if (Prefs.getInstance(context) != null) {
                Prefs.getInstance(context).lastLocation = location
                lastLocation = location
                // Every update fetches again, so repeated fixes reload and re-sort the list.
                gamesViewModel.getGames(locationId)
            }
        }
    }

    /**
     * Fetching without a location leaves lastLocation unset, so the list shows unsorted.
     */
    override fun onNoLocationFound() {
        gamesViewModel.getGames(locationId)
    }

    override fun onRequestPermission() {
        gamesViewModel.getGames(locationId)
    }

    /**
     * Adds the intro above this list in main_container rather than replacing it.
     */
    override fun onItemClick(view: View, data: VenueGamesModel, position: Int) {
        addFragment(R.id.main_container, GameIntroFragment.newInstance(locationId, data))
    }

    companion object {
        /**
         * Writes the keys that init and onStart read back.
         */
        fun newInstance(locationId: Int, venueName: String): BaseFragment {
            val fragment: BaseFragment = GamesFragment()
            val args = Bundle()
            args.putInt("location_id", locationId)
            args.putString("venue_name", venueName)
            fragment.setArguments(args)
            return fragment
        }
    }
}
