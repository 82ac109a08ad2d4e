/*
 * Wraps a MainTrailsResponse that Gson reads from the JSON key venue_trails, exposing it through a
 * read-only getter.
 */
package com.dortalia.android.model

import com.google.gson.annotations.SerializedName
import com.dortalia.android.network.response.MainTrailsResponse

open class MainTrailsExtraResponse(

    @SerializedName("venue_trails")
    private val mainTrailsResponse: MainTrailsResponse

) {
    fun getMainTrailsResponse(): MainTrailsResponse {
        return mainTrailsResponse
    }
}
