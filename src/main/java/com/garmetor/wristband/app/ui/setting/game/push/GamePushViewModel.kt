/*
 * Holds the game push parameters as a loading, success or failure state and fetches them again
 * whenever the wristband connection state changes. Method injection runs injectInit, which wires
 * the device state into that holder. A connected state launches a fetch; any other state cancels
 * the fetch and reports a disconnect failure. At most one fetch job runs, because each new request
 * cancels the previous one.
 */
package com.garmetor.wristband.app.ui.setting.game.push

import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.garmetor.wristband.app.compat.vm.AppViewModel
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.domain.game.GamePushParams
import com.garmetor.wristband.app.domain.game.TaskGetGamePushParams
import com.garmetor.wristband.app.ui.setting.dial.MediatorStateLiveData
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GamePushViewModel @Inject constructor() : AppViewModel() {

    @Inject
    lateinit var taskGetGamePushParam: TaskGetGamePushParams

    @Inject
    lateinit var deviceRepository: DeviceRepository

    private val liveParams = MediatorStateLiveData<GamePushParams>()
    private var jobGetParams: Job? = null

    @Inject
    fun injectInit() {
        // distinctUntilChanged makes only a real change of connection state trigger a refresh.
        liveParams.addSource(Transformations.distinctUntilChanged(deviceRepository.liveWristbandState())) {
            refreshParamInternal(it)
        }
    }

    private fun refreshParamInternal(connectState: Int?) {
        // Params can only be fetched while the wristband is connected
        if (connectState != DeviceRepository.STATE_CONNECTED) {
            // Cancelled first so that a late result cannot replace the failure.
            jobGetParams?.cancel()
            liveParams.setFailed(BleDisconnectedException())
            return
        }

        jobGetParams?.cancel()
        jobGetParams = viewModelScope.launch {
            liveParams.setLoading()
            try {
                liveParams.setSuccess(taskGetGamePushParam.execute())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                liveParams.setFailed(e)
            }
        }

    }

    fun refreshParam() {
        // A null current state counts as not connected and gives a failure.
        refreshParamInternal(deviceRepository.liveWristbandState().value)
    }

    fun livParams(): MediatorStateLiveData<GamePushParams> {
        return liveParams
    }


}
