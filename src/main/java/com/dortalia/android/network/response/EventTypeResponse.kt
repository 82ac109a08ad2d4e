/*
 * Without @SerializedName, Gson's default naming uses the property name result itself as the JSON
 * key.
 */
package com.dortalia.android.network.response

import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.EventType
import java.util.ArrayList

data class EventTypeResponse(
        val result: ArrayList<EventType>
) : BaseResponse()
