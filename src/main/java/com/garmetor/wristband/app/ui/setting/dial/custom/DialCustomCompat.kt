package com.garmetor.wristband.app.ui.setting.dial.custom

import android.net.Uri

/**
 * What a custom dial can be made of: a default background preview and the styles (time layouts)
 * the server offers, each with the dial file it needs.
 */
data class DialCustomCompat(
    val previewUri: Uri,
    val styles: List<Style>
) {
    data class Style(
        val uri: Uri,
        val width: Int,
        val binUrl: String,
        val binSize: Long
    )
}
