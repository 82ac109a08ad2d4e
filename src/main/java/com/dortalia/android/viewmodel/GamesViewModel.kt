/*
 * Loads the games for one venue location and exposes successful responses through gamesResponse.
 * getGames sends location_id on the io scheduler. handleResponse forwards successes and routes
 * failure messages to onApiError, while handleError handles thrown errors. Without internet
 * nothing is requested and onEmptyOffline is called.
 */
package com.dortalia.android.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dortalia.android.R
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.model.BaseExtras
import com.dortalia.android.network.response.VenueGamesResponse
import com.dortalia.android.utils.AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GamesViewModel(app : Application): BaseViewModel(app){

    /**
     * A read-only view over venueGamesResponse, so only this class can change the value.
     */
    val gamesResponse : LiveData<VenueGamesResponse>
        get() = venueGamesResponse

    private var subscription : Disposable? = null

    private val venueGamesResponse : MutableLiveData<VenueGamesResponse> by lazy {
        MutableLiveData<VenueGamesResponse>()
    }

    fun getGames(locationId: Int) {

        if (AppUtils.hasInternet(getApplication<Application>())) {
            val params = HashMap<String, String>()
            // The Int id is sent as its decimal string, for example 42 becomes "42".
            params["location_id"] = locationId.toString()
            subscription = apiService.apiGetGames(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { onApiStart() }
                    .doOnTerminate { onApiFinish() }
                    .subscribe(this::handleResponse, this::handleError)
        } else
            onEmptyOffline()
    }


    internal fun handleResponse(it: VenueGamesResponse) {
        if (it.isSuccess)
            // The whole response is posted rather than just its payload, so observers also see its
            // success flag and message.
            venueGamesResponse.postValue(it)
        else
            onApiError(it.message)
    }

    /**
     * Failures are logged and shown as an error, which brings up the screen's reload button.
     */
    internal fun handleError(throwable: Throwable) {
        // localizedMessage can be null, so the throwable's toString() is logged as a fallback.
        Log.d("Throwable", throwable.localizedMessage ?: throwable.toString())
        // Setting value directly works here because observeOn delivers errors on the main thread.
        baseExtras.value = BaseExtras(R.string.error)
    }



}
