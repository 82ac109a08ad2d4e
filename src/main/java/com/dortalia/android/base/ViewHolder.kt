/*
 * Base RecyclerView holder that inflates its row layout into the parent and, when asked, forwards
 * row clicks to a weakly held listener that implements Listener.
 */
package com.dortalia.android.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

abstract class ViewHolder<L>(
        parent: ViewGroup,
        protected val listener: WeakReference<L>?,
        @LayoutRes
        layoutResId: Int, clickable: Boolean = false
) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
) {

    /**
     * Runs after the row is inflated, so itemView exists; with clickable false or no listener the
     * row gets no click handler.
     */
    init {
        if (clickable && listener != null) {
            itemView.setOnClickListener(defaultListener())
        }
    }

    val context: Context
        get() = itemView.context

    /**
     * Returns null when the referent is gone or is not a Listener; otherwise a click reports this
     * holder, its adapter position and the row view's id.
     */
    protected open fun defaultListener(): View.OnClickListener? {
        if (this.listener?.get() !is Listener) {
            return null
        }

        return View.OnClickListener { _ ->
            (this.listener?.get() as Listener).onViewHolderClick(
                    this, this.adapterPosition, this.itemView.id)
        }
    }

    interface Listener {
        fun onViewHolderClick(holder: RecyclerView.ViewHolder, position: Int, id: Int)
    }
}
