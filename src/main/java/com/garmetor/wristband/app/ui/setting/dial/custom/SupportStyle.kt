/*
 * Holds a style name and drawable resource id, which are compared against the style names the
 * server returns.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom

import androidx.annotation.DrawableRes

internal class SupportStyle(var styleName: String, @DrawableRes var resId: Int)
