/*
 * Delegate with no map engine. It adds an empty View to the container and ignores every track,
 * camera and lifecycle call. Only the isResumed tracking inherited from the base class stays
 * active.
 */
package com.github.rennelio.sport.map

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.github.rennelio.sport.entity.MapSwitchParams
import com.github.rennelio.sport.entity.SportLatLng

/**
 * Placeholder delegate that shows an empty view instead of a map.
 */
class NoMapDelegate(
    mapConfig: BaseMapManager.MapConfig,
    container: ViewGroup,
    oldMapDelegate: BaseMapDelegate<*>?
) : BaseMapDelegate<View>(mapConfig, container, oldMapDelegate) {

    override fun createMapView(context: Context, params: MapSwitchParams?): View =
        View(context)

    /**
     * Answers at once, on the calling thread, with a null bitmap.
     */
    override fun getMapSnapshot(callback: MapSnapshotCallback) {
        callback.onMapSnapshot(null)
    }

    /**
     * A delegate created with this one as its predecessor receives null params.
     */
    override val mapSwitchParams: MapSwitchParams?
        get() = null

    override fun setCameraLatLng(lat: Double, lng: Double) {}

    override fun setSportLatLngs(latLngs: List<SportLatLng>?) {}

    override fun addSportLatLng(latLng: SportLatLng?) {}

    override fun invalidate() {}

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun onLowMemory() {}

    override fun onSaveInstanceState(outState: Bundle?) {}

}
