/*
 * Parses a response whose "result" is an object that wraps a "venues" array, so callers reach the
 * list two levels deep as venues.venueList.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.AuthorisedVenue
import java.util.ArrayList

data class AuthorisedVenueListResponse(
        @SerializedName("result")
        val venues: AuthorisedVenues
) : BaseResponse()
{
    /**
     * This nested type is needed because the JSON holds the array under result.venues, not
     * directly in result.
     */
    class AuthorisedVenues(
            @SerializedName("venues")
            val venueList: ArrayList<AuthorisedVenue>
    )
}
