/*
 * Open Gson model that maps the JSON "result" object to a single MainTrail; because it is open,
 * other response types can extend it.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.MainTrail

open class MainTrailsResponse(
        @SerializedName("result")
        val mainTrail: MainTrail
) : BaseResponse()
