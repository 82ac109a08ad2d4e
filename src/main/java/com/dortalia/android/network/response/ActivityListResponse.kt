/*
 * Gson model for a response whose JSON "result" array becomes an ArrayList of Activity, alongside
 * the fields BaseResponse declares.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.Activity
import java.util.ArrayList

data class ActivityListResponse(
        @SerializedName("result")
        val activityList: ArrayList<Activity>
) : BaseResponse()
