/*
 * Checks two AppUtils behaviours: a time converted with an HH:mm format keeps hour 12, and
 * showKeyboard accepts a null activity without throwing.
 */
package com.dortalia.android.utils

import android.app.Activity
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @Test
    fun aTimeInTheNoonHourKeepsItsHour() {
        assertEquals("12:30", "12:30:00".convertDate(SimpleDateFormat("HH:mm")))
    }

    @Test
    fun showingTheKeyboardWithNoActivityDoesNotThrow() {
        AppUtils.showKeyboard(null as Activity?, EditText(RuntimeEnvironment.getApplication()))
    }
}
