/*
 * Stores a timed location with optional address parts and checks whether its time is out of range.
 */
package com.github.rennelio.sport.entity

data class LocationSimpleInfo(
    val lat: Double,
    val lng: Double,
    var time: Long,
    val country: String? = null,
    val province: String? = null,
    val city: String? = null,
    val address: String? = null
) {
    fun isTimeExpired(expiryTimeMillis: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        // A time later than now also counts as expired, as the difference is then negative.
        return currentTime - time < 0 || currentTime - time > expiryTimeMillis
    }
}
