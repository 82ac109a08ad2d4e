/*
 * Shows a video step of the trails game: text, a rounded square image and a video, with Next
 * handed off to an OnTrailsVideoListener. newInstance stores the inputs in lateinit fields,
 * onCreateView inflates the binding, and onViewCreated fills the text, toolbar title and image and
 * registers the click handler. The player is started in onStart, rebuilt in onResume only if
 * missing, and released when paused or stopped. Play hides the overlay panel and Next; Next
 * reappears only through playEnded.
 */
package com.dortalia.android.ui.game.videotrails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortalia.android.R
import com.dortalia.android.databinding.FragmentVideoTrailsVideoTwoBinding

class VideoTrailsVideoTwoFragment : VideoTrailsVideoFragmentBase(), View.OnClickListener {

    lateinit var binding: FragmentVideoTrailsVideoTwoBinding
    /**
     * Set only by newInstance; there is no other path that fills these fields, so any access
     * before that call fails with UninitializedPropertyAccessException.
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
        binding = FragmentVideoTrailsVideoTwoBinding.inflate(inflater, container, false)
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
                // Both the play panel and the Next layout are hidden here, so during playback
                // neither is visible until playEnded shows the Next layout again.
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
        ): VideoTrailsVideoTwoFragment {
            val fragment = VideoTrailsVideoTwoFragment()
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
