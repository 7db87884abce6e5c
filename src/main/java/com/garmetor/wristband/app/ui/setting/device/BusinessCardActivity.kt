/*
 * Shows a list of social-app entries, and tapping any one opens QrCodeSettingActivity with a fixed
 * type number, so all entries lead to the same settings screen and differ only by that number.
 * onCreate inflates the binding, wires the entries that are always present, then reads the
 * wristband config once to decide whether the email, phone and LinkedIn entries get click handlers
 * or are hidden.
 */
package com.garmetor.wristband.app.ui.setting.device

import android.os.Bundle
import android.view.View
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityBusinessCardBinding
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.base.BaseActivity
import javax.inject.Inject

class BusinessCardActivity : BaseActivity() {

    @Inject
    lateinit var mDeviceRepository: DeviceRepository

    /**
     * Assigned in onCreate before any listener or visibility change uses it; touching it earlier
     * throws because it is lateinit.
     */
    private lateinit var viewBind: ActivityBusinessCardBinding

    override fun toolbarTitleRes(): Int {
        return R.string.ds_business_card
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBind = ActivityBusinessCardBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        // The numbers are the QR code types passed to the setting screen
        viewBind.itemWechat.setOnClickListener { QrCodeSettingActivity.start(this, 33) }
        viewBind.itemQq.setOnClickListener { QrCodeSettingActivity.start(this, 35) }
        viewBind.itemFacebook.setOnClickListener { QrCodeSettingActivity.start(this, 36) }
        viewBind.itemWhatsapp.setOnClickListener { QrCodeSettingActivity.start(this, 37) }
        viewBind.itemTwitter.setOnClickListener { QrCodeSettingActivity.start(this, 38) }
        viewBind.itemInstagram.setOnClickListener { QrCodeSettingActivity.start(this, 39) }
        viewBind.itemLine.setOnClickListener { QrCodeSettingActivity.start(this, 41) }
        viewBind.itemSkype.setOnClickListener { QrCodeSettingActivity.start(this, 43) }

        // Takes a one-time snapshot of the LiveData's current value instead of observing it, so a
        // config that arrives after onCreate does not bring the hidden rows back.
        val wristbandConfig = mDeviceRepository.liveWristbandConfig().value
        // Comparing with true sends a null config, a null version or a false flag to the else
        // branch alike.
        if (wristbandConfig?.wristbandVersion?.isExtQrCodeExtra1 == true) {
            viewBind.itemEmail.setOnClickListener { QrCodeSettingActivity.start(this, 44) }
            viewBind.itemPhone.setOnClickListener { QrCodeSettingActivity.start(this, 45) }
            viewBind.itemLinkedin.setOnClickListener { QrCodeSettingActivity.start(this, 46) }
        } else {
            // GONE, unlike INVISIBLE, removes the rows from layout so the list closes up without
            // gaps.
            viewBind.itemEmail.visibility = View.GONE
            viewBind.itemPhone.visibility = View.GONE
            viewBind.itemLinkedin.visibility = View.GONE
        }
    }
}
