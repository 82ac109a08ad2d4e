/*
 * Feeds the paging library Events from apiGetEventList, keyed by a zero-based Long page index.
 * Every load hook passes its index to callApi, which sets the request's page parameter and raises
 * and lowers the progress flag in horizontalPb. A successful response reaches the hook's callback.
 * A failed one only writes apiErrorMessage, so that load's callback is never called.
 */
package com.dortalia.android.ui.event.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.dortalia.android.base.OnApiResponse
import com.dortalia.android.model.Event
import com.dortalia.android.model.PagingExtras
import com.dortalia.android.network.ApiService
import com.dortalia.android.network.response.ListResponse
import com.dortalia.android.utils.common.PagingParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class EventDataSource(
    val pagingExtras: PagingExtras,
    val pagingParams: PagingParams
) : PageKeyedDataSource<Long, Event>() {

    val apiServiceObj: ApiService = pagingExtras.apiServiceObj
    val horizontalPb: MutableLiveData<Boolean> = pagingExtras.horizontalPb
    val apiErrorMessage = pagingExtras.apiErrorMessage
    val internetError = pagingExtras.internetError
    private var subscription: Disposable? = null

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, Event>,
    ) {

        callApi(0, object : OnApiResponse<ListResponse<Event>> {
            override fun onDataFetched(apiResponse: ListResponse<Event>) {
                // The first page starts at position 0 and has no previous key, and the next key is
                // 1. The response's total is passed as the full list size.
                callback.onResult(
                    apiResponse.paginatedResponse.list,
                    0,
                    apiResponse.paginatedResponse.total,
                    null,
                    1L
                )
            }

        })
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, Event>,
    ) {

        callApi(params.key.toInt(), object : OnApiResponse<ListResponse<Event>> {
            override fun onDataFetched(apiResponse: ListResponse<Event>) {
                // Key k requests API page k + 1 and returns k + 1 as the next key; for example,
                // key 1 sends page 2 and the next load uses key 2.
                callback.onResult(apiResponse.paginatedResponse.list, params.key + 1)
            }

        })
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, Event>,
    ) {
        callApi(params.key.toInt(), object : OnApiResponse<ListResponse<Event>> {
            override fun onDataFetched(apiResponse: ListResponse<Event>) {
                callback.onResult(
                    apiResponse.paginatedResponse.list,
                    params.key - 1
                )
            }

        })
    }

    private fun callApi(pageIndex: Int, responseCallback: OnApiResponse<ListResponse<Event>>) {

        val params = pagingParams.getParams()
        // The API's page numbers start at 1
        params["page"] = (pageIndex + 1).toString()

        // Results arrive on the main thread, so handleResponse and handleError can assign LiveData
        // values directly. The progress flag uses postValue because doOnSubscribe runs on the
        // thread that subscribes. subscription holds only the latest request's Disposable.
        subscription = apiServiceObj.apiGetEventList(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { horizontalPb.postValue(true) }
            .doOnTerminate { horizontalPb.postValue(false) }
            .subscribe({
                handleResponse(it, responseCallback)
            }, {
                handleError(it)
            })
    }

    private fun handleResponse(
        response: ListResponse<Event>,
        responseCallback: OnApiResponse<ListResponse<Event>>
    ) {
        // Only successful responses reach the callback; others show the server's message.
        if (response.isSuccess) {
            responseCallback.onDataFetched(response)
        } else {
            apiErrorMessage.value = response.message
        }
    }

    private fun handleError(error: Throwable) {
        // A host name that can't be resolved is treated as no connection and shown as
        // internetError. Any other error shows its localized message, which may be null.
        if (error is UnknownHostException) {
            apiErrorMessage.value = internetError
        } else {
            apiErrorMessage.value = error.localizedMessage
        }
    }
}
