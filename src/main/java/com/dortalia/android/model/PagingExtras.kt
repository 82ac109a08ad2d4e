package com.dortalia.android.model

import androidx.lifecycle.MutableLiveData
import com.dortalia.android.network.ApiService

/**
 * What EventDataSource shares with EventViewModel; internetError is the no-internet message.
 */
class PagingExtras(
    val apiServiceObj: ApiService,
    val horizontalPb: MutableLiveData<Boolean>,
    val apiErrorMessage: MutableLiveData<String>,
    val internetError: String
)
