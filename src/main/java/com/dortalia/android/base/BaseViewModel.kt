/*
 * Reports API progress and errors to observers through one lazily created LiveData, and supplies
 * an ApiService built from the application.
 */
package com.dortalia.android.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dortalia.android.R
import com.dortalia.android.model.BaseExtras
import com.dortalia.android.network.ApiClient
import com.dortalia.android.network.ApiService

open class BaseViewModel(
        application: Application
) : AndroidViewModel(application) {

    /**
     * Created on first read; every on* call below updates this one instance.
     */
    val baseExtras by lazy {
        MutableLiveData<BaseExtras>()
    }

    fun onApiStart() {
        baseExtras.postValue(BaseExtras(true))
    }

    /**
     * Must run on the main thread because it sets the value directly; the start and finish calls
     * post instead and work from any thread.
     */
    fun onInternetError() {
        baseExtras.value = BaseExtras(R.string.msg_no_internet)
    }

    fun onApiFinish() {
        baseExtras.postValue(BaseExtras(false))
    }

    fun onApiError(apiErrorMsg: String) {
        baseExtras.value = BaseExtras(apiErrorMsg)
    }

    fun onEmptyOffline() {
        baseExtras.value = BaseExtras(R.string.msg_no_offline_data)
    }

    /**
     * Each read builds a new ApiClient and calls provideApiClient again.
     */
    val apiService: ApiService get() {
        return ApiClient().provideApiClient(getApplication<Application>())
    }
}
