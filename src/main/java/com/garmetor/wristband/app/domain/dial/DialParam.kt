package com.garmetor.wristband.app.domain.dial

import com.garmetor.wristband2.dial.DialDrawer

/**
 * Dial parameters of the connected band: what the dial server needs to find dials that fit it
 * (hardware info, lcd, tool version, GUI or not), the screen shape, and the component dials it
 * holds with the position of the one shown.
 */
data class DialParam(
    val hardwareInfo: String,
    val lcd: Int,
    val toolVersion: String,
    val isGUI: Boolean,
    val shape: DialDrawer.Shape,
    val dialBinParams: List<DialBinParam>?,
    val currentDialPosition: Int
)
