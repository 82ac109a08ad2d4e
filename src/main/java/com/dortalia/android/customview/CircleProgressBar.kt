/*
 * Draws a square circular progress indicator. It paints a filled background disc, then a
 * foreground arc that sweeps clockwise from the top in proportion to progress over max, then an
 * optional drawable inside. init reads the styled attributes into backing fields and only then
 * creates the two paints, so setters that touch the paints work only after construction. onMeasure
 * sizes the view to the smaller offered side and recomputes the circle and drawable bounds that
 * onDraw uses. setProgressWithAnimation animates the progress property through an ObjectAnimator.
 */
package com.dortalia.android.customview

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dortalia.android.R

class CircleProgressBar : View {
    /**
     * The getter reads colorValue rather than the paint because init fills colorValue before
     * foregroundPaint exists.
     */
    var color: Int
        get() {
            return colorValue
        }
        @ColorInt set(colorValue) {
            this.colorValue = colorValue
            foregroundPaint.color = colorValue
            invalidate()
            requestLayout()
        }

    /**
     * Both paints share this width, and onMeasure insets the circle and drawable by it, hence the
     * requestLayout.
     */
    var strokeWidth: Float
        get() = strokeWidthValue
        set(strokeWidthValue) {
            this.strokeWidthValue = strokeWidthValue
            backgroundPaint.strokeWidth = strokeWidthValue
            foregroundPaint.strokeWidth = strokeWidthValue
            invalidate()
            requestLayout()
        }

    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var min = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The animator in setProgressWithAnimation finds this setter through the property name
     * "progress", so the name and Float type must stay as they are.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var colorValue: Int = Color.BLACK

    private var strokeWidthValue: Float = 4f

    private var backColor: Int = 0
    /**
     * Canvas angles start at three o'clock and grow clockwise, so -90 starts the arc at twelve
     * o'clock.
     */
    private val startAngle: Float = -90f

    private lateinit var rectCircle: RectF
    private lateinit var foregroundPaint: Paint
    private lateinit var backgroundPaint: Paint
    private var centerDrawable: Drawable? = null
    private lateinit var rectDrawable: Rect

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun setBackColor(@ColorInt backColor: Int) {
        this.backColor = backColor
        backgroundPaint.color = backColor
        invalidate()
        requestLayout()
    }

    fun setCenterDrawable(@DrawableRes id: Int) {
        val drawable = resources.getDrawable(id, null)
        setCenterDrawable(drawable)
    }

    fun setCenterDrawable(drawable: Drawable) {
        this.centerDrawable = drawable
        invalidate()
        requestLayout()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        rectCircle = RectF()
        rectDrawable = Rect()
        // Reads the CircleProgressBar styleable, and the finally block recycles the array even if
        // a read throws.
        val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CircleProgressBar, 0, 0)
        try {
            // Paints are not created yet, so the backing values are set directly
            strokeWidthValue = array.getDimension(
                    R.styleable.CircleProgressBar_strokeWidth, strokeWidthValue)
            // The progress setter only invalidates, so it is safe to call before the paints exist.
            progress = array.getFloat(
                    R.styleable.CircleProgressBar_progress, progress)
            colorValue = array.getInt(
                    R.styleable.CircleProgressBar_color, colorValue)
            backColor = array.getInt(
                    R.styleable.CircleProgressBar_backcolor, backColor)
            min = array.getInt(
                    R.styleable.CircleProgressBar_min, min)
            max = array.getInt(
                    R.styleable.CircleProgressBar_max, max)
            centerDrawable = array.getDrawable(
                    R.styleable.CircleProgressBar_icon)

        } finally {
            array.recycle()
        }
        // FILL_AND_STROKE makes the disc reach the same outer edge as the stroked arc drawn over
        // it.
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = backColor
        backgroundPaint.style = Paint.Style.FILL_AND_STROKE
        backgroundPaint.strokeWidth = strokeWidth

        foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        foregroundPaint.color = color
        foregroundPaint.style = Paint.Style.STROKE
        foregroundPaint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(rectCircle, backgroundPaint)
        // For example, progress 25 with max 100 gives 360 * 25 / 100 = 90 degrees, a quarter ring
        // ending at three o'clock.
        val sweepAngle = 360 * progress / max
        canvas.drawArc(rectCircle, startAngle, sweepAngle, false,
                foregroundPaint)
        centerDrawable?.let {
            // Bounds are reassigned on every draw, so a drawable set after measuring still uses
            // the latest rectDrawable.
            it.bounds = rectDrawable
            it.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.getDefaultSize(this.suggestedMinimumHeight, heightMeasureSpec)
        val width = View.getDefaultSize(this.suggestedMinimumWidth, widthMeasureSpec)
        val w = Math.min(width, height)
        setMeasuredDimension(w, w)
        val dimen = w.toFloat()
        // The oval is inset by half the stroke so the stroke stays inside the view; with w = 200
        // and stroke 4 the rect is 2..198.
        rectCircle.set(strokeWidth / 2, strokeWidth / 2,
                dimen - strokeWidth / 2, dimen - strokeWidth / 2)
        // The drawable is inset by the full stroke width and truncated to whole pixels, so it sits
        // inside the ring.
        val offset = strokeWidth.toInt()
        rectDrawable.set(offset, offset, w - offset, w - offset)
    }

    fun setProgressWithAnimation(value: Float) {
        // The animator runs from the current progress to value over 1500 ms with deceleration, and
        // each frame's setProgress call invalidates the view.
        val progressAnimator = ObjectAnimator.ofFloat(this, "progress", value)
        progressAnimator.duration = 1500
        progressAnimator.interpolator = DecelerateInterpolator()
        progressAnimator.start()
    }
}
