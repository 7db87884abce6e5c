package com.github.rennelio.sport

import android.content.Context
import com.github.rennelio.sport.entity.BaseLatLng

/**
 * Location helper that never requests updates; the context parameter is not used and only
 * locationAccuracy reaches the base class.
 */
class SportLocationHelper(context: Context, locationAccuracy: Int) :
    BaseSportLocationHelper(locationAccuracy) {

    /**
     * Nothing is acquired here, so release, stop and requestLastKnownLocation have nothing to undo
     * or fetch.
     */
    override fun release() {
        // no op
    }


    override fun stop() {
        //no op
    }

    override fun requestLastKnownLocation() {
        //no op
    }

    override fun logTag(): String = "NoMapSportLocation"

    /**
     * Distance is delegated to SportManager so results match the shared calculation for the given
     * coordType.
     */
    override fun calculateLineDistance(coordType: Int, start: BaseLatLng, end: BaseLatLng): Float {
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
