/*
 * Carries a single integer id through an Android Parcel; the Parcel constructor rebuilds it from
 * exactly what writeToParcel wrote, and CREATOR calls that constructor.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable

class TrailUploadDetails() : Parcelable {
    var id: Int = 0

    /**
     * Reads one int to match the one int writeToParcel writes; any added field needs both sides
     * changed in the same order.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrailUploadDetails> {
        override fun createFromParcel(parcel: Parcel): TrailUploadDetails {
            return TrailUploadDetails(parcel)
        }

        override fun newArray(size: Int): Array<TrailUploadDetails?> {
            return arrayOfNulls(size)
        }
    }
}
