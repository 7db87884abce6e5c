/*
 * Pairs a dial parameter set with the custom dial data fetched for it, and toString prints both.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom

import com.garmetor.wristband.app.domain.dial.DialParam

data class GroupCustomResult(
    val param: DialParam,
    val custom: DialCustomCompat
) {
    override fun toString(): String {
        return "param:$param , custom:$custom"
    }
}
