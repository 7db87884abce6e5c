package com.garmetor.wristband.app.ui.setting.dial

import androidx.lifecycle.MediatorLiveData

/**
 * A MediatorLiveData holding the [State] of one value, with setters for each state. Set on the
 * main thread.
 */
class MediatorStateLiveData<T> : MediatorLiveData<State<T>>() {

    fun setLoading() {
        value = State.Loading
    }

    fun setSuccess(result: T?) {
        value = State.Success(result)
    }

    fun setFailed(error: Throwable) {
        value = State.Failed(error)
    }
}
