package com.github.rennelio.sport

/**
 * No map engine is built in, so the track is drawn without a map.
 */
const val ENGINE_NONE = 0

@EngineType
fun SportManager.getDefaultEngine(): Int = ENGINE_NONE

fun SportManager.calculateLineDistance(@CoordType coordType: Int, startLat: Double, startLng: Double, endLat: Double, endLng: Double): Float {
    return calculateLineDistance(coordType, startLat, startLng, endLat, endLng)
}
