/*
 * Shows the results of a finished treasure hunt (score, time taken and distance), all read from
 * the intent extras that startActivity puts in. Pressing back or the new-activity button brings
 * MainActivity forward and closes this screen.
 */
package com.dortalia.android.ui.game.treasurehunt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.LayoutTreasurehuntGameCompleteBinding
import com.dortalia.android.ui.MainActivity
import java.util.concurrent.TimeUnit

class TreasureHuntCongratulationActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: LayoutTreasurehuntGameCompleteBinding

    companion object {
        fun startActivity(
            context: Context,
            time: Long,
            correct: Int,
            totalQuestions: Int,
            distance: Double
        ) {
            val intent = Intent(context, TreasureHuntCongratulationActivity::class.java).apply {
                putExtra("total_question", totalQuestions)
                putExtra("question_result", correct)
                putExtra("time", time)
                putExtra("trail_distance", distance)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.layout_treasurehunt_game_complete
        )

        val bundle = intent?.extras
        // Extras are required here; launching without them throws on the !!.
        val time = bundle!!.getLong("time")
        val correct = bundle.getInt("question_result")
        val totalQuestions = bundle.getInt("total_question")
        // The extra is divided by 1000 before it is formatted, so 2500.0 is shown as 2.5.
        val distance = bundle.getDouble("trail_distance") / 1000

        // time is in seconds; for 3725 this gives 1 hour, and minutes is 62 − 60 = 2, with the
        // leftover 5 seconds dropped from the display.
        val hours = TimeUnit.SECONDS.toHours(time)
        val minutes = (TimeUnit.SECONDS.toMinutes(time) -
                TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(time)))

        binding.answerText.text =
            getString(R.string.format_your_score, correct, totalQuestions)
        binding.timeText.text = getString(R.string.format_your_time, hours, minutes)
        binding.distanceText.text =
            getString(R.string.format_d_m, distance)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNewActivity -> {
                newActivity()
            }
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onBackPressed() {
        newActivity()
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity in the task to the front
     * instead of stacking a new one, and finish removes this screen.
     */
    private fun newActivity() {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        startActivity(intent)
        finish()
    }
}
