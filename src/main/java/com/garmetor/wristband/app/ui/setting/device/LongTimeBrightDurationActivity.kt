/*
 * Shows and edits the wristband's long-time-bright duration, which lives inside the
 * brightness/vibrate config. The activity observes the repository's live wristband state to enable
 * the settings group, and the live config to refresh the switch and the duration label. A switch
 * toggle or a picker choice changes the config object read from the live config value and passes
 * it to setBrightnessVibrateConfig. The picker reports back through dialogSetItemPosition, matched
 * by tag. Both edit paths dereference the live config with !!, so a config must already be loaded.
 */
package com.garmetor.wristband.app.ui.setting.device

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityLongTimeBrightDurationBinding
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.base.BaseActivity
import com.garmetor.wristband.app.ui.base.ItemPositionSelectDialogFragment
import com.garmetor.wristband2.bean.config.BrightnessVibrateConfig
import javax.inject.Inject

class LongTimeBrightDurationActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener, ItemPositionSelectDialogFragment.Listener {

    @Inject
    lateinit var deviceRepository: DeviceRepository

    private lateinit var viewBind: ActivityLongTimeBrightDurationBinding

    companion object {
        /**
         * Identifies this screen's picker results in dialogSetItemPosition.
         */
        private const val TAG_LONG_TIME_BRIGHT_DURATION = "LongTimeBrightDuration"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityLongTimeBrightDurationBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        deviceRepository.liveWristbandState().observe(this) {
            // Settings are only editable while the wristband is in state 4
            viewBind.layoutGroup.isEnabled = it != null && it == DeviceRepository.STATE_CONNECTED
        }
        // Null configs are skipped, so the views keep their last values until a config arrives.
        deviceRepository.liveWristbandConfig().observe(this) {
            if (it != null) {
                updateUI(it.brightnessVibrateConfig)
            }
        }

        viewBind.sectionItemEnabled.switchView.setOnCheckedChangeListener(this)
        viewBind.sectionItemDuration.setOnClickListener(this)
    }

    /**
     * The duration row is disabled while the feature is off. The label uses the item at
     * selectPosition: with items [5, 10, 15] and selectPosition 1, the minute string is formatted
     * with 10. A selectPosition outside items throws.
     */
    private fun updateUI(config: BrightnessVibrateConfig) {
        val duration = config.longTimeBrightDuration()
        viewBind.sectionItemEnabled.switchView.isChecked = duration.isEnabled
        viewBind.sectionItemDuration.isEnabled = duration.isEnabled
        viewBind.sectionItemDuration.textView.text =
            getString(R.string.unit_minute_param, duration.items[duration.selectPosition])
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Setting isChecked in updateUI also fires this listener. Ignoring changes the user didn't
        // press stops a refresh from being sent back to the device.
        if (!buttonView.isPressed) {
            return
        }
        val config = deviceRepository.liveWristbandConfig().value!!.brightnessVibrateConfig
        config.longTimeBrightDuration().isEnabled = isChecked
        deviceRepository.setBrightnessVibrateConfig(config)
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBind.sectionItemDuration -> {
                val config =
                    deviceRepository.liveWristbandConfig().value!!.brightnessVibrateConfig
                val duration = config.longTimeBrightDuration()
                val items = duration.items.map { getString(R.string.unit_minute_param, it) }
                    .toTypedArray()
                // An empty item list opens no dialog.
                if (items.isNotEmpty()) {
                    ItemPositionSelectDialogFragment.newInstance(
                        TAG_LONG_TIME_BRIGHT_DURATION,
                        items,
                        duration.selectPosition,
                        getString(R.string.ds_screen_long_time_bright_duration)
                    ).showAllowingStateLoss(supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * Results from other tags are ignored. The position indexes the same items list that onClick
     * showed.
     */
    override fun dialogSetItemPosition(tag: String?, position: Int) {
        when (tag) {
            TAG_LONG_TIME_BRIGHT_DURATION -> {
                val brightnessVibrateConfig =
                    deviceRepository.liveWristbandConfig().value!!.brightnessVibrateConfig
                brightnessVibrateConfig.longTimeBrightDuration().setSelectPosition(position)
                deviceRepository.setBrightnessVibrateConfig(brightnessVibrateConfig)
            }
        }
    }

    override fun toolbarTitleRes() = R.string.ds_screen_long_time_bright_duration
}
