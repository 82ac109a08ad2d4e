/*
 * Response extending BaseResponse; its JSON result object is parsed into an OfflineResult.
 */
package com.dortalia.android.model

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse

data class OfflineSizeResponse(
    @SerializedName("result")
    val result: OfflineResult
) : BaseResponse()
