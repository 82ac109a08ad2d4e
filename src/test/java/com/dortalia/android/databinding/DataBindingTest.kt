/*
 * Inflates every layout the data-binding mapper knows and checks that each one gets the
 * implementation class named after it. The count pins how many bound layouts exist.
 */
package com.dortalia.android.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dortalia.android.DataBinderMapperImpl
import com.dortalia.android.R
import com.mapbox.mapboxsdk.Mapbox
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun everyBoundLayoutInflatesToItsOwnBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Mapbox is initialised first, because inflating a map view needs an instance.
        Mapbox.getInstance(context, "token")
        val mapper = DataBinderMapperImpl()
        // A non-zero id for the tag layout/<name>_0 marks the layout as bound.
        val bound = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(82, bound.size)
        for (field in bound) {
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(context), field.getInt(null), null, false)
            // activity_main, for one, must give ActivityMainBindingImpl.
            val expected = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
    }
}
