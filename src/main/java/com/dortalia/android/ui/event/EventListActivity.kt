/*
 * Lists the events at one venue as a paged list and lets the user filter them by event type from a
 * side drawer. The venue id arrives as an intent extra and is given to the view model, which loads
 * both the event pages and the event types. The activity observes three view-model streams: event
 * pages go to EventAdapter, event types go to EventTypeAdapter in the drawer, and API errors
 * become snackbars. Pressing Apply turns the checked types into a comma-separated id string in the
 * view model, then invalidates the current data source so the paged list reloads with that filter.
 * Tapping an event opens EventDetailActivity.
 */
package com.dortalia.android.ui.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseBindingPageListAdapter
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityEventListBinding
import com.dortalia.android.model.Event
import com.dortalia.android.model.EventType
import com.dortalia.android.model.Venue
import com.dortalia.android.ui.event.adapter.EventAdapter
import com.dortalia.android.ui.event.adapter.EventTypeAdapter
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.TopSpaceItemDecoration
import com.dortalia.android.viewmodel.EventViewModel

class EventListActivity : BaseActivity(), View.OnClickListener,
    BaseBindingPageListAdapter.ItemClickListener<Event> {

    companion object {
        /**
         * Sends the venue's id and name, but this class reads back only "location_id".
         */
        fun startActivity(context: Context, venue: Venue) {
            val intent = Intent(context, EventListActivity::class.java)
            intent.putExtra("location_id", venue.venue_id)
            intent.putExtra("venue_name", venue.venue_name)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only inside getViewModel, so that method must run before init uses this field.
     */
    private lateinit var viewModel: EventViewModel
    lateinit var binding: ActivityEventListBinding

    override fun getViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(EventViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_list)
        // getDimension gives pixels as a float, and toInt truncates it to a whole pixel gap
        // between rows.
        binding.rvEvent.addItemDecoration(
                TopSpaceItemDecoration(
                    resources.getDimension(
                        R.dimen.leSpacingXS
                    ).toInt()
                )
         )
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.events, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.filter -> binding.dlEventList.openDrawer(Gravity.END)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(view: View, data: Event, position: Int) {
        // Sets a null booking description to an empty string on the clicked item itself before
        // passing it on.
        if (data.getEventBookingDescription() == null) data.setEventBookingDescription("")
        EventDetailActivity.startActivity(this, data)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvApply -> {
                // Collect the ids of all checked event types as a comma-separated list
                var selectedId = ""
                // The adapter keeps every tick, so rows scrolled off or never shown count too.
                val adapter = binding.inEventFilter.rvEventType.adapter as EventTypeAdapter
                // Walks the adapter's items rather than the tick set, so ids come out in list
                // order, not in the order they were ticked.
                for (eventType in adapter.items) {
                    if (eventType.id in adapter.checkedIds)
                        selectedId += "${eventType.id},"
                }
                binding.dlEventList.closeDrawer(Gravity.END)
                // Removes the trailing comma, so "3,7," becomes "3,7". With nothing checked, the
                // string stays empty.
                viewModel.selectedId = selectedId.dropLast(1)
                // If the live data or its current list is null, nothing reloads until a later load
                // happens.
                viewModel.eventsListLiveData?.value?.dataSource?.invalidate()
            }
            else -> {
            }
        }
    }

    private fun init() {
        setRecyclerView()
        // A missing extra gives -1, which is sent on as the string "-1".
        val locationId = intent.getIntExtra("location_id", -1).toString()
        viewModel.locationId = locationId
        viewModel.getEventTypeList(locationId)
        viewModel.callEventList(locationId)
        // Runs after setRecyclerView, because the observers cast both recycler adapters and would
        // fail if those adapters were not yet set.
        setObservables()
    }

    private fun setRecyclerView() {
        val eventListAdapter = EventAdapter()
        eventListAdapter.setItemClickListener(this)
        with(binding.rvEvent) {
            layoutManager = LinearLayoutManager(this@EventListActivity)
            adapter = eventListAdapter
            emptyView = binding.emptyView
        }

        with(binding.inEventFilter.rvEventType) {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = EventTypeAdapter()
        }

    }

    private fun setObservables() {
        // If eventsListLiveData is still null at this point, no observer is attached, and event
        // pages never reach the adapter.
        viewModel.eventsListLiveData?.observe(this, Observer {
            if (it != null) {
                (binding.rvEvent.adapter as EventAdapter).submitList(it)
            }
        })

        viewModel.getListResponse().observe(this, Observer {
            // Copies the response into a new ArrayList before handing it to addItems.
            val eventTypes: ArrayList<EventType> = ArrayList()
            eventTypes.addAll(it)
            (binding.inEventFilter.rvEventType.adapter as EventTypeAdapter).addItems(eventTypes)
        }
        )

        viewModel.apiErrorMessage.observe(this, Observer {
            AppUtils.showSnackBar(this, binding.root, it)
        })
    }

    override fun onBackPressed() {
        // Back closes an open filter drawer first and leaves the activity only when the drawer is
        // closed.
        if (binding.dlEventList.isDrawerOpen(Gravity.END)) {
            binding.dlEventList.closeDrawer(Gravity.END)
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends Up through the same drawer check as Back.
        onBackPressed()
        return true
    }
}
