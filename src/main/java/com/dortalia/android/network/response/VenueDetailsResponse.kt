/*
 * Gson model for a single venue: the JSON "result" object is parsed into venueDetails as one
 * Venue.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.Venue

data class VenueDetailsResponse(
        @SerializedName("result")
        val venueDetails: Venue
) : BaseResponse()
