/*
 * Declares an activity whose behaviour comes entirely from PromptBaseActivity; it adds no members.
 */
package com.garmetor.wristband.app.util

import com.garmetor.wristband.app.ui.base.PromptBaseActivity

class DizoDeviceListActivity: PromptBaseActivity()
