/*
 * Holds a latitude and longitude pair that the other coordinate types extend.
 */
package com.github.rennelio.sport.entity

open class BaseLatLng(
    val lat: Double,
    val lng: Double
)
