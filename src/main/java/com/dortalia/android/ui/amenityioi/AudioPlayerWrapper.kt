/*
 * Drives one audio clip from a single play/pause button, keeping a MediaPlayer, two flags and a
 * circular progress bar in step. onButtonClick picks pause, resume or a fresh start from the
 * playing and paused flags, and each choice is announced as a "started" or "stopped" local
 * broadcast with the "audio-event" action. Preparation is asynchronous, so playing only becomes
 * true and the timer only starts once the player is ready. A Timer posts the playback position to
 * the main thread once a second, and onPause releases everything.
 */
package com.dortalia.android.ui.amenityioi

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dortalia.android.R
import com.dortalia.android.customview.CircleProgressBar

import java.util.Timer
import java.util.TimerTask

class AudioPlayerWrapper(var context: Context, var circleProgressBar: CircleProgressBar) {

    private var playing: Boolean = false
    private var paused: Boolean = false
    private var player: MediaPlayer? = null
    private var timer: Timer? = null

    fun onButtonClick(uri: Uri) {
        // Before preparation finishes, playing is still false, so a second click reaches
        // playSound, which does nothing while a player already exists.
        if (playing && !paused) {
            pauseSound()
            broadcastMessage("stopped");
        } else if (paused) {
            resumeSound()
            broadcastMessage("started");
        } else {
            playSound(uri)
            broadcastMessage("started");
        }
    }

    fun broadcastMessage(state:String) {
        Log.d("AudioScreenLock", "Send state: $state");

        val intent = Intent("audio-event");
        intent.putExtra("state", state);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    fun onPause() {

        // Does nothing when no player exists, so no "stopped" broadcast is sent then; otherwise
        // the player is released and nulled so the next click builds a new one.
        player?.let {
            it.stop();
            it.reset();
            it.release();
            player = null;
            playing = false;
            paused = false;
            circleProgressBar.setCenterDrawable(R.drawable.ic_play_audio);
            stopTimer()
            broadcastMessage("stopped");
        }
    }

    private fun playSound(uri: Uri) {
        if (player == null) {
            player = MediaPlayer();
            player?.let {
                it.setDataSource(context, uri);
                it.prepareAsync();
                // Once prepared, playback starts and the timer is started, which reads the
                // now-known duration.
                it.setOnPreparedListener {
                    player!!.start();
                    playing = true;
                    paused = false;
                    circleProgressBar.setCenterDrawable(R.drawable.ic_pause);
                    startTimer();
                };
                // On a natural end the player is released and nulled so the next click starts
                // over, and progress is set to max so the ring shows full.
                it.setOnCompletionListener {
                    player!!.reset();
                    player!!.release();
                    player = null;
                    playing = false;
                    circleProgressBar.setCenterDrawable(R.drawable.ic_play_audio);
                    circleProgressBar.progress = circleProgressBar.max.toFloat();
                    stopTimer()
                };
            }
        }
    }


    private fun pauseSound() {
        player?.let {
            player?.pause();
            paused = true;
            circleProgressBar.setCenterDrawable(R.drawable.ic_play_audio);
            stopTimer()
        }
    }

    private fun resumeSound() {
        player?.let {
            player?.start();
            paused = false;
            circleProgressBar.setCenterDrawable(R.drawable.ic_pause);
            startTimer()
        }
    }

    /**
     * Start timer that updates the progress bar with the playback position every second.
     * */
    private fun startTimer() {
        // Duration and currentPosition are both in milliseconds, so a 90,000 ms clip at 45,000 ms
        // fills half the ring.
        circleProgressBar.max = player!!.duration
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, so the view update is posted to
                // the main looper; the null check covers a player released before the post runs.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    if (player != null) {
                        circleProgressBar.progress = player!!.currentPosition.toFloat()
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Stop timer if it is running.
     * */
    private fun stopTimer() {
        // A cancelled Timer cannot schedule again, so it is nulled and startTimer creates a new
        // one.
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
        }
        timer = null
    }
}
