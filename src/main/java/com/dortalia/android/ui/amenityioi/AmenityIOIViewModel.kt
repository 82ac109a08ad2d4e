/*
 * Presents the displayed fields of whichever object it wraps, either an IOI or an Amenity. Each
 * getter checks ioi first, then amenity, and otherwise returns an empty string, empty list or
 * null, so the IOI wins when both are given. Values are recomputed on every access rather than
 * cached. The has… methods derive their flags from those getters, so an empty string counts as
 * missing.
 */
package com.dortalia.android.ui.amenityioi

import android.net.Uri
import android.text.Html
import android.text.Spanned
import com.dortalia.android.model.Amenity
import com.dortalia.android.model.IOI
import com.dortalia.android.model.IOIAmenityFiles

class AmenityIOIViewModel(val ioi: IOI?, val amenity: Amenity?) {
    val name: String
        get() {
            if(ioi != null) return ioi.ioi_name
            if(amenity != null) return amenity.amenity_name
            return ""
        }

    val headline: String
        get() {
            if(ioi != null) return ioi.ioi_headline
            if(amenity != null) return amenity.amenity_headline
            return ""
        }

    val description: Spanned
        get() {
            // Converts the stored HTML markup into a Spanned, so the description keeps its
            // formatting and links.
            if(ioi != null) return Html.fromHtml(ioi.ioi_description)
            if(amenity != null) return Html.fromHtml(amenity.description)
            return Html.fromHtml("")
        }

    fun hasOpenTimes(): Boolean {
        // Any non-empty text counts, including text that is only whitespace.
        return openTimes.length > 0
    }

    val openTimes: String
        get() {
            if(ioi != null) return ioi.ioi_opening_times
            if(amenity != null) return amenity.amenity_opening_times
            return ""
        }

    fun hasAccessInformation(): Boolean{
        // Always false for an amenity; for an IOI, false when its access information list is
        // empty.
        return ioi != null && ioi.ioi_access_information.size > 0
    }

    fun hasVoiceOver(): Boolean {
        return voiceOver != null
    }

    val voiceOver: IOIAmenityFiles?
        get() {
            if(ioi != null) return ioi.getAudioFile()
            if(amenity != null) return amenity.getAudioFile()
            return null
        }

    val voiceOverName: String
        get() {
            if(voiceOver == null) return ""
            // Shows only the file name: a path ending in /media/tour.mp3 gives tour.mp3. The !!
            // throws if the path has no segments.
            return Uri.parse(voiceOver!!.file_path).lastPathSegment!!
        }

    val imagesFile: ArrayList<IOIAmenityFiles>
        get() {
            if(ioi != null) return ioi.getImagesFile()
            if(amenity != null) return amenity.getImagesFile()
            return ArrayList()
        }

    fun hasFacebookUrl(): Boolean {
        return facebookUrl.length > 0
    }

    val facebookUrl: String
        get() {
            if(ioi != null) return ioi.ioi_facebook_url
            if(amenity != null) return amenity.amenity_facebook_url
            return ""
        }

    fun hasTwitterUrl(): Boolean {
        return twitterUrl.length > 0
    }

    val navigationUrl: String
        get() {
            // Builds a Google Maps directions link with the destination "latitude,longitude"; for
            // example, 51.5 and -0.1 end the query with 51.5,-0.1.
            if(ioi != null) return "http://maps.google.com/maps?daddr=" + ioi.ioi_latitude + "," + ioi.ioi_longitude
            if(amenity != null) return "http://maps.google.com/maps?daddr=" + amenity.amenity_lat + "," + amenity.amenity_lng
            return ""
        }

    val twitterUrl: String
        get() {
            if(ioi != null) return ioi.ioi_twitter_url
            if(amenity != null) return amenity.amenity_twitter_url
            return ""
        }

    fun hasWebsiteUrl(): Boolean {
        return websiteUrl.length > 0
    }

    val websiteUrl: String
        get() {
            if(ioi != null) return ioi.ioi_website_url
            if(amenity != null) return amenity.amenity_website_url
            return ""
        }

    val websiteLabel: String
        get() = websiteUrl.removePrefix("https://").removePrefix("http://")

    fun hasInstagramUrl(): Boolean {
        return instagramUrl.length > 0
    }

    val instagramUrl: String
        get() {
            if(ioi != null) return ioi.ioi_instagram_url
            if(amenity != null) return amenity.amenity_instagram_url
            return ""
        }

}
