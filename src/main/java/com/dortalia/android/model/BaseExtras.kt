/*
 * Bundles an API error string, an error resource id that stays -1 unless given, and a progress-bar
 * flag. Each one-argument constructor sets only its own field, and the last constructor sets all
 * three.
 */
package com.dortalia.android.model

class BaseExtras {
    var errorMsg: Int = -1
    var apiError: String? = null
    var progressBar: Boolean? = null

    constructor(apiErrorMsg: String? = null) {
        apiError = apiErrorMsg
    }

    constructor(showProgressBar: Boolean) {
        progressBar = showProgressBar
    }

    constructor(resId: Int) {
        errorMsg = resId
    }


    constructor(apiErrorMsg: String? = null, resId: Int, showProgressBar: Boolean) {
        this.apiError = apiErrorMsg
        errorMsg = resId
        progressBar = showProgressBar
    }
}
