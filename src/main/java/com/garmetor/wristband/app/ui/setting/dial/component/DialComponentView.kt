/*
 * Custom view that draws a dial and lets the user cycle the style of each component slot. Its
 * height comes from the width and the shape's proportions. slotRect lays the slots out two per
 * row, and onDraw and onTouchEvent use the same layout, so a tap lands on the box drawn there.
 * Taps change the components array of dialBinParam in place and redraw.
 */
package com.garmetor.wristband.app.ui.setting.dial.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.garmetor.wristband.app.domain.dial.DialBinParam
import com.garmetor.wristband.app.ui.setting.dial.createDefaultShape
import com.garmetor.wristband2.dial.DialDrawer

/**
 * A dial in its own proportions with one box per component slot, two to a row. Each box shows
 * the slot's chosen style; tapping it moves on to the slot's next style.
 */
class DialComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var shape: DialDrawer.Shape = createDefaultShape()
        set(value) {
            field = value
            // A new shape changes the height, so it needs a layout pass, not just a redraw.
            requestLayout()
        }

    var dialBinParam: DialBinParam? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // heightMeasureSpec is ignored. For example, width 400 with a shape 240 wide and 280 tall
        // gives 400*280/240 = 466, since integer division drops the fraction.
        setMeasuredDimension(width, width * shape.height() / shape.width())
    }

    private fun slotRect(index: Int, count: Int, out: RectF) {
        // Rows round up: 5 slots give 3 rows, and index 4 lands alone in column 0 of row 2.
        val rows = (count + 1) / 2
        val cellWidth = width / 2f
        val cellHeight = height / rows.toFloat()
        val left = (index % 2) * cellWidth
        val top = (index / 2) * cellHeight
        // An 8 px inset on each side keeps neighbouring boxes apart.
        out.set(left + 8, top + 8, left + cellWidth - 8, top + cellHeight - 8)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, 24f, 24f, paint)

        val components = dialBinParam?.components ?: return
        paint.textSize = height / 16f
        paint.textAlign = Paint.Align.CENTER
        for (i in components.indices) {
            slotRect(i, components.size, rect)
            paint.style = Paint.Style.STROKE
            paint.color = Color.LTGRAY
            canvas.drawRect(rect, paint)
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            // Both numbers count from 1, so slot index 0 holding style 2 reads "1: 3".
            canvas.drawText("${i + 1}: ${components[i] + 1}", rect.centerX(), rect.centerY(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val param = dialBinParam ?: return super.onTouchEvent(event)
        val components = param.components ?: return super.onTouchEvent(event)
        // Only the finger lifting counts, so a press that starts elsewhere and ends inside a box
        // still changes that box.
        if (event.action == MotionEvent.ACTION_UP) {
            for (i in components.indices) {
                slotRect(i, components.size, rect)
                if (rect.contains(event.x, event.y)) {
                    // Without a style count, a slot has one style and stays at 0. coerceAtLeast
                    // keeps a count of 0 or below from causing division by zero. With 3 styles, a
                    // slot goes 0, 1, 2, 0.
                    val count = param.styleCounts?.getOrNull(i) ?: 1
                    components[i] = (components[i] + 1) % count.coerceAtLeast(1)
                    invalidate()
                    performClick()
                    break
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the view receiving the later
        // ACTION_UP.
        return true
    }

    /**
     * Overridden so taps go through performClick, which accessibility services also call.
     */
    override fun performClick(): Boolean {
        return super.performClick()
    }
}
