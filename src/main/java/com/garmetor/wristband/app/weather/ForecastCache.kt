/*
 * One forecast entry, holding min and max values and a weather code.
 */
package com.garmetor.wristband.app.weather

data class ForecastCache(
    val min: Int,
    val max: Int,
    val code: Int,
)
