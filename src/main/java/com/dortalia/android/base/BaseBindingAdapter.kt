/*
 * Base RecyclerView adapter that keeps its rows in one list and needs from subclasses only the
 * binding to inflate for each view type. onCreateViewHolder wraps that binding in a
 * BaseBindingViewHolder with this adapter as its click listener. The holder reports a click with
 * its position, and onViewClick looks up that row and forwards it to the registered
 * ItemClickListener.
 */
package com.dortalia.android.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<BaseBindingViewHolder>(),
    BaseBindingViewHolder.ClickListener {

    val itemsArray = ArrayList<T>()
    val items: List<T>
        get() = itemsArray
    private var itemClickListener: ItemClickListener<T>? = null

    abstract fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        return BaseBindingViewHolder(bind(LayoutInflater.from(parent.context), parent, viewType), this)
    }

    override fun getItemCount(): Int = itemsArray.size

    /**
     * Replaces the list, so a reload does not duplicate rows.
     */
    fun addItems(list: List<T>) {
        itemsArray.clear()
        itemsArray.addAll(list)
        notifyDataSetChanged()
    }

    fun setItem(list: List<T>) = addItems(list)

    fun setItemClickListener(itemClickListener: ItemClickListener<T>) {
        this.itemClickListener = itemClickListener
    }

    override fun onViewClick(view: View, position: Int) {
        // The click is dropped when no listener is set, and position must index itemsArray.
        itemClickListener?.onItemClick(view, itemsArray[position], position)
    }

    interface ItemClickListener<T> {
        fun onItemClick(view: View, data: T, position: Int)
    }
}
