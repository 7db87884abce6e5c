/*
 * Reads the band's hardware version, then on the IO dispatcher asks the band for its sport push
 * positions and the server for sport UI items matching that version, and returns both together.
 */
package com.garmetor.wristband.app.domain.sport

import com.garmetor.wristband.app.data.net.GlobalApiClient
import com.garmetor.wristband.app.domain.device.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class TaskGetSportPushParam @Inject constructor() {

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var globalApiClient: GlobalApiClient

    suspend fun execute(): SportPushParam {
        // The !! throws when no wristband config is held.
        val hardwareInfo = deviceRepository.wristbandManager.wristbandConfig!!.wristbandVersion.rawVersion
        // Without a hardware version the sport UI list cannot be requested.
        if (hardwareInfo.isNullOrEmpty()) {
            throw NullPointerException()
        }

        return withContext(Dispatchers.IO) {
            val positions = deviceRepository.wristbandManager.requestSportPushInfo().await()
            // awaitFirst throws when the server stream completes empty; the list is copied because
            // SportPushParam holds an ArrayList.
            val items = globalApiClient.getSportBinItems(hardwareInfo).awaitFirst()
            SportPushParam(positions, ArrayList(items))
        }
    }
}
