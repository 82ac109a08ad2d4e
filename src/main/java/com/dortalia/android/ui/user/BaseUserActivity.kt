/*
 * Gives user-flow activities a bottom-anchored picker dialog. getDialogView inflates the picker
 * layout, sets its title and fills a non-cyclic wheel with the given list using a font loaded from
 * assets. showDialog sets that view as the dialog content, applies the layout parameters from
 * getDialogLayoutParams and shows the dialog.
 */
package com.dortalia.android.ui.user

import android.app.Dialog
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.TextView
import androidx.annotation.StringRes
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity

/**
 * Intent extra keys for the sign-up details that LevelActivity passes on to the sign-up request.
 */
const val SIGN_UP_PASSWORD = "password"

const val SIGN_UP_EMAIL = "email"

const val SIGN_UP_FULL_NAME = "full_name"

abstract class BaseUserActivity : BaseActivity() {

    protected fun showDialog(dialog: Dialog, dialogView: View) {
        // The content is set before the window attributes are replaced, so the new size and
        // gravity apply to the inflated view when show is called.
        dialog.setContentView(dialogView)
        dialog.window?.apply {
            attributes = getDialogLayoutParams(dialog)
        }
        dialog.show()
    }

    protected fun <T> getDialogView(@StringRes title: Int, list: List<T>): View {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_picker, null)
        val typeface: Typeface = Typeface.createFromAsset(assets, "fonts/museo_sans_500.otf")
        view.findViewById<TextView>(R.id.txtTitle).setText(title)
        val wheelView: WheelView = view.findViewById(R.id.recyclerView)
        wheelView.setTypeface(typeface)
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter(list)
        return view
    }

    /**
     * The current window attributes are copied, and then only height and gravity are changed. On a
     * 2000 px tall screen the height is 2000 × 0.7 = 1400 px, anchored to the bottom; a dialog
     * without a window throws at the !! check.
     */
    protected fun getDialogLayoutParams(dialog: Dialog): LayoutParams {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val layoutParams = LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.height = (screenHeight * 0.7f).toInt()
        layoutParams.gravity = Gravity.BOTTOM
        return layoutParams
    }
}
