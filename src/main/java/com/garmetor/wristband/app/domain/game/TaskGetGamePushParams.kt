/*
 * Builds the parameters for pushing games to a wristband by matching the games the device reports
 * against a server catalogue of game packets for the device's hardware version and UI language.
 * The catalogue is kept in memory by hardware version and language, so repeated calls reuse the
 * same packet objects. Each device entry takes its name from the packet of the same type and its
 * image from the matching skin, falling back to the packet image.
 */
package com.garmetor.wristband.app.domain.game

import android.content.Context
import com.github.rennelio.tool.util.LocalUtil
import com.garmetor.wristband2.bean.GameSpace
import com.garmetor.wristband.app.data.entity.GamePacket
import com.garmetor.wristband.app.data.net.GlobalApiClient
import com.garmetor.wristband.app.domain.device.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class TaskGetGamePushParams @Inject constructor(
    private val context: Context
) {

    @Inject
    lateinit var globalApiClient: GlobalApiClient

    @Inject
    lateinit var deviceRepository: DeviceRepository

    /**
     * Last fetched catalogue, paired with the key it was fetched for.
     */
    private var remoteCache: List<GamePacket>? = null
    private var remoteCacheKey: RemoteCacheKey? = null

    suspend fun execute(): GamePushParams {
        // A missing config fails on the non-null assertion, and a null or empty version throws
        // before any network call.
        val hardwareVersion = deviceRepository.wristbandManager.wristbandConfig!!.wristbandVersion.rawVersion
        if (hardwareVersion.isNullOrEmpty()) {
            throw NullPointerException()
        }

        return withContext(Dispatchers.IO) {
            val localGamePackets = requestGamePackets(hardwareVersion)
            localGamePackets.forEach { p -> p.gameSkins?.forEach { it.existLocally = false } }

            val list = deviceRepository.wristbandManager.requestGamePushInfo().await()

            // Only matched packets go into gameList, but every device entry still yields a skin
            // entry, with null name and image when no packet type matches.
            val gameList = ArrayList<GamePacket>(list.size)
            val skinList = ArrayList<GameSpaceSkin>(list.size)

            for (gameSpace in list) {
                var name: String? = null
                var imgUrl: String? = null
                // The first packet with the same type wins, because of the break below.
                for (packet in localGamePackets) {
                    if (gameSpace.gameType == packet.type) {
                        gameList.add(packet)
                        name = packet.name
                        if (!packet.gameSkins.isNullOrEmpty()) {
                            for (skin in packet.gameSkins!!) {
                                if (gameSpace.skinNum == skin.skinNum) {
                                    // This flag is set on the cached packet objects and is cleared
                                    // at the start of each call that reuses the cache.
                                    skin.existLocally = true
                                    imgUrl = skin.imgUrl
                                    break
                                }
                            }
                        }
                        // If a packet has skins but none with the device's skinNum, or a matching
                        // skin has no image, the packet image is used.
                        if (imgUrl.isNullOrEmpty()) {
                            imgUrl = packet.imgUrl
                        }
                        break
                    }
                }
                skinList.add(gameSpace.toGameSpaceSkin(name, imgUrl))
            }

            GamePushParams(localGamePackets, gameList, skinList)
        }

    }

    private fun GameSpace.toGameSpaceSkin(name: String? = null, imgUrl: String? = null): GameSpaceSkin {
        return GameSpaceSkin(gameType, skinNum, name, imgUrl, binFlag, spaceSize)
    }

    private suspend fun requestGamePackets(hardwareInfo: String): List<GamePacket> {
        // Every locale that fails this check maps to "en".
        val lang = if (LocalUtil.isZhrCN(context)) "cn" else "en"

        val key = RemoteCacheKey(hardwareInfo, lang)

        // A different hardware version or language refetches and replaces the single cached entry.
        if (remoteCacheKey?.equals(key) == true && remoteCache != null) {
            return remoteCache!!
        }

        val gamePackets = globalApiClient.listGamePacket(hardwareInfo, lang).awaitFirst()

        remoteCacheKey = key
        remoteCache = gamePackets

        return gamePackets
    }

    /**
     * Data-class equality lets the key comparison above match by value.
     */
    private data class RemoteCacheKey(
        val hardwareInfo: String,
        val lang: String
    )

}
