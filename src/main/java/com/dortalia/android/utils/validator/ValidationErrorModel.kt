/*
 * Pairs a string resource id for the message with the field that failed.
 */
package com.dortalia.android.utils.validator

data class ValidationErrorModel(
        val msg: Int,
        val error: ValidationError
)
