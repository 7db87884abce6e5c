package com.garmetor.wristband.app.domain.game

import com.garmetor.wristband.app.data.entity.GamePacket

/**
 * Games for the band: all the server offers, those the band holds now, and the band's spaces a
 * game skin can be pushed to.
 */
data class GamePushParams(
    val remoteGamePackets: List<GamePacket>,
    val localGamePackets: List<GamePacket>,
    val pushableSpaceSkins: ArrayList<GameSpaceSkin>?
)
