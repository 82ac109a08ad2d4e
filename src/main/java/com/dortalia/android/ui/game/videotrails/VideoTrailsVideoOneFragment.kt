/*
 * One of the trail's video steps. Title, message, image and video URLs, and a listener, all arrive
 * through newInstance. The play panel starts the video and hides Next. The end of playback brings
 * Next back, and Next hands control to the listener. Player creation and release follow the
 * fragment lifecycle, so each return to the screen builds a new player at the saved position.
 */
package com.dortalia.android.ui.game.videotrails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortalia.android.R
import com.dortalia.android.databinding.FragmentVideoTrailsVideoOneBinding

class VideoTrailsVideoOneFragment : VideoTrailsVideoFragmentBase(), View.OnClickListener {

    /**
     * Set only by newInstance; nothing restores them from arguments or saved state.
     */
    lateinit var binding: FragmentVideoTrailsVideoOneBinding
    lateinit var title: String
    lateinit var message: String
    lateinit var imageUrl: String
    lateinit var videoUrl: String
    lateinit var listener: OnTrailsVideoListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager adds the returned root.
        binding = FragmentVideoTrailsVideoOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setOnClickListener(this)
        binding.btnPlay.setOnClickListener(this)
        binding.title.text = title
        binding.text.text = message

        // The toolbar shows the host activity's title, not this step's title.
        setToolbarTitle(requireActivity().title.toString())

        setSquareImageWithRoundedCorners(binding.imageView, imageUrl)
    }

    override fun onStart() {
        super.onStart()
        // onStop always leaves the player null, so every start builds a new one.
        initializePlayer(videoUrl, binding.videoView)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi(binding.videoView)
        // False right after onStart. True after onPause, which released the previous player.
        if (player == null) {
            initializePlayer(videoUrl, binding.videoView)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the position and play state, then releases; onResume rebuilds from them.
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        // Finds the player already released by onPause, so only the null assignment happens.
        releasePlayer()
    }

    override fun playEnded() {
        // The Next layout is shown only when the video has finished.
        binding.btnNextLayout.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnNext -> {
                listener.onVideoNext()
            }
            R.id.btnPlay -> {
                binding.panelPlay.visibility = View.GONE
                binding.btnNextLayout.visibility = View.GONE
                // A video that already ended restarts from 0 inside play().
                play()
            }
        }
    }

    companion object {
        /**
         * The fields are assigned directly, so nothing in an arguments bundle carries them.
         */
        fun newInstance(
            title: String,
            message: String,
            imageUrl: String,
            videoUrl: String,
            listener: OnTrailsVideoListener
        ): VideoTrailsVideoOneFragment {
            val fragment = VideoTrailsVideoOneFragment()
            fragment.title = title
            fragment.message = message
            fragment.imageUrl = imageUrl
            fragment.videoUrl = videoUrl
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Separate from the intro fragment's listener interface even though the names match.
     */
    interface OnTrailsVideoListener {
        fun onVideoNext()
    }
}
