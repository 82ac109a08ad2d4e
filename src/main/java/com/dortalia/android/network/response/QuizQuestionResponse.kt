/*
 * Gson model whose "result" object is parsed into one QuestionsInfo, and the Kotlin property is
 * also named result.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.QuestionsInfo

data class QuizQuestionResponse(
        @SerializedName("result")
        val result: QuestionsInfo
) : BaseResponse()
