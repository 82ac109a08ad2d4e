/*
 * Shows schools ranked by points, with a radio group choosing between total and average ranking.
 * Picking a radio button or pressing reload calls refresh on SchoolLeagueTableViewModel. Its three
 * LiveData streams (progress, error and points) then decide what the empty view, the reload button
 * and the list show. A successful list is sorted highest first before it reaches the adapter.
 * leagueViewModel is assigned only inside getViewModel, and onCreate reads it after
 * super.onCreate.
 */
package com.dortalia.android.ui.school

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivitySchoolLeagueTableBinding
import com.dortalia.android.utils.setInvisible
import com.dortalia.android.utils.setVisible
import com.dortalia.android.utils.unit

class SchoolLeagueTableActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {

    /**
     * Each mode is tied to a radio button id, so a checked id can be mapped back to its mode.
     */
    enum class Type(val itemId: Int) {
        TOTAL(R.id.radioTotal),
        AVERAGE(R.id.radioAverage);

        companion object {
            /**
             * Returns null for an id that matches no mode, for example -1 when the group is
             * cleared.
             */
            fun typeOf(itemId: Int): Type? = values().find { it.itemId == itemId }
        }
    }

    companion object {
        fun start(context: Context) {
            Intent(context, SchoolLeagueTableActivity::class.java).run { context.startActivity(this) }
        }
    }

    lateinit var leagueViewModel: SchoolLeagueTableViewModel
    lateinit var adapter: SchoolLeagueTableAdapter
    lateinit var binding: ActivitySchoolLeagueTableBinding

    /**
     * Also stores the instance in leagueViewModel; ViewModelProviders hands back the same instance
     * across configuration changes, so the chosen type survives rotation.
     */
    override fun getViewModel(): BaseViewModel = ViewModelProviders.of(this).get(SchoolLeagueTableViewModel::class.java).also { leagueViewModel = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SchoolLeagueTableAdapter()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_league_table)
        binding.rvPointsList.layoutManager = LinearLayoutManager(this)
        binding.rvPointsList.adapter = adapter
        binding.radioGroup.setOnCheckedChangeListener(this)
        binding.btnReload.setOnClickListener {
            leagueViewModel.refresh()
        }
        // The listener is already attached, so if this id was not checked yet, onCheckedChanged
        // fires and calls refresh.
        binding.radioGroup.check(leagueViewModel.type.itemId)
        title = getString(R.string.school_league_table)

        // Only true rewrites the empty view; false just reveals the list and leaves the empty view
        // to the points or error observers.
        leagueViewModel.progress.observe(this) { progress ->
            if (progress) {
                binding.emptyView.text = getString(R.string.loading)
                binding.emptyView.setVisible(true)
                binding.btnReload.setVisible(false)
            }
            binding.rvPointsList.setInvisible(progress)
        }

        // The error text replaces any loading text, and the reload button lets the user retry the
        // same mode.
        leagueViewModel.error.observe(this) {
            binding.emptyView.text = getString(R.string.error)
            binding.btnReload.setVisible(true)
            binding.rvPointsList.setInvisible(true)
        }

        leagueViewModel.points.observe(this) {
            // A successful response counts as data even when its list is empty; the empty view is
            // then hidden and the list shows no rows.
            val hasData = it.isSuccess
            binding.emptyView.setVisible(!hasData)
            binding.btnReload.setVisible(!hasData)
            binding.rvPointsList.setVisible(true)

            it.takeIf { it.isSuccess }?.run {
                // Sorting works on a new mutable copy, so the response's own list keeps its order.
                adapter.setItem(this.paginatedResponse.list.toMutableList().apply {
                    if (this.size > 1) {
                        // Each mode ranks by its own points (total, or per pupil), highest first.
                        // For example, 12.5, 40.0 and 7.0 become 40.0, 12.5, 7.0.
                        sortByDescending { it.getPoints() }
                    }
                })
            } ?: run {
                binding.emptyView.text = it.message
            }
        }

        // Loads the current mode; if the check above already started a load, the dispose inside
        // refresh cancels that earlier request.
        leagueViewModel.refresh()
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, radioId: Int) {
        // Ids that match no mode are ignored, so no refresh happens.
        Type.typeOf(radioId)?.run {
            leagueViewModel.refresh(this)
        }.unit()
    }
}
