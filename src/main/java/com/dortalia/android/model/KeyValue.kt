/*
 * Pairs a numeric id with a display name; picker views show only the name as the row text.
 */
package com.dortalia.android.model

import com.contrarywind.interfaces.IPickerViewData

data class KeyValue(val id: Long,
                    val name: String) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
