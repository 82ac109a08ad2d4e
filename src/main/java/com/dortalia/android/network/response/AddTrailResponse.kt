/*
 * Gson model that maps the JSON "result" object into one mutable TrailUploadDetails, on top of
 * BaseResponse.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.TrailUploadDetails

data class AddTrailResponse(
        @SerializedName("result")
         var details: TrailUploadDetails
) : BaseResponse()
