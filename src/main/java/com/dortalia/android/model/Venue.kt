/*
 * Holds one venue's data as a Realm record that Gson can fill from JSON and that Android can pass
 * between components as a Parcelable. The image getters fall back to venue_image when a more
 * specific image is missing. amIInTheVenue parses the string coordinates before it measures
 * distance. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so the two must always change together.
 */
package com.dortalia.android.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Venue() : RealmObject(), Parcelable {
    /**
     * Realm primary key, so venue_id identifies a single stored venue record.
     */
    @PrimaryKey
    var venue_id : Int = 0
    var venue_name : String = ""
    var venue_lat : String = ""
    var venue_lng : String = ""
    var venue_address : String = ""

    /**
     * Gson fills this field from either the "venue_image" or the "venue_image_link" JSON key.
     */
    @SerializedName(value = "venue_image", alternate = ["venue_image_link"])
    var venue_image : String = ""
    var venue_trail_image : String = ""
    var venue_show_events : Boolean = false
    var venue_type_id : Int = 0
    var game_count : Int = 0
    var trail_count : Int = 0
    var events_count : Int = 0

    /**
     * Realm does not persist main_trails, but the Parcel methods do carry it.
     */
    @Ignore
    var main_trails : SubTrail
    var venue_games : RealmList<VenueGamesModel> = RealmList<VenueGamesModel>()
    var venue_events : RealmList<Event> = RealmList<Event>()
    var venue_boundries : RealmList<LatitudeLongitude> = RealmList<LatitudeLongitude>()
    var venue_iois : RealmList<IOI> = RealmList<IOI>()

    /**
     * Gson reads this list from the JSON key "amenities" rather than from the field name.
     */
    @SerializedName("amenities")
    var venue_amenities : RealmList<Amenity> = RealmList<Amenity>()
    var colour_icon = ""

    /**
     * Resets the strings and lists to empty values and creates a new SubTrail, so main_trails is
     * non-null before any data is loaded.
     */
    init {
        venue_name = ""
        venue_lat = ""
        venue_lng = ""
        venue_address = ""
        venue_image = ""
        venue_trail_image = ""
        main_trails = SubTrail()
        venue_games = RealmList()
        venue_events = RealmList()
        venue_boundries= RealmList()
        venue_iois= RealmList()
        venue_amenities = RealmList()
        colour_icon= ""
    }

    fun getTrailsImage(): String {
        // isBlank treats whitespace as missing, so a venue_trail_image of "  " returns
        // venue_image.
        return if(venue_trail_image.isBlank()) venue_image else venue_trail_image
    }

    fun getMapImage(): String {
        return ""
    }

    fun getGameImage(): String {
        // Only the first game's image is used, and an empty game list falls back to venue_image.
        return if(venue_games.isEmpty()) venue_image else venue_games[0]!!.gameimage
    }

    fun getEventImage(): String {
        // Falls back to venue_image when there are no events or when the first event's image is
        // blank.
        return if(venue_events.isNotEmpty() && venue_events[0]!!.getImage()!!.isNotBlank()) venue_events[0]!!.getImage()!! else venue_image
    }

    // True when the current location is within 5 km of the venue's coordinates
    fun amIInTheVenue(currentLocation: Location): Boolean {
        // Empty or non-numeric strings become null, so a venue_lat of "abc" makes this method
        // return false.
        val lat = venue_lat.toDoubleOrNull()
        val lng =venue_lng.toDoubleOrNull()
        return if(lat == null || lng==null) false else {
            // The empty provider string is fine here because venueLocation only serves as a point
            // for distanceTo, which returns metres: 4999 m gives true and 5000 m gives false.
            val venueLocation = Location("")
            venueLocation.latitude = lat
            venueLocation.longitude = lng
            currentLocation.distanceTo(venueLocation) < 5000
        }
    }

    /**
     * this() runs init first, so the lists already exist and addAll appends the parcel's items to
     * them; a null typed array adds nothing.
     */
    constructor(parcel: Parcel) : this() {
        venue_id = parcel.readInt()
        venue_name = parcel.readString() ?: ""
        venue_lat = parcel.readString() ?: ""
        venue_lng = parcel.readString() ?: ""
        venue_address = parcel.readString() ?: ""
        venue_image = parcel.readString() ?: ""
        venue_trail_image = parcel.readString() ?: ""
        // The boolean travels as a byte, and any nonzero value reads back as true.
        venue_show_events = parcel.readByte() != 0.toByte()
        venue_type_id = parcel.readInt()
        game_count = parcel.readInt()
        trail_count = parcel.readInt()
        events_count = parcel.readInt()
        main_trails = parcel.readParcelable(SubTrail::class.java.classLoader)!!
        venue_games.addAll(parcel.createTypedArray(VenueGamesModel)?.asList() ?: emptyList())
        venue_events.addAll(parcel.createTypedArray(Event)?.asList() ?: emptyList())
        venue_boundries.addAll(parcel.createTypedArray(LatitudeLongitude)?.asList() ?: emptyList())
        venue_iois.addAll(parcel.createTypedArray(IOI)?.asList() ?: emptyList())
        venue_amenities.addAll(parcel.createTypedArray(Amenity)?.asList() ?: emptyList())
        colour_icon = parcel.readString() ?: ""
    }

    /**
     * Each write here pairs with the read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(venue_id)
        parcel.writeString(venue_name)
        parcel.writeString(venue_lat)
        parcel.writeString(venue_lng)
        parcel.writeString(venue_address)
        parcel.writeString(venue_image )
        parcel.writeString(venue_trail_image)
        parcel.writeByte(if (venue_show_events) 1 else 0)
        parcel.writeInt(venue_type_id)
        parcel.writeInt(game_count)
        parcel.writeInt(trail_count)
        parcel.writeInt(events_count)
        parcel.writeParcelable(main_trails , flags)
        parcel.writeTypedList(venue_games)
        parcel.writeTypedList(venue_events )
        parcel.writeTypedList(venue_boundries)
        parcel.writeTypedList(venue_iois)
        parcel.writeTypedList(venue_amenities)
        parcel.writeString(colour_icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this creator by the name CREATOR when it rebuilds a Venue from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Venue> {
        override fun createFromParcel(parcel: Parcel): Venue {
            return Venue(parcel)
        }

        override fun newArray(size: Int): Array<Venue?> {
            return arrayOfNulls(size)
        }
    }
}
