package com.github.rennelio.tool.ui

import android.content.Context
import android.graphics.Point
import android.util.TypedValue

object DisplayUtil {

    fun dip2px(context: Context, dpValue: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()
    }

    /**
     * Width and height of the screen in pixels, as the app sees it.
     */
    fun getScreenSize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
