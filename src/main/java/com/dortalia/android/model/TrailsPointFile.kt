/*
 * Realm-stored file entry for a trail point, with a name, file, small file and file type. It also
 * passes through a Parcel, where the constructor reads the id and four strings in writeToParcel's
 * order.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class TrailsPointFile : RealmObject,Parcelable {
    var id: Int = 0

    var name: String = ""

    var file: String = ""

    var file_small: String = ""

    var file_type: String = ""

    constructor(parcel: Parcel):this() {
        id = parcel.readInt()
        // The !! throws NullPointerException if the parcel holds a null string. A parcel written
        // by writeToParcel never holds one, because these properties are non-null.
        name = parcel.readString()!!
        file = parcel.readString()!!
        file_small = parcel.readString()!!
        file_type = parcel.readString()!!
    }

    constructor() : super() {
        // Initialize some default values
        name = ""
        file = ""
        file_small = ""
        file_type = ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(file)
        parcel.writeString(file_small)
        parcel.writeString(file_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrailsPointFile> {
        override fun createFromParcel(parcel: Parcel): TrailsPointFile {
            return TrailsPointFile(parcel)
        }

        override fun newArray(size: Int): Array<TrailsPointFile?> {
            return arrayOfNulls(size)
        }
    }
}
