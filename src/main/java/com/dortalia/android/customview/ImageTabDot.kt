/*
 * Draws a tab indicator dot as a filled disc, with a ring in the foreground color on top only
 * while tabSelected is true. It reads stroke width and both colors from the CircleProgressBar
 * styleable, so the XML attributes are the same. Selection also changes the dot's size. onMeasure
 * insets an unselected dot by an extra 12dp per side, so changing tabSelected requests a new
 * layout as well as a redraw.
 */
package com.dortalia.android.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import com.dortalia.android.R

class ImageTabDot : View {
    /**
     * requestLayout is needed because the circle's rect is computed only in onMeasure and depends
     * on this flag.
     */
    var tabSelected: Boolean = false
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    var strokeWidth: Float
        get() = strokeWidthValue
        set(value) {
            strokeWidthValue = value
            backgroundPaint.strokeWidth = strokeWidthValue
            foregroundPaint.strokeWidth = strokeWidthValue
            invalidate()
            requestLayout()
        }

    /**
     * Both colors default to white, so without attributes the ring and disc look alike.
     */
    private var color: Int = Color.WHITE
    private var strokeWidthValue: Float = 4f
    private var backColor: Int = Color.WHITE

    private lateinit var rectCircle: RectF
    private lateinit var foregroundPaint: Paint
    private lateinit var backgroundPaint: Paint

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun setColor(@ColorInt color: Int) {
        this.color = color
        foregroundPaint.color = color
        invalidate()
        requestLayout()
    }

    fun setBackColor(@ColorInt backColor: Int) {
        this.backColor = backColor
        backgroundPaint.color = backColor
        invalidate()
        requestLayout()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        rectCircle = RectF()
        val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CircleProgressBar, 0, 0)
        try {
            // Paints are not created yet, so the backing value is set directly
            strokeWidthValue = array.getDimension(
                    R.styleable.CircleProgressBar_strokeWidth, strokeWidthValue)
            color = array.getInt(
                    R.styleable.CircleProgressBar_color, color)
            backColor = array.getInt(
                    R.styleable.CircleProgressBar_backcolor, backColor)
        } finally {
            array.recycle()
        }
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = backColor
        // FILL covers only the rect, while the STROKE ring extends half a stroke beyond it to the
        // view edge.
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.strokeWidth = strokeWidth

        foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        foregroundPaint.color = color
        foregroundPaint.style = Paint.Style.STROKE
        foregroundPaint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(rectCircle, backgroundPaint)
        if (tabSelected) {
            // The ring uses the same rect as the disc, so it outlines the filled circle.
            canvas.drawOval(rectCircle, foregroundPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.getDefaultSize(this.suggestedMinimumHeight, heightMeasureSpec)
        val width = View.getDefaultSize(this.suggestedMinimumWidth, widthMeasureSpec)
        val w = Math.min(width, height)
        setMeasuredDimension(w, w)
        val dimen = w.toFloat()
        // Example for a 100 px view with stroke 4: selected gives the rect 2..98, and at density 2
        // unselected gives px = 24 and the rect 26..74.
        if (tabSelected) {
            rectCircle.set(strokeWidth / 2, strokeWidth / 2,
                    dimen - strokeWidth / 2, dimen - strokeWidth / 2)
        } else {
            // Unselected dot is inset by 12dp on each side
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f,
                    context.resources.displayMetrics).toInt()
            rectCircle.set(strokeWidth / 2 + px, strokeWidth / 2 + px,
                    dimen - strokeWidth / 2 - px, dimen - strokeWidth / 2 - px)
        }
    }

}
