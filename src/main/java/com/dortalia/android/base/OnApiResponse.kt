/*
 * Callback that receives a fetched API response of type T.
 */
package com.dortalia.android.base

interface OnApiResponse<T> {

    fun onDataFetched(apiResponse: T)
}
