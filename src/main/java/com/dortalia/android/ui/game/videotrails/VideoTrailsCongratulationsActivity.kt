/*
 * Shows the results screen after a video trail game is finished. The caller passes the trail
 * title, provider, elapsed time, score and distance as extras through the companion
 * `startActivity`. `onCreate` reads them back and formats them into the bound layout. `onResume`
 * then logs completion using the fields set in `onCreate`. Both the back key and the new-activity
 * button return to `MainActivity` and close this screen.
 */
package com.dortalia.android.ui.game.videotrails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.LayoutVideotrailsGameCompleteBinding
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.utils.AnalyticsManager

import java.util.concurrent.TimeUnit

class VideoTrailsCongratulationsActivity : BaseActivity(), View.OnClickListener {
    companion object {
        fun startActivity(
            context: Context,
            title: String,
            provider: String,
            time: Long,
            correct: Int,
            totalQuestions: Int,
            distance: Double
        ) {
            // The extra keys set here must match the ones `onCreate` reads. `onCreate` requires
            // extras and a non-null "title", or it throws.
            Intent(context, VideoTrailsCongratulationsActivity::class.java)
                .apply {
                    putExtra("title", title)
                    putExtra("provider", provider)
                    putExtra("total_question", totalQuestions)
                    putExtra("question_result", correct)
                    putExtra("time", time)
                    putExtra("trail_distance", distance)
                    context.startActivity(this)
                }
        }
    }

    /**
     * This screen has no view model.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    private lateinit var binding: LayoutVideotrailsGameCompleteBinding
    /**
     * Kept in kilometres after `onCreate` divides the passed metres by 1000, e.g. 2500.0 becomes
     * 2.5. The same value is displayed and reported to analytics.
     */
    private var distance: Double = 0.0
    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<LayoutVideotrailsGameCompleteBinding>(
            this,
            R.layout.layout_videotrails_game_complete
        )
        val bundle = intent.extras!!
        this.title = bundle.getString("title")!!
        val provider = bundle.getString("provider")
        val time = bundle.getLong("time")
        val totalQuestion = bundle.getInt("total_question")
        val questionResult = bundle.getInt("question_result")
        this.distance = bundle.getDouble("trail_distance") / 1000.0

        // Splits the elapsed milliseconds into whole hours and the leftover minutes, dropping
        // seconds. For example, 5,400,000 ms gives hr 1 and min 90 − 60 = 30.
        val hr: Long = TimeUnit.MILLISECONDS.toHours(time)
        val min: Long =
            TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(time)
            )

        binding.subtitle.text = getString(R.string.str_title_videotrail_message, title)
        binding.provider.text = getString(R.string.str_title_videotrail_provider, provider)

        binding.answerText.text =
            getString(R.string.format_your_score, questionResult, totalQuestion)

        binding.timeText.text = getString(R.string.format_your_time, hr, min)
        binding.distanceText.text = getString(R.string.format_d_m, distance)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen logs completion
        // again. `title` is set in `onCreate`, which runs before this.
        AnalyticsManager(this).videoTrailCompleted(title, distance)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnNewActivity) {
            newActivity()
        }
    }

    /**
     * Back does not return to the game; it goes to the main screen like the button does.
     */
    override fun onBackPressed() {
        newActivity()
    }

    private fun newActivity() {
        Intent(this, MainActivity::class.java)
            .run {
                // REORDER_TO_FRONT reuses an existing `MainActivity` instance if there is one.
                // `finish()` then removes this results screen from the stack.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(this)
            }

        finish()
    }

}
