/*
 * Requests a video trail for one venue and game through RxJava and publishes a successful response
 * as LiveData for the UI to observe. The request runs on the io scheduler, and its result returns
 * on the main thread. The base class hooks mark when loading starts and finishes and report API
 * errors, and onCleared disposes the stored subscription.
 */
package com.dortalia.android.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.network.response.VideoTrailResponse
import com.dortalia.android.utils.AppUtils

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.util.HashMap

class VideoTrailViewModel (application : Application) : BaseViewModel (application)
{
    private var subscription : Disposable ?= null

    private val videoTrailResponse by lazy {  MutableLiveData <VideoTrailResponse> ()  }
    fun getVideoTrailResponse () : LiveData <VideoTrailResponse> = videoTrailResponse



    private val realm by lazy {  Realm.getDefaultInstance ()  }

    fun getVideoTrail (venueId : Int, gameId : Int)
    {
        val param = HashMap <String, String> ()

        param["video_trail_id"] = gameId.toString()
        param["venue_id"] = venueId.toString()



        // Without a connection no request is made and no error hook is called, so observers
        // receive nothing.
        if (AppUtils.hasInternet(getApplication<Application>()))
        {
            subscription = apiService.apiGetVideoTrailInfo(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiStart() }
                .doOnTerminate { onApiFinish() }
                .subscribe({ handleResponse(it) }, { handleError(it) })
        }
    }


    private fun handleResponse(it: VideoTrailResponse)
    {
        // A failed response goes to onApiError with its message instead of reaching observers.
        if (it.isSuccess)
        {
            videoTrailResponse.postValue(it)
        }
        else
        {
            onApiError(it.message)
        }
    }



    override fun onCleared()
    {
        subscription?.dispose()
        super.onCleared()
    }



    /**
     * Only logs the error; loading is ended by the doOnTerminate hook on the request, which also
     * runs on error.
     */
    internal fun handleError(throwable: Throwable)
    {
        Log.d("Throwable", throwable.localizedMessage ?: throwable.toString())
    }
}
