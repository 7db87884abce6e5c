/*
 * Lists payment apps, and tapping any one opens QrCodeSettingActivity with a fixed type number, as
 * BusinessCardActivity does with its own numbers. Four entries are always wired. onCreate then
 * reads the wristband config once: only when the version reports isExtQrCodeExtra1 are four more
 * entries wired, otherwise they are hidden.
 */
package com.garmetor.wristband.app.ui.setting.device

import android.os.Bundle
import android.view.View
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityCollectionCodeBinding
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.base.BaseActivity
import javax.inject.Inject

class CollectionCodeActivity : BaseActivity() {

    @Inject
    lateinit var mDeviceRepository: DeviceRepository

    private lateinit var viewBind: ActivityCollectionCodeBinding

    override fun toolbarTitleRes(): Int {
        return R.string.ds_collection_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBind = ActivityCollectionCodeBinding.inflate(layoutInflater)
        // Listeners are attached only after setContentView so the bound views belong to the shown
        // layout.
        setContentView(viewBind.root)

        // The numbers are the QR code types passed to the setting screen
        viewBind.itemQq.setOnClickListener { QrCodeSettingActivity.start(this, 4) }
        viewBind.itemWechat.setOnClickListener { QrCodeSettingActivity.start(this, 1) }
        viewBind.itemAlipay.setOnClickListener { QrCodeSettingActivity.start(this, 2) }
        viewBind.itemPaypal.setOnClickListener { QrCodeSettingActivity.start(this, 3) }

        // This is a snapshot from value, not an observer, so if the config is still null here the
        // extra rows stay hidden for this screen's lifetime.
        val wristbandConfig = mDeviceRepository.liveWristbandConfig().value

        // The same flag gates the extra business-card entries, so one version check controls both
        // lists.
        if (wristbandConfig?.wristbandVersion?.isExtQrCodeExtra1 == true) {

            viewBind.itemPaytm.setOnClickListener { QrCodeSettingActivity.start(this, 5) }
            viewBind.itemPhonePe.setOnClickListener { QrCodeSettingActivity.start(this, 6) }
            viewBind.itemGpay.setOnClickListener { QrCodeSettingActivity.start(this, 7) }
            viewBind.itemBhim.setOnClickListener { QrCodeSettingActivity.start(this, 8) }
        } else {
            // GONE takes the unsupported rows out of layout entirely, leaving them without click
            // handlers.
            viewBind.itemPaytm.visibility = View.GONE
            viewBind.itemPhonePe.visibility = View.GONE
            viewBind.itemGpay.visibility = View.GONE
            viewBind.itemBhim.visibility = View.GONE
        }
    }
}
