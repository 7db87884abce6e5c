/*
 * A PermissionsMonitor fixed to the coarse and fine location permissions.
 */
package com.github.rennelio.sport.utils

import android.Manifest
import android.content.Context

class LocationPermissionsMonitor constructor(
    context: Context,
    listInitialCapacity: Int = 3
) : PermissionsMonitor(
    context,
    arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ),
    listInitialCapacity
)
