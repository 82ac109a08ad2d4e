/*
 * Shows one event passed in by another screen and offers two menu actions on it: share it as plain
 * text, or add it to the calendar. The event must come in through startActivity, because init
 * reads it from the intent's "event" extra and fails with a null-pointer exception if it is
 * absent. onCreate sets the layout first and only then calls init, so the binding exists before
 * setData fills it. Share and add both read from the same event field.
 */
package com.dortalia.android.ui.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.customview.BottomDialog
import com.dortalia.android.databinding.ActivityEventDetailBinding
import com.dortalia.android.model.Event
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.onLoadHtmlText

class EventDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityEventDetailBinding
    private var bottomDialog: BottomDialog? = null
    private lateinit var event: Event

    companion object {
        /**
         * Puts the event in as a Parcelable under the "event" key, which is the key init reads it
         * back from.
         */
        fun startActivity(context: Context, event: Event) {
            val intent = Intent(context, EventDetailActivity::class.java)
            intent.putExtra("event", event)
            context.startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.event, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Share and add are checked in separate when blocks, and the call then always falls through to
     * super, whichever item was chosen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> share()
        }

        when (item.itemId) {
            R.id.add -> add()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns null, so this screen has no view model and takes all its data from the intent.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail)
        init()
    }

    private fun init() {
        event = intent.getParcelableExtra<Event>("event")!!
        setData()
    }

    private fun setData() {
        binding.event = event
        // Fills the booking text as HTML, using an empty string when the description is null.
        binding.tvBooking.onLoadHtmlText(
            event.getEventBookingDescription() ?: ""
        )
        // Without this movement method, links in the HTML would show but would not respond to
        // taps.
        binding.tvBooking.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun share() {
        // Builds four lines: name, location, "day date month" and time. Each line ends with a
        // space before its newline.
        val text = StringBuilder()
            .append(event.getEventName()).append(" \n")
            .append(event.getEventLocationWithinPark()).append(" \n")
            .append(event.getDay()).append(" ")
            .append(event.getDate()).append(" ")
            .append(event.getMonth()).append(" \n")
            .append(event.getEventTime()).toString()

        val shareIntent = Intent()
        with(shareIntent) {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    private fun add() {
        try {
            val calendarEventDate = StringBuilder()
                .append(event.getEventDate())
                .append(" ")
                .append(event.getEventTime()).toString()

            // The joined text must match the pattern exactly, for example "2019-05-04" and
            // "18:30:00" give "2019-05-04 18:30:00".
            val eventDate = AppUtils.convertStringToDate(calendarEventDate, "yyyy-MM-dd HH:mm:ss")
            // Sets only a begin time, so the calendar app chooses the end time.
            val calIntent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventDate.time)
                .putExtra(CalendarContract.Events.TITLE, event.getEventName())
                .putExtra(CalendarContract.Events.DESCRIPTION, event.getEventDescription())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.getEventLocationWithinPark())
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            startActivity(calIntent)
        } catch (e: Exception) {
            AppUtils.showSnackBar(this, binding.root, "Doesn't support to save event")
        }
    }
}
