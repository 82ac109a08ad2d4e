/*
 * Offsets every RecyclerView item, the first included, by space pixels at its top, so 16 leaves 16
 * pixels above the first item and between neighbours.
 */
package com.dortalia.android.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels above each item.
 */
class TopSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = space
    }
}
