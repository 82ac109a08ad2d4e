/*
 * Gson maps the JSON key "result" to user; the rest is inherited from BaseResponse.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.User

data class UserResponse(
        @SerializedName("result")
        val user: User
) : BaseResponse()
