/*
 * Holds the mutable state of one sport session: fixed settings from the constructor and counters
 * that start at zero.
 */
package com.github.rennelio.sport.entity

class SportData(
    val sportType: Int,
    val userId: Long,
    val stepLength: Float,
    val weight: Float,
    var aliveTimeMillis: Long,
    val createTimeMillis: Long,
) {

    var isPaused = false

    var duration = 0

    var distance = 0f

    var calorie = 0f

    var step = 0

    var climb = 0f

    /**
     * Stays -1 until a coordinate type is assigned.
     */
    var coordType = -1

    var latestTrackLatLng: SportLatLng? = null

}
