package com.garmetor.wristband.app.ui.setting.dial

/**
 * Load state of one value: loading, failed with its error, or loaded with its (nullable) result.
 */
sealed class State<out T> {

    object Loading : State<Nothing>()

    class Failed(val error: Throwable) : State<Nothing>()

    class Success<out T>(val result: T?) : State<T>()
}
