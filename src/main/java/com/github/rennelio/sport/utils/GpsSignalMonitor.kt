/*
 * Turns the provider and permission status from a LocationStatusMonitor into a single GPS signal
 * level in liveStatus. When the GPS provider is on, it starts a system GPS status monitor (the API
 * 24+ implementation or the older one), whose onSignalChanged posts levels. Other statuses map to
 * disabled or no-permission. onStart and onStop must be paired. The status monitor is only stopped
 * here if this instance created it.
 */
package com.github.rennelio.sport.utils

import android.content.Context
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class GpsSignalMonitor(
    context: Context,
    statusMonitor: LocationStatusMonitor? = null,
    private val manageStatusMonitor: Boolean = statusMonitor == null,
    gpsSignalHighSensitivity: Boolean = false,
) : SystemGpsStatusMonitor.Listener {

    private val locationStatusMonitor = statusMonitor ?: LocationStatusMonitor(context.applicationContext)
    private val gpsStatusMonitor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        SystemGpsStatusMonitorImpl24(locationStatusMonitor.locationManager, gpsSignalHighSensitivity)
    } else {
        SystemGpsStatusMonitorImpl(locationStatusMonitor.locationManager, gpsSignalHighSensitivity)
    }

    private val liveStatus = MutableLiveData<Int>()

    fun liveStatus(): LiveData<Int> {
        return liveStatus
    }

    /**
     * Uses setValue, so the status LiveData must deliver on the main thread.
     */
    private val locationStatusObserver = Observer<Int?> {
        when (it) {
            LocationStatusMonitor.STATUS_ENABLED_NET -> {
                // Network-only location counts as disabled, since it gives no GPS signal.
                liveStatus.value = SIGNAL_DISABLED
            }
            LocationStatusMonitor.STATUS_NO_PERMISSION -> {
                liveStatus.value = SIGNAL_NO_PERMISSION
            }
            LocationStatusMonitor.STATUS_DISABLED -> {
                liveStatus.value = SIGNAL_DISABLED
            }
            LocationStatusMonitor.STATUS_ENABLED_ALL, LocationStatusMonitor.STATUS_ENABLED_GPS -> {
                if (gpsStatusMonitor.start(this)) {
                    // Only raises the level to SEARCH. Example: a current 2 (MEDIUM) is kept when
                    // GPS is re-enabled, while -2 (DISABLED) becomes 0.
                    if (liveStatus.value == null || liveStatus.value!! < SIGNAL_SEARCH) {
                        liveStatus.value = SIGNAL_SEARCH
                    }
                } else {
                    liveStatus.value = SIGNAL_UNKNOWN
                }
            }
        }
    }

    fun onStart() {
        // observeForever has no lifecycle owner, so removeObserver in onStop is needed to end
        // updates.
        locationStatusMonitor.liveStatus().observeForever(locationStatusObserver)
        locationStatusMonitor.onStart()
    }

    fun onStop() {
        locationStatusMonitor.liveStatus().removeObserver(locationStatusObserver)
        if (manageStatusMonitor) {
            locationStatusMonitor.onStop()
        }
        gpsStatusMonitor.stop()
    }

    override fun onSignalChanged(signal: Int) {
        // postValue, because the GPS callbacks may arrive off the main thread.
        liveStatus.postValue(signal)
    }

    companion object {
        const val SIGNAL_DISABLED = -2
        const val SIGNAL_NO_PERMISSION = -3
        const val SIGNAL_UNKNOWN = -1
        const val SIGNAL_SEARCH = 0
        const val SIGNAL_WEAK = 1
        const val SIGNAL_MEDIUM = 2
        const val SIGNAL_STRONG = 3
    }
}
