/*
 * Adds an integer index to a base latitude and longitude coordinate.
 */
package com.github.rennelio.sport.entity

class DistanceMarker(lat: Double, lng: Double, val index: Int) : BaseLatLng(lat, lng) {

}
