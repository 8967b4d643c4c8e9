/*
 * Draws a horizontal pill-shaped progress bar: a full-width track in trackColor, with an indicator
 * over it from the left edge filled by a left-to-right gradient from indicatorColor to endColor.
 * Progress is a percentage clamped to 0..100, and setting it or any colour redraws the view. Once
 * the size is known, onSizeChanged sets the corner radius to half the height and rebuilds the
 * gradient to span the current width. The height defaults to 20dp.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.R
import di.PlaybackStyleable

class PlaybackProgressSlider (context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Only onSizeChanged sets this, so it stays 0 until the first layout.
     */
    var cornerRadius = 0f
        private set

    private val trackPaint = Paint()
    private val indicatorPaint = Paint()

    /**
     * Clamped on every assignment, so 150 becomes 100 and -5 becomes 0.
     */
    var progress = 0f
        set(value) {
            field = when {
                value < 0f -> 0f
                value > 100f -> 100f
                else -> value
            }
            invalidate()
        }

    var endColor = context.getColor(R.color.all_pra)
        set(value) {
            field = value
            updateGradient()
            invalidate()
        }

    var trackColor = context.getColor(R.color.all_color_ECECEC)
        set(value) {
            field = value
            trackPaint.color = field
            invalidate()
        }

    var indicatorColor = context.getColor(R.color.all_pra)
        set(value) {
            field = value
            updateGradient()
            invalidate()
        }

    init {
        trackPaint.style = Paint.Style.FILL
        trackPaint.isAntiAlias = true

        indicatorPaint.style = Paint.Style.FILL
        indicatorPaint.isAntiAlias = true

        // Values go through the property setters, so progress is clamped and the gradient is
        // rebuilt as each colour is read.
        val typedArray = context.theme.obtainStyledAttributes(attrs, PlaybackStyleable.attrs, 0, 0)
        try {
            // Indices into PlaybackStyleable.attrs
            progress = typedArray.getFloat(4, 0f)
            trackColor = typedArray.getColor(5, trackColor)
            indicatorColor = typedArray.getColor(1, indicatorColor)
            endColor =
                typedArray.getColor(0, endColor)
        } finally {
            typedArray.recycle()
        }

        trackPaint.color = trackColor
        updateGradient()
    }

    fun updateGradient() {
        // The gradient spans the whole view width, not the indicator. At 50% the indicator
        // therefore shows only the first half of the indicatorColor-to-endColor blend.
        val shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            intArrayOf(indicatorColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )
        indicatorPaint.shader = shader
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val height = height.toFloat()
        val trackRect = RectF(0f, 0f, width.toFloat(), height)
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint)

        // For example, a width of 400 and progress 25 give 100px. The floor of two radii keeps the
        // indicator a full circle: at a height of 20px, even progress 0 draws a 20px dot.
        var progressWidth = progress / 100 * width
        if(progressWidth < cornerRadius * 2) {
            progressWidth = cornerRadius * 2
        }
        val indicatorRect = RectF(0f, 0f, progressWidth, height)
        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, indicatorPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightDp = 20f
        val heightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightDp,
            resources.displayMetrics
        ).toInt()

        // The width takes the spec size whatever its mode. The height resolves the 20dp default
        // against the parent's constraint.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = resolveSize(heightPx, heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the height gives fully round ends. The gradient is rebuilt here because the one
        // built in init used width 0.
        cornerRadius = h / 2f
        updateGradient()
    }
}
