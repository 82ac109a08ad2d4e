/*
 * Gates the launch of a treasure hunt game on camera permission, once the hunt for a given game
 * has been loaded. onViewCreated wires the button, attaches an observer to the view model's
 * treasure hunt response and then reads the arguments and starts the fetch. On a successful
 * response with the camera already granted, the observer pops this fragment and launches the game
 * straight away; on failure it shows the response message in a snackbar. Otherwise the button asks
 * for the permission, and onRequestPermissionsResult launches the game once it is granted.
 * viewModel is a lateinit set only in getViewModel, so that call must happen before onViewCreated
 * uses it.
 */
package com.dortalia.android.ui.game.treasurehunt

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentTreasureHuntCameraPermissionBinding
import com.dortalia.android.model.VenueGamesModel
import com.dortalia.android.utils.AppConstants
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.PermissionUtils
import com.dortalia.android.viewmodel.TreasureHuntViewModel

class TreasureHuntCameraPermissionFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set to true when the camera request comes back denied.
     */
    private var providedSecondChance = false
    lateinit var binding: FragmentTreasureHuntCameraPermissionBinding
    /**
     * Filled from the arguments in init, and asserted non-null with !! at each of the three places
     * that launch the game.
     */
    var venueGamesModel: VenueGamesModel? = null
    var gameId = 0
    var locationId = 0
    lateinit var viewModel: TreasureHuntViewModel

    companion object {
        /**
         * Bundles the venue model under the key "venue_name" plus the two ids, and these keys must
         * match the ones read in init.
         */
        fun newInstance(
            venueGamesModel: VenueGamesModel,
            locationId: Int,
            gameId: Int
        ): BaseFragment {
            val fragment = TreasureHuntCameraPermissionFragment()
            val args = Bundle()
            args.putParcelable("venue_name", venueGamesModel)
            args.putInt("location_id", locationId)
            args.putInt("game_id", gameId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTreasureHuntCameraPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Runs after setObservable in onViewCreated, so the observer is already attached when the
     * fetch for gameId is started.
     */
    private fun init() {
        requireArguments().let {
            venueGamesModel = it.getParcelable("venue_name")
            gameId = it.getInt("game_id")
            locationId = it.getInt("location_id")

            viewModel.getTreasureHunt(gameId)
        }

    }

    /**
     * Assigns the lateinit viewModel as a side effect; ViewModelProviders.of(this) scopes it to
     * this fragment, so repeated calls return the same instance.
     */
    override fun getViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(TreasureHuntViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOpenSetting.setOnClickListener(this)
        setObservable()
        init()
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.btnOpenSetting -> {
                val treasureHuntResponse =
                    viewModel.getTreasureHuntResponse().value

                // Until the treasure hunt response has arrived, a tap on the button does nothing.
                if (treasureHuntResponse != null) {
                    if (!PermissionUtils.checkPermission(
                            requireContext(),
                            Manifest.permission.CAMERA
                        )
                    ) {

                        // The outcome of this request is handled in onRequestPermissionsResult
                        // under the same AppConstants.PERMISSION_CAMERA code.
                        PermissionUtils.requestPermissions(
                            this,
                            getString(R.string.camera_permission_rationale),
                            AppConstants.PERMISSION_CAMERA,
                            Manifest.permission.CAMERA
                        )
                    } else {
                        UnityActivityUtils.start(
                            requireActivity(),
                            locationId,
                            venueGamesModel!!,
                            treasureHuntResponse.treasureHunt
                        )
                    }


                }
            }
        }
    }

    private fun setObservable() {

        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.getTreasureHuntResponse().observe(viewLifecycleOwner, Observer {

            if (it.isSuccess) {
                // If the camera is not yet granted, a successful load leaves this screen up and
                // waits for the button.
                if (PermissionUtils.checkPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    )
                ) {
                    val treasureHuntResponse =
                        viewModel.getTreasureHuntResponse().value

                    if (treasureHuntResponse != null) {
                        // Removes this permission screen from the back stack before the game
                        // starts, so it is not shown again on return.
                        fragmentManager?.popBackStack()

                        UnityActivityUtils.start(
                            requireActivity(),
                            locationId,
                            venueGamesModel!!,
                            treasureHuntResponse.treasureHunt
                        )
                    }
                }
            } else {
                // Every unsuccessful response surfaces its message here.
                AppUtils.showSnackBar(requireActivity(), binding.root, it.message)
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            AppConstants.PERMISSION_CAMERA -> {

                // An empty grantResults, as when the request is interrupted, gives null, which
                // matches neither branch, so nothing happens.
                when (grantResults.firstOrNull()) {
                    /* Permission granted */
                    PackageManager.PERMISSION_GRANTED -> {
                        val treasureHuntResponse =
                            viewModel.getTreasureHuntResponse().value

                        if (treasureHuntResponse != null) {
                            UnityActivityUtils.start(
                                requireActivity(),
                                locationId,
                                venueGamesModel!!,
                                treasureHuntResponse.treasureHunt
                            )

                            // Unlike the observer path, this path pops after launching the game.
                            fragmentManager!!.popBackStack()

                        }
                    }
                    PackageManager.PERMISSION_DENIED -> {
                        providedSecondChance = true
                    }
                }
            }
        }
    }


}
