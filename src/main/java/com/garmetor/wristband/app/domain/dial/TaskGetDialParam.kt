/*
 * Builds the DialParam for the connected band from the band's own dial info plus the dial server's
 * data. execute reads the band version first. It then, on the IO dispatcher, requests the dial bin
 * info and maps its lcd to a shape. When the band holds any dial, it also makes one server call
 * for all their numbers.
 */
package com.garmetor.wristband.app.domain.dial

import com.garmetor.wristband.app.data.net.GlobalApiClient
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband2.dial.DialDrawer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class TaskGetDialParam @Inject constructor() {

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var globalApiClient: GlobalApiClient

    /**
     * Reads the dial info of the connected band; the dial server adds the preview and the style
     * counts of each component dial. Throws UnSupportLcdException when the band's lcd has no
     * known shape.
     */
    suspend fun execute(): DialParam {
        // The !! throws NullPointerException when the band has no config; a null or empty version
        // fails the same way just below.
        val hardwareInfo = deviceRepository.wristbandManager.wristbandConfig!!.wristbandVersion.rawVersion
        if (hardwareInfo.isNullOrEmpty()) {
            throw NullPointerException()
        }

        return withContext(Dispatchers.IO) {
            val info = deviceRepository.wristbandManager.requestDialBinInfo().await()
            val shape = DialDrawer.Shape.createFromLcd(info.lcd) ?: throw UnSupportLcdException()

            val bins = info.bins
            val dialBinParams = if (bins.isEmpty()) {
                emptyList()
            } else {
                // An empty band list skips this call. Results keep the band's order, and a bin the
                // server doesn't return gets a null preview and null style counts. Each style
                // count is the number of urls of that server component, or 0 when urls is null:
                // urls of sizes 3, null and 5 give [3, 0, 5].
                val dials = globalApiClient.getDialListByNumbers(bins.map { it.dialNum }).awaitFirst()
                bins.map { bin ->
                    val dial = dials.find { it.dialNum == bin.dialNum }
                    DialBinParam(
                        dial?.previewImgUrl,
                        bin.components,
                        dial?.components?.map { it.urls?.size ?: 0 }?.toIntArray()
                    )
                }
            }

            DialParam(
                hardwareInfo,
                info.lcd,
                info.toolVersion,
                info.isGUI,
                shape,
                dialBinParams,
                info.currentPosition
            )
        }
    }
}
