/*
 * Binds each Activity in the inherited items list to an item row through data binding.
 */
package com.dortalia.android.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.base.BaseBindingViewHolder
import com.dortalia.android.databinding.ItemActivityBinding
import com.dortalia.android.model.Activity

class ActivitiesAdapter : BaseBindingAdapter<Activity>() {

    /**
     * Inflates without attaching because RecyclerView attaches the row itself; every view type
     * gets this same layout.
     */
    override fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemActivityBinding.inflate(inflater, parent, false)
    }

    /**
     * The cast holds because bind always creates an ItemActivityBinding.
     */
    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        (holder.binding as ItemActivityBinding).activity = items[position]
    }
}
