/*
 * Gson model that binds the JSON "result" object to one mutable TreasureHunt; unlike the open
 * responses, this class is final.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.TreasureHunt

class TreasureHuntResponse(
        @SerializedName("result")
        var treasureHunt: TreasureHunt
) : BaseResponse()
