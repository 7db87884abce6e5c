package com.github.rennelio.tool.system

/**
 * The vendor system a phone runs.
 */
enum class RomType {
    MIUI,
    OTHER
}
