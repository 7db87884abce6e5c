package com.garmetor.wristband.app.util

import com.garmetor.wristband.app.domain.device.DeviceRepository

/**
 * Holds the device repository of the signed-in user for the band's music control; it is set while
 * a user's UserDeviceMonitor lives and cleared with it.
 */
object MusicControl {

    var deviceRepository: DeviceRepository? = null
}
