/*
 * Holds one point of interest as a Realm-stored record that can also be passed between Android
 * components through a Parcel. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. Nested files, marquee points and
 * access entries travel as typed arrays of their own Parcelable types. Helper methods filter
 * ioi_files by each entry's file_type string to pick out audio, image and video media, and ioiIcon
 * maps the numeric type id to a drawable.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import com.dortalia.android.R
import io.realm.RealmList
import io.realm.RealmObject

open class IOI :RealmObject, Parcelable {
    var ioi_id: Int = 0
    var ioi_name: String=""
    var ioi_description:String = ""
    var ioi_latitude: Double = 0.0
    var ioi_longitude: Double  = 0.0
    var ioi_type_id: Int=0
    var ioi_headline: String= ""
    var ioi_type_name: String= ""
    var ioi_website_url:String  = ""
    var ioi_twitter_url: String= ""
    var ioi_facebook_url:String  = ""
    var ioi_instagram_url:String  = ""
    var ioi_opening_times:String  = ""
    /**
     * Media attached to the point; the file_type of each entry decides which of the getters below
     * returns it.
     */
    var ioi_files: RealmList<IOIAmenityFiles>   = RealmList()
    var ioi_marquee_latlng:  RealmList<LatitudeLongitude> = RealmList()
    var ioi_marquee_type:String  = ""
    var ioi_line_color:String  = ""
    /**
     * The only nullable text field: a null survives the parcel round trip, while the other strings
     * fall back to empty on read.
     */
    var ioi_icon:String?=null
    var ioi_maps: RealmList<String> = RealmList()
    var ioi_access_information_type: String=""
    var ioi_access_notes: String=""
    var ioi_access_information: RealmList<AccessInformation> = RealmList()

    /**
     * No-argument constructor that Realm needs; the parcel constructor also delegates here, so the
     * list fields already exist as empty RealmLists before addAll runs.
     */
    constructor()
    {

    }

    /**
     * Named CREATOR so that Android's Parcelable machinery can find the creator as a static field
     * of the class.
     */
    companion object CREATOR : Parcelable.Creator<IOI> {
        override fun createFromParcel(parcel: Parcel): IOI {
            return IOI(parcel)
        }

        override fun newArray(size: Int): Array<IOI?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Reads values in the same order writeToParcel writes them, so one misplaced read shifts every
     * later field. Null strings become empty, except ioi_icon.
     */
    constructor(parcel: Parcel) : this()
    {
        ioi_id = parcel.readInt()
        ioi_name = parcel.readString() ?: ""
        ioi_description = parcel.readString() ?: ""
        ioi_latitude = parcel.readDouble()
        ioi_longitude = parcel.readDouble()
        ioi_type_id = parcel.readInt()
        ioi_headline = parcel.readString() ?: ""
        ioi_type_name = parcel.readString() ?: ""
        ioi_website_url = parcel.readString() ?: ""
        ioi_twitter_url = parcel.readString() ?: ""
        ioi_facebook_url = parcel.readString() ?: ""
        ioi_instagram_url = parcel.readString() ?: ""
        ioi_opening_times = parcel.readString() ?: ""
        ioi_marquee_type = parcel.readString() ?: ""
        ioi_line_color = parcel.readString() ?: ""
        ioi_files.addAll(parcel.createTypedArray(IOIAmenityFiles.CREATOR)!!)
        ioi_marquee_latlng.addAll(parcel.createTypedArray(LatitudeLongitude.CREATOR) ?: emptyArray())
        ioi_icon = parcel.readString()
        // readStringList fills an existing list, so the strings are first gathered in a plain
        // ArrayList and then copied into the Realm list.
        val maps:ArrayList<String> = ArrayList<String>()
        parcel.readStringList(maps)
        ioi_maps.addAll(maps)
        ioi_access_information_type = parcel.readString() ?: ""
        ioi_access_notes = parcel.readString() ?: ""
        ioi_access_information.addAll(parcel.createTypedArray(AccessInformation.CREATOR) ?: emptyArray())
    }

    /**
     * True when at least one attached file has a type of exactly "audio".
     */
    fun hasVoiceOver(): Boolean
    {
        return (getAudioFile() != null)
    }

    /**
     * Any non-empty string counts as present, even one made only of whitespace.
     */
    fun hasFacebookUrl(): Boolean
    {
        return ioi_facebook_url.length > 0
    }

    fun hasTwitterUrl(): Boolean
    {
        return ioi_twitter_url.length > 0
    }

    fun hasWebsiteUrl(): Boolean
    {
        return ioi_website_url.length > 0
    }

    fun hasInstagramUrl(): Boolean
    {
        return ioi_instagram_url.length > 0
    }

    /**
     * Computed on every read from ioi_type_id. For example, 6 and 16 both give the museum icon,
     * while 8, 15 or any other unlisted id falls through to the park pointer.
     */
    val ioiIcon: Int get()
    {
        var icon= R.drawable.ic_museum
        when(ioi_type_id){
            1-> icon= R.drawable.ic_historic
            2-> icon= R.drawable.ic_nature_org
            3-> icon= R.drawable.ic_architecture
            4-> icon= R.drawable.ic_garden_design
            5-> icon= R.drawable.ic_other
            6,16-> icon= R.drawable.ic_museum
            7-> icon= R.drawable.ic_gallery
            9-> icon= R.drawable.ic_specimen_tree
            10-> icon= R.drawable.ic_artwork
            11-> icon= R.drawable.ic_park_farm
            12-> icon= R.drawable.ic_monument
            13-> icon= R.drawable.ic_gift_shop
            14-> icon= R.drawable.ic_avery
            else -> icon= R.drawable.ic_park_pointer
        }
        return icon
    }

    /**
     * Returns the first file, in ioi_files order, whose type equals "audio" by a case-sensitive
     * match, or null if there is none.
     */
    fun getAudioFile():IOIAmenityFiles?
    {
        for(file:IOIAmenityFiles in ioi_files)
        {
            if(file.file_type.equals("audio"))
            {
                return  file
            }
        }
        return null
    }
    /**
     * Collects every "image" entry into a new list in stored order; the result is empty rather
     * than null when none match.
     */
    fun getImagesFile():ArrayList<IOIAmenityFiles>
    {
        val list:ArrayList<IOIAmenityFiles> = ArrayList()

        for(file:IOIAmenityFiles in ioi_files)
        {
            if(file.file_type.equals("image"))
            {
                list.add(file)
            }
        }
        return list
    }
    /**
     * Keeps ioi_files order, so images and videos stay interleaved as stored; other types such as
     * "audio" are left out.
     */
    fun getImagesAndVideoFile():ArrayList<IOIAmenityFiles>
    {
        val list:ArrayList<IOIAmenityFiles> = ArrayList()

        for(file:IOIAmenityFiles in ioi_files)
        {
            if(file.file_type.equals("image"))
            {
                list.add(file)
            }
            if(file.file_type.equals("video"))
            {
                list.add(file)
            }

        }
        return list
    }
    /**
     * The field order here is the wire format that the parcel constructor reads: ioi_maps goes as
     * a string list and the three Realm lists as typed lists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ioi_id)
        parcel.writeString(ioi_name)
        parcel.writeString(ioi_description)
        parcel.writeDouble(ioi_latitude)
        parcel.writeDouble(ioi_longitude)
        parcel.writeInt(ioi_type_id)
        parcel.writeString(ioi_headline)
        parcel.writeString(ioi_type_name)
        parcel.writeString(ioi_website_url)
        parcel.writeString(ioi_twitter_url)
        parcel.writeString(ioi_facebook_url)
        parcel.writeString(ioi_instagram_url)
        parcel.writeString(ioi_opening_times)
        parcel.writeString(ioi_marquee_type)
        parcel.writeString(ioi_line_color)
        parcel.writeTypedList(ioi_files)
        parcel.writeTypedList(ioi_marquee_latlng)
        parcel.writeString(ioi_icon)
        parcel.writeStringList(ioi_maps)
        parcel.writeString(ioi_access_information_type)
        parcel.writeString(ioi_access_notes)
        parcel.writeTypedList(ioi_access_information)

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
