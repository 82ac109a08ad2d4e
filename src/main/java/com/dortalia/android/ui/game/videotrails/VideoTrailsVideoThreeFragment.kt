/*
 * Shows one video step of the trails game: a message, a rounded square image and a video, plus a
 * Next button that forwards to a listener. The fields are filled by newInstance, then
 * onViewCreated binds them to the inflated layout and wires both buttons to this fragment. The
 * player is set up in onStart or onResume and released in onPause and onStop through base-class
 * helpers. Tapping play hides the play panel and the Next layout before starting playback, and
 * playEnded shows the Next layout again.
 */
package com.dortalia.android.ui.game.videotrails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortalia.android.R
import com.dortalia.android.databinding.FragmentVideoTrailsVideoThreeBinding

class VideoTrailsVideoThreeFragment : VideoTrailsVideoFragmentBase(), View.OnClickListener {

    lateinit var binding: FragmentVideoTrailsVideoThreeBinding
    /**
     * These lateinit values are assigned only in newInstance, so the fragment must be built
     * through it; otherwise reading message in onViewCreated or videoUrl in onStart throws
     * UninitializedPropertyAccessException.
     */
    lateinit var message: String
    lateinit var imageUrl: String
    lateinit var videoUrl: String
    lateinit var listener: OnTrailsVideoListener


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoTrailsVideoThreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setOnClickListener(this)
        binding.btnPlay.setOnClickListener(this)
        binding.text.text = message

        setToolbarTitle(requireActivity().title.toString())

        setSquareImageWithRoundedCorners(binding.imageView, imageUrl)
    }

    override fun onStart() {
        super.onStart()
        initializePlayer(videoUrl, binding.videoView)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi(binding.videoView)
        // Initializes only when no player exists, so a player already created in onStart is kept
        // rather than built twice.
        if (player == null) {
            initializePlayer(videoUrl, binding.videoView)
        }
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun playEnded() {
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
                play()
            }
        }
    }

    companion object {
        fun newInstance(
            message: String,
            imageUrl: String,
            videoUrl: String,
            listener: OnTrailsVideoListener
        ): VideoTrailsVideoThreeFragment {
            val fragment = VideoTrailsVideoThreeFragment()
            fragment.message = message
            fragment.imageUrl = imageUrl
            fragment.videoUrl = videoUrl
            fragment.listener = listener
            return fragment
        }
    }

    interface OnTrailsVideoListener {
        fun onVideoNext()
    }
}
