/*
 * Stores a Double in SharedPreferences as the raw bit pattern of a Long and reads those bits back.
 */
package com.github.rennelio.sport

import android.content.SharedPreferences

fun SharedPreferences.Editor.putDouble(key: String, value: Double): SharedPreferences.Editor = putLong(key,
    java.lang.Double.doubleToRawLongBits(value))

fun SharedPreferences.getDouble(key: String, dftValue: Double): Double = if (this.contains(key)) {
    // The Long default 0 is never used, because the key is known to exist here.
    java.lang.Double.longBitsToDouble(getLong(key, 0))
} else {
    dftValue
}
