/*
 * Registers itself as a GpsStatus listener and turns each satellite-status event into a signal
 * level for the one listener given to start.
 */
package com.github.rennelio.sport.utils

import android.annotation.SuppressLint
import android.location.GpsStatus
import android.location.LocationManager

/**
 * [SystemGpsStatusMonitor] before Android N, through GpsStatus.
 */
@Suppress("DEPRECATION")
class SystemGpsStatusMonitorImpl(
    private val locationManager: LocationManager,
    private val highSensitivity: Boolean
) : SystemGpsStatusMonitor, GpsStatus.Listener {

    private var listener: SystemGpsStatusMonitor.Listener? = null

    @SuppressLint("MissingPermission")
    override fun start(listener: SystemGpsStatusMonitor.Listener): Boolean {
        // Set before registering, so events that arrive at once find it. A registration that
        // throws, such as without location permission, counts as refused.
        this.listener = listener
        return try {
            locationManager.addGpsStatusListener(this)
        } catch (e: Exception) {
            false
        }
    }

    override fun stop() {
        locationManager.removeGpsStatusListener(this)
        listener = null
    }

    @SuppressLint("MissingPermission")
    override fun onGpsStatusChanged(event: Int) {
        if (event != GpsStatus.GPS_EVENT_SATELLITE_STATUS) return
        val status = locationManager.getGpsStatus(null) ?: return
        // E.g. 5 satellites in the fix give SIGNAL_MEDIUM at either sensitivity.
        val usedInFix = status.satellites.count { it.usedInFix() }
        listener?.onSignalChanged(SystemGpsStatusMonitor.signalOf(usedInFix, highSensitivity))
    }
}
