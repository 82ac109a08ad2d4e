/*
 * Gson model where "result" is a plain array of Venue, with none of the paging fields that
 * ListResponse carries.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.Venue
import java.util.ArrayList

data class VenueListResponse(
        @SerializedName("result")
        val venueList: ArrayList<Venue>
) : BaseResponse()
