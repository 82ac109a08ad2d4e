/*
 * Loads area and organisation lists for selection and links the account to a chosen organisation,
 * then saves the chosen area and organisation on the stored user. Each request first checks
 * connectivity, then runs on an io thread and delivers its result on the main thread. It is
 * bracketed by onApiStart and onApiFinish. List results go through handleResponse into the areas
 * or organisations LiveData. linkAccount validates the organisation before calling
 * callLinkAccount. The three calls share one subscription field, which holds whichever call
 * started last.
 */
package com.dortalia.android.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dortalia.android.R
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.model.KeyValue
import com.dortalia.android.network.response.KeyValueResponse
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.validator.ValidationErrorModel
import com.dortalia.android.utils.validator.Validator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class GeneralDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each LiveData is created lazily on first access; areas and organisations expose the mutable
     * type, while the other two are exposed read-only.
     */
    private val validationErrorData by lazy { MutableLiveData<ValidationErrorModel>() }
    private val areaListData   by lazy { MutableLiveData<List<KeyValue>>() }
    private val organisationListData   by lazy { MutableLiveData<List<KeyValue>>() }
    private val linkAccountRedirectionData     by lazy { MutableLiveData<BaseResponse>() }


    private var subscription: Disposable? = null

    val areas: MutableLiveData<List<KeyValue>>
        get() = areaListData
    val organisations: MutableLiveData<List<KeyValue>>
        get() = organisationListData
    val linkAccountResponse: LiveData<BaseResponse>
        get() = linkAccountRedirectionData
    val validationError: LiveData<ValidationErrorModel>
        get() = validationErrorData


    /**
     * The flag picks the target: the area call passes true and the organisation call false; an
     * unsuccessful response goes to onApiError and leaves both lists unchanged.
     */
    private fun handleResponse(response: KeyValueResponse, isAreaResponse: Boolean) {
        if (response.isSuccess()) {
            if (isAreaResponse) {
                areaListData.value = response.list
            } else {
                organisationListData.value = response.list
            }

        } else {
            onApiError(response.message)
        }
    }

    /**
     * On success observers get the response first, then the stored user is read, its area and
     * organization replaced and written back so the choice persists; user!! throws if no user is
     * stored.
     */
    private fun handleLinkAccountResponse(response: BaseResponse, selectedArea: KeyValue, selectedOrganisation: KeyValue) {
        if (response.isSuccess()) {
            linkAccountRedirectionData.setValue(response)
            with(Prefs.getInstance(getApplication<Application>()).user!!) {
                area = selectedArea
                organization = selectedOrganisation
                Prefs.getInstance(getApplication<Application>()).user = this
            }
        } else {
            onApiError(response.message)
        }
    }

    /**
     * Errors from any of the three calls surface as their localized message, or the general error
     * when they carry none.
     */
    internal fun handleError(error: Throwable) {
        onApiError(error.getLocalizedMessage() ?: getApplication<Application>().getString(R.string.error))
    }

    fun getAreaList() {
        callAreaListApi()
    }

    private fun callAreaListApi() {
        // Offline, no request is made and onApiStart is not called, so only onInternetError
        // reaches the screen.
        if (AppUtils.hasInternet(getApplication<Application>())) {
            // subscribeOn moves the request to an io thread, and observeOn returns results to the
            // main thread, which setting LiveData.value in handleResponse requires.
            subscription = apiService.apiAreaList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe({ onApiStart() })
                    .doOnTerminate({ onApiFinish() })
                    .subscribe({ r -> handleResponse(r, true) }, { e -> handleError(e) })
        } else {
            onInternetError()
        }
    }

    fun getOrganisationList(id: Long) {
        callOrganisationListApi(id)
    }

    private fun callOrganisationListApi(id: Long) {
        if (AppUtils.hasInternet(getApplication<Application>())) {
            // The id is passed straight to the organisation list request, and its result fills
            // organisations rather than areas.
            subscription = apiService.apiOrganizationList(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe({ onApiStart() })
                    .doOnTerminate({ onApiFinish() })
                    .subscribe({ r -> handleResponse(r, false) }, { e -> handleError(e) })
        } else {
            onInternetError()
        }
    }

    fun linkAccount(selectedArea: KeyValue, selectedOrganisation: KeyValue) {
        // The Validator returns null when the organisation is acceptable; any non-null error is
        // published and no request is sent.
        var validationError: ValidationErrorModel?
        validationError = Validator.validOrganisation(selectedOrganisation)
        if (validationError != null) {
            validationErrorData.value = validationError
            return
        }
        callLinkAccount(selectedArea, selectedOrganisation)
    }

    private fun callLinkAccount(selectedArea: KeyValue, selectedOrganisation: KeyValue) {
        if (AppUtils.hasInternet(getApplication<Application>())) {
            // The request body carries only the organisation id; selectedArea is not sent and is
            // used locally after a successful response.
            val param = HashMap<String, String>()
            getLinkAccountParams(param, selectedOrganisation.id)
            subscription = apiService.apiLinkAccount(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe({ onApiStart() })
                    .doOnTerminate({ onApiFinish() })
                    .subscribe({ r -> handleLinkAccountResponse(r, selectedArea, selectedOrganisation) }, { e -> handleError(e) })
        } else {
            onInternetError()
        }
    }

    private fun getLinkAccountParams(param: HashMap<String, String>, id: Long) {
        // The Long id becomes its decimal string, for example 42L gives "42".
        param["organization_id"] = "$id"
    }

}
