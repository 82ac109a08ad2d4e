/*
 * Holds one event file's id, type and path as a Realm-stored record that Gson fills from the named
 * JSON keys and that Android can pass between components as a Parcel, with the three fields
 * written and read back in one fixed order.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class EventFile : RealmObject, Parcelable {
    @SerializedName("event_file_id")
    var eventFileId: Int = 0
    @Expose
    @SerializedName("event_file_type")
    var eventFileType: String = ""
    @Expose
    @SerializedName("event_file_path")
    var eventFilePath: String = ""

    constructor()

    /**
     * Reads the fields in the exact order writeToParcel writes them, and turns a null string into
     * an empty one.
     */
    constructor(parcel: Parcel) : this() {
        eventFileId = parcel.readInt()
        eventFileType = parcel.readString() ?: ""
        eventFilePath = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventFileId)
        parcel.writeString(eventFileType)
        parcel.writeString(eventFilePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventFile> {
        override fun createFromParcel(parcel: Parcel): EventFile {
            return EventFile(parcel)
        }

        override fun newArray(size: Int): Array<EventFile?> {
            return arrayOfNulls(size)
        }
    }
}
