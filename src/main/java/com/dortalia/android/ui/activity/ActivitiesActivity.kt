/*
 * Shows the user's activity list with a total of their points, driven by three LiveData values
 * from ActivitiesViewModel. onCreate sets up the list and reload button, then observes progress,
 * error and activity to switch between the loading or error text and the list. Only after that
 * does it start the first request.
 */
package com.dortalia.android.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityActivitesListBinding
import com.dortalia.android.utils.setVisible

class ActivitiesActivity : BaseActivity() {

    lateinit var binding: ActivityActivitesListBinding
    lateinit var viewModel: ActivitiesViewModel
    private val adapter: ActivitiesAdapter by lazy {
        ActivitiesAdapter()
    }

    /**
     * This is the only place viewModel is assigned, so it must run before onCreate reaches the
     * observers and the reload call, or the lateinit field throws.
     */
    override fun getViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(ActivitiesViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_activites_list
        )

        // Shows zero points until the first list arrives.
        setPoints(binding, 0)
        binding.rvTrailsList.layoutManager = LinearLayoutManager(this)
        binding.rvTrailsList.adapter = adapter
        binding.btnReload.setOnClickListener {
            viewModel.reload()
        }
        title = getString(R.string.navigation_activity)

        // A request that ends without a list, as when the server reports failure, leaves the error
        // text and the reload button.
        viewModel.progress.observe(this, Observer { loading ->
            if (!loading && viewModel.activity.value != null) return@Observer
            // Reached while a request is loading, or after one ended with no list ever received;
            // the early return above keeps an earlier list on screen when a later request fails.
            binding.emptyView.text = getString(if (loading) R.string.loading else R.string.error)
            binding.btnReload.setVisible(!loading)
        })

        // Handles failures passed through handleError, separately from the progress flag.
        viewModel.error.observe(this, Observer {
            binding.emptyView.text = getString(R.string.error)
            binding.btnReload.setVisible(true)
        })

        // Each successful response replaces the whole list and the total; for items worth 10 and 5
        // points, the total is formatted as 15.
        viewModel.activity.observe(this, Observer { response ->
            binding.emptyView.setVisible(false)
            binding.btnReload.setVisible(false)
            adapter.setItem(response.activityList)
            val activityPoints = response.activityList.sumBy { activity ->
                activity.points
            }
            binding.tvPoints.text = getString(R.string.format_d_points, activityPoints)
        })

        // Called last, so every observer is attached before the first result can arrive.
        viewModel.reload()

    }

    private fun setPoints(binding: ActivityActivitesListBinding, points: Int) {
        binding.tvPoints.text = getString(R.string.format_d_points, points)
    }

    companion object {

        /**
         * Opens the screen with a plain intent that carries no extras or flags.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ActivitiesActivity::class.java)
            context.startActivity(intent)
        }
    }

}
