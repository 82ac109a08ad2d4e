/*
 * Wraps a SubTrailResponse under "result"; unlike the other responses, it does not extend
 * BaseResponse.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName

open class SubTrailsMainResponse(
        @SerializedName("result")
        var subTrailResponse: SubTrailResponse
)
