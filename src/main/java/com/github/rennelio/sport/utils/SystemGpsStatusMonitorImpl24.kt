/*
 * Registers a GnssStatus callback and turns each satellite-status update into a signal level for
 * the one listener given to start.
 */
package com.github.rennelio.sport.utils

import android.annotation.SuppressLint
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

/**
 * [SystemGpsStatusMonitor] from Android N on, through GnssStatus.
 */
@RequiresApi(Build.VERSION_CODES.N)
class SystemGpsStatusMonitorImpl24(
    private val locationManager: LocationManager,
    private val highSensitivity: Boolean
) : SystemGpsStatusMonitor {

    private var listener: SystemGpsStatusMonitor.Listener? = null

    private val callback = object : GnssStatus.Callback() {
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            // Counts the indices whose satellite is used in the fix; e.g. 7 gives SIGNAL_MEDIUM
            // normally but SIGNAL_STRONG with high sensitivity.
            val usedInFix = (0 until status.satelliteCount).count { status.usedInFix(it) }
            listener?.onSignalChanged(SystemGpsStatusMonitor.signalOf(usedInFix, highSensitivity))
        }
    }

    @SuppressLint("MissingPermission")
    override fun start(listener: SystemGpsStatusMonitor.Listener): Boolean {
        this.listener = listener
        return try {
            // The main-looper Handler makes the callback, and so the listener, run on the main
            // thread. A throw, such as without permission, reports false.
            locationManager.registerGnssStatusCallback(callback, Handler(Looper.getMainLooper()))
        } catch (e: Exception) {
            false
        }
    }

    override fun stop() {
        locationManager.unregisterGnssStatusCallback(callback)
        listener = null
    }
}
