package com.github.rennelio.sport.utils

/**
 * Told by a [PermissionsMonitor] once all its permissions are granted.
 */
abstract class PermissionsMonitorListener {
    abstract fun onPermissionsGranted()
}
