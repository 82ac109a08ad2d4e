/*
 * Holds one video trail question. Gson fills it from the JSON keys named in its SerializedName
 * annotations, Realm stores every field not marked Ignore, and Parcelable lets it pass between
 * Android components. The coordinates are turned into map or Location objects on each read. The
 * IQuestionable getters give shared game code the title, hints and options, with null text mapped
 * to empty strings.
 */
package com.dortalia.android.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mapbox.mapboxsdk.geometry.LatLng
import com.dortalia.android.ui.game.common.IQuestionable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

open class VideoQuestion() : RealmObject(), IQuestionable, Parcelable {
    @SerializedName("question_id")
    var questionId: Int = 0

    @SerializedName("global_question_id")
    var globalQuestionId: Int = 0

    @SerializedName("question_title")
    var questionTitle: String? = null

    @SerializedName("question_lat")
    var question_lat: Double = 0.0

    @SerializedName("question_lng")
    var question_lng: Double = 0.0

    /**
     * Builds a new LatLng on every access, so it always reflects the current question_lat and
     * question_lng.
     */
    val latLng: LatLng
        get() = LatLng(question_lat, question_lng)

    val location: Location
        get() {
            // A fresh Location is built on each access, and only its latitude and longitude are
            // set.
            val location = Location("")
            location.latitude = question_lat
            location.longitude = question_lng
            return location
        }

    @SerializedName("options")
    var options: RealmList<QuestionOptions> = RealmList()

    /**
     * Ignore keeps this out of Realm, but it is still written to the parcel, so it survives being
     * passed between screens but not a reload from Realm.
     */
    @Ignore
    var isAnswered = false

    @Ignore
    var isCorrectlyAnswered = false

    /**
     * Ignored by Realm and never written to the parcel, so it returns to 0.0 after a parcel round
     * trip.
     */
    @Ignore
    var distanceTravelled = 0.0

    @SerializedName("question_image_hint")
    var questionImageHint: String? = null

    @SerializedName("question_text_hint")
    var questionClue: String? = null

    /**
     * Video link
     */
    @SerializedName("video1_link")
    var video1Link: String? = null
    /**
     * Thumbnail image
     */
    @SerializedName("video1_image")
    var video1Image: String? = null

    /**
     * Description
     */
    @SerializedName("video1_prompt")
    var video1Prompt: String? = null

    /**
     * Video link
     */

    @SerializedName("video2_link")
    var video2Link: String? = null

    /**
     * Thumbnail image
     */
    @SerializedName("video2_image")
    var video2Image: String? = null

    /**
     * Description
     */
    @SerializedName("video2_prompt")
    var video2Prompt: String? = null

    /**
     * Video link
     */

    @SerializedName("video3_link")
    var video3Link: String? = null

    /**
     * Thumbnail image
     */
    @SerializedName("video3_image")
    var video3Image: String? = null

    /**
     * Description
     */
    @SerializedName("video3_prompt")
    var video3Prompt: String? = null

    /**
     * Runs after the property initializers above and turns the nullable text fields into empty
     * strings, so a new instance holds no nulls until something assigns one.
     */
    init {
        questionTitle = ""
        options = RealmList()
        questionImageHint = ""
        questionClue = ""

        video1Link = ""
        video1Image = ""
        video1Prompt = ""

        video2Link = ""
        video2Image = ""
        video2Prompt = ""

        video3Link = ""
        video3Image = ""
        video3Prompt = ""

    }

    /**
     * this() runs first, init included, and the reads below then overwrite those defaults. Each
     * read must match the type and position of its write in writeToParcel.
     */
    constructor(parcel: Parcel): this() {
        questionId = parcel.readInt()
        globalQuestionId = parcel.readInt()
        questionTitle = parcel.readString()
        question_lat = parcel.readDouble()
        question_lng = parcel.readDouble()
        questionImageHint = parcel.readString()
        questionClue = parcel.readString()
        video1Link = parcel.readString()
        video1Image = parcel.readString()
        video1Prompt = parcel.readString()
        video2Link = parcel.readString()
        video2Image = parcel.readString()
        video2Prompt = parcel.readString()

        video3Link = parcel.readString()
        video3Image = parcel.readString()
        video3Prompt = parcel.readString()

        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isAnswered = parcel.readByte() != 0.toByte()
        isCorrectlyAnswered = parcel.readByte() != 0.toByte()

        // Options are read last because they are written last. A null array falls back to empty,
        // and addAll appends to the list that init created.
        options.addAll(parcel.createTypedArray(QuestionOptions.CREATOR)?: emptyArray())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionId)
        parcel.writeInt(globalQuestionId)
        parcel.writeString(questionTitle)
        parcel.writeDouble(question_lat)
        parcel.writeDouble(question_lng)
        parcel.writeString(questionImageHint)
        parcel.writeString(questionClue)
        parcel.writeString(video1Link)
        parcel.writeString(video1Image)
        parcel.writeString(video1Prompt)
        parcel.writeString(video2Link)
        parcel.writeString(video2Image)
        parcel.writeString(video2Prompt)
        parcel.writeString(video3Link)
        parcel.writeString(video3Image)
        parcel.writeString(video3Prompt)
        parcel.writeByte(if (isAnswered) 1 else 0)
        parcel.writeByte(if (isCorrectlyAnswered) 1 else 0)
        // writeTypedList calls writeToParcel on each QuestionOptions, so QuestionOptions.CREATOR
        // must read those fields back in the same order.
        parcel.writeTypedList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoQuestion> {
        override fun createFromParcel(parcel: Parcel): VideoQuestion {
            return VideoQuestion(parcel)
        }

        override fun newArray(size: Int): Array<VideoQuestion?> {
            return arrayOfNulls(size)
        }
    }

    override val questionableGlobalId: Int get() {
        return globalQuestionId
    }

    /**
     * orEmpty turns a null title, which readString can return, into an empty string to meet the
     * non-null interface type.
     */
    override val questionableTitle: String get() {
        return questionTitle.orEmpty()
    }

    override val questionableImageHint: String get() {
        return questionImageHint.orEmpty()
    }

    override val questionableClue: String get() {
        return questionClue.orEmpty()
    }

    override val questionableOptions: List<QuestionOptions> get() {
        return options
    }

    /**
     * Video questions carry no feedback text, so both feedback getters always return an empty
     * string.
     */
    override val questionableCorrectFeedback get() = ""

    override val questionableWrongFeedback get() = ""

}
