/*
 * Describes how a prompt closes itself: after a duration, never, or after a delay. Both timed
 * forms reject negative values, and the companion packs each case into one Long.
 */
package com.github.rennelio.tool.dialog.prompt

sealed class PromptAutoCancel {

    class Duration(val duration: Long) : PromptAutoCancel() {
        init {
            require(duration >= 0) { "delay should > 0" }
        }
    }

    object None : PromptAutoCancel()

    class Delay(val delay: Long) : PromptAutoCancel() {
        init {
            require(delay >= 0) { "delay should > 0" }
        }
    }

    companion object {

        val DEFAULT = Duration(3000L)

        /**
         * Encodes as a single Long: [Duration] is positive, [None] is 0, [Delay] is negative.
         */
        internal fun toLong(autoCancel: PromptAutoCancel): Long {
            return when (autoCancel) {
                is Duration -> autoCancel.duration
                None -> 0L
                is Delay -> -autoCancel.delay
            }
        }

        /**
         * Inverse of toLong: 3000 gives Duration(3000), 0 gives None, and -500 gives Delay(500).
         * Duration(0) and Delay(0) both encode to 0, so they come back as None.
         */
        internal fun fromLong(value: Long): PromptAutoCancel {
            if (value > 0) {
                return Duration(value)
            }
            if (value == 0L) {
                return None
            }
            return Delay(-value)
        }
    }
}
