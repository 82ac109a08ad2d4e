/*
 * Bottom sheet dialog that shows its content over a transparent sheet container and can open fully
 * expanded.
 */
package com.dortalia.android.customview

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortalia.android.R

class BottomDialog(context: Context, style: Int) : BottomSheetDialog(context, style){

    override fun setContentView(view: View) {
        super.setContentView(view)
        // The content's parent is the sheet container; clearing its color leaves only the
        // content's own drawing visible.
        val parent = view.parent as View
        parent.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    fun getBottomSheet(): FrameLayout? {
       return findViewById<FrameLayout>(R.id.design_bottom_sheet)
    }

    /**
     * Replaces any earlier show listener; when the dialog appears it finds the sheet container,
     * expands it and drops its background.
     */
    fun setExpanded() {
        setOnShowListener{
            val dialog = it as BottomSheetDialog
            val bottomSheetInternal = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheetInternal!!).setState(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetInternal.background = null
        }
    }

}
