/*
 * Models an amenity that is stored in Realm and passed between Android components as a Parcelable.
 * Attached files are filtered by their exact file_type string, and the numeric type id is mapped
 * onto a drawable. The parcel constructor must read fields in the order writeToParcel writes them,
 * and it fills the primary coordinates from the alternative pair when those read as 0.0.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import com.dortalia.android.R
import io.realm.RealmList
import io.realm.RealmObject

open class Amenity() : RealmObject(), Parcelable {
    var amenity_id = 0

    var amenity_lat = 0.0
    var amenity_lng = 0.0

    var amenity_name = ""

    var amenity_type_name = ""
    var amenity_type_id = 0

    var amenity_headline = ""

    var description = ""

    var amenity_website_url = ""

    var amenity_twitter_url = ""

    var amenity_facebook_url = ""

    var amenity_instagram_url = ""
    var amenity_opening_times = ""

    var amenity_icon: String? = null

    /**
     * Holds attached files of mixed kinds, and the three getters below select from it by exact,
     * case-sensitive comparison of file_type.
     */
    var amenity_files: RealmList<IOIAmenityFiles> = RealmList()

    var amenity_maps: RealmList<String> = RealmList()
    var amenity_latitude = 0.0
    var amenity_longitude = 0.0

    /**
     * Resolves the drawable for amenity_type_id and defaults to ic_other_facility; for example, id
     * 28 gives ic_parking, while 19, 25 and any id below 1 or above 31 keep the default.
     */
    val amenityIcon: Int
        get() {
            var iconRes = R.drawable.ic_other_facility
            when (amenity_type_id) {
                1 -> iconRes = R.drawable.ic_cafe
                2,27,28,29,30,31 -> iconRes = R.drawable.ic_parking
                3 -> iconRes = R.drawable.ic_toilet_unisex
                4 -> iconRes = R.drawable.ic_castle
                5 -> iconRes = R.drawable.ic_gift_shop
                6 -> iconRes = R.drawable.ic_museum
                7 -> iconRes = R.drawable.ic_picnic_area
                8 -> iconRes = R.drawable.ic_playground
                9 -> iconRes = R.drawable.ic_maze
                10 -> iconRes = R.drawable.ic_baby_changing
                11 -> iconRes = R.drawable.ic_community_hub
                12 -> iconRes = R.drawable.ic_female_toilet
                13 -> iconRes = R.drawable.ic_male_toilet
                14 -> iconRes = R.drawable.ic_disabled_wc
                15 -> iconRes = R.drawable.ic_sports_pitch
                16 -> iconRes = R.drawable.ic_racket_sport
                17 -> iconRes = R.drawable.ic_bike_facilities
                18 -> iconRes = R.drawable.ic_toddler_play_area
                20 -> iconRes = R.drawable.ic_information_point
                21 -> iconRes = R.drawable.ic_running_track
                22 -> iconRes = R.drawable.ic_golf
                23 -> iconRes = R.drawable.ic_food_kisko
                24 -> iconRes = R.drawable.ic_bolws_club
                26 -> iconRes = R.drawable.ic_fitness
            }
            return iconRes
        }

    /**
     * Returns the first file whose type is exactly audio, so any later audio files are ignored,
     * and returns null when none matches.
     */
    fun getAudioFile(): IOIAmenityFiles? {
        for (file in amenity_files) {
            if (file.file_type == "audio")
                return file
        }
        return null
    }

    /**
     * Collects image files into a new list in stored order, giving an empty list when there are
     * none.
     */
    fun getImagesFile(): ArrayList<IOIAmenityFiles> {
        val f = ArrayList<IOIAmenityFiles>()
        for (file in amenity_files) {
            if (file.file_type == "image")
                f.add(file)
        }
        return f
    }

    /**
     * Returns images and videos together in their stored order rather than grouped by type, and
     * yields an empty list when nothing matches.
     */
    fun getImagesAndVideosFile(): ArrayList<IOIAmenityFiles>? {
        val f = ArrayList<IOIAmenityFiles>()
        for (file in amenity_files) {
            if (file.file_type == "image")
                f.add(file)
            if (file.file_type == "video")
                f.add(file)
        }
        return f
    }

    /**
     * The read order is id, lat/lng, the text fields, maps, the alternative coordinates, files and
     * then icon, and any mismatch with the writer corrupts every later field.
     */
    constructor(parcel: Parcel) : this() {
        amenity_id = parcel.readInt()
        amenity_lat = parcel.readDouble()
        amenity_lng = parcel.readDouble()
        amenity_name = parcel.readString() ?: ""
        amenity_type_name = parcel.readString() ?: ""
        amenity_type_id = parcel.readInt()
        amenity_headline = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        amenity_website_url = parcel.readString() ?: ""
        amenity_twitter_url = parcel.readString() ?: ""
        amenity_facebook_url = parcel.readString() ?: ""
        amenity_instagram_url = parcel.readString() ?: ""
        amenity_opening_times = parcel.readString() ?: ""
        val list = ArrayList<String>()
        parcel.readStringList(list)
        amenity_maps.addAll(list)
        // amenity_latitude must be read before the check below so that the fallback sees it; for
        // example, amenity_lat 0.0 with amenity_latitude 55.86 ends as 55.86, and a real
        // coordinate of exactly 0.0 is replaced too.
        amenity_latitude = parcel.readDouble()
        // Fall back to the alternative coordinate fields when the primary ones are unset
        if (amenity_lat == 0.0)
            amenity_lat = amenity_latitude
        amenity_longitude = parcel.readDouble()
        if (amenity_lng == 0.0)
            amenity_lng = amenity_longitude
        // A null typed array from the parcel is treated as no files.
        val arr = parcel.createTypedArray(IOIAmenityFiles.CREATOR)
        amenity_files.addAll(arr ?: arrayOf())
        amenity_icon = parcel.readString()
    }

    /**
     * Writes amenity_lat and amenity_lng as currently held, so after one parcel round trip they
     * already carry any fallback value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amenity_id)
        parcel.writeDouble(amenity_lat)
        parcel.writeDouble(amenity_lng)
        parcel.writeString(amenity_name)
        parcel.writeString(amenity_type_name)
        parcel.writeInt(amenity_type_id)
        parcel.writeString(amenity_headline)
        parcel.writeString(description)
        parcel.writeString(amenity_website_url)
        parcel.writeString(amenity_twitter_url)
        parcel.writeString(amenity_facebook_url)
        parcel.writeString(amenity_instagram_url)
        parcel.writeString(amenity_opening_times)
        parcel.writeStringList(amenity_maps)
        parcel.writeDouble(amenity_latitude)
        parcel.writeDouble(amenity_longitude)
        // Written as a typed list so that the constructor can read it back with createTypedArray
        // and IOIAmenityFiles.CREATOR.
        parcel.writeTypedList(amenity_files)
        parcel.writeString(amenity_icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Amenity> {
        override fun createFromParcel(parcel: Parcel): Amenity {
            return Amenity(parcel)
        }

        override fun newArray(size: Int): Array<Amenity?> {
            return arrayOfNulls(size)
        }
    }
}
