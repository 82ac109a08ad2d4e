/*
 * Shows the end-of-trail summary. startActivity packs distance, points and time into the intent,
 * and onCreate formats distance and points into the text views. The button closes the screen.
 */
package com.dortalia.android.ui.game.trails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityTrailsGameCompleteBinding

class TrailsGameCompleteActivity : BaseActivity(), View.OnClickListener {


    companion object {
        /**
         * Defaults of 0 let callers omit values; the extra keys must match those read in onCreate.
         */
        fun startActivity(context: Context, distance: Float = 0f, elapsedTime: Long = 0, points: Int = 0) {
            val intent = Intent(context, TrailsGameCompleteActivity::class.java)
            intent.putExtra("trail_distance", distance)
            intent.putExtra("points", points)
            intent.putExtra("trail_time", elapsedTime)
            context.startActivity(intent)
        }
    }
    lateinit var binding: ActivityTrailsGameCompleteBinding

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trails_game_complete)
        // This activity is the button's click listener, so clicks arrive in onClick.
        binding.btnNewActivity.setOnClickListener(this)

        // getFloat, getInt and getLong return 0 for a missing key.
        val distance = intent?.extras?.getFloat("trail_distance")
        val points = intent?.extras?.getInt("points")
        val elapsedTime = intent?.extras?.getLong("trail_time")

        // distance and points are null only when the intent carries no extras.
        binding.distanceText.text = getString(R.string.format_d_m, distance)
        binding.pointsText.text = getString(R.string.format_your_points, points)

    }

    override fun onClick(view: View) {
        when (view.id) {
            // finish closes this screen and returns to the activity below it on the back stack.
            R.id.btnNewActivity -> {
                finish()
            }
        }
    }


}
