/*
 * Identifies which input field failed validation, so a screen can mark the matching field.
 */
package com.dortalia.android.utils.validator

enum class ValidationError {
    EMAIL,
    FIRST_NAME,
    LAST_NAME,
    DOB,
    GENDER,
    PASSWORD,
    CONFIRM_PASSWORD,
    PHONE,
    DATA,
    DESC,
    FULL_NAME, ORGANISATION,
}
