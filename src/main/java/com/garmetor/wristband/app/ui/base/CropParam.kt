/*
 * Holds the crop aspect ratio and output size passed to the crop intent.
 */
package com.garmetor.wristband.app.ui.base

data class CropParam(
    val aspectX: Int,
    val aspectY: Int,
    val outputX: Int,
    val outputY: Int
)
