/*
 * Loads the league table for the selected mode and exposes the outcome as LiveData. refresh
 * cancels any request in flight, picks the total or average endpoint and runs it on the io
 * scheduler, posting progress around it. A successful response goes to points, a failed one to
 * onApiError and a thrown error to error.
 */
package com.dortalia.android.ui.school

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.model.Points
import com.dortalia.android.network.response.ListResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SchoolLeagueTableViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Kept across calls, so reload and the activity's initial radio check reuse the last chosen
     * mode.
     */
    var type = SchoolLeagueTableActivity.Type.TOTAL

    var disposable: Disposable? = null
    val points = MutableLiveData<ListResponse<Points>>()
    val progress = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()

    fun refresh(with: SchoolLeagueTableActivity.Type = this.type) {
        type = with
        // Disposing first drops the older request, so a slow response for the previous mode cannot
        // overwrite the new one.
        disposable?.dispose()
        disposable = (apiService.run {
            when (type) {
                SchoolLeagueTableActivity.Type.TOTAL -> apiGetTotalPoints()
                SchoolLeagueTableActivity.Type.AVERAGE -> apiGetAveragePoints()
            }
        } as Observable<ListResponse<Points>>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { progress.postValue(true) }
            .doOnTerminate { progress.postValue(false) }
            .subscribe({
                handleResponse(it)
            }, {
                handleError(it)
            })
    }

    fun handleResponse(response: ListResponse<Points>) {
        if (response.isSuccess) {
            points.postValue(response)
        } else {
            // A response that arrives but reports failure never reaches points; only its message
            // is passed on.
            onApiError(response.message)
        }
    }

    fun handleError(error: Throwable) {
        this.error.postValue(error)
    }
}
