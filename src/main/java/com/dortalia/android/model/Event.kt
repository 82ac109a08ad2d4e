/*
 * Models an event that is stored by Realm, filled from JSON through Gson's SerializedName keys,
 * and passed between Android components as a Parcelable. The private fields are reached only
 * through the getters and setters. The display helpers derive a charge label, date parts, a
 * formatted time and the first file's path from the raw strings. The companion serves two roles:
 * it is the Parcelable CREATOR, and it holds the DiffUtil callback that RecyclerView adapters use
 * to compare events.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.convertDate

import io.realm.RealmList
import io.realm.RealmObject

import java.text.SimpleDateFormat

open class Event() : RealmObject(), Parcelable {

    /**
     * These JSON keys must match the server payload exactly, or Gson leaves the field at its
     * default.
     */
    @SerializedName("event_id")
    private var eventId: Int = 0
    @SerializedName("event_name")
    private var eventName: String = ""
    @SerializedName("event_date")
    private var eventDate: String = ""
    @SerializedName("event_time")
    private var eventTime: String = ""
    @SerializedName("event_duration")
    private var eventDuration: String = ""
    @SerializedName("event_duration_unit")
    private var eventDurationUnit: String = ""
    @SerializedName("event_description")
    private var eventDescription: String = ""
    @SerializedName("event_location_within_park")
    private var eventLocationWithinPark: String = ""
    @SerializedName("event_booking_description")
    private var eventBookingDescription: String? = ""
    @SerializedName("event_event_charge_type")
    private var eventEventChargeType: Int = 0
    @SerializedName("event_price")
    private var eventPrice: String = ""
    @SerializedName("event_files")
    private var eventFiles = RealmList<EventFile>()

    companion object CREATOR : Parcelable.Creator<Event> {
        // Creates the Item Callback for comparing items in a recycler view
        val diffUtil = object : DiffUtil.ItemCallback<Event>() {
            // Two events count as the same list item when their event ids match, even if their
            // other fields differ.
            override fun areItemsTheSame(
                oldItem: Event,
                newItem: Event
            ): Boolean {
                return oldItem.getEventId() == newItem.getEventId()
            }

            // Compares with ==, which uses the equals that Event inherits, because this class
            // defines no field-by-field comparison.
            override fun areContentsTheSame(
                oldItem: Event,
                newItem: Event
            ) = oldItem == newItem
        }

        override fun createFromParcel(parcel: Parcel) =
            Event(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Event?>(size)
    }

    fun getEventId(): Int = eventId

    fun getEventName(): String? = eventName

    fun getEventDate(): String? = eventDate

    fun getEventTime(): String? = eventTime

    fun getEventDuration(): String? = eventDuration

    fun getEventDurationUnit(): String? = eventDurationUnit

    fun getEventDescription(): String? = eventDescription

    fun getEventLocationWithinPark(): String? = eventLocationWithinPark

    fun getEventBookingDescription(): String? = eventBookingDescription

    fun getEventEventChargeType(): Int = eventEventChargeType

    fun getEventPrice(): String? = eventPrice

    fun getEventFiles(): RealmList<EventFile>? = eventFiles

    fun setEventId(eventId: Int) {
        this.eventId = eventId
    }

    fun setEventName(eventName: String) {
        this.eventName = eventName
    }

    fun setEventDate(eventDate: String) {
        this.eventDate = eventDate
    }

    fun setEventTime(eventTime: String) {
        this.eventTime = eventTime
    }

    fun setEventDuration(eventDuration: String) {
        this.eventDuration = eventDuration
    }

    fun setEventDurationUnit(eventDurationUnit: String) {
        this.eventDurationUnit = eventDurationUnit
    }

    fun setEventDescription(eventDescription: String) {
        this.eventDescription = eventDescription
    }

    fun setEventLocationWithinPark(eventLocationWithinPark: String) {
        this.eventLocationWithinPark = eventLocationWithinPark
    }

    fun setEventBookingDescription(eventBookingDescription: String?) {
        this.eventBookingDescription = eventBookingDescription
    }

    fun setEventEventChargeType(eventEventChargeType: Int) {
        this.eventEventChargeType = eventEventChargeType
    }

    fun setEventPrice(eventPrice: String) {
        this.eventPrice = eventPrice
    }

    fun setEventFiles(eventFiles: RealmList<EventFile>) {
        this.eventFiles = eventFiles
    }

    // Charge types: 1 = free, 2 = single price, 3 = prices vary
    fun getCharge(): String {
        // Starts empty, so any charge type other than 1, 2 or 3, and type 2 with an empty price,
        // both return an empty string.
        var eventCharge = ""
        if (eventEventChargeType == 1) {
            eventCharge = "FREE"
        } else if (eventEventChargeType == 2) {
            if (!TextUtils.isEmpty(eventPrice)) {
                // For example, type 2 with price "4.50" returns " £4.50", including the leading
                // space.
                return " \u00A3$eventPrice"
            }
        } else if (eventEventChargeType == 3) {
            return "Prices Vary"
        }
        return eventCharge
    }

    fun getFormattedDate(): String {
        // Every date helper parses eventDate with the input pattern yyyy-MM-dd and differs only in
        // the output pattern it passes.
        return AppUtils.convertStringToDate(eventDate ?: "", "yyyy-MM-dd", "dd MMM yy")
    }

    fun getFormattedTime(): String {
        return if (!TextUtils.isEmpty(eventTime)) {
            // Chooses the pattern passed to convertDate by a substring test. "12:30" gets hh:mm
            // and "14:05" gets HH:mm. Any text containing "12:" anywhere, such as "09:12:00", also
            // takes the hh:mm branch.
            if (eventTime.contains("12:")) {
                eventTime.convertDate(SimpleDateFormat("hh:mm"))
            } else {
                eventTime.convertDate(SimpleDateFormat("HH:mm"))
            }
        } else {
            ""
        }
    }

    fun getDay(): String {
        return AppUtils.convertStringToDate(eventDate ?: "", "yyyy-MM-dd", "EEE")
    }

    fun getDate(): String {
        return AppUtils.convertStringToDate(eventDate ?: "", "yyyy-MM-dd", "dd")
    }

    fun getMonth(): String {
        return AppUtils.convertStringToDate(eventDate ?: "", "yyyy-MM-dd", "MMM")
    }

    fun getImage(): String? {
        // Returns an empty string when the event has no files; otherwise it returns the path of
        // the first file in list order.
        return if (eventFiles.isNullOrEmpty()) {
            ""
        } else
            eventFiles.first()!!.eventFilePath

    }

    /**
     * Runs inside the primary constructor, so the Parcel constructor, which delegates to this(),
     * starts from these empty strings and a fresh list. eventId and the charge type stay 0.
     */
    init {
        // Handle defaults
        eventName = ""
        eventDate = ""
        eventTime = ""
        eventDuration = ""
        eventDurationUnit = ""
        eventDescription = ""
        eventLocationWithinPark = ""
        eventBookingDescription = ""
        eventPrice = ""
        eventFiles = RealmList()
    }

    /**
     * Reads must follow exactly the order used in writeToParcel. Reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        eventId = parcel.readInt()
        eventName = parcel.readString() ?: ""
        eventDate = parcel.readString() ?: ""
        eventTime = parcel.readString() ?: ""
        eventDuration = parcel.readString() ?: ""
        eventDurationUnit = parcel.readString() ?: ""
        eventDescription = parcel.readString() ?: ""
        eventLocationWithinPark = parcel.readString() ?: ""
        // Unlike the other strings, a null booking description stays null here rather than
        // becoming empty.
        eventBookingDescription = parcel.readString()
        eventEventChargeType = parcel.readInt()
        eventPrice = parcel.readString() ?: ""
        // Appends the files to the empty list created by init. A null typed list is read as no
        // files.
        eventFiles.addAll(parcel.createTypedArrayList(EventFile.CREATOR) ?: listOf())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventId)
        parcel.writeString(eventName)
        parcel.writeString(eventDate)
        parcel.writeString(eventTime)
        parcel.writeString(eventDuration)
        parcel.writeString(eventDurationUnit)
        parcel.writeString(eventDescription)
        parcel.writeString(eventLocationWithinPark)
        parcel.writeString(eventBookingDescription)
        parcel.writeInt(eventEventChargeType)
        parcel.writeString(eventPrice)
        // The files are written last, matching the last read in the Parcel constructor, through
        // EventFile's own Parcelable support.
        parcel.writeTypedList<EventFile>(eventFiles)
    }

    override fun describeContents(): Int {
        return 0
    }

}
