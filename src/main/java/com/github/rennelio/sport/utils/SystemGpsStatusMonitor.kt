package com.github.rennelio.sport.utils

/**
 * Reports the GPS signal level (GpsSignalMonitor.SIGNAL_SEARCH..SIGNAL_STRONG) from the satellites
 * the system sees.
 */
interface SystemGpsStatusMonitor {

    interface Listener {
        fun onSignalChanged(signal: Int)
    }

    /**
     * @return false when the system refuses to report the GPS status, e.g. without permission
     */
    fun start(listener: Listener): Boolean

    fun stop()

    companion object {
        /**
         * Level for a number of satellites used in the fix. High sensitivity asks fewer satellites
         * for each level.
         */
        fun signalOf(usedInFix: Int, highSensitivity: Boolean): Int {
            val strong = if (highSensitivity) 6 else 8
            val medium = if (highSensitivity) 4 else 5
            return when {
                usedInFix >= strong -> GpsSignalMonitor.SIGNAL_STRONG
                usedInFix >= medium -> GpsSignalMonitor.SIGNAL_MEDIUM
                usedInFix >= 1 -> GpsSignalMonitor.SIGNAL_WEAK
                else -> GpsSignalMonitor.SIGNAL_SEARCH
            }
        }
    }
}
