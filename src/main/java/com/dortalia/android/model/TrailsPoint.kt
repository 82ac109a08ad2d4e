/*
 * Realm-stored trail point with coordinates, message, direction, attached files and optional
 * linked IOI and amenity, which can also travel through a Parcel. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so a new field must go into both at the
 * same position.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject

open class TrailsPoint : RealmObject, Parcelable {
    var id: Int = 0

    var sub_trails_id: Int = 0

    var latitude: Double = 0.0

    var longitude: Double = 0.0

    var message: String = ""

    var direction: String = ""

    var files: RealmList<TrailsPointFile> = RealmList()

    var linked_ioi: IOI? = null

    var linked_amenity: Amenity? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        sub_trails_id = parcel.readInt()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        // A null string in the parcel becomes an empty string, so message and direction are never
        // null.
        message = parcel.readString() ?: ""
        direction = parcel.readString() ?: ""
        // Files written by writeTypedList come back as an array appended to the empty list that
        // this() created; a null array adds nothing.
        files.addAll(parcel.createTypedArray(TrailsPointFile.CREATOR) ?: emptyArray())
        // writeTypedObject records whether the object was null, so a missing IOI or amenity comes
        // back as null here.
        linked_ioi = parcel.readTypedObject(IOI.CREATOR)
        linked_amenity = parcel.readTypedObject(Amenity.CREATOR)
    }

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    constructor() : super() {
        // Initialize some default values
        message = ""
        direction = ""
        files = RealmList()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(sub_trails_id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(message)
        parcel.writeString(direction)
        parcel.writeTypedList(files)
        parcel.writeTypedObject(linked_ioi, 0)
        parcel.writeTypedObject(linked_amenity, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrailsPoint> {
        override fun createFromParcel(parcel: Parcel): TrailsPoint {
            return TrailsPoint(parcel)
        }

        override fun newArray(size: Int): Array<TrailsPoint?> {
            return arrayOfNulls(size)
        }
    }

}
