/*
 * Wraps one map view for a sport track. The constructor builds the view through createMapView,
 * seeded with the previous delegate's switch params, and inserts it beneath the container's other
 * children. Every display flag setter calls invalidate so subclasses redraw on each change, and
 * the manager forwards lifecycle calls here. dismissRelease fades the view out, detaches it and
 * then calls onDestroy.
 */
package com.github.rennelio.sport.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.github.rennelio.sport.entity.MapSwitchParams
import com.github.rennelio.sport.entity.SportLatLng
import java.lang.ref.WeakReference

abstract class BaseMapDelegate<T : View>(
    protected val mapConfig: BaseMapManager.MapConfig,
    container: ViewGroup,
    //old map delegate
    oldMapDelegate: BaseMapDelegate<*>?
) {
    protected var isResumed: Boolean = false

    /**
     * Held weakly, so if the container has been collected by the time dismissRelease finishes, the
     * view removal is skipped.
     */
    private val containerReference = WeakReference(container)

    /**
     * Built on first access with no locking, so it should be read from one thread only.
     */
    protected val distanceMarkerDrawer: DistanceMarkerDrawer by lazy(LazyThreadSafetyMode.NONE) {
        DistanceMarkerDrawer(
            mapConfig.distanceMarkerSize,
            mapConfig.distanceMarkerTextSize,
            mapConfig.distanceMarkerBackgroundColor,
            mapConfig.distanceMarkerTextColor
        )
    }
    protected val mapView: T

    init {
        // Runs inside the base constructor, before subclass property initializers, so overrides of
        // createMapView must not rely on subclass fields.
        mapView = createMapView(mapConfig.context, oldMapDelegate?.mapSwitchParams)
        //把地图放到底部
        container.addView(mapView, 0)
    }

    /**
     * Any assignment to these flags calls invalidate, even when the value does not change; the
     * initial values set here do not call it.
     */
    var isLengthUnitMetric: Boolean = true
        set(lengthUnitMetric) {
            field = lengthUnitMetric
            invalidate()
        }

    var isShowMap: Boolean = true
        set(showMap) {
            field = showMap
            invalidate()
        }

    fun dismissRelease() {
        // When the 500 ms fade ends, the view is hidden, removed and onDestroy is called, so the
        // delegate must not be used after this.
        mapView.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mapView.visibility = View.GONE
                containerReference.get()?.removeView(mapView)
                onDestroy()
            }
        })
    }

    /**
     * isResumed only follows onResume and onPause here, so subclasses that override them should
     * call super to keep it current.
     */
    open fun onResume() {
        isResumed = true
    }

    open fun onPause() {
        isResumed = false
    }

    /**
     * 以后新的子类如果没有getMapSnapshot，则要返回空值
     */
    abstract fun getMapSnapshot(callback: MapSnapshotCallback)

    /**
     * 以后新的子类如果没有seMapSwitchParams，则要返回空值
     */
    abstract val mapSwitchParams: MapSwitchParams?

    //------
    //转调
    //------
    abstract fun setCameraLatLng(lat: Double, lng: Double)

    abstract fun setSportLatLngs(latLngs: List<SportLatLng>?)
    abstract fun addSportLatLng(latLng: SportLatLng?)
    abstract protected fun invalidate()

    /**
     * Whether draw distance markers.
     */
    var isShowDistanceMarker: Boolean = false
        set(showDistance) {
            field = showDistance
            invalidate()
        }

    /**
     * Whether draw end marker.
     */
    var isDrawSportEndMarker: Boolean = false
        set(drawSportEndMarker) {
            field = drawSportEndMarker
            invalidate()
        }

    abstract fun onCreate(savedInstanceState: Bundle?)
    abstract fun onStart()
    abstract fun onStop()
    abstract fun onDestroy()
    abstract fun onLowMemory()
    abstract fun onSaveInstanceState(outState: Bundle?)

    protected abstract fun createMapView(context: Context, params: MapSwitchParams?): T

    interface MapSnapshotCallback {
        fun onMapSnapshot(bitmap: Bitmap?)
    }
}
