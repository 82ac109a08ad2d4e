/*
 * Drives the account screens: it checks login, sign-up and reset-password input, sends account and
 * list requests to the backend through apiService with RxJava, and publishes the outcomes as
 * LiveData. Every request follows the same route: check connectivity, build a string parameter
 * map, run on the io scheduler with results observed on the main thread, bracket the call with
 * onApiStart and onApiFinish, then hand success to a handler and failure to handleError. Handlers
 * write LiveData only when the response's isSuccess flag is set, and otherwise pass the server
 * message to onApiError. All requests store their Disposable in one shared field, which onCleared
 * disposes.
 */
package com.dortalia.android.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dortalia.android.R
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.model.KeyValue
import com.dortalia.android.model.User
import com.dortalia.android.network.response.KeyValueResponse
import com.dortalia.android.network.response.UserResponse
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.validator.ValidationErrorModel
import com.dortalia.android.utils.validator.Validator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * Screens observe the LiveData below instead of receiving callbacks, so a result survives
 * configuration changes as long as this ViewModel does.
 */
class UserViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Every request assigns its Disposable here, replacing the reference to the previous one, so
     * at any time it refers to the most recently started request.
     */
    private var subscription: Disposable? = null

    // <editor-fold desc="Internal MutableLiveData">

    private val validationErrorData: MutableLiveData<ValidationErrorModel> by lazy { MutableLiveData<ValidationErrorModel>() }

    /**
     * Set after a successful sign-in, sign-up, social sign-in or profile update, once the user has
     * been saved to Prefs.
     */
    private val userRedirectionData: MutableLiveData<UserResponse> by lazy { MutableLiveData<UserResponse>() }

    /**
     * Shared by reset-password, delete-account and add-level responses, so an observer cannot tell
     * from this LiveData alone which of those calls produced a value.
     */
    private val baseResponseRedirectionData: MutableLiveData<BaseResponse> by lazy { MutableLiveData<BaseResponse>() }

    private val areaListData: MutableLiveData<List<KeyValue>> by lazy { MutableLiveData<List<KeyValue>>() }

    private val organisationListData: MutableLiveData<List<KeyValue>> by lazy { MutableLiveData<List<KeyValue>>() }

    // </editor-fold>

    // <editor-fold desc="Live Data of MutableLiveData">

    fun getAreas(): MutableLiveData<List<KeyValue>> = areaListData

    /**
     * Unlike the three properties below, these two getters return the MutableLiveData itself, so
     * callers can also write to it.
     */
    fun getOrganisations(): MutableLiveData<List<KeyValue>> = organisationListData

    /**
     * Holds only the first failing check of the most recent validation, because each validation
     * method stops at its first error.
     */
    val validationError: LiveData<ValidationErrorModel> get() = validationErrorData

    val userResponse: LiveData<UserResponse> get() = userRedirectionData

    val baseResponse: LiveData<BaseResponse> get() = baseResponseRedirectionData

    // </editor-fold>

    //Call List api

    fun getAreaList() {
        callAreaListApi()
    }

    private fun callAreaListApi() {
        // Without a connection no request is made and onInternetError is reported instead; the
        // same guard opens every call in this class.
        if (AppUtils.hasInternet(getApplication())) {
            // subscribeOn puts the request on the io scheduler wherever it sits in the chain,
            // while observeOn delivers results on the main thread, which the LiveData value
            // setters in the handlers require.
            subscription = apiService.apiAreaList().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiStart() }
                .doOnTerminate { onApiFinish() }
                .subscribe({ handleResponse(it, true) },
                    { handleError(it) })
        } else {
            onInternetError()
        }
    }

    /**
     * Loads organisations for the given id, which getOrganisationList passes through unchanged.
     */
    private fun callOrganisationListApi(id: Long) {
        if (AppUtils.hasInternet(getApplication())) {
            subscription = apiService.apiOrganizationList(id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiStart() }
                .doOnTerminate { onApiFinish() }
                .subscribe({ handleResponse(it, false) },
                    { handleError(it) })
        } else {
            onInternetError()
        }
    }

    /**
     * One handler serves both list calls; the flag picks the target, so an area response with true
     * fills areaListData and an organisation response with false fills organisationListData.
     */
    private fun handleResponse(it: KeyValueResponse, isAreaResponse: Boolean) {
        if (it.isSuccess) {
            if (isAreaResponse) {
                areaListData.value = it.list
            } else {
                organisationListData.value = it.list
            }
        } else
            onApiError(it.message)
    }

    fun getOrganisationList(id: Long) {
        callOrganisationListApi(id)
    }

    //***********************End Call List Api********************************************

    fun onLogin(email: String, password: String) {
        // Email is checked before password; on the first failure the error is posted and no
        // request is made, so the user sees one error at a time.
        var validationErrorModel: ValidationErrorModel?

        validationErrorModel = Validator.validateEmail(email)
        if (validationErrorModel != null) {
            validationErrorData.value = validationErrorModel
            return
        }

        // Login passes R.string.blank_password while sign-up passes
        // R.string.blank_create_password, so the same validator receives a different resource on
        // each screen.
        validationErrorModel = Validator.validatePassword(password, R.string.blank_password)
        if (validationErrorModel != null) {
            validationErrorData.value = validationErrorModel
            return
        }

        callSignInApi(email, password)
    }

    fun onResetPassword(email: String) {
        val validationErrorModel: ValidationErrorModel? = Validator.validateEmail(email)
        if (validationErrorModel != null) {
            validationErrorData.value = validationErrorModel
            return
        }

        callResetPasswordApi(email)

    }

    fun onDeleteAccount() {
        // Reads the user saved by handleResponse; when no user with an id is stored, nothing
        // happens at all, with no loading state and no error posted.
        val userId = Prefs.getInstance(getApplication()).user?.id
        if (userId != null)
            // toInt is applied because callDeleteAccountApi takes an Int.
            callDeleteAccountApi(userId.toInt())
    }

    private fun callDeleteAccountApi(userId: Int) {
        if (AppUtils.hasInternet(getApplication())) {
            subscription = apiService.apiRemoveAccount(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiStart() }
                .doOnTerminate { onApiFinish() }
                .subscribe({ handleBaseResponse(it) },
                    { handleError(it) })
        } else {
            onInternetError()
        }
    }

    // Call reset Password api
    private fun callResetPasswordApi(email: String) {
        if (AppUtils.hasInternet(getApplication())) {
            val param = HashMap<String, String>()
            getResetEmailParams(param, email)

            subscription = apiService.apiResetPassword(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiStart() }
                .doOnTerminate { onApiFinish() }
                .subscribe({ handleBaseResponse(it) },
                    { handleError(it) })
        } else {
            onInternetError()
        }
    }

    /**
     * Also used by the delete-account and add-level calls.
     */
    internal fun handleBaseResponse(it: BaseResponse) {
        if (it.isSuccess)
            baseResponseRedirectionData.value = it
        else
            onApiError(it.message)
    }

    // Call Login Api

    private fun callSignInApi(email: String, password: String) {
        if (AppUtils.hasInternet(getApplication())) {
            val param = HashMap<String, String>()
            getLoginParams(param, email, password)
            subscription = apiService.apiSignIn(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiStart() }
                .doOnTerminate { onApiFinish() }
                .subscribe({ handleResponse(it) },
                    { handleError(it) })
        } else {
            onInternetError()
        }
    }

    private fun getLoginParams(param: HashMap<String, String>, email: String, password: String) {
        param["email"] = email
        param["password"] = password
        // Email login always sends user_type "1"; social sign-in sends the type its caller gives.
        param["user_type"] = "1"
    }

    private fun getResetEmailParams(param: HashMap<String, String>, email: String) {
        param["email"] = email
    }

    /**
     * Shared by sign-in, sign-up, social sign-in and profile update. The user is written to Prefs
     * before the LiveData fires, so an observer that reads Prefs on redirection sees the new user.
     */
    internal fun handleResponse(it: UserResponse) {
        if (it.isSuccess) {
            with(Prefs.getInstance(getApplication())) {
                user = it.user
                // TextUtils.isEmpty is also true for null, so the !! below is reached only with a
                // non-empty token; otherwise the previously stored token is kept.
                if (!TextUtils.isEmpty(it.user.token))
                    token = it.user.token!!
            }
            userRedirectionData.value = it
        } else
            onApiError(it.message)
    }

    internal fun handleError(error: Throwable) {
        // Falls back to the generic R.string.error text when the throwable carries no message.
        val localizedMessage: String = error.localizedMessage ?: getApplication<Application>().getString(R.string.error)
        onApiError(localizedMessage)
    }

    // End Login

    // Sign up

    fun validateSignUpDetails(
        fullName: String,
        password: String,
        confPassword: String,
        email: String
    ): Boolean {
        // Order is full name, password, confirmation, email; the first failure is posted and false
        // is returned, and true means the caller may go on to onSignUp.
        var validationErrorModel: ValidationErrorModel?

        validationErrorModel = Validator.validateFullName(fullName)
        if (validationErrorModel != null) {
            validationErrorData.value = validationErrorModel
            return false
        }

        validationErrorModel = Validator.validatePassword(password, R.string.blank_create_password)
        if (validationErrorModel != null) {
            validationErrorData.value = validationErrorModel
            return false
        }

        validationErrorModel = Validator.validateConfirmPassword(password, confPassword)
        if (validationErrorModel != null) {
            validationErrorData.value = validationErrorModel
            return false
        }

        validationErrorModel = Validator.validateEmail(email)
        if (validationErrorModel != null) {
            validationErrorData.value = validationErrorModel
            return false
        }

        return true
    }

    /**
     * Does no validation of its own, so callers are expected to call validateSignUpDetails first
     * and only proceed on true.
     */
    fun onSignUp(fullName: String, password: String, email: String) {
        callSignUpApi(fullName, password, email)
    }

    private fun callSignUpApi(fullName: String, password: String, email: String) {
        if (AppUtils.hasInternet(getApplication())) {
            val param = HashMap<String, String>()
            getSignUpParams(param, fullName, password, email)

            subscription = apiService.apiSignUp(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiStart() }
                .doOnTerminate { onApiFinish() }
                .subscribe({ handleResponse(it) },
                    { handleError(it) })

        } else {
            onInternetError()
        }
    }

    private fun getSignUpParams(
        param: HashMap<String, String>,
        fullName: String,
        password: String,
        email: String
    ) {
        // The full name is sent as the username field.
        param["username"] = fullName
        param["password"] = password
        param["email"] = email
        param["user_type"] = "1"
    }

    /**
     * Uses the sign-up endpoint with a social_id instead of a password, and the reply is handled
     * like a normal login, including saving the user and token.
     */
    fun callSocialSignInApi(userId: String, userType: Int, username: String, email: String) {
        if (AppUtils.hasInternet(getApplication())) {
            val param = HashMap<String, String>()
            getSocialParams(param, userId, userType, username, email)

            subscription = apiService.apiSignUp(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiStart() }
                .doOnTerminate { onApiFinish() }
                .subscribe({ handleResponse(it) },
                    { handleError(it) })

        } else {
            onInternetError()
        }
    }

    private fun getSocialParams(
        param: HashMap<String, String>,
        userId: String,
        userType: Int,
        username: String,
        email: String
    ) {
        param["social_id"] = userId
        // Turns the Int into text, so 2 is sent as "2".
        param["user_type"] = "" + userType
        param["username"] = username
        param["email"] = email
    }

    /**
     * A successful update goes through the same handler as login, so the returned user replaces
     * the one stored in Prefs.
     */
    fun callUpdateUserApi(user: User) {
        if (AppUtils.hasInternet(getApplication())) {
            val param = HashMap<String, String>()
            getUpdateUserParams(param, user)

            subscription = apiService.apiUpdateUser(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiStart() }
                .doOnTerminate { onApiFinish() }
                .subscribe({ handleResponse(it) },
                    { handleError(it) })

        } else {
            onInternetError()
        }
    }

    private fun getUpdateUserParams(param: HashMap<String, String>, user: User) {
        // username, email, postcode and gender must be non-null: each !! throws before any request
        // is built.
        param["username"] = user.username!!
        param["email"] = user.email!!
        param["postcode"] = user.postcode!!
        // date_of_birth is left out of the map entirely when the user has none.
        if (user.dateOfBirth != null)
            param["date_of_birth"] = user.dateOfBirth!!
        param["gender"] = user.gender!!
        // The string template turns a missing organization or id into the text "null" rather than
        // leaving the key out.
        param["organization_id"] = "${user.organization?.id}"
    }

    fun addLevel(level: String) {
        callAddLevelApi(level)
    }

    private fun callAddLevelApi(level: String) {
        if (AppUtils.hasInternet(getApplication())) {
            val param = HashMap<String, String>()
            getAddLevelParams(param, level)

            subscription =
                apiService.apiAddActivityLevel(param).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { onApiStart() }
                    .doOnTerminate { onApiFinish() }
                    .subscribe({ handleBaseResponse(it) },
                        { handleError(it) })

        } else {
            onInternetError()
        }
    }

    private fun getAddLevelParams(param: HashMap<String, String>, level: String) {
        // The level value is sent under the duration_in_park key.
        param["duration_in_park"] = level
    }

    override fun onCleared() {
        // Disposing stops the result of the request held in subscription from reaching handlers
        // that write LiveData after the ViewModel is cleared.
        subscription?.dispose()
        super.onCleared()
    }

}
