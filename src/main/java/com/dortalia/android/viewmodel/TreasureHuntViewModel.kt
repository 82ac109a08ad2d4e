/*
 * Fetches a game's info and the size of its offline data by game id, and publishes each successful
 * reply through read-only LiveData. Each request runs on the io scheduler and delivers on the main
 * thread, with onApiStart and onApiFinish from the base class around it. A reply whose isSuccess
 * is false goes to onApiError with the server message, and a transport error goes to handleError.
 * The shared subscription field is disposed in onCleared.
 */
package com.dortalia.android.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dortalia.android.R
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.model.BaseExtras
import com.dortalia.android.model.OfflineSizeResponse
import com.dortalia.android.network.response.TreasureHuntResponse
import com.dortalia.android.utils.AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

class TreasureHuntViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds only the most recently started request, because each call overwrites it; onCleared
     * disposes just that one.
     */
    private var subscription: Disposable? = null

    private val treasureHuntResponse:MutableLiveData<TreasureHuntResponse> by lazy {
        MutableLiveData<TreasureHuntResponse>()

    }

    private val checkIfExistRealm:MutableLiveData<Boolean> by lazy{
        MutableLiveData<Boolean>()
    }

    fun getTreasureHuntResponse(): LiveData<TreasureHuntResponse> {
        return treasureHuntResponse
    }

    private val downloadResponse:MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    private val checkSizeDownloadResponse:MutableLiveData<OfflineSizeResponse> by lazy {
        MutableLiveData<OfflineSizeResponse>()
    }

    fun getCheckSizeDownloadResponse(): LiveData<OfflineSizeResponse> {
        return checkSizeDownloadResponse
    }

    private val realm by lazy {
        Realm.getDefaultInstance()
    }

    /**
     * The id is sent as the string value of the "game_id" parameter, so 42 becomes "42". With no
     * connection, no request is made and onInternetError is called instead.
     */
    fun getTreasureHunt(gameId: Int){
        val hashMap = HashMap<String, String>()
        hashMap["game_id"] = gameId.toString()
        if (AppUtils.hasInternet(getApplication())) {
            val observable = apiService.apiGetGameInfo(hashMap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
            // doOnTerminate runs after both success and error, so every onApiStart is matched by
            // an onApiFinish.
            subscription = observable
                    .doOnSubscribe { onApiStart() }
                    .doOnTerminate { onApiFinish() }
                    .subscribe(
                            { result -> handleResponse(result) },
                            { error -> handleError(error!!) }
                    )
        } else {
            onInternetError()
        }
    }

    /**
     * When isSuccess is false the LiveData is left unchanged, so observers keep any earlier value
     * and learn of the failure only through onApiError.
     */
    private fun handleResponse(response: TreasureHuntResponse) {
        if (response.isSuccess()){
            treasureHuntResponse.postValue(response)
        }else{
            onApiError(response.message)
        }
    }

    /**
     * Transport errors are logged and shown as an error through baseExtras; observers of the
     * LiveData receive nothing for them.
     */
    private fun handleError(throwable: Throwable) {
        // Log rejects a null message, so fall back to the throwable's description
        Log.d("Throwable", throwable.localizedMessage ?: throwable.toString())
        baseExtras.value = BaseExtras(R.string.error)
    }

    /**
     * Same request pattern as getTreasureHunt, but successful results go to
     * checkSizeDownloadResponse.
     */
    fun checkSizeData(gameId: Int){
        val hashMap = HashMap<String, String>()
        hashMap["game_id"] = gameId.toString()
        val observable = apiService.apiGetOfflineGameInfoSize(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        subscription = observable
                .doOnSubscribe { onApiStart() }.doOnTerminate { onApiFinish() }
                .subscribe(
                        { result ->
                            if (result.isSuccess()) {
                                checkSizeDownloadResponse.postValue(result)
                            } else {
                                onApiError(result.message)
                            }
                        },
                        { error -> handleError(error!!) }
                )
    }

    /**
     * Disposing first stops any pending callback from posting to LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        subscription?.dispose()
        super.onCleared()
    }
}
