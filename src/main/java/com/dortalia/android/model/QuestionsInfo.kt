/*
 * Holds one quiz with its list of questions. Gson maps it from JSON field names, and Realm stores
 * it keyed on quizId. It is also written to and read from an Android Parcel, so the parcel
 * constructor and writeToParcel must handle the same fields in the same order.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class QuestionsInfo() : RealmObject(), Parcelable {

    @SerializedName("quiz_id")
    @PrimaryKey
    var quizId: Int = 0

    @SerializedName("quiz_type_id")
    var quizTypeId: Int = 0

    @SerializedName("quiz_title")
    var quizTitle: String = ""

    @SerializedName("quiz_badge_name")
    var quizBadgeName: String = ""

    @SerializedName("game_image")
    var gameImage: String? = null

    @SerializedName("quiz_expected_time")
    var quizExpectedTime: String = ""

    @SerializedName("questions")
    var questions: RealmList<Questions> = RealmList()

    /**
     * Reads fields in the order writeToParcel writes them. A null string becomes "", except
     * gameImage, which stays nullable, and a missing question array adds nothing.
     */
    constructor(parcel: Parcel) : this() {
        quizId = parcel.readInt()
        quizTypeId = parcel.readInt()
        quizTitle = parcel.readString() ?: ""
        quizBadgeName = parcel.readString() ?: ""
        gameImage = parcel.readString()
        quizExpectedTime = parcel.readString() ?: ""
        questions.addAll((parcel.createTypedArray(Questions.CREATOR) ?: arrayOf()))
    }

    /**
     * Returns null only when there are no questions; otherwise index must lie between 0 and size
     * minus one.
     */
    fun getQuestion(index: Int): Questions? {
        return if (questions.isNullOrEmpty()) null else questions[index]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quizId)
        parcel.writeInt(quizTypeId)
        parcel.writeString(quizTitle)
        parcel.writeString(quizBadgeName)
        parcel.writeString(gameImage)
        parcel.writeString(quizExpectedTime)
        parcel.writeTypedList(questions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionsInfo> {
        override fun createFromParcel(parcel: Parcel): QuestionsInfo {
            return QuestionsInfo(parcel)
        }

        override fun newArray(size: Int): Array<QuestionsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
