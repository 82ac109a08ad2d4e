/*
 * Generic paginated wrapper: the JSON "result" object carries a "data" array together with the
 * perPage, currentPage, lastPage and total counters.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.base.BaseResponse
import java.util.ArrayList

open class ListResponse<out T>(
        @SerializedName("result")
        val paginatedResponse: PaginatedResponse<T>
) : BaseResponse() {

    /**
     * T is declared out, so a PaginatedResponse<Venue> can be used where a PaginatedResponse<Any>
     * is expected; the list is only read.
     */
    class PaginatedResponse<out T>(
            @SerializedName("data")
            val list: List<T> = ArrayList(),

            @SerializedName("perPage")
            val perpage: Int = 0,

            @SerializedName("currentPage")
            val currentPage: Int = 0,

            @SerializedName("lastPage")
            val lastPage: Int = 0,

            @SerializedName("total")
            val total: Int = 0
    )
}
