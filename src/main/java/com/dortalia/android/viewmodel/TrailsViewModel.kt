/*
 * Loads a location's trails in two chained requests and records when a sub trail is viewed.
 * getMainTrail fetches the main trail, its success handler passes that trail's game id to
 * getSubTrails, and the second reply is published through the LiveData from getSubTrailResponse.
 * Each request runs on the io scheduler, delivers on the main thread and is bracketed by
 * onApiStart and onApiFinish. Its Disposable goes into the one shared subscription field.
 */
package com.dortalia.android.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dortalia.android.R
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.model.BaseExtras
import com.dortalia.android.network.response.MainTrailsResponse
import com.dortalia.android.network.response.SubTrailResponse
import com.dortalia.android.network.response.SubTrailsMainResponse
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.Prefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TrailsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds only the latest request; each call overwrites it.
     */
    private var subscription: Disposable? = null

    /**
     * Created on first access and written only by handleSubTrailResponse.
     */
    private val subTrailsResponse: MutableLiveData<SubTrailResponse> by lazy {
        MutableLiveData<SubTrailResponse>()
    }

    /**
     * Returned as the read-only LiveData type.
     */
    fun getSubTrailResponse(): LiveData<SubTrailResponse> {
        return subTrailsResponse
    }

    /**
     * Offline, nothing is sent or reported. A successful reply produces no value; only a failed
     * one reaches onApiError.
     */
    fun trailViewed(venueId: Int, subtrailId: Int) {
        if (AppUtils.hasInternet(getApplication())) {
            subscription = apiService.apiViewedTrail(venueId, subtrailId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    onApiStart()
                }
                .doOnTerminate {
                    onApiFinish()
                }
                .subscribe({
                    handleResponse(it)
                }, {
                    handleError(it)
                })

        }
    }

    fun getMainTrail(locationId: Int) {
        val paramHashMap = HashMap<String, String>()
        paramHashMap["location_id"] = locationId.toString()
        if (AppUtils.hasInternet(getApplication())) {
            // subscribeOn puts the request on the io scheduler wherever it sits in the chain.
            // observeOn runs both callbacks on the main thread, where the baseExtras assignment
            // happens.
            subscription = apiService.apiGetMainTrails(paramHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    onApiStart()
                }
                .doOnTerminate {
                    onApiFinish()
                }
                .subscribe({
                    handleResponse(it, locationId)
                }, {
                    handleError(it)
                    // A failed trail load shows the list's error and its reload button
                    baseExtras.value = BaseExtras(R.string.error)
                })

        } else {
            onEmptyOffline()

        }
    }

    // On success the main trail's game id is used to load its sub trails
    private fun handleResponse(it: MainTrailsResponse, locationId: Int) {
        if (it.isSuccess) {
            // A null game id makes !! throw inside the success callback. RxJava's lambda observer
            // sends that exception to the error callback, so handleError runs and the list error
            // is set.
            getSubTrails(it.mainTrail.getGame_id()!!, locationId)
        } else {
            onApiError(it.message)
        }
    }

    /**
     * Used by trailViewed; a successful reply needs no further step.
     */
    private fun handleResponse(it: BaseResponse) {
        if (!it.isSuccess) {
            onApiError(it.message)
        }
    }

    /**
     * Only ends the loading state and logs. Callers that need a visible error set baseExtras after
     * it.
     */
    internal fun handleError(throwable: Throwable) {
        onApiFinish()
        // Log rejects a null message, such as that of the null game_id above
        Log.d("Throwable", throwable.localizedMessage ?: throwable.toString())
    }

    /**
     * For example, getMainTrail(12) with a main trail whose game id is 5 sends trails_id "5" and
     * venues_id "12", plus the stored latitude and longitude as strings.
     */
    private fun getSubTrails(gameId: Int, locationId: Int) {
        val prefs = Prefs.getInstance(getApplication())
        val paramHashMap = HashMap<String, String>()
        paramHashMap["trails_id"] = gameId.toString()
        paramHashMap["venues_id"] = locationId.toString()
        paramHashMap["latitude"] = prefs.lastLocation.latitude.toString()
        paramHashMap["longitude"] = prefs.lastLocation.longitude.toString()

        if (AppUtils.hasInternet(getApplication())) {
            subscription = apiService.apiGetSubTrails(paramHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    onApiStart()
                }
                .doOnTerminate {
                    onApiFinish()
                }
                .subscribe({
                    handleSubTrailResponse(it)
                }, {
                    handleError(it)
                    baseExtras.value = BaseExtras(R.string.error)
                })

        } else {
            // Offline, this reports an internet error, whereas getMainTrail shows its empty
            // offline state.
            onInternetError()

        }
    }

    private fun handleSubTrailResponse(it: SubTrailsMainResponse) {

        Log.d("subTrail", it.subTrailResponse.sub_trails.size.toString())
        // postValue hands the value to the main thread. If several arrive before it runs,
        // observers get only the last one.
        subTrailsResponse.postValue(it.subTrailResponse)
    }
}
