/*
 * Loads the sport push parameters from the wristband and exposes them as loading, success or
 * failed states in one MediatorStateLiveData. Each distinct change of wristband state triggers a
 * fetch when connected, or a failure otherwise. refreshSportPush retries using the current state.
 * After one success, further refreshes are ignored.
 */
package com.garmetor.wristband.app.ui.setting.sportpush

import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.garmetor.wristband.app.compat.vm.AppViewModel
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.domain.sport.SportPushParam
import com.garmetor.wristband.app.domain.sport.TaskGetSportPushParam
import com.garmetor.wristband.app.ui.setting.dial.MediatorStateLiveData
import com.garmetor.wristband.app.ui.setting.dial.State
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SportPushViewModel @Inject constructor() : AppViewModel() {

    private val liveSportPush = MediatorStateLiveData<SportPushParam>()

    @Inject
    lateinit var deviceRepository: DeviceRepository
    @Inject
    lateinit var taskGetSportPushParam: TaskGetSportPushParam

    /**
     * Under javax.inject, method injection runs after field injection, so deviceRepository is
     * already set here; distinctUntilChanged stops a repeated state from causing a refetch.
     */
    @Inject
    fun injectInit() {
        liveSportPush.addSource(Transformations.distinctUntilChanged(deviceRepository.liveWristbandState())) {
            refreshSportPushInternal(it)
        }
    }

    /**
     * Holds the fetch in progress, so that a new connected event cancels it before starting
     * another.
     */
    private var jobGetSportPush: Job? = null

    private fun refreshSportPushInternal(connectState: Int?) {

        // A success is final: neither a reconnect nor a disconnect replaces it.
        if (liveSportPush.value is State.Success<*>) return

        // 4 is the connected wristband state
        if (connectState == DeviceRepository.STATE_CONNECTED) {
            jobGetSportPush?.cancel()
            jobGetSportPush = viewModelScope.launch {
                liveSportPush.setLoading()
                try {
                    liveSportPush.setSuccess(taskGetSportPushParam.execute())
                } catch (e: Exception) {
                    // Cancellation from the job above or from viewModelScope is rethrown, so it is
                    // not recorded as a failure.
                    if (e is CancellationException) throw e
                    liveSportPush.setFailed(e)
                }
            }
        } else {
            // Any other state, including a null state value, is reported as a disconnection.
            liveSportPush.setFailed(BleDisconnectedException())
        }
    }

    fun refreshSportPush() {
        refreshSportPushInternal(deviceRepository.liveWristbandState().value)
    }

    fun liveSportPush(): MediatorStateLiveData<SportPushParam> {
        return liveSportPush
    }
}
