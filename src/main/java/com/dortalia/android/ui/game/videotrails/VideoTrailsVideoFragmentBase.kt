/*
 * Shared player lifecycle for video trail steps. A subclass calls initializePlayer when it becomes
 * visible and releasePlayer when it leaves, and it overrides playEnded to react when playback
 * finishes. Player.Listener is implemented here only to turn STATE_ENDED into that hook. It also
 * loads square images with rounded corners.
 */
package com.dortalia.android.ui.game.videotrails

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.utils.AppUtils

/**
 * Player handling shared by the video steps of a video trail. The position and play state are
 * kept across releasePlayer, so a rebuilt player resumes where the last one stopped.
 */
abstract class VideoTrailsVideoFragmentBase : BaseFragment(), Player.Listener {

    /**
     * Null between releasePlayer and the next initializePlayer; play() does nothing then.
     */
    var player: SimpleExoPlayer? = null
    /**
     * The defaults make the first player start paused at the beginning of the first item.
     */
    private var playWhenReady = false
    private var currentWindow = 0
    private var playbackPosition = 0L

    override fun getViewModel(): BaseViewModel? = null

    fun initializePlayer(url: String, view: PlayerView) {
        player = SimpleExoPlayer.Builder(requireContext()).build().also {
            view.player = it
            it.setMediaItem(MediaItem.fromUri(url))
            it.playWhenReady = playWhenReady
            // Restores the window and position saved by the last releasePlayer.
            it.seekTo(currentWindow, playbackPosition)
            // The listener is registered on each new player, so state callbacks always come from
            // the current one.
            it.addListener(this)
            it.prepare()
        }
    }

    fun hideSystemUi(view: PlayerView) {
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    fun releasePlayer() {
        player?.let {
            // The state is read before release, while the player still reports it.
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        player = null
    }

    fun play() {
        player?.let {
            // A finished video starts again from the beginning.
            if (it.playbackState == Player.STATE_ENDED) it.seekTo(0)
            it.play()
        }
    }

    /**
     * Called once the video has played to its end.
     */
    open fun playEnded() {
    }

    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) playEnded()
    }

    fun setSquareImageWithRoundedCorners(imageView: ImageView, url: String) {
        // CenterCrop runs first, so the corners are cut on the final square.
        Glide.with(this)
            .load(url)
            .transform(CenterCrop(), AppUtils.getGlideImageCorner(requireContext()))
            .into(imageView)
    }
}
