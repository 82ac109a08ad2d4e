/*
 * Describes one sub-trail: its route measures, display settings, access flags, and lists of
 * coordinates, points, IOI and amenities. Realm stores it keyed on id, and it passes between
 * Android components as a Parcel. The parcel constructor must read exactly the sequence that
 * writeToParcel writes. getIntroText turns the time and distance into a one-line summary.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.DecimalFormat

open class SubTrail() : RealmObject(), Parcelable {

    companion object CREATOR : Parcelable.Creator<SubTrail> {
        override fun createFromParcel(parcel: Parcel): SubTrail {
            return SubTrail(parcel)
        }

        override fun newArray(size: Int): Array<SubTrail?> {
            return arrayOfNulls(size)
        }
    }

    @PrimaryKey
    var id: Int = 0

    var trails_id: Int = 0
    var name: String = ""
    var distance: Double = 0.0
    /**
     * Expected to hold one of the Unit constants; getIntroText appends it directly after the
     * distance number.
     */
    var distance_unit: String = Unit.M
    var typical_time: Double = 0.0
    var colour_code: String = "#0598b4"
    var time_unit: String = ""
    var filepath: String = ""
    var difficulty: String = ""
    var game_intro_text: String = ""
    var game_start_location_text: String = ""

    /**
     * The age bounds and the Int flags after them are written and read as plain Ints in this exact
     * order.
     */
    var min_age: Int = 0
    var max_age: Int = 0
    var bus: Int = 0
    var circular: Int = 0
    var wheelchair_access: Int = 0
    var fixed_point: Int = 0
    var fixed_point_latlng: RealmList<LatitudeLongitude> = RealmList()
    var trails_points: RealmList<TrailsPoint> = RealmList()
    var map_ioi: RealmList<IOI> = RealmList()
    var map_amenity: RealmList<Amenity> = RealmList()

    /**
     * Mirrors writeToParcel field by field. A null string read back becomes "" rather than the
     * field's default, such as Unit.M or the default colour, and each list is appended to its
     * empty starting list.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        trails_id = parcel.readInt()
        name = parcel.readString() ?: ""
        distance = parcel.readDouble()
        distance_unit = parcel.readString() ?: ""
        typical_time = parcel.readDouble()
        colour_code = parcel.readString() ?: ""
        time_unit = parcel.readString() ?: ""

        filepath = parcel.readString() ?: ""
        difficulty = parcel.readString() ?: ""
        game_intro_text = parcel.readString() ?: ""
        game_start_location_text = parcel.readString() ?: ""

        min_age = parcel.readInt()
        max_age = parcel.readInt()
        bus = parcel.readInt()
        circular = parcel.readInt()
        wheelchair_access = parcel.readInt()
        fixed_point = parcel.readInt()
        fixed_point_latlng.addAll(
            (parcel.createTypedArray(LatitudeLongitude.CREATOR) ?: arrayOf())
        )
        trails_points.addAll(
            (parcel.createTypedArray(TrailsPoint.CREATOR) ?: arrayOf())
        )
        map_ioi.addAll(
            (parcel.createTypedArray(IOI.CREATOR) ?: arrayOf())
        )
        map_amenity.addAll(
            (parcel.createTypedArray(Amenity.CREATOR) ?: arrayOf())
        )
    }

    /**
     * Formats both numbers with at most two decimals and no trailing zeros. In a dot-decimal
     * locale, typical_time 2.0, time_unit "Hours", distance 3.456 and distance_unit "km" give "2
     * hours  |   3.46km".
     */
    fun getIntroText(): String {
        val decimalFormat = DecimalFormat("#.##")
        return "${decimalFormat.format(typical_time)} ${time_unit.lowercase()}  |   ${decimalFormat.format(
            distance
        )}$distance_unit"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(trails_id)
        parcel.writeString(name)
        parcel.writeDouble(distance)
        parcel.writeString(distance_unit)
        parcel.writeDouble(typical_time)
        parcel.writeString(colour_code)
        parcel.writeString(time_unit)
        parcel.writeString(filepath)
        parcel.writeString(difficulty)
        parcel.writeString(game_intro_text)
        parcel.writeString(game_start_location_text)

        parcel.writeInt(min_age)
        parcel.writeInt(max_age)
        parcel.writeInt(bus)
        parcel.writeInt(circular)
        parcel.writeInt(wheelchair_access)
        parcel.writeInt(fixed_point)
        // The lists go last, in the same order the constructor recreates them through each element
        // type's CREATOR.
        parcel.writeTypedList(fixed_point_latlng)
        parcel.writeTypedList(trails_points)
        parcel.writeTypedList(map_ioi)
        parcel.writeTypedList(map_amenity)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A source-only annotation that groups the distance_unit strings; the code uses only its
     * constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Unit {
        companion object {
            const val KM = "km"
            const val M = "m"
        }
    }
}
