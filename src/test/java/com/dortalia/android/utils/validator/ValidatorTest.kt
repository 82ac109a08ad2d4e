/*
 * Checks the sign-up validators, which give null for a valid value or an object whose msg is the
 * string resource to show, and checks that isBlank treats an EditText holding only spaces as
 * blank.
 */
package com.dortalia.android.utils.validator

import android.widget.EditText
import com.dortalia.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ValidatorTest {

    @Test
    fun signUpRulesNameEachFailingField() {
        assertEquals(R.string.blank_email, Validator.validateEmail("  ")?.msg)
        // An address with no dot after the @ fails as invalid, not as blank.
        assertEquals(R.string.invalid_email, Validator.validateEmail("walker@park")?.msg)
        assertNull(Validator.validateEmail("walker@park.org"))
        // A short password that is not blank gets invalid_password, not the message id passed in.
        assertEquals(R.string.invalid_password, Validator.validatePassword("abc12", R.string.blank_email)?.msg)
        assertEquals(R.string.invalid_confirm_password, Validator.validateConfirmPassword("secret1", "secret2")?.msg)
        assertNull(Validator.validateConfirmPassword("secret1", "secret1"))
    }

    @Test
    fun anEditTextOfSpacesIsBlank() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.setText("   ")
        assertTrue(Validator.isBlank(field))
    }
}
