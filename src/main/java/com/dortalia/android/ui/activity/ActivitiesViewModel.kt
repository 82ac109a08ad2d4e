/*
 * Loads the user's activity list from apiService and exposes the result as three LiveData values.
 * progress marks when each request is running, activity receives successful responses, and error
 * receives thrown failures. reload may be called repeatedly, and each call cancels the previous
 * subscription.
 */
package com.dortalia.android.ui.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.network.response.ActivityListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ActivitiesViewModel(application: Application) : BaseViewModel(application) {

    private var disposable: Disposable? = null

    val activity = MutableLiveData<ActivityListResponse>()
    val progress = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()


    fun reload() {
        // Cancels any request still running, so an older response cannot overwrite a newer one.
        disposable?.dispose()
        val observable = apiService.apiGetMyActivity()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                progress.postValue(true)
            }
            .doOnTerminate {
                progress.postValue(false)
            }
        disposable = observable.subscribe(::handleResponse, ::handleError)
    }

    private fun handleResponse(response: ActivityListResponse) {
        // A response with isSuccess false goes to onApiError with its message instead of to error,
        // so activity keeps its previous value.
        if (response.isSuccess) {
            activity.postValue(response)
        } else {
            onApiError(response.message)
        }
    }

    private fun handleError(error: Throwable) {
        this.error.postValue(error)
    }

}
