package com.github.rennelio.sport

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.github.rennelio.sport.entity.BaseLatLng
import com.github.rennelio.sport.entity.SportData

/**
 * Location helper on the framework's GPS provider, without a map SDK; only locationAccuracy
 * reaches the base class.
 */
class SportLocationHelper(context: Context, locationAccuracy: Int) :
    BaseSportLocationHelper(locationAccuracy), LocationListener {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    override fun start(sportData: SportData) {
        // The base start runs first, so its state is set before this listener is registered.
        super.start(sportData)
        // Fixes are requested at a 1000 ms minimum interval and a 0 m minimum distance, so they
        // keep arriving while standing still; they are delivered on the main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
    }

    /**
     * Every fix of the framework's provider has the same coord type, 1.
     */
    override fun onLocationChanged(location: Location) {
        onLocationSuccess(1, location)
    }

    override fun release() {
        // Both release and stop unregister this listener, so fixes only resume after another
        // start.
        locationManager.removeUpdates(this)
    }


    override fun stop() {
        locationManager.removeUpdates(this)
    }

    @SuppressLint("MissingPermission")
    override fun requestLastKnownLocation() {
        // A null result, when the provider has no cached fix, skips the callback entirely.
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { onLastKnownLocation(it) }
    }

    override fun logTag(): String = "NoMapSportLocation"

    override fun calculateLineDistance(coordType: Int, start: BaseLatLng, end: BaseLatLng): Float {
        // Both distance overloads pass their arguments unchanged to SportManager.
        return SportManager.calculateLineDistance(coordType, start, end)
    }

    override fun calculateLineDistance(coordType: Int,
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double): Float {
        return SportManager.calculateLineDistance(coordType, startLat, startLng, endLat, endLng)
    }

}
