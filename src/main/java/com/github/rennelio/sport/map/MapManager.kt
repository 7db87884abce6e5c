/*
 * Map manager that always uses NoMapDelegate, so no map is shown, and it ignores coordinate type
 * settings.
 */
package com.github.rennelio.sport.map

import android.view.ViewGroup

class MapManager(mapConfig: MapConfig, container: ViewGroup) :
    BaseMapManager(mapConfig, container) {
    override fun setCoordType(type: Int) {
        //nothing to do
    }

    override var mapDelegate: BaseMapDelegate<*> = NoMapDelegate(mapConfig, container, null)
}
