/*
 * Holds a cached weather snapshot for one city, with current readings and an optional forecast
 * list. It can tell whether the snapshot is stale and whether it carries enough forecast entries.
 */
package com.garmetor.wristband.app.weather

import com.alibaba.fastjson.annotation.JSONField

data class WeatherCache(
    // Timestamp
    val time: Long,
    // Weather city information
    val cityId: String,
    val cityName: String,
    // Current weather
    val temperature: Int,
    val code: Int,
    val forecastCache: List<ForecastCache>? = null,
    val min: Int,
    val max: Int,
    val pressure: Int,
    val windForce: Int,
    val visibility: Int,
) {
    @JSONField(serialize = false, deserialize = false)
    fun isTimeExpired(expiryTimeMillis: Long): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // A stored time later than now counts as expired. For example, a time 5000 ms ahead
        // returns true.
        return if (currentTimeMillis - time < 0) {
            true
        } else {
            // For example, with a 60000 ms expiry, an age of 60001 ms is expired.
            currentTimeMillis - time > expiryTimeMillis
        }
    }

    /**
     * Returns true when no forecast is requested. Otherwise it needs at least three cached
     * forecast entries.
     */
    fun matchForecast(forecast: Boolean): Boolean {
        return !forecast || (forecastCache != null && forecastCache.size >= 3)
    }
}
