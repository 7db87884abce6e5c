/*
 * Keeps two dial lists, remote and local, that load independently but are fed by the same
 * dial-parameter state. Each list's mediator listens to liveDialParam, so every parameter change
 * reloads both lists. isLocal picks the mediator, the job slot and the flag passed to
 * TaskGetDialList. refreshDialList reloads one list, or refreshes the parameters first when none
 * are loaded and relies on the listeners to follow.
 */
package com.garmetor.wristband.app.ui.setting.dial.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.garmetor.wristband.app.data.entity.dial.DialInfo
import com.garmetor.wristband.app.domain.dial.TaskGetDialList
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule
import com.garmetor.wristband.app.ui.setting.dial.MediatorStateLiveData
import com.garmetor.wristband.app.ui.setting.dial.State
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The dial lists of the library: remote (offered by the server for this band) and local (dials
 * already pushed, kept in the database). Each list loads once the dial parameters are known.
 */
class DialLibraryViewModel @Inject constructor() : DialParamViewModule() {

    @Inject
    lateinit var taskGetDialList: TaskGetDialList

    private val liveRemote = MediatorStateLiveData<List<DialInfo>>()
    private val liveLocal = MediatorStateLiveData<List<DialInfo>>()
    private var jobRemote: Job? = null
    private var jobLocal: Job? = null

    init {
        // Two separate sources on the same LiveData, so a single parameter update triggers one
        // load per list.
        liveRemote.addSource(liveDialParam()) { loadDialList(false) }
        liveLocal.addSource(liveDialParam()) { loadDialList(true) }
    }

    private fun loadDialList(isLocal: Boolean) {
        val live = if (isLocal) liveLocal else liveRemote
        when (val state = liveDialParam().value) {
            is State.Success -> {
                // A success with a null result returns early and leaves the list's state
                // unchanged.
                val param = state.result ?: return
                // The new job is launched before the previous one is cancelled, so only the latest
                // load is left running. The cancelled job rethrows CancellationException instead
                // of setting a failure.
                val job = viewModelScope.launch {
                    live.setLoading()
                    try {
                        live.setSuccess(taskGetDialList.execute(param, isLocal))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        live.setFailed(e)
                    }
                }
                if (isLocal) {
                    jobLocal?.cancel()
                    jobLocal = job
                } else {
                    jobRemote?.cancel()
                    jobRemote = job
                }
            }
            is State.Failed -> live.setFailed(state.error)
            else -> live.setLoading()
        }
    }

    /**
     * Reloads one list, or the dial parameters first when they are not loaded yet.
     */
    fun refreshDialList(isLocal: Boolean) {
        if (liveDialParam().value is State.Success<*>) {
            loadDialList(isLocal)
        } else {
            refreshDialParam()
        }
    }

    /**
     * The same isLocal flag selects the list here as in loadDialList, so each tab observes only
     * its own list.
     */
    fun liveDialList(isLocal: Boolean): LiveData<State<List<DialInfo>>> {
        return if (isLocal) liveLocal else liveRemote
    }
}
