/*
 * One pager page that plays a video from a URI string stored under "videos", starting it only
 * while the page is the pager's current one. setUserVisibleHint, onPause and onResume share
 * stopPosition and isPaused: leaving the page or the screen while playing saves the position and
 * pauses, and coming back seeks there and continues. A spinner follows the player's info events
 * for rendering start and buffering, and the MediaController is hidden while the page is not
 * current. Visibility can change before the view exists, so most paths check binding first.
 */
package com.dortalia.android.ui.amenityioi

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ItemVideoSliderBinding

class VideoSliderFragment : BaseFragment() {

    companion object {
        fun newInstance(path: String): Fragment {
            val fragment = VideoSliderFragment()
            val bundle = Bundle()
            bundle.putString("videos", path)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: ItemVideoSliderBinding
    /**
     * Milliseconds, saved on each pause while playing and reset to 0 on completion.
     */
    var stopPosition = 0
    var isPaused = false
    var isVideoCompleted = false
    private var mediaController: MediaController? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ItemVideoSliderBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * The pager calls this as pages become current or stop being current, possibly before the view
     * exists. Both branches check binding for that case; a page shown before then starts in
     * onViewCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Continues from the saved position rather than reloading the URI; isPaused is only
            // set where the binding already exists, after onViewCreated has built the controller.
            if (isPaused) {
                mediaController!!.visibility = View.VISIBLE
                binding.videoSlider.seekTo(stopPosition)
                binding.videoSlider.start()
            } else if (::binding.isInitialized) {
                startVideo()
            }
        } else {
            mediaController?.visibility = View.GONE
            showVideoProgress(false)
            if(::binding.isInitialized){

                if (binding.videoSlider.isPlaying) {
                    // The position is saved before pausing, so a pause at 12,500 ms resumes at
                    // 12.5 s.
                    stopPosition = binding.videoSlider.currentPosition
                    binding.videoSlider.pause()
                    isPaused = true
                } else {
                    // A video still preparing would otherwise start by itself once prepared.
                    binding.videoSlider.pause()
                }
            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the fragment attached, which holds during onViewCreated.
        mediaController = MediaController(context!!)
        binding.videoSlider.setMediaController(mediaController)
        // After completion isPaused is false, so showing the page again goes through startVideo
        // and plays from the beginning instead of seeking.
        binding.videoSlider.setOnCompletionListener(MediaPlayer.OnCompletionListener {
            isVideoCompleted = true
            isPaused = false
            stopPosition = 0
        })
        // Returning true marks the three handled codes as consumed; any other code returns false.
        binding.videoSlider.setOnInfoListener(object : MediaPlayer.OnInfoListener {
            override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                when (what) {
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        showVideoProgress(false)
                        return true
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                        showVideoProgress(true)
                        return true
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                        showVideoProgress(false)
                        return true
                    }
                    else -> {
                    }
                }
                return false
            }
        })
        // A page made current before its view existed starts now.
        if (userVisibleHint) startVideo()
    }

    private fun startVideo() {
        // The URI is set again on every call, so this always plays from the start.
        val uri = arguments?.getString(
                "videos"
        )
        binding.videoSlider.setVideoURI(Uri.parse(uri))
        // The spinner is only turned on when hidden; an info event or the video size change turns
        // it off.
        if (binding.progressBar.visibility == View.GONE) {
            showVideoProgress(true)
        }
        binding.videoSlider.start()

        // Playback is started again once prepared and again when the video size is known, while
        // the page is still shown.
        binding.videoSlider.setOnPreparedListener { mp ->
            if (userVisibleHint) mp?.start()
            mp?.setOnVideoSizeChangedListener { videoPlayer, _, _ ->
                hideProgress()
                if (userVisibleHint) videoPlayer?.start()
            }
        }
    }


    /**
     * Only saves a position when something is playing; onResume resumes it only if the page is
     * also current.
     */
    override fun onPause() {
        super.onPause()
        if(::binding.isInitialized){

            if (binding.videoSlider.isPlaying) {
                stopPosition = binding.videoSlider.currentPosition
                binding.videoSlider.pause()
                isPaused = true
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Resumes only if playback was paused earlier and the page is shown. The spinner shows until
        // an info event hides it.
        if (isPaused && userVisibleHint) {
            showVideoProgress(true)
            mediaController!!.visibility = View.VISIBLE
            // Seek comes before start so playback picks up at the saved millisecond position.
            binding.videoSlider.seekTo(stopPosition)
            binding.videoSlider.start()
        }
    }

    override fun getViewModel(): BaseViewModel? {
       return null
    }
    private fun setVideoToFullScreen() {
        /**
         * Set width and height of media player to
         * FULL SCREEN.
         */
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The cast throws unless videoSlider sits directly in a ConstraintLayout.
        val params = binding.videoSlider.layoutParams as ConstraintLayout.LayoutParams
        // Width and height come from the display metrics in pixels, and the side margins are
        // cleared so the view spans the full width.
        params.width = metrics.widthPixels
        params.height = metrics.heightPixels
        params.leftMargin = 0
        params.rightMargin = 0
        binding.videoSlider.layoutParams = params
    }
    /**
     * Does nothing before the binding exists, which lets setUserVisibleHint call it before the
     * view is created.
     */
    fun showVideoProgress(show: Boolean) {
        if (::binding.isInitialized) {
            if (show) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE

            }
        }
    }
}
