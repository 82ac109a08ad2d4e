/*
 * Paged counterpart of BaseBindingAdapter: rows come from the PagedList that PagedListAdapter
 * holds, and the DiffUtil callback decides which rows changed between lists. Subclasses supply
 * only the binding for each view type. Each holder reports clicks back through onViewClick, which
 * forwards the loaded item and its position to the registered listener.
 */
package com.dortalia.android.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class BaseBindingPageListAdapter<T>(diff: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, BaseBindingViewHolder>(diff), BaseBindingViewHolder.ClickListener {

    /**
     * Null until setItemClickListener runs, so clicks are ignored until then.
     */
    private var itemClickListener: ItemClickListener<T>? = null

    abstract fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        return BaseBindingViewHolder(bind(LayoutInflater.from(parent.context), parent, viewType), this)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener<T>) {
        this.itemClickListener = itemClickListener
    }

    override fun onViewClick(view: View, position: Int) {
        // Placeholders are enabled, so a row not loaded yet has no item to report.
        getItem(position)?.let { itemClickListener?.onItemClick(view, it, position) }
    }

    interface ItemClickListener<T> {
        fun onItemClick(view: View, data: T, position: Int)
    }
}
