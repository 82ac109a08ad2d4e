/*
 * Fetches a venue list and single-venue details from the API through RxJava, and publishes
 * successful results as LiveData for the UI to observe. Both requests share one Disposable, so
 * starting either one cancels whichever is still in flight, and onCleared disposes it. Details
 * fetched online are written into Realm. Without a connection, the details are read back from
 * Realm instead, so the offline path only finds venues that an earlier online fetch stored.
 * Loading and error states go through the base class hooks onApiStart, onApiFinish, onApiError and
 * onEmptyOffline.
 */
package com.dortalia.android.viewmodel

import android.app.Application
import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.model.Venue
import com.dortalia.android.network.response.VenueDetailsResponse
import com.dortalia.android.network.response.VenueListResponse
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.unit

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.util.HashMap

class VenueViewModel (application : Application) : BaseViewModel (application)
{
    private var subscription : Disposable?= null
    private val venueListResponse by lazy {  MutableLiveData <VenueListResponse> ()  }
    fun getVenueListResponse () : LiveData <VenueListResponse> = venueListResponse


    private val currentLocation = MutableLiveData <Boolean> ()
    fun isCurrentLocation () = currentLocation


    private val venueDetailsResponse by lazy {  MutableLiveData <VenueDetailsResponse> ()  }
    fun getVenueDetailsResponse () : LiveData <VenueDetailsResponse> = venueDetailsResponse


    fun getVenueListing (location: Location?)
    {
        // Without a connection nothing is requested and onInternetError is reported.
        if (AppUtils.hasInternet(getApplication<Application>()))
        {
            val param = HashMap <String, String> ()

            getVenueParams(param, location)

            // Cancels any pending list or details request so that a stale response cannot
            // overwrite the newer one.
            subscription?.dispose()
            // Network work runs on the io scheduler, and results arrive on the main thread, where
            // handleResponse and handleError run.
            subscription = apiService.apiGetVenueList(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { onApiStart() }
                    .doOnTerminate { onApiFinish() }
                    .subscribe({ handleResponse(it) }, { handleError(it) })
        }
        else onInternetError()
    }

    //get venue list params
    private fun getVenueParams(param: HashMap<String, String>, location: Location?)
    {
        // With a null location the map stays empty and the list is requested without coordinates.
        // Otherwise offset is always 0, so only the first page is asked for.
        location?.let {
            param["lat"] = location.latitude.toString()
            param["lng"] = location.longitude.toString()
            param["offset"] = "0"
        }
    }


    //venue list response handler
    internal fun handleResponse(response: VenueListResponse)
    {
        // Only a successful response reaches observers; a failed one goes to onApiError with the
        // server's message.
        if (response.isSuccess)
        {
            venueListResponse.postValue(response)
        }

        else
        {
            onApiError(response.message)
        }
    }



    fun getVenueDetails (locationId : Int)
    {
        if (AppUtils.hasInternet(getApplication<Application>()))
        {
            val param = HashMap <String, String> ()
            param["location_id"] = locationId.toString()



            subscription?.dispose()
            subscription = apiService.apiGetVenueDetails(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiStart() }
                .doOnTerminate { onApiFinish() }
                .subscribe({ handleVenueDetailsResponse(it) }, { handleError(it) })

        }
        // bring venue details from local database
        else
        {
            val realm = Realm.getDefaultInstance()
            // Looks up the venue whose venue_id matches locationId, as stored earlier by
            // handleVenueDetailsResponse.
            val venue = realm.where(Venue::class.java).equalTo("venue_id", locationId).findFirst()

            venue?.let {
                // copyFromRealm detaches the object so it stays usable after realm.close below; a
                // managed object would become invalid once the instance closes.
                venueDetailsResponse.postValue(VenueDetailsResponse(realm.copyFromRealm(it)))
            }?: unit {
                // No cached venue exists for this id, so the offline-empty state is signalled
                // instead of a result.
                onEmptyOffline()
            }
            realm.close()
        }
    }

    internal fun handleVenueDetailsResponse(response: VenueDetailsResponse)
    {
        // The details are saved before they are published, so the offline branch of
        // getVenueDetails can serve them later.
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.insertOrUpdate(response.venueDetails)
        realm.commitTransaction()
        realm.close()



        // Setting value directly is allowed here because the main-thread observeOn scheduler runs
        // this handler on the main thread.
        venueDetailsResponse.value  = response



    }



    override fun onCleared()
    {
        subscription?.dispose()
        super.onCleared()
    }



    internal fun handleError(throwable: Throwable)
    {
        // Log rejects a null message, so fall back to the throwable's description
        Log.d("Throwable", throwable.localizedMessage ?: throwable.toString())
        onApiFinish()
    }
}
