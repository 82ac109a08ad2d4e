/*
 * Holds the state of a trail upload form: the chosen venue and the venue list, free-text trail
 * fields kept as raw strings, and the selected images, whose LinkedHashMap keeps them in insertion
 * order.
 */
package com.dortalia.android.ui.trailuploader

import android.net.Uri
import com.dortalia.android.model.AuthorisedVenue

class UploadDetails {
    var venue: AuthorisedVenue? = null
    var venues: List<AuthorisedVenue> = listOf()
    var trailName: String = ""
    var trailDescription: String = ""
    var trailStart: String = ""
    var trailFinish: String = ""
    var trailDistance: String = ""
    var trailTime: String = ""
    // The selected images with it's order
    var selectedImages: MutableMap<Long, Uri> = LinkedHashMap()
}
