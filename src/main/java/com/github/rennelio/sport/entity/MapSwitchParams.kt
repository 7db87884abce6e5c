/*
 * Carries a coordinate together with a float zoom level by extending the base coordinate.
 */
package com.github.rennelio.sport.entity

class MapSwitchParams(
    lat: Double,
    lng: Double,
    val zoom: Float
) : BaseLatLng(lat, lng) {
}
