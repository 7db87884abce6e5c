/*
 * Exception type for dial bitmap failures; it carries no message.
 */
package com.garmetor.wristband.app.ui.setting.dial

class DialBitmapException : Exception()
