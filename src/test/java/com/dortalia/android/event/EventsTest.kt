/*
 * Robolectric tests of a venue's event list, its type filter and the event detail screen, all
 * against the test server. openEvents reaches the list the way the app does, from a venue fetched
 * through the API. loadedIds then waits for the paged list to fill and reports the event ids in
 * display order. The detail tests open the first card and launch the screen from the intent it
 * started.
 */
package com.dortalia.android.event

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.dortalia.android.R
import com.dortalia.android.TestServer
import com.dortalia.android.launch
import com.dortalia.android.model.Event
import com.dortalia.android.network.ApiClient
import com.dortalia.android.nextStarted
import com.dortalia.android.ui.event.EventDetailActivity
import com.dortalia.android.ui.event.EventListActivity
import com.dortalia.android.ui.event.adapter.EventAdapter
import com.dortalia.android.viewmodel.EventViewModel
import com.dortalia.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class EventsTest {

    /** What the venue hub's Events button does for this venue. */
    private fun openEvents(venueId: Int, url: String? = null): EventListActivity {
        // first throws when no venue has this id, which fails the test.
        val venue = ApiClient().provideApiClient(RuntimeEnvironment.getApplication())
            .apiGetVenueList(hashMapOf("offset" to "0")).blockingFirst().venueList.first { it.venue_id == venueId }
        // The address changes only after the venue fetch, so only the event screen's requests go
        // elsewhere; callers put the address back.
        url?.let { System.setProperty("api.url", it) }
        // A bare activity serves as the starter, and the intent it fires is taken back with
        // nextStarted.
        EventListActivity.startActivity(Robolectric.buildActivity(Activity::class.java).get(), venue)
        // Undrawn when the server fails, so its snackbar stays up.
        val screen = Robolectric.buildActivity(EventListActivity::class.java, nextStarted()).create().start().postCreate(null).resume()
        return (if (url == null) screen.visible() else screen).get()
    }

    private fun EventListActivity.loadedIds(count: Int): List<Int?> {
        val adapter = findViewById<RecyclerView>(R.id.rvEvent).adapter as EventAdapter
        // Size counts placeholders while loadedCount counts fetched items, so equality at count
        // means every page up to count has arrived.
        waitUntil { adapter.currentList?.run { size == count && loadedCount == count } == true }
        // Ids are nullable because an unloaded slot of a PagedList is null.
        return adapter.currentList!!.map { it?.getEventId() }
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    private fun openFirstEvent(): EventDetailActivity {
        TestServer.fresh()
        val list = openEvents(1)
        list.loadedIds(12)
        // Tapping the first card is how the detail screen gets started.
        list.findViewById<RecyclerView>(R.id.rvEvent).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return launch(EventDetailActivity::class.java, nextStarted())
    }

    @Test
    fun venueEventsLoadPageByPageAsCardsWithImageDateAndName() {
        TestServer.fresh()
        val list = openEvents(1)
        // Ids 1 to 12 in order show that every page arrived and was placed without gaps.
        assertEquals((1..12).toList(), list.loadedIds(12))
        val card = list.findViewById<RecyclerView>(R.id.rvEvent).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(card).containsAll(listOf("Winter Lantern Walk", "19 Dec 26")))
        // Glide tags a view it loads into, so the tag shows a picture request was made.
        assertNotNull(card.findViewById<View>(R.id.ivMain).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        assertEquals(View.GONE, list.findViewById<View>(R.id.emptyView).visibility)
    }

    @Test
    fun venueWithoutEventsShowsTheEmptyView() {
        TestServer.fresh()
        val list = openEvents(2)
        // Venue 2 has no events here, so only the empty view shows.
        waitUntil { list.findViewById<View>(R.id.emptyView).isShown }
        assertEquals(View.GONE, list.findViewById<View>(R.id.rvEvent).visibility)
    }

    @Test
    fun serverErrorShowsItsMessage() {
        val url = TestServer.fresh().baseUrl()
        try {
            val list = openEvents(1, url + "gone/")
            waitUntil { list.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.contains("404") == true }
        } finally {
            // openEvents set the property directly, so the finally block restores the server
            // address for later tests.
            System.setProperty("api.url", url)
        }
    }

    @Test
    fun filterReloadsOnlyTheCheckedTypesAndClearingShowsAll() {
        TestServer.fresh()
        val list = openEvents(1)
        list.loadedIds(12)
        val boxes = list.findViewById<RecyclerView>(R.id.rvEventType)
        // The boxes appear once the types load, so the wait counts them.
        waitUntil { boxes.childCount == 4 }
        assertEquals("Family", (boxes.getChildAt(0) as CheckBox).text)
        (boxes.getChildAt(0) as CheckBox).isChecked = true
        (boxes.getChildAt(2) as CheckBox).isChecked = true
        list.findViewById<View>(R.id.tvApply).performClick()
        // Ticking boxes alone changes nothing; Apply reloads with the checked types, here giving
        // six events.
        assertEquals(listOf(1, 3, 5, 7, 9, 10), list.loadedIds(6))
        (boxes.getChildAt(0) as CheckBox).isChecked = false
        (boxes.getChildAt(2) as CheckBox).isChecked = false
        list.findViewById<View>(R.id.tvApply).performClick()
        // With no box checked the filter is dropped and all twelve events return.
        assertEquals(12, list.loadedIds(12).size)
    }

    @Test
    fun eventDetailShowsTheEventWithItsHtmlBookingText() {
        val detail = openFirstEvent()
        assertTrue(texts(detail.window.decorView).containsAll(listOf("Winter Lantern Walk", "Museum steps", "19 Dec 26", "16:00",
            "Make a lantern and join the walk round the park.")))
        val booking = detail.findViewById<TextView>(R.id.tvBooking).text as Spanned
        assertEquals("No booking needed: just turn up", booking.toString())
        // The HTML's emphasis becomes exactly one StyleSpan, while the markup itself is removed
        // from the text.
        assertEquals(1, booking.getSpans(0, booking.length, StyleSpan::class.java).size)
    }

    @Test
    fun eventMenuSharesTheEventAndAddsItToTheCalendar() {
        val detail = openFirstEvent()
        shadowOf(detail).clickMenuItem(R.id.share)
        // Share goes through a chooser, whose EXTRA_INTENT holds the send intent with the text.
        val share = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Winter Lantern Walk \nMuseum steps \nSat 19 Dec \n16:00:00", share.getStringExtra(Intent.EXTRA_TEXT))
        shadowOf(detail).clickMenuItem(R.id.add)
        val calendar = nextStarted()
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals("Winter Lantern Walk", calendar.getStringExtra(CalendarContract.Events.TITLE))
        // GregorianCalendar counts months from zero and uses the default time zone, which the
        // begin time must match.
        assertEquals(GregorianCalendar(2026, 11, 19, 16, 0).timeInMillis, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    @Test
    @Config(qualifiers = "w470dp-h240dp") // a short screen, where the type filter scrolls
    fun filterCountsTypesTickedBeyondTheFirstScreenfulAndScrolledOff() {
        TestServer.fresh()
        val list = openEvents(1)
        list.loadedIds(12)
        val boxes = list.findViewById<RecyclerView>(R.id.rvEventType)
        waitUntil { boxes.childCount > 0 }
        (boxes.getChildAt(0) as CheckBox).isChecked = true
        // Scrolling to 3 on the short screen recycles the first box's view, as the wait confirms.
        boxes.scrollToPosition(3)
        waitUntil { boxes.findViewHolderForAdapterPosition(3) != null && boxes.findViewHolderForAdapterPosition(0) == null }
        (boxes.findViewHolderForAdapterPosition(3)!!.itemView as CheckBox).isChecked = true
        list.findViewById<View>(R.id.tvApply).performClick()
        // The first box still counts though its view is gone, so the checked state must live
        // outside the views.
        assertEquals(listOf(1, 4, 5, 8, 9, 12), list.loadedIds(6))
    }

    @Test
    fun aReusedEventCardDropsThePreviousEventsPicture() {
        TestServer.fresh()
        val list = openEvents(1)
        list.loadedIds(12)
        val events = list.findViewById<RecyclerView>(R.id.rvEvent)
        val card = events.findViewHolderForAdapterPosition(0)!!
        // Rebinding the same holder with event 2 reuses the view that showed event 1's picture.
        events.adapter!!.bindViewHolder(card, 1) // event 2, which has no picture
        // No tag means the old Glide request was cleared on rebinding.
        assertNull(card.itemView.findViewById<View>(R.id.ivMain).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }

    @Test
    fun eventListLoadsTheLocationAndTypesItIsCalledWith() {
        TestServer.fresh()
        val model = EventViewModel(RuntimeEnvironment.getApplication())
        // The model is driven directly, without a screen, and observeForever needs no lifecycle
        // owner.
        model.callEventList("1", "4")
        var page: PagedList<Event>? = null
        model.eventsListLiveData!!.observeForever { page = it }
        // Waits until the first page is in and fully loaded before reading the ids.
        waitUntil { page?.run { size > 0 && loadedCount == size } == true }
        assertEquals(listOf(4, 8, 12), page!!.map { it!!.getEventId() })
    }
}
