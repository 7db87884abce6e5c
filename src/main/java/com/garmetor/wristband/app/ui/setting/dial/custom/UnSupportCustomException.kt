package com.garmetor.wristband.app.ui.setting.dial.custom

/**
 * The server offers no custom dial for this band.
 */
class UnSupportCustomException : Exception()
