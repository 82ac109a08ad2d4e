package com.dortalia.android.ui.event.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.base.BaseBindingViewHolder
import com.dortalia.android.databinding.ItemEventTypeBinding
import com.dortalia.android.model.EventType

/**
 * Adapter over a plain list; each row hands its EventType to the layout binding, which does the
 * display, and ticks its checkbox from checkedIds.
 */
class EventTypeAdapter : BaseBindingAdapter<EventType>() {

    /** Ids of the ticked types, kept here because a row's checkbox is reused for other types. */
    val checkedIds = HashSet<Int>()

    override fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemEventTypeBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        val binding = holder.binding as ItemEventTypeBinding
        val eventType = items[position]
        binding.eventType = eventType
        binding.cbFree.setOnCheckedChangeListener(null)
        binding.cbFree.isChecked = eventType.id in checkedIds
        binding.cbFree.setOnCheckedChangeListener { _, checked ->
            if (checked) checkedIds.add(eventType.id) else checkedIds.remove(eventType.id)
        }
    }
}
