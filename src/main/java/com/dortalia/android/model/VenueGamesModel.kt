/*
 * Holds one venue game's details as a Realm-stored object whose fields carry Gson JSON names, and
 * moves it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * form a pair that must handle the same fields in the same order with the same read and write
 * calls. CREATOR is how the platform rebuilds instances from a Parcel. createQuizData builds a
 * one-line age-range and duration summary from the stored fields.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class VenueGamesModel() : RealmObject(), Parcelable {
    @SerializedName("game_id")
    var gameId: Int = 0

    @SerializedName("game_title")
    var gameTitle: String = ""

    @SerializedName("game_min_age")
    var gameMinAge: Int = 0

    @SerializedName("game_max_age")
    var gameMaxAge: Int = 0

    @SerializedName("game_type_id")
    var gameTypeId: Int = 0

    @SerializedName("game_badge_name")
    var gameBadgeName: String = ""

    @SerializedName("game_badge_id")
    var gameBadgeId: Int = 0

    @SerializedName("game_badge_icon")
    var gameBadgeicon: String = ""

    @SerializedName("game_intro_text")
    var gameIntroText: String = ""

    @SerializedName("game_start_location_text")
    var gameStartLocationText: String = ""

    @SerializedName("game_image")
    var gameimage: String = ""

    @SerializedName("game_expected_time")
    var gameExpectedTime: String = ""

    @SerializedName("game_expected_battery_consumption")
    var gameExpectedBattery: String = ""

    /**
     * Defaults to "0.0", but a null read back from a Parcel becomes "" instead, so readers of
     * gameLat and gameLng may see either.
     */
    @SerializedName("game_lat")
    var gameLat: String = "0.0"

    @SerializedName("game_lng")
    var gameLng: String = "0.0"

    @SerializedName("game_completion_signpost_url")
    var completionSignpostUrl: String = ""

    /**
     * With min age 6, max age 12, years "yrs", expected time "30" and mins " min", this gives "6
     * - 12 yrs | 30 min". No space is added before mins.
     */
    fun createQuizData(years: String = "", mins: String): String {
        // toString on gameMinAge makes the first + a String concatenation, so the later Int and
        // String operands are appended as text.
        return gameMinAge.toString() + " - " + gameMaxAge + " " + years + " | " + gameExpectedTime + mins
    }

    /**
     * Reads must follow writeToParcel's order exactly, since a Parcel has no field names; a null
     * string read back becomes "".
     */
    constructor(parcel: Parcel) : this() {
        gameId = parcel.readInt()
        gameTitle = parcel.readString() ?: ""
        gameMinAge = parcel.readInt()
        gameMaxAge = parcel.readInt()
        gameTypeId = parcel.readInt()
        gameBadgeName = parcel.readString() ?: ""
        gameBadgeId = parcel.readInt()
        gameBadgeicon = parcel.readString() ?: ""
        gameIntroText = parcel.readString() ?: ""
        gameStartLocationText = parcel.readString() ?: ""
        gameimage = parcel.readString() ?: ""
        gameExpectedTime = parcel.readString() ?: ""
        gameExpectedBattery = parcel.readString() ?: ""
        gameLat = parcel.readString() ?: ""
        gameLng = parcel.readString() ?: ""
        completionSignpostUrl = parcel.readString() ?: ""
    }

    /**
     * Any field added, removed or reordered here needs the same change in the Parcel constructor,
     * or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeString(gameTitle)
        parcel.writeInt(gameMinAge)
        parcel.writeInt(gameMaxAge)
        parcel.writeInt(gameTypeId)
        parcel.writeString(gameBadgeName)
        parcel.writeInt(gameBadgeId)
        parcel.writeString(gameBadgeicon)
        parcel.writeString(gameIntroText)
        parcel.writeString(gameStartLocationText)
        parcel.writeString(gameimage)
        parcel.writeString(gameExpectedTime)
        parcel.writeString(gameExpectedBattery)
        parcel.writeString(gameLat)
        parcel.writeString(gameLng)
        parcel.writeString(completionSignpostUrl)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<VenueGamesModel> {
        override fun createFromParcel(parcel: Parcel): VenueGamesModel {
            return VenueGamesModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<VenueGamesModel?> {
            return arrayOfNulls(size)
        }
    }
}
