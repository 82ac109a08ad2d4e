/*
 * Holds a venue id and name and makes them Parcelable. writeToParcel writes the id and then the
 * name, and the Parcel constructor reads them back in that same order. A null name read back
 * becomes an empty string.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable

open class AuthorisedVenue() : Parcelable {
    var id: Int = 0
    var name: String = ""

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthorisedVenue> {
        override fun createFromParcel(parcel: Parcel): AuthorisedVenue {
            return AuthorisedVenue(parcel)
        }

        override fun newArray(size: Int): Array<AuthorisedVenue?> {
            return arrayOfNulls(size)
        }
    }
}
