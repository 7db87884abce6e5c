/*
 * Draws a green line across this frame, over its children, moving it from the top padding edge
 * down to the bottom one every two seconds while the sweep runs. start() runs a repeating linear
 * animator whose updates store the progress in fraction and redraw. stop() cancels the animator
 * and sets fraction back to -1, which dispatchDraw reads as no line.
 */
package com.github.rennelio.tool.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * The frame a code is scanned in: while started, a line sweeps down over it again and again.
 */
class ScanCodeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        strokeWidth = 2 * resources.displayMetrics.density
    }
    /**
     * Below zero means no line; the animator only yields values from 0 to 1.
     */
    private var fraction = -1f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        setWillNotDraw(false)
    }

    fun start() {
        if (!animator.isStarted) {
            animator.start()
        }
    }

    fun stop() {
        animator.cancel()
        fraction = -1f
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (fraction >= 0) {
            // E.g. height 200, padding 10 at top and bottom, fraction 0.5: y = 10 + 180 * 0.5 =
            // 100.
            val y = paddingTop + (height - paddingTop - paddingBottom) * fraction
            canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, linePaint)
        }
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
