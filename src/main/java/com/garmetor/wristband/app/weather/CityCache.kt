/*
 * A cached city entry with its identity, id, name and an error count that starts at zero.
 */
package com.garmetor.wristband.app.weather

data class CityCache(
    val cityIdentity: String,
    val cityId: String,
    val cityName: String,
    val errorCount: Int = 0
)
