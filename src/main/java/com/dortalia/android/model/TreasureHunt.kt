/*
 * Realm-stored treasure-hunt game keyed by game_id, with an age range, title, image, expected
 * time, expected battery use and a list of Questions. It is also Parcelable: writeToParcel writes
 * three ints, four strings and the question list, and the Parcel constructor reads them back in
 * that same order. isNonArGame classifies the game from its questions' characters.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TreasureHunt : RealmObject, Parcelable {

    //*******************
    //  FOR TREASUREHUNT
    //*******************
    @PrimaryKey
    var game_id: Int = 0

    var game_min_age: Int = 0

    var game_max_age: Int = 0

    var game_title: String = ""


    var game_image: String = ""


    var game_expected_time: String = ""

    var game_expected_battery_consumption: String = ""

    var questions: RealmList<Questions> = RealmList()

    constructor(parcel: Parcel) : this() {
        game_id = parcel.readInt()
        game_min_age = parcel.readInt()
        game_max_age = parcel.readInt()
        // Null strings read from the parcel become empty strings.
        game_title = parcel.readString() ?: ""
        game_image = parcel.readString() ?: ""
        game_expected_time = parcel.readString() ?: ""
        game_expected_battery_consumption = parcel.readString() ?: ""
        // Questions are appended to the empty list set up by this(); a null array leaves the list
        // empty.
        questions.addAll(parcel.createTypedArray(Questions.CREATOR) ?: emptyArray())
    }

    constructor() : super() {
        // Initialise some default values
        game_title = ""
        game_image = ""
        game_expected_time = ""
        game_expected_battery_consumption = ""
        questions = RealmList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(game_id)
        parcel.writeInt(game_min_age)
        parcel.writeInt(game_max_age)
        parcel.writeString(game_title)
        parcel.writeString(game_image)
        parcel.writeString(game_expected_time)
        parcel.writeString(game_expected_battery_consumption)
        parcel.writeTypedList(questions)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true only if every question's character has modelName "NON-AR". With no questions it
     * returns true. For characters "NON-AR" then "X", the loop stops at the second and returns
     * false.
     */
    fun isNonArGame(): Boolean {
        var isNonAr = true
        for (question in questions) {
            // The !! throws if a question has no questionCharacter.
            if (question.questionCharacter!!.modelName != "NON-AR") {
                isNonAr = false
                break
            }
        }

        return isNonAr
    }

    companion object CREATOR : Parcelable.Creator<TreasureHunt> {
        override fun createFromParcel(parcel: Parcel): TreasureHunt {
            return TreasureHunt(parcel)
        }

        override fun newArray(size: Int): Array<TreasureHunt?> {
            return arrayOfNulls(size)
        }
    }
}
