/*
 * Stores a latitude and longitude pair that Realm can persist and Android can pass in a Parcel.
 * The fields must be read back in the same order they are written: lat, then lng.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class LatitudeLongitude() : RealmObject(), Parcelable {
    var lat: Double = 0.0
    var lng: Double = 0.0

    /**
     * Mirrors writeToParcel's order; swapping either side's order would exchange the two values.
     */
    constructor(parcel: Parcel) : this() {
        lat = parcel.readDouble()
        lng = parcel.readDouble()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatitudeLongitude> {
        override fun createFromParcel(parcel: Parcel): LatitudeLongitude {
            return LatitudeLongitude(parcel)
        }

        override fun newArray(size: Int): Array<LatitudeLongitude?> {
            return arrayOfNulls(size)
        }
    }
}
