/*
 * Gson model whose "result" array becomes a list of KeyValue entries that can be reassigned after
 * parsing.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.KeyValue

data class KeyValueResponse(@SerializedName("result") var list: List<KeyValue>) : BaseResponse()
