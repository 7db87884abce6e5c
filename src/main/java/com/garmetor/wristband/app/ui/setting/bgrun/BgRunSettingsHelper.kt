/*
 * Defines one top-level string constant shared within this package.
 */
package com.garmetor.wristband.app.ui.setting.bgrun

const val BG_RUN_SETTINGS_TAG = "BgRunSettings"
