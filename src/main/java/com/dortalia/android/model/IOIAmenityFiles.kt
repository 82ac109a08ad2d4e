/*
 * Describes one media file attached to an item; it is stored by Realm, parsed from JSON by Gson
 * and can be passed through a Parcel. Each Gson name lists an alternate key, so this one class can
 * parse payloads with either amenity_ or ioi_ prefixed keys.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class IOIAmenityFiles : RealmObject, Parcelable {
    @SerializedName(value = "amenity_file_id", alternate = arrayOf("ioi_file_id"))
    var file_id: Int = 0

    @SerializedName(value = "amenity_file_path", alternate = arrayOf("ioi_file_path"))
    var file_path: String = ""

    /**
     * IOI compares this against exact strings such as "audio", "image" and "video".
     */
    @SerializedName(value = "amenity_file_type", alternate = arrayOf("ioi_file_type"))
    var file_type: String = ""

    constructor()
    {

    }
    companion object CREATOR : Parcelable.Creator<IOIAmenityFiles> {
        override fun createFromParcel(parcel: Parcel): IOIAmenityFiles {
            return IOIAmenityFiles(parcel)
        }

        override fun newArray(size: Int): Array<IOIAmenityFiles?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads id, path and type in the same order writeToParcel writes them; a null string is read
     * back as empty.
     */
    constructor(parcel: Parcel) : this()
    {
        file_id = parcel.readInt()
        file_path = parcel.readString() ?: ""
        file_type = parcel.readString() ?: ""
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(file_id)
        parcel.writeString(file_path)
        parcel.writeString(file_type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
