/*
 * Checks form input field by field. Each validate method returns null when the input passes,
 * otherwise a ValidationErrorModel with a string resource id and the failing field. Blank input,
 * meaning null or whitespace only, is checked before any format rule.
 */
package com.dortalia.android.utils.validator

import android.widget.EditText
import com.dortalia.android.R
import com.dortalia.android.model.KeyValue
import java.util.regex.Pattern

object Validator {
    private val EMAIL_PATTERN = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z]{2,8})+"
    private val PASSWORD_PATTERN = "^.*(?=.{6,20})(?=.*\\d)(?=.*[a-zA-Z])(^[a-zA-Z0-9._@!&\$*%+-:/><#]+\$)"

    /**
     * Check the email address is according to regular expression pattern
     */
    fun validateEmail(email: String?): ValidationErrorModel? {
        return when {
            isBlank(email) -> ValidationErrorModel(R.string.blank_email, ValidationError.EMAIL)
            !Pattern.compile(EMAIL_PATTERN).matcher(email).matches() -> ValidationErrorModel(R.string.invalid_email, ValidationError.EMAIL)
            else -> null
        }
    }

    fun validateFirstName(fname: String?): ValidationErrorModel? {
        return when {
            isBlank(fname) -> ValidationErrorModel(R.string.blank_first_name, ValidationError.FIRST_NAME)
            else -> null
        }
    }

    fun validateLastName(lname: String?): ValidationErrorModel? {
        return when {
            isBlank(lname) -> ValidationErrorModel(R.string.blank_last_name, ValidationError.LAST_NAME)
            else -> null
        }
    }

    fun validatePassword(password: String?, msg: Int): ValidationErrorModel? {
        return when {
            isBlank(password) -> ValidationErrorModel(msg, ValidationError.PASSWORD)
            // The !! cannot throw because isBlank already caught null. The caller supplies the
            // blank message. Length counts untrimmed characters, so "12345" fails while " 12345"
            // passes.
            password!!.length < 6 -> ValidationErrorModel(R.string.invalid_password, ValidationError.PASSWORD)
            else -> null
        }
    }

    fun validateConfirmPassword(password: String?, confirmPassword: String?): ValidationErrorModel? {
        return when {
            isBlank(confirmPassword) -> ValidationErrorModel(R.string.blank_confirm_password, ValidationError.CONFIRM_PASSWORD)
            // This runs only once the confirm field is non-blank, so a blank password with a
            // filled confirm field reports a mismatch.
            password != confirmPassword -> ValidationErrorModel(R.string.invalid_confirm_password, ValidationError.CONFIRM_PASSWORD)
            else -> null
        }
    }

    /**
     * Check the passed string is null or blank
     */
    private fun isBlank(text: String?): Boolean {
        return text == null || text.trim().isEmpty()
    }

    /**
     * Public overload that reads the view's current text directly, so callers need not extract a
     * String first.
     */
    fun isBlank(editText: EditText): Boolean {
        return editText.text == null || editText.text.trim().isEmpty()
    }

    fun validateNumber(strNumber: String, min: Int, max: Int): Boolean {
        // Only the length is checked, inclusive at both ends: with min 10 and max 12,
        // "12345678901" passes and "123456789" fails. The characters are not checked to be digits.
        return strNumber.length in min..max
    }

     fun validateFullName(fullname: String?): ValidationErrorModel? {
        return when {
            isBlank(fullname) -> ValidationErrorModel(R.string.blank_full_name, ValidationError.FULL_NAME)
            else -> null
        }
    }

    fun validOrganisation(organisation: KeyValue?): ValidationErrorModel? {
        return when {
            // Only null counts as missing; any KeyValue instance passes, whatever it holds.
            organisation == null -> ValidationErrorModel(R.string.blank_organisation, ValidationError.ORGANISATION)
            else -> null
        }
    }

}
