/*
 * Outer response whose "result" object is parsed by VenueGamesListResponse, so callers read
 * result.venueGames.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse

data class VenueGamesResponse(@SerializedName("result") val result: VenueGamesListResponse) : BaseResponse()
