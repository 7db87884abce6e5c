package com.github.rennelio.tool.system

object RomUtil {

    private var romType: RomType? = null

    /**
     * Read once from the system properties: MIUI sets ro.miui.ui.version.name.
     */
    fun getRomType(): RomType {
        return romType ?: (if (SystemUtil.getProperty("ro.miui.ui.version.name").isNullOrEmpty()) {
            RomType.OTHER
        } else {
            RomType.MIUI
        }).also { romType = it }
    }
}
