/*
 * Stands in front of a map delegate so callers never reach the delegate directly. Track data,
 * camera moves, snapshot requests and display flags pass straight through to mapDelegate, whose
 * concrete type each subclass picks. The lifecycle methods call the delegate first and only then
 * record the new stage in lifeState. MapConfig carries the colors, sizes and icons that delegates
 * read.
 */
package com.github.rennelio.sport.map

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.github.rennelio.sport.R
import com.github.rennelio.sport.entity.SportLatLng
import com.github.rennelio.sport.utils.SportUtil

abstract class BaseMapManager(protected val mapConfig: MapConfig, protected val container: ViewGroup) {

    /**
     * 0:onDestroy
     * 1:onCreate
     * 2:onStart
     * 3:onResume
     */
    protected var lifeState = 0

    abstract fun setCoordType(type: Int)

    /**
     * Every method below reads this property at call time, so a subclass that replaces the
     * delegate redirects all later calls and flag changes.
     */
    protected abstract var mapDelegate: BaseMapDelegate<*>

    fun setCameraLatLng(lat: Double, lng: Double) {
        mapDelegate.setCameraLatLng(lat, lng)
    }

    fun setSportLatLngs(latLngs: List<SportLatLng>?) {
        mapDelegate.setSportLatLngs(latLngs)
    }

    fun addSportLatLng(latLng: SportLatLng?) {
        mapDelegate.addSportLatLng(latLng)
    }

    /**
     * No value is stored here; reads and writes go to the current delegate, so a replacement
     * delegate starts from its own defaults.
     */
    var isLengthUnitMetric: Boolean
        get() = mapDelegate.isLengthUnitMetric
        set(isLengthUnitMetric) {
            mapDelegate.isLengthUnitMetric = isLengthUnitMetric
        }

    var isShowMap: Boolean
        get() = mapDelegate.isShowMap
        set(isShowMap) {
            mapDelegate.isShowMap = isShowMap
        }

    /**
     * Whether draw distance markers.
     */
    var isShowDistanceMarker: Boolean
        get() = mapDelegate.isShowDistanceMarker
        set(showDistanceMarker) {
            mapDelegate.isShowDistanceMarker = showDistanceMarker
        }

    /**
     * Whether draw end marker.
     */
    var isDrawSportEndMarker: Boolean
        get() = mapDelegate.isDrawSportEndMarker
        set(drawSportEndMarker) {
            mapDelegate.isDrawSportEndMarker = drawSportEndMarker
        }

    fun onCreate(savedInstanceState: Bundle?) {
        mapDelegate.onCreate(savedInstanceState)
        lifeState = 1
    }

    fun onStart() {
        mapDelegate.onStart()
        lifeState = 2
    }

    fun onResume() {
        mapDelegate.onResume()
        lifeState = 3
    }

    fun onPause() {
        mapDelegate.onPause()
        lifeState = 2
    }

    fun onStop() {
        mapDelegate.onStop()
        lifeState = 1
    }

    fun onDestroy() {
        mapDelegate.onDestroy()
        lifeState = 0
    }

    fun onLowMemory() {
        mapDelegate.onLowMemory()
    }

    fun onSaveInstanceState(outState: Bundle?) {
        mapDelegate.onSaveInstanceState(outState)
    }

    open fun getMapSnapshot(callback: BaseMapDelegate.MapSnapshotCallback) {
        mapDelegate.getMapSnapshot(callback)
    }

    /**
     * Default sizes are computed from context at construction through SportUtil.dip2px, which is
     * why context comes first; colors are ARGB ints.
     */
    class MapConfig(
        val context: Context,
        val engineType: Int,
        val polylineColor: Int = 0xBB00A0E9.toInt(),
        val polylineWidth: Int = SportUtil.dip2px(context, 5f),
        val currentLocationMarkerIcon: Int = R.drawable.ic_current_location,
        val sportStartMarkerIcon: Int = R.drawable.ic_sport_start,
        val sportEndMarkerIcon: Int = R.drawable.ic_sport_end,
        val distanceMarkerSize: Int = SportUtil.dip2px(context, 12f),
        val distanceMarkerTextSize: Int = SportUtil.dip2px(context, 10f),
        val distanceMarkerBackgroundColor: Int = 0xFF20202A.toInt(),
        val distanceMarkerTextColor: Int = 0xFFFFFFFF.toInt()
    )
}
