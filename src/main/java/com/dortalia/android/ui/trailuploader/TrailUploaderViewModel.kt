/*
 * Runs the trail uploader's two API calls: listing authorised venues and uploading a new trail
 * with its images. Each call's success is posted to its own LiveData for the screen to observe.
 * Every failure goes to handleError, which reports through the base class's onApiError and
 * onApiFinish. Requests run on the io scheduler, and results are delivered on the main thread.
 */
package com.dortalia.android.ui.trailuploader

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.network.response.AddTrailResponse
import com.dortalia.android.network.response.AuthorisedVenueListResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class TrailUploaderViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the Disposable of the latest call only; each call replaces the reference.
     */
    private var subscription: Disposable? = null

    /**
     * Created on first access; the public getter exposes it only as read-only LiveData.
     */
    private val mutableUploadResponse by lazy { MutableLiveData<AddTrailResponse>() }
    val uploadResponse: LiveData<AddTrailResponse>
        get() = mutableUploadResponse

    private val mutableAuthorisedVenuesResponse by lazy { MutableLiveData<AuthorisedVenueListResponse>() }
    val authorisedVenuesResponse: LiveData<AuthorisedVenueListResponse>
        get() = mutableAuthorisedVenuesResponse

    fun getAuthorisedVenues() {
        // Sent with an empty parameter map.
        subscription = apiService.apiAuthorisedVenues(HashMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ mutableAuthorisedVenuesResponse.postValue(it) }, ::handleError)
    }

    /**
     * Each image is read whole from its content URI and sent as one part of a single request.
     * distance and time must hold whole numbers, or toInt throws.
     */
    fun uploadTrail(
        context: Context,
        template: Int,
        name: String,
        description: String,
        start: String,
        finish: String,
        distance: String,
        time: String,
        urls: List<Uri>
    ) {
        val images = ArrayList<MultipartBody.Part>()
        urls.forEachIndexed { index, uri ->
            val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            // Falls back to image/jpeg when the resolver reports no type.
            val type = context.contentResolver.getType(uri) ?: "image/jpeg"
            // Every part shares the field name images[], and the file names follow the list order.
            // Three URIs give image0.jpg, image1.jpg and image2.jpg, with the .jpg name used
            // whatever the real type.
            images.add(
                MultipartBody.Part.createFormData(
                    "images[]",
                    "image$index.jpg",
                    bytes.toRequestBody(type.toMediaTypeOrNull())
                )
            )
        }

        // toInt runs on the calling thread before the request is built, so a bad number throws
        // from uploadTrail itself and never reaches handleError.
        subscription = apiService.apiUploadTrail(
            template, name, description, start, finish, distance.toInt(), time.toInt(), images
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::handleSuccess, ::handleError)
    }

    /**
     * Posts the response as it came, whatever its content.
     */
    internal fun handleSuccess(it: AddTrailResponse) {
        mutableUploadResponse.postValue(it)
    }

    /**
     * The activity hides its progress only from the response observers, so a failure ends the
     * progress through baseExtras and shows the error there.
     */
    internal fun handleError(throwable: Throwable) {
        // An exception without a message is logged and reported as an empty string.
        Log.d("TrailUploaderViewModel", throwable.localizedMessage ?: "")
        onApiError(throwable.localizedMessage ?: "")
        onApiFinish()
    }
}
