/*
 * Supplies a paged list of events for a location, optionally filtered by event type, and loads the
 * list of event types. Each callEventList builds a new EventDataFactory and replaces
 * eventListLiveData, so observers must re-read eventsListLiveData after every call. The view model
 * passes itself to the factory as a PagingParams. Event-type results arrive through listResponse,
 * and failures arrive through apiErrorMessage.
 */
package com.dortalia.android.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dortalia.android.R
import com.dortalia.android.DortaliaApplication
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.model.Event
import com.dortalia.android.model.EventType
import com.dortalia.android.model.PagingExtras
import com.dortalia.android.network.response.EventTypeResponse
import com.dortalia.android.ui.event.paging.EventDataFactory
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.common.PagingParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * getParams rebuilds the query from the selectedId and locationId fields, which callEventList sets
 * from its arguments (a null selectedId keeps the field).
 */
class EventViewModel(app: Application) : BaseViewModel(app), PagingParams {

    /**
     * This is null until the first callEventList and is replaced by each later call.
     */
    var eventListLiveData: LiveData<PagedList<Event>>? = null
    private var subscription: Disposable? = null
    var selectedId = ""
    var locationId = ""

    /**
     * This is handed to the data sources through PagingExtras; this class never posts to it
     * itself.
     */
    private val horizontalPb: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val apiErrorMessage: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val listResponse: MutableLiveData<List<EventType>> by lazy {
        MutableLiveData<List<EventType>>()
    }

    fun getListResponse(): LiveData<List<EventType>> {
        return listResponse
    }

    /**
     * A reference fetched before a later callEventList keeps pointing at the old list.
     */
    val eventsListLiveData: LiveData<PagedList<Event>>? get() {
        return eventListLiveData
    }

    fun callEventList(locationId: String, selectedId:String? = null) {
        val params = HashMap<String, String>()
        getEventParams(params, locationId, selectedId)
        this.locationId = locationId
        selectedId?.let { this.selectedId = it }

        val eventDataFactory =
                EventDataFactory(getPagingExtra(params), this)

        // Pages of 10 match the "10" limit sent with each request. With placeholders enabled, the
        // list can hold null entries for items not yet loaded.
        val config = PagedList.Config.Builder()
                .setPageSize(10)
                .setEnablePlaceholders(true)
                .build()

        // The Long key type must match the key type of EventDataFactory's data sources.
        eventListLiveData = LivePagedListBuilder<Long, Event>(eventDataFactory, config)
                .build()
    }

    private fun getPagingExtra(params: HashMap<String, String>): PagingExtras {
        return PagingExtras(apiService, horizontalPb,
                apiErrorMessage, getApplication<DortaliaApplication>().applicationContext
                .getString(R.string.msg_no_internet))
    }

    private fun getEventParams(param: HashMap<String, String>, locationId: String, selectedId: String?) {
        if (selectedId != null)
            param["event_type"] = selectedId
        param["location_id"] = locationId
        param["limit"] = "10"
    }

    fun getEventTypeList(locationId: String) {
        // When offline, no request is made and onInternetError reports it instead.
        if (AppUtils.hasInternet(getApplication<Application>()))
            // subscribeOn runs the request on the io scheduler and observeOn delivers results on
            // the main thread. onApiStart and onApiFinish bracket the call, and onApiFinish runs
            // on both success and error.
            subscription = apiService.apiGetEventType()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { onApiStart() }
                    .doOnTerminate { onApiFinish() }
                    .subscribe(this::handleResponse, this::handleError)
        else
            onInternetError()
    }

    internal fun handleResponse(response: EventTypeResponse) {
        // A response whose isSuccess is false leaves the type list unchanged and shows its message
        // instead.
        if (response.isSuccess)
            listResponse.postValue(response.result)
        else
            apiErrorMessage.postValue(response.message)
    }

    fun handleError(throwable: Throwable) {
        // Throwable.message can be null, in which case null is posted.
        apiErrorMessage.postValue(throwable.message)

    }

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        // A blank selectedId, such as the initial empty string, leaves event_type out of the
        // query.
        if (selectedId.isNotBlank())
            params["event_type"] = selectedId
        params["location_id"] = locationId
        params["limit"] = "10"
        return params
    }

}
