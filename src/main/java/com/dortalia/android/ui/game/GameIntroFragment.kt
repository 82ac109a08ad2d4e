/*
 * Shows the intro for one game and, when Play is pressed, launches the play flow that matches the
 * game's type. The game and location id arrive as fragment arguments written by newInstance and
 * read in onCreateView, and the layout renders the game through data binding. Play tags the
 * OneSignal user, then branches on gameTypeId. A treasure hunt either loads through a view model
 * and starts the Unity activity, or swaps in the camera permission screen. A video trail loads and
 * starts its own activity, and any other type only shows a snackbar. After a launch the intro is
 * popped off the back stack, so returning skips it.
 */
package com.dortalia.android.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.onesignal.OneSignal
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseFragmentWithoutMenu
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentGameIntroBinding
import com.dortalia.android.model.TreasureHunt
import com.dortalia.android.model.VenueGamesModel
import com.dortalia.android.network.response.TreasureHuntResponse
import com.dortalia.android.network.response.VideoTrailResponse
import com.dortalia.android.ui.game.treasurehunt.TreasureHuntCameraPermissionFragment
import com.dortalia.android.ui.game.treasurehunt.UnityActivityUtils
import com.dortalia.android.ui.game.videotrails.VideoTrailsGameActivity
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.AppConstants
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.PermissionUtils
import com.dortalia.android.viewmodel.TreasureHuntViewModel
import com.dortalia.android.viewmodel.VideoTrailViewModel

/**
 * Intro screen for one game; Play launches the game flow matching the game's type, or a camera
 * permission screen first for a treasure hunt.
 */
class GameIntroFragment : BaseFragmentWithoutMenu(), View.OnClickListener {
    /**
     * Inflated in onCreateView, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentGameIntroBinding
    /**
     * Filled from the "game" argument in onCreateView. It stays null only if that argument is
     * absent.
     */
    var game: VenueGamesModel? = null
    /**
     * Falls back to 0 when there are no arguments.
     */
    var locationId = 0
    override fun onStart() {
        super.onStart()
        // A null game or a null title leaves the toolbar title empty.
        var gameTitle = ""
        if (game != null) {
            gameTitle = game!!.gameTitle ?: ""
        }
        setToolbarTitle(gameTitle)
    }


    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These keys must match the ones newInstance writes.
        locationId = arguments?.getInt("location_id") ?: 0
        game = arguments?.getParcelable("game")
        binding = FragmentGameIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.playButton.setOnClickListener(this)
        // Handing the game to the binding is what fills the layout; no field is set by hand.
        binding.game = game
    }

    override fun onResume() {
        super.onResume()
        // Builds an analytics label of title and id, e.g. "Harbour Quest - 12". The !! requires
        // that game is set by the time the fragment resumes.
        AnalyticsManager(requireActivity()).gameIntro(game!!.gameTitle + " - " + game!!.gameId)
    }

    private fun playGame() {
        val data = game
        if (data != null) {
            // Converts milliseconds to whole seconds, e.g. 1700000000123 / 1000 gives 1700000000.
            OneSignal.getUser().addTag("openGameTime", (System.currentTimeMillis() / 1000L).toString())
            OneSignal.getUser().addTag("openGameId", data.gameId.toString())
            when (data.gameTypeId) {
                // A treasure hunt needs the camera. Without the permission, the permission screen takes
                // this screen's place.
                AppConstants.GAME_TYPE_TREASURE_HUNT -> if (PermissionUtils.checkPermission(requireContext(), "android.permission.CAMERA")) {
                    // Built directly rather than through a provider, so each press makes a fresh
                    // instance with its own LiveData.
                    val viewModel = TreasureHuntViewModel(requireActivity().application)
                    // A failed load is shown here, and Play can be pressed again.
                    viewModel.baseExtras.observe(this) { if (it.errorMsg != -1) showErrorMsg(it.errorMsg) }
                    // An anonymous object is used so that `this` inside onChanged is the observer
                    // itself, which lets it unregister.
                    viewModel.getTreasureHuntResponse().observe(this, object : Observer<TreasureHuntResponse> {
                        override fun onChanged(treasureHuntResponse: TreasureHuntResponse) {
                            // A hunt with zero questions does not launch, and the observer stays
                            // attached.
                            if (treasureHuntResponse.treasureHunt.questions.size > 0) {
                                startUnityActivity(data, treasureHuntResponse.treasureHunt)
                                // Unregistering first stops a later emission from launching the
                                // game a second time; popping then removes the intro.
                                viewModel.getTreasureHuntResponse().removeObserver(this)
                                parentFragmentManager.popBackStack()
                            }
                        }
                    })
                    viewModel.getTreasureHunt(data.gameId)
                } else {
                    // Popping before adding makes the permission screen take the intro's slot
                    // instead of stacking above it.
                    val fragment = TreasureHuntCameraPermissionFragment.newInstance(data, locationId, data.gameId)
                    parentFragmentManager.popBackStack()
                    addFragment(R.id.main_container, fragment)
                }
                AppConstants.GAME_TYPE_VIDEO_TRAIL -> {
                    val viewModel = VideoTrailViewModel(requireActivity().application)
                    viewModel.getVideoTrailResponse().observe(this, object : Observer<VideoTrailResponse> {
                        override fun onChanged(videoTrailResponse: VideoTrailResponse) {
                            // Unlike a treasure hunt, any response launches, with no check on its content.
                            VideoTrailsGameActivity.startActivity(requireContext(), locationId, data.gameId, videoTrailResponse.videoTrail)
                            // This observer also removes itself so that it launches only once.
                            viewModel.getVideoTrailResponse().removeObserver(this)
                            parentFragmentManager.popBackStack()
                        }
                    })
                    // The video trail request also sends the location id, while the treasure hunt
                    // request sends only the game id.
                    viewModel.getVideoTrail(locationId, data.gameId)
                }
                else -> AppUtils.showSnackBar(requireActivity(), binding.root, "Under development")
            }
        }
    }

    private fun startUnityActivity(data: VenueGamesModel, treasureHunt: TreasureHunt) {
        UnityActivityUtils.start(requireActivity(), locationId, data, treasureHunt)
    }

    /**
     * Only the play button registers this listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.playButton -> {
                playGame()
            }
        }
    }

    companion object {
        /**
         * Packs the location id and the parcelable game under the keys that onCreateView reads
         * back.
         */
        fun newInstance(locationId: Int, game: VenueGamesModel): BaseFragment {
            val fragment: BaseFragment = GameIntroFragment()
            val args = Bundle()
            args.putParcelable("game", game)
            args.putInt("location_id", locationId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
