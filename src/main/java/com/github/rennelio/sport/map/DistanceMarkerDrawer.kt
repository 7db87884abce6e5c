/*
 * Renders numbered round distance markers as bitmaps: a filled circle with the marker index
 * centred on it. Size and colors come from the constructor. Text metrics are measured once, and
 * each getBitmap call allocates a new bitmap.
 */
package com.github.rennelio.sport.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.ColorInt
import com.github.rennelio.sport.entity.DistanceMarker

/**
 * Draw a bitmap of distance marker(e.g. 1, 2, 3...).
 */
class DistanceMarkerDrawer(
    private val size: Int,
    textSize: Int,
    @param:ColorInt private val backgroundColor: Int,
    @param:ColorInt private val textColor: Int
) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val textHeight: Float

    init {
        paint.style = Paint.Style.FILL
        paint.textSize = textSize.toFloat()
        val metrics = paint.fontMetrics
        // Ascent is negative, so this value is the glyph height above the baseline minus the part
        // that hangs below it.
        textHeight = -metrics.ascent - metrics.descent
    }

    fun getBitmap(marker: DistanceMarker): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        //draw circle
        paint.color = backgroundColor
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        //draw text
        paint.color = textColor
        val text = marker.index.toString()
        val textWidth = paint.measureText(text)
        val x = (size - textWidth) / 2f
        // Centres the text: size 36 and textHeight 20 put the baseline at y 28, and a text width
        // of 14 gives x 11.
        val y = size / 2f + textHeight / 2f
        canvas.drawText(text, x, y, paint)
        return bitmap
    }
}
