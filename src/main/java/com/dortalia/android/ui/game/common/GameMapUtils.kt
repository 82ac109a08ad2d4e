/*
 * Makes a see-through ARGB_8888 copy of a bitmap by drawing it onto a blank one through a Paint's
 * alpha.
 */
package com.dortalia.android.ui.game.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

object GameMapUtils {

    /**
     * A copy of the bitmap drawn with the given alpha (0-255).
     */
    fun makeTransparent(bitmap: Bitmap, opacity: Int): Bitmap? {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        // Source alpha is scaled by this: a pixel at 255 drawn at 128 ends up near 128.
        paint.alpha = opacity
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }
}
