/*
 * Shows the wristband's screen settings from the repository's BrightnessVibrateConfig and lets the
 * user change them. onCreate observes the connection state to enable or disable the settings
 * group, and observes the config to redraw every row through updateUI. Tapping a list row opens an
 * ItemPositionSelectDialogFragment labelled with one of the tag constants. The dialog reports back
 * through dialogSetItemPosition, which changes the current config and passes it to
 * setBrightnessVibrateConfig. Every edit path reads liveWristbandConfig().value with !!, so each
 * one expects a config to have been delivered already.
 */
package com.garmetor.wristband.app.ui.setting.device

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityScreenBinding
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.base.BaseActivity
import com.garmetor.wristband.app.ui.base.ItemPositionSelectDialogFragment
import com.garmetor.wristband2.bean.config.BrightnessVibrateConfig

import javax.inject.Inject

class ScreenActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener,
    ItemPositionSelectDialogFragment.Listener {

    companion object {

        /**
         * dialogSetItemPosition tells the dialogs apart by these strings, so each one must differ
         * from the others.
         */
        private const val TAG_BRIGHT_DURATION = "BrightDuration"
        private const val TAG_TURN_WRIST_BRIGHT_DURATION = "TurnWristBrightDuration"
        private const val TAG_BRIGHTNESS = "Brightness"

    }

    /**
     * It is read in onCreate, so injection has to be complete before super.onCreate returns.
     */
    @Inject
    lateinit var deviceRepository: DeviceRepository

    /**
     * Assigned in onCreate before anything else uses it. All listeners and updateUI reach their
     * views through it.
     */
    private lateinit var viewBind: ActivityScreenBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityScreenBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        // Only STATE_CONNECTED enables the group. Comparing with the current flag first means a
        // repeated state does not rewrite it.
        deviceRepository.liveWristbandState().observe(this, { state ->
            val isEnable = state == DeviceRepository.STATE_CONNECTED
            if (isEnable != viewBind.sectionGroupScreen.isEnabled) {
                viewBind.sectionGroupScreen.isEnabled = isEnable
            }
        })
        // A null wrapper is skipped, so the rows keep the last values they showed.
        deviceRepository.liveWristbandConfig().observe(this, { configWrapper ->
            configWrapper?.let {
                updateUI(it.brightnessVibrateConfig)
            }

        })

        // Each row sends its clicks to onClick, which finds the row by comparing the clicked view
        // with the binding's views.
        viewBind.sectionItemBrightness.setOnClickListener(this)
        viewBind.sectionItemBrightDuration.setOnClickListener(this)
        viewBind.sectionItemTurnWristBrightDuration.setOnClickListener(this)
        viewBind.sectionItemLongTimeBrightDuration.setOnClickListener(this)
        // Only the switch inside the row gets a listener. The row itself has no click handler.
        viewBind.sectionItemAlwaysBright.switchView.setOnCheckedChangeListener(this)

    }

    /**
     * A row is hidden when the device offers no items for it, or when always-bright is not
     * supported. Otherwise the row is shown with the current selection.
     */
    private fun updateUI(config: BrightnessVibrateConfig) {
        config.brightness().also { brightness ->
            val list = brightness.items
            if (list.isNotEmpty()) {
                viewBind.sectionItemBrightness.visibility = View.VISIBLE
                // selectPosition is zero-based, but levels are shown starting at one. Position 2
                // is shown as level 3.
                viewBind.sectionItemBrightness.textView.text =
                    getString(R.string.unit_level_param, brightness.selectPosition + 1)
            } else {
                viewBind.sectionItemBrightness.visibility = View.GONE
            }
        }

        config.brightDuration().also { brightDuration ->
            val list = brightDuration.items
            if (list.isNotEmpty()) {
                viewBind.sectionItemBrightDuration.visibility = View.VISIBLE
                // The text shows the item value, not its index. With items [5, 10, 15] and
                // position 1, the row reads 10 seconds. selectPosition must be a valid index into
                // items.
                val selectItem = brightDuration.items[brightDuration.selectPosition]
                viewBind.sectionItemBrightDuration.textView.text =
                    getString(R.string.unit_second_param, selectItem)
            } else {
                viewBind.sectionItemBrightDuration.visibility = View.GONE
            }
        }

        config.turnWristBrightDuration().also { brightDuration ->
            val list = brightDuration.items
            if (list.isNotEmpty()) {
                viewBind.sectionItemTurnWristBrightDuration.visibility = View.VISIBLE
                val selectItem = brightDuration.items[brightDuration.selectPosition]
                viewBind.sectionItemTurnWristBrightDuration.textView.text =
                    getString(R.string.unit_second_param, selectItem)
            } else {
                viewBind.sectionItemTurnWristBrightDuration.visibility = View.GONE
            }
        }

        // This row only changes its visibility here. Its value is edited in
        // LongTimeBrightDurationActivity.
        config.longTimeBrightDuration().also { brightDuration ->
            val list = brightDuration.items
            if (list.isNotEmpty()) {
                viewBind.sectionItemLongTimeBrightDuration.visibility = View.VISIBLE
            } else {
                viewBind.sectionItemLongTimeBrightDuration.visibility = View.GONE
            }
        }
        config.alwaysBright().also { alwaysBright ->
            if (alwaysBright.isSupport) {
                viewBind.sectionItemAlwaysBright.visibility = View.VISIBLE
                // Setting isChecked from code also fires onCheckedChanged. The isPressed check
                // there stops this redraw from being sent back to the device.
                viewBind.sectionItemAlwaysBright.switchView.isChecked =
                    alwaysBright.isEnabled
            } else {
                viewBind.sectionItemAlwaysBright.visibility = View.GONE
            }
        }
    }

    override fun toolbarTitleRes(): Int = R.string.ds_screen_setting

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a change made by the user's touch is saved. Changes made by updateUI are ignored.
        if (buttonView.isPressed) {
            val config =
                deviceRepository.liveWristbandConfig().value!!.brightnessVibrateConfig
            // This changes the config object held in the LiveData value itself, then sends that
            // whole config to the repository.
            config.alwaysBright().isEnabled = isChecked
            deviceRepository.setBrightnessVibrateConfig(config)
        }
    }

    override fun onClick(v: View?) {
        // A null view, or a view with no matching row, falls through without doing anything.
        when (v) {
            viewBind.sectionItemBrightness -> {
                deviceRepository.liveWristbandConfig().value!!.brightnessVibrateConfig.also { config ->
                    config.brightness().also { brightness ->
                        if (brightness.items.isNotEmpty()) {
                            // The labels are "level 1" up to "level size", matching the +1 display
                            // in updateUI. The current index is passed in so the dialog opens on
                            // the current selection.
                            ItemPositionSelectDialogFragment.newInstance(
                                TAG_BRIGHTNESS,
                                Array(brightness.items.size) { getString(R.string.unit_level_param, it+1) },
                                brightness.selectPosition,
                                getString(R.string.ds_screen_brightness)
                            ).showAllowingStateLoss(supportFragmentManager, null)
                        }
                    }
                }
            }

            viewBind.sectionItemBrightDuration -> {
                deviceRepository.liveWristbandConfig().value!!.brightnessVibrateConfig.also { config ->
                    config.brightDuration().also { brightDuration ->
                        if (brightDuration.items.isNotEmpty()) {
                            ItemPositionSelectDialogFragment.newInstance(
                                TAG_BRIGHT_DURATION,
                                Array(brightDuration.items.size) {
                                    getString(
                                        R.string.unit_second_param,
                                        brightDuration.items[it]
                                    )
                                },
                                brightDuration.selectPosition,
                                getString(R.string.ds_screen_bright_duration)
                            ).showAllowingStateLoss(supportFragmentManager, null)
                        }
                    }
                }
            }
            viewBind.sectionItemTurnWristBrightDuration -> {
                deviceRepository.liveWristbandConfig().value!!.brightnessVibrateConfig.also { config ->
                    config.turnWristBrightDuration().also { turnWristBrightDuration ->
                        if (turnWristBrightDuration.items.isNotEmpty()) {
                            // Built the same way as the bright-duration dialog, but with the
                            // turn-wrist list, its tag and its title.
                            ItemPositionSelectDialogFragment.newInstance(
                                TAG_TURN_WRIST_BRIGHT_DURATION,
                                Array(turnWristBrightDuration.items.size) {
                                    getString(
                                        R.string.unit_second_param,
                                        turnWristBrightDuration.items[it]
                                    )
                                },
                                turnWristBrightDuration.selectPosition,
                                getString(R.string.ds_screen_turn_wrist_bright_duration)
                            ).showAllowingStateLoss(supportFragmentManager, null)
                        }
                    }
                }
            }
            viewBind.sectionItemLongTimeBrightDuration -> {
                // This setting has no list dialog here. It is edited on its own screen.
                startActivity(Intent(this, LongTimeBrightDurationActivity::class.java))
            }
        }
    }

    /**
     * position is an index into the chosen feature's items list and is stored as selectPosition
     * without a range check. A null or unknown tag changes nothing.
     */
    override fun dialogSetItemPosition(tag: String?, position: Int) {
        when (tag) {
            TAG_TURN_WRIST_BRIGHT_DURATION -> {
                deviceRepository.liveWristbandConfig().value!!.brightnessVibrateConfig.also { config ->
                    config.turnWristBrightDuration().also { turnWristBrightDuration ->
                        turnWristBrightDuration.selectPosition = position
                        // The whole config goes to the repository, so fields that did not change
                        // are sent along with the one that did.
                        deviceRepository.setBrightnessVibrateConfig(config)
                    }
                }
            }
            TAG_BRIGHT_DURATION -> {
                deviceRepository.liveWristbandConfig().value!!.brightnessVibrateConfig.also { config ->
                    config.brightDuration().also { brightDuration ->
                        brightDuration.selectPosition = position
                        deviceRepository.setBrightnessVibrateConfig(config)
                    }
                }
            }
            TAG_BRIGHTNESS -> {
                deviceRepository.liveWristbandConfig().value!!.brightnessVibrateConfig.also { config ->
                    config.brightness().also { brightness ->
                        brightness.selectPosition = position
                        deviceRepository.setBrightnessVibrateConfig(config)
                    }
                }
            }
        }
    }

}
