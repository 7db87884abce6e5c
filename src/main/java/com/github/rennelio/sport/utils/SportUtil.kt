/*
 * Helpers that turn dp into pixels and seconds into a clock text.
 */
package com.github.rennelio.sport.utils

import android.content.Context
import java.util.Locale

class SportUtil private constructor() {

    companion object {

        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives
            // 28.
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
         */
        fun formatDuration(duration: Int): String {
            return String.format(Locale.US, "%02d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60)
        }
    }
}
