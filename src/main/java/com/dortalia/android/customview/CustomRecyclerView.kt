/*
 * A RecyclerView that swaps visibility with an optional emptyView depending on whether its adapter
 * holds any items. setAdapter attaches an observer whose every callback runs checkData, then runs
 * one check straight away. checkData handles only PagedListAdapter and BaseBindingAdapter. With
 * any other adapter, or with no emptyView set, visibility is left unchanged.
 */
package com.dortalia.android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dortalia.android.base.BaseBindingAdapter

class CustomRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, styleId: Int) : super(context, attrs, styleId) {}

    var emptyView: View? = null
    /**
     * Every change notification, whether full or ranged, leads to the same emptiness check,
     * because any of them can change the item count.
     */
    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            checkData()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            checkData()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            checkData()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            checkData()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            checkData()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            checkData()
        }
    }

    /**
     * The two branches read emptiness differently. A paged adapter counts as empty only when its
     * currentList is non-null and has size 0, so a null list keeps the RecyclerView shown. The
     * binding adapter checks itemsArray.size.
     */
    private fun checkData() {
        if (adapter is PagedListAdapter<*, *>) {
            if (emptyView == null) {
                return
            }
            val adapter = adapter as PagedListAdapter<*, *>?
            if (adapter!!.currentList != null && adapter.currentList!!.size == 0) {
                emptyView!!.visibility = View.VISIBLE
                // The RecyclerView hides itself with GONE, so it gives up its layout space to the
                // empty view.
                visibility = View.GONE
            } else {
                emptyView!!.visibility = View.GONE
                visibility = View.VISIBLE
            }
        } else if (adapter is BaseBindingAdapter<*>) {
            if (emptyView == null) {
                return
            }
            val adapter = adapter as BaseBindingAdapter<*>?
            if (adapter!!.itemsArray.size == 0) {
                emptyView!!.visibility = View.VISIBLE
                visibility = View.GONE
            } else {
                emptyView!!.visibility = View.GONE
                visibility = View.VISIBLE
            }
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Before super, which registers the list's own observer.
        if (adapter != null && !adapter.hasObservers()) {
            adapter.registerAdapterDataObserver(emptyObserver)
        }
        super.setAdapter(adapter)
        // Runs the check at once so the visibility matches the current data without waiting for a
        // notify. emptyView must already be set for this first check to do anything.
        emptyObserver.onChanged()
    }
}
