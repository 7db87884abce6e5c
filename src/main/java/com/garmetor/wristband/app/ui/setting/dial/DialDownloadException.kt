/*
 * Carries an integer error code for a failed dial download.
 */
package com.garmetor.wristband.app.ui.setting.dial

class DialDownloadException(val errorCode: Int) : Exception()
