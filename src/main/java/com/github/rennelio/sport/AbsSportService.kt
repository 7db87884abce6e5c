/*
 * Supplies BaseSportService with a SportLocationHelper built from SportManager's location filter
 * accuracy.
 */
package com.github.rennelio.sport

abstract class AbsSportService : BaseSportService() {

    final override fun createLocationHelper(): BaseSportLocationHelper {
        return SportLocationHelper(this,
                SportManager.getLocationFilterAccuracy())
    }
}
