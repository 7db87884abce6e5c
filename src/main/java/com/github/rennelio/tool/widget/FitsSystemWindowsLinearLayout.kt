/*
 * A linear layout that applies only the bottom system-window inset as its own padding and passes
 * the other insets on to its children. Below API 20 it enables fitting and clears the top, left
 * and right insets so the default handling pads only the bottom. From API 20 it sets bottom
 * padding in onApplyWindowInsets and returns the insets with the bottom set to zero. The
 * isPreventTouch flag can block touch delivery to the layout and all its children.
 */
package com.github.rennelio.tool.widget

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.WindowInsets
import android.widget.LinearLayout

/**
 * A linearLayout which can replace {@code android:fitsSystemWindows} attribute.
 */
class FitsSystemWindowsLinearLayout : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Needed only before API 20; later versions route insets through onApplyWindowInsets
        // below.
        if (Build.VERSION.SDK_INT < 20) {
            setFitsSystemWindows(true)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        if (Build.VERSION.SDK_INT < 20) {
            setFitsSystemWindows(true)
        }
    }

    override fun fitSystemWindows(insets: Rect): Boolean {
        if (Build.VERSION.SDK_INT < 20) {
            // Insets of (0, 50, 0, 100) become (0, 0, 0, 100), leaving only bottom padding after
            // super.
            insets.top = 0
            insets.left = 0
            insets.right = 0
        }
        return super.fitSystemWindows(insets)
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(windowInsets: WindowInsets): WindowInsets {
        return if (Build.VERSION.SDK_INT >= 20) {
            // Overwrites every existing padding with zero except the bottom inset.
            setPadding(0, 0, 0, windowInsets.systemWindowInsetBottom)
            // The bottom is zeroed so children do not pad for it again; the other sides pass
            // through.
            windowInsets.replaceSystemWindowInsets(
                windowInsets.systemWindowInsetLeft, windowInsets.systemWindowInsetTop,
                windowInsets.systemWindowInsetRight, 0
            )
        } else {
            super.onApplyWindowInsets(windowInsets)
        }
    }

    /**
     * Whether intercept touch event
     */
    var isPreventTouch: Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While true, returns false and dispatches nothing to this view or its children.
        return !isPreventTouch && super.dispatchTouchEvent(ev)
    }
}
