/*
 * Stores a nullable tag, notes and value as a Realm object that can also travel through an Android
 * Parcel, and the CREATOR companion rebuilds instances through the parcel constructor.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class AccessInformation() : RealmObject(), Parcelable {
    var tag: String? = null
    var notes: String? = null
    var value: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * would shift every value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        tag = parcel.readString()
        notes = parcel.readString()
        value = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeString(notes)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessInformation> {
        override fun createFromParcel(parcel: Parcel): AccessInformation {
            return AccessInformation(parcel)
        }

        override fun newArray(size: Int): Array<AccessInformation?> {
            return arrayOfNulls(size)
        }
    }
}
