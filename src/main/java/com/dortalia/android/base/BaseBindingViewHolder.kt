/*
 * Holds a data-binding row for a RecyclerView and forwards every tap on the row's root view to the
 * ClickListener, along with the holder's current adapter position.
 */
package com.dortalia.android.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseBindingViewHolder(
    var binding: ViewDataBinding,
    var clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        clickListener.onViewClick(v!!, adapterPosition)
    }

    interface ClickListener {
        fun onViewClick(
            view: View,
            position: Int
        )
    }
}
