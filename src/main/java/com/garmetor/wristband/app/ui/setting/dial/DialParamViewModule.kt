/*
 * Loads the dial parameters of the band into a state LiveData, driven by the connection state.
 * Each distinct connection state runs refreshDialParamInternal. While connected, that starts a
 * read through taskGetDialParam; in any other state, including null, it reports a
 * BleDisconnectedException failure. After one read succeeds, later state changes and refreshes
 * leave the value alone.
 */
package com.garmetor.wristband.app.ui.setting.dial

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.garmetor.wristband.app.compat.vm.AppViewModel
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.domain.dial.DialParam
import com.garmetor.wristband.app.domain.dial.TaskGetDialParam
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the dial parameters of the connected band. They are read on each connection until one
 * read succeeds; a disconnect before that is reported as a failure.
 */
open class DialParamViewModule @Inject constructor() : AppViewModel() {

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var taskGetDialParam: TaskGetDialParam

    private val liveDialParam = MediatorStateLiveData<DialParam>()

    private var jobGetDialParam: Job? = null

    @Inject
    fun injectInit() {
        // distinctUntilChanged keeps a repeated state from starting a second read.
        // MediatorLiveData follows this source only while liveDialParam has an active observer.
        // Injection methods run after field injection, so deviceRepository is already set here.
        liveDialParam.addSource(Transformations.distinctUntilChanged(deviceRepository.liveWristbandState())) {
            refreshDialParamInternal(it)
        }
    }

    private fun refreshDialParamInternal(connectState: Int?) {
        // A loaded value is kept for the rest of this view model's life, even across later
        // disconnects.
        if (liveDialParam.value is State.Success<*>) return

        // 4 is the connected wristband state
        if (connectState == DeviceRepository.STATE_CONNECTED) {
            // Any earlier read is cancelled so that two reads never race to set the value.
            jobGetDialParam?.cancel()
            jobGetDialParam = viewModelScope.launch {
                liveDialParam.setLoading()
                try {
                    liveDialParam.setSuccess(taskGetDialParam.execute())
                } catch (e: Exception) {
                    // Rethrowing cancellation means a read stopped by a newer one, or by the view
                    // model ending, is not shown as a failure.
                    if (e is CancellationException) throw e
                    liveDialParam.setFailed(e)
                }
            }
        } else {
            liveDialParam.setFailed(BleDisconnectedException())
        }
    }

    fun refreshDialParam() {
        // Re-runs with the current state, so a retry after a failure starts a read only while
        // connected.
        refreshDialParamInternal(deviceRepository.liveWristbandState().value)
    }

    fun liveDialParam(): LiveData<State<DialParam>> {
        return liveDialParam
    }
}
