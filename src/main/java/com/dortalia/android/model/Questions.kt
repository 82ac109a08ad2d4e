/*
 * Models a single game question as received from JSON, stores it in Realm and exposes it to game
 * screens through IQuestionable. The persisted fields hold the question text, feedback, clue, map
 * position, an optional character and the answer options. Fields marked Ignore track progress in
 * memory only. The parcel constructor and writeToParcel must read and write in the same order.
 * distanceTravelled and elapsedTime are not written, so a copy rebuilt from a parcel starts both
 * at zero. The IQuestionable getters turn a null hint into an empty string and return the options
 * list itself.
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

/**
 * Questions POJO.
 */
open class Questions : RealmObject, Parcelable, IQuestionable {

    @SerializedName("global_question_id")
    var globalQuestionId: Int = 0

    @SerializedName("correct_feedback")
    var correctFeedback: String = ""

    @SerializedName("question_distance")
    var distance: Int = 0

    /**
     * Ignore keeps this field and the next four progress fields out of the Realm schema, so they
     * are never saved to or read from the database.
     */
    @Ignore
    var distanceTravelled: Double = 0.0

    @Ignore
    var elapsedTime: Int = 0

    @Ignore
    var isSkipped: Boolean = false

    @Ignore
    var isAnswered: Boolean = false

    @Ignore
    var isCorrectlyAnswered: Boolean = false

    @SerializedName("wrong_feedback")
    var wrongFeedback: String = ""

    @SerializedName("question_title")
    var questionTitle: String = ""

    @SerializedName("question_clue")
    var questionClue: String = ""

    @SerializedName("question_instructions")
    var questionInstructions: String = ""

    @SerializedName("question_lat")
    var question_lat: Double = 0.0

    @SerializedName("question_lng")
    var question_lng: Double = 0.0

    /**
     * Unlike the other text fields, this one is nullable; parcels carry null through unchanged,
     * and questionableImageHint maps it to an empty string.
     */
    @SerializedName("question_image_hint")
    var questionImageHint: String? = ""

    @SerializedName("question_character")
    var questionCharacter: QuestionCharacter? = null

    /**
     * Starts as an empty unmanaged list, which the parcel constructor fills in place.
     */
    @SerializedName("options")
    var options: RealmList<QuestionOptions> = RealmList()

    constructor()
    /* parcel constructor */
    constructor(parcel: Parcel) : this() {
        globalQuestionId = parcel.readInt()
        correctFeedback = parcel.readString() ?: ""
        wrongFeedback = parcel.readString() ?: ""
        questionTitle = parcel.readString() ?: ""
        questionClue = parcel.readString() ?: ""
        questionInstructions = parcel.readString() ?: ""
        question_lat = parcel.readDouble()
        question_lng = parcel.readDouble()
        questionImageHint = parcel.readString()
        // readParcelable reads the class name stored by writeParcelable and uses this loader to
        // resolve it, and a null character reads back as null.
        questionCharacter = parcel.readParcelable(QuestionCharacter::class.java.classLoader)
        distance = parcel.readInt()
        isAnswered = parcel.readByte() != 0.toByte()
        isSkipped = parcel.readByte() != 0.toByte()
        isCorrectlyAnswered = parcel.readByte() != 0.toByte()
        // createTypedArray reads the count and then each option through its CREATOR; a null result
        // becomes an empty array, which leaves options empty.
        options.addAll(parcel.createTypedArray(QuestionOptions.CREATOR) ?: arrayOf())
    }

    /**
     * Each call builds a new Location that holds only this question's latitude and longitude, so
     * changing it does not affect the question.
     */
    fun getLocation(): Location = Location("").also {
        it.latitude = question_lat
        it.longitude = question_lng
    }

    fun getLatLng(): LatLng = LatLng(question_lat, question_lng)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(globalQuestionId)
            writeString(correctFeedback)
            writeString(wrongFeedback)
            writeString(questionTitle)
            writeString(questionClue)
            writeString(questionInstructions)
            writeDouble(question_lat)
            writeDouble(question_lng)
            writeString(questionImageHint)
            writeParcelable(questionCharacter, flags)
            writeInt(distance)
            writeByte((if (isAnswered) 1 else 0).toByte())
            writeByte((if (isSkipped) 1 else 0).toByte())
            writeByte((if (isCorrectlyAnswered) 1 else 0).toByte())
            // writeTypedList stores the count and then each option through its own writeToParcel,
            // which createTypedArray reverses at the end of the parcel constructor.
            writeTypedList(options)
        }
    }

    /** IQuestionable element. **/
    override val questionableGlobalId: Int get() = globalQuestionId

    /** IQuestionable element. **/
    override val questionableTitle: String get() = questionTitle ?: ""

    /** IQuestionable element. **/
    override val questionableCorrectFeedback: String get() = correctFeedback

    /** IQuestionable element. **/
    override val questionableWrongFeedback: String get() = wrongFeedback

    /** IQuestionable element. **/
    override val questionableImageHint: String get() = questionImageHint ?: ""

    /** IQuestionable element. **/
    override val questionableClue: String get() = questionClue

    /** IQuestionable element. **/
    override val questionableOptions: List<QuestionOptions> get() = options

    companion object CREATOR : Parcelable.Creator<Questions> {
        override fun createFromParcel(parcel: Parcel): Questions {
            return Questions(parcel)
        }

        override fun newArray(size: Int): Array<Questions?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
