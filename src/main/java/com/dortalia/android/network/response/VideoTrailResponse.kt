package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.VideoTrail

/**
 * Video trail response
 *
 * @property videoTrail
 * @constructor Create Video trail response
 */
class VideoTrailResponse(
    @SerializedName("result")
    var videoTrail: VideoTrail
) : BaseResponse()
