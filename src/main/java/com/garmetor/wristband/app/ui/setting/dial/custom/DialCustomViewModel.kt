/*
 * Loads the custom dial choices for the band once its dial parameters arrive, and publishes them
 * together with those parameters as one state. liveCustom listens to liveDialParam, so each new
 * parameter state either starts a fetch, copies a failure or shows loading. refreshCustom reloads
 * directly. When no parameters are loaded, it refreshes those instead and lets the listener do the
 * rest.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule
import com.garmetor.wristband.app.ui.setting.dial.MediatorStateLiveData
import com.garmetor.wristband.app.ui.setting.dial.State
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads what the custom dial of the connected band can be made of, once its dial parameters are
 * known, and keeps both together.
 */
class DialCustomViewModel @Inject constructor() : DialParamViewModule() {

    @Inject
    lateinit var taskGetDialCustom: TaskGetDialCustomCompat

    private val liveCustom = MediatorStateLiveData<GroupCustomResult>()
    private var jobCustom: Job? = null

    init {
        liveCustom.addSource(liveDialParam()) { loadCustom() }
    }

    private fun loadCustom() {
        when (val state = liveDialParam().value) {
            is State.Success -> {
                // A success without a result leaves liveCustom in its current state.
                val param = state.result ?: return
                // Cancelling first means only the newest fetch can publish. The old fetch ends in
                // CancellationException, which is rethrown rather than set as a failure.
                jobCustom?.cancel()
                jobCustom = viewModelScope.launch {
                    liveCustom.setLoading()
                    try {
                        val result = GroupCustomResult(param, taskGetDialCustom.execute(param))
                        Timber.i("custom %s", result)
                        liveCustom.setSuccess(result)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        liveCustom.setFailed(e)
                    }
                }
            }
            is State.Failed -> liveCustom.setFailed(state.error)
            else -> liveCustom.setLoading()
        }
    }

    fun refreshCustom() {
        if (liveDialParam().value is State.Success<*>) {
            loadCustom()
        } else {
            refreshDialParam()
        }
    }

    fun liveCustom(): LiveData<State<GroupCustomResult>> {
        return liveCustom
    }
}
