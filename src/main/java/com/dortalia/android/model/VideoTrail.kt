/*
 * Describes a whole video trail, which Realm stores under the primary key trail_id. It is
 * Parcelable, so it can be passed between Android components together with its questions. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them. The nested
 * questions come last, and each one is handled by VideoQuestion's own parcel code.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Model containing trail overall information
 */
open class VideoTrail() : RealmObject(), Parcelable {
    /**
     * trail id
     */
    @PrimaryKey
    var trail_id = 0

    //age range
    var trail_min_age = 0;
    var trail_max_age = 0;
    /**
     * trail title
     */
    var trail_title: String = ""

    /**
     * Trail image
     */
    var trail_image: String = ""

    /**
     * Trail video
     */
    var trail_video: String = ""

    /**
     * Expected trail time
     */
    var trail_expected_time: String = ""

    /**
     * Expected battery consumption
     */
    var trail_expected_battery_consumption: String = ""

    /**
     * Trail description
     */
    var trail_description: String = ""

    /**
     * Provider
     */
    var provider: String = ""

    /**
     * Question list
     */
    var questions: RealmList<VideoQuestion> = RealmList()

    /**
     * this() runs the init block first. The elvis fallbacks then keep every String field non-null,
     * even when readString returns null.
     */
    constructor(parcel: Parcel) : this() {
        trail_id = parcel.readInt()
        trail_min_age = parcel.readInt()
        trail_max_age = parcel.readInt()
        trail_title = parcel.readString() ?: ""
        trail_image = parcel.readString() ?: ""
        trail_video = parcel.readString() ?: ""
        trail_expected_time = parcel.readString() ?: ""
        trail_expected_battery_consumption = parcel.readString() ?: ""
        trail_description = parcel.readString() ?: ""
        provider = parcel.readString() ?: ""
        // createTypedArray reads each question through VideoQuestion.CREATOR, so VideoQuestion's
        // parcel constructor handles each one, and orEmpty turns a null array into no questions.
        questions.addAll(parcel.createTypedArray(VideoQuestion.CREATOR).orEmpty())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trail_id)
        parcel.writeInt(trail_min_age)
        parcel.writeInt(trail_max_age)
        parcel.writeString(trail_title)
        parcel.writeString(trail_image)
        parcel.writeString(trail_video)
        parcel.writeString(trail_expected_time)
        parcel.writeString(trail_expected_battery_consumption)
        parcel.writeString(trail_description)
        parcel.writeString(provider)
        // This must stay the last write, because the constructor reads the question array after
        // provider.
        parcel.writeTypedList(questions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoTrail> {
        override fun createFromParcel(parcel: Parcel): VideoTrail {
            return VideoTrail(parcel)
        }

        override fun newArray(size: Int): Array<VideoTrail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This block sits last in the class body, so it runs after the property initializers. It sets
     * the same defaults again before any secondary constructor body runs.
     */
    init {
        trail_title = ""
        trail_image = ""
        trail_video = ""
        trail_expected_time = ""
        trail_expected_battery_consumption = ""
        trail_description = ""
        provider = ""
        questions = RealmList()
    }
}
