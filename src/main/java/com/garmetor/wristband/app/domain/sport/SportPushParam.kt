package com.garmetor.wristband.app.domain.sport

import com.garmetor.wristband.app.data.entity.SportBinItem
import com.garmetor.wristband2.bean.SportPush

/**
 * The band's positions a sport UI can be pushed to, and the sport UIs the server offers for it.
 */
data class SportPushParam(
    val positions: List<SportPush>,
    val items: ArrayList<SportBinItem>?
)
