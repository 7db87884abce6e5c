/*
 * Publishes one combined status: either no permission, or which of the network and GPS providers
 * are enabled. checkStatus recomputes it in onStart, on each PROVIDERS_CHANGED broadcast, and when
 * the permissions monitor reports a grant. It writes liveStatus only when the value differs. A
 * permissions monitor is used only when PermissionsMonitor.isPermissionGrant reported false at
 * construction; hasPermission then turns true once and never back. The started flag makes onStart
 * and onStop idempotent.
 */
package com.github.rennelio.sport.utils

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LocationStatusMonitor(
    private val context: Context,
    locationPermissionsMonitor: LocationPermissionsMonitor? = null,
) {

    private val liveStatus = MutableLiveData<Int>()

    val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * When the permission check passes at construction, neither a monitor nor a listener exists,
     * and the !! at 512 and 520 is never reached.
     */
    private val permissionsMonitor = if (PermissionsMonitor.isPermissionGrant(context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
        null
    } else { locationPermissionsMonitor ?: LocationPermissionsMonitor(context) }

    private val permissionsMonitorListener = permissionsMonitor?.let {
        object : PermissionsMonitorListener() {
            override fun onPermissionsGranted() {
                hasPermission = true
                checkStatus()
            }
        }
    }

    /**
     * Declared after permissionsMonitor so its initializer sees that value, and starts true
     * exactly when no monitor is needed.
     */
    private var hasPermission: Boolean = permissionsMonitor == null

    fun liveStatus(): LiveData<Int> {
        return liveStatus
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkStatus()
        }
    }

    private var started = false

    fun onStart() {
        if (!started) {
            // Computes the status before registering so observers have a value right away.
            checkStatus()
            context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
            permissionsMonitor?.addListener(permissionsMonitorListener!!)
            started = true
        }
    }

    fun onStop() {
        if (started) {
            context.unregisterReceiver(receiver)
            permissionsMonitor?.removeListener(permissionsMonitorListener!!)
            started = false
        }
    }

    private fun checkStatus() {
        // Example: network on and GPS off gives STATUS_ENABLED_NET (-3). Both off gives
        // STATUS_DISABLED (-4).
        val curStatus = if (!hasPermission) {
            STATUS_NO_PERMISSION
        } else {
            val netEnable: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val gpsEnable: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (netEnable) {
                if (gpsEnable) STATUS_ENABLED_ALL else STATUS_ENABLED_NET
            } else {
                if (gpsEnable) STATUS_ENABLED_GPS else STATUS_DISABLED
            }
        }
        // Skips equal values so observers such as GpsSignalMonitor are not re-triggered by
        // broadcasts that change nothing.
        if (liveStatus.value == null || curStatus != liveStatus.value) {
            liveStatus.value = curStatus
        }
    }

    /**
     * All codes are negative and distinct, and callers compare them only for equality.
     */
    companion object {
        /**
         * 无权限
         */
        const val STATUS_NO_PERMISSION = -5

        /**
         * All location providers are disabled.
         */
        const val STATUS_DISABLED = -4

        /**
         * Only Network location provider is enabled
         */
        const val STATUS_ENABLED_NET = -3

        /**
         * Only GPS location provider is enabled
         */
        const val STATUS_ENABLED_GPS = -2

        /**
         * All location providers are enabled.
         */
        const val STATUS_ENABLED_ALL = -1
    }
}
