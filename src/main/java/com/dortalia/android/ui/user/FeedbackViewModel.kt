/*
 * Holds the three feedback form fields as LiveData and sends them as one request. sendFeedback
 * runs the call on an io thread and delivers the result on the main thread. A response goes to
 * handleSuccess, which publishes it through feedbackResponse. An error goes to handleError, which
 * reports through the base view model's error and finish calls.
 */
package com.dortalia.android.ui.user

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dortalia.android.R
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FeedbackViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Kept so that onCleared can dispose the request that is still running.
     */
    private var subscription: Disposable? = null

    var name = MutableLiveData<String>()
    var contact = MutableLiveData<String>()
    var feedback = MutableLiveData<String>()
    private val mutableFeedbackResponse by lazy { MutableLiveData<BaseResponse>() }
    /**
     * This is a read-only view of the lazily created MutableLiveData, so only this class can post
     * results.
     */
    val feedbackResponse: LiveData<BaseResponse>
        get() = mutableFeedbackResponse

    fun sendFeedback() {
        // Each field must hold a value when this runs, because !! throws NullPointerException on
        // null.
        val params = hashMapOf<String, String>(
            "name" to name.value!!,
            "contact" to contact.value!!,
            "feedback" to feedback.value!!
        )

        val flowable = apiService.apiSendFeedback(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        subscription = flowable.subscribe(::handleSuccess, ::handleError)
    }

    internal fun handleSuccess(it: BaseResponse) {
        mutableFeedbackResponse.postValue(it)
    }

    /**
     * The fragment hides its progress only when feedbackResponse emits, so a failure ends the
     * progress through baseExtras and shows the error there.
     */
    internal fun handleError(throwable: Throwable) {
        Log.d("FeedbackViewModel", throwable.localizedMessage ?: "")
        onApiError(throwable.localizedMessage ?: getApplication<Application>().getString(R.string.error))
        onApiFinish()
    }

    override fun onCleared() {
        subscription?.dispose()
        super.onCleared()
    }
}
