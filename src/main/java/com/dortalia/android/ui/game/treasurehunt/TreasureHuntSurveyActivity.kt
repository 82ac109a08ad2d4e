/*
 * Offers an optional survey after a treasure hunt and passes the result extras through unchanged
 * to TreasureHuntCongratulationActivity. Both buttons lead to the congratulations screen; the
 * survey button also opens the survey URL in a viewer activity. Back skips the congratulations and
 * returns to MainActivity.
 */
package com.dortalia.android.ui.game.treasurehunt

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.LayoutTreasurehuntGameSurveyBinding
import com.dortalia.android.ui.MainActivity

class TreasureHuntSurveyActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: LayoutTreasurehuntGameSurveyBinding

    companion object {
        fun startActivity(
            context: Context,
            time: Long,
            correct: Int,
            totalQuestions: Int,
            distance: Double,
            surveyUrl: String
        ) {
            // These keys must match those read in goToCongratulations and
            // TreasureHuntCongratulationActivity.
            val intent = Intent(context, TreasureHuntSurveyActivity::class.java).apply {
                putExtra("total_question", totalQuestions)
                putExtra("question_result", correct)
                putExtra("time", time)
                putExtra("trail_distance", distance)
                putExtra("survey_url", surveyUrl)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.layout_treasurehunt_game_survey
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Congratulations is started first and the survey last, so the survey appears above it
            // and the results are waiting after it is closed.
            R.id.survey_button -> {
                goToCongratulations()
                openSurvey()
            }
            R.id.survey_continue -> {
                goToCongratulations()
            }
        }
    }

    /**
     * Runs after goToCongratulations has called finish, but it can still read this activity's
     * intent extras.
     */
    private fun openSurvey() {
        val bundle = intent?.extras
        // A missing "survey_url" extra becomes an empty string rather than null before it is
        // parsed.
        val surveyUrl = bundle!!.getString("survey_url") ?: ""
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(surveyUrl)))
    }

    private fun goToCongratulations() {
        val bundle = intent?.extras
        val time = bundle!!.getLong("time")
        val totalQuestions = bundle.getInt("total_question")
        val correct = bundle.getInt("question_result")
        // Passed on raw; the congratulations screen does the division by 1000.
        val distance = bundle.getDouble("trail_distance")
        TreasureHuntCongratulationActivity.startActivity(
            this, time, correct, totalQuestions, distance
        )
        // Closes the survey screen so that back from the congratulations screen does not return
        // here.
        finish()
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Back goes to MainActivity, so the congratulations screen is never shown on this path.
     */
    override fun onBackPressed() {
        newActivity()
    }

    private fun newActivity() {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        startActivity(intent)
        finish()
    }
}
