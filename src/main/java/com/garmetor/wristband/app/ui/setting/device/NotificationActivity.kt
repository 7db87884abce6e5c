/*
 * Lets the user choose which notification types are enabled and whether the screen-off option is
 * on, storing the types as a bit mask in UserStorage.notificationCommonFlags. onCreate makes this
 * activity the one listener for every switch. onResume and every change redraw all switches
 * through updateAllCheckState, where a switch shows on only when its bit is set and the needed
 * permission (phone, SMS or NLSUtil listener access) is present. onCheckedChanged maps each switch
 * to its bit, runs the permission checks, redraws at once and then saves the flags in
 * lifecycleScope.
 */
package com.garmetor.wristband.app.ui.setting.device

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.ancs.NLSUtil
import com.garmetor.wristband.app.compat.util.LinkTextHelper
import com.garmetor.wristband.app.data.sp.UserDataCache
import com.garmetor.wristband.app.data.sp.UserStorage
import com.garmetor.wristband.app.databinding.ActivityNotificationBinding
import com.garmetor.wristband.app.ui.base.BaseActivity
import com.garmetor.wristband.app.ui.setting.dialog.CaptureNotificationDialogFragment
import com.garmetor.wristband.app.util.NavHelper
import com.garmetor.wristband.app.util.permission.PermissionHelper
import com.garmetor.wristband2.utils.Utils
import kotlinx.coroutines.launch
import javax.inject.Inject

class NotificationActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    /**
     * Must be injected before onCreate, which reads userStorage from it.
     */
    @Inject
    lateinit var userDataCache: UserDataCache
    /**
     * Not injected itself; onCreate assigns it from userDataCache, so no method may use it before
     * that.
     */
    lateinit var userStorage: UserStorage
    private lateinit var viewBind: ActivityNotificationBinding

    // Mask of every switch on this page (bits 0-5, 7, 9, 13 and 14)
    private val flagAll = 25279

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
        userStorage = userDataCache.userStorage

        // The full text is the tips followed by the action string, and tapping the link calls
        // NLSUtil.openNLS so the user can grant notification access.
        LinkTextHelper.setClick(
            viewBind.tvNotificationTips,
            getString(R.string.ds_app_notification_tips) + " " + getString(R.string.ds_app_notification_action),
            getString(R.string.ds_app_notification_action)
        ) {
            NLSUtil.openNLS(this@NotificationActivity)
        }

        // Set before the listener is attached, so this first load does not trigger a save.
        viewBind.itemScreenOff.switchView.isChecked = userStorage.isNotificationScreenOff
        viewBind.itemScreenOff.switchView.setOnCheckedChangeListener(this)
        viewBind.itemNoticeAll.switchView.setOnCheckedChangeListener(this)
        viewBind.layoutConfig.itemPhoneCall.switchView.setOnCheckedChangeListener(this)
        viewBind.layoutConfig.itemSms.switchView.setOnCheckedChangeListener(this)
        viewBind.layoutConfig.itemEmail.switchView.setOnCheckedChangeListener(this)
        viewBind.layoutConfig.itemQq.switchView.setOnCheckedChangeListener(this)
        viewBind.layoutConfig.itemWechat.switchView.setOnCheckedChangeListener(this)
        viewBind.layoutConfig.itemFacebook.switchView.setOnCheckedChangeListener(this)
        viewBind.layoutConfig.itemTwitter.switchView.setOnCheckedChangeListener(this)
        viewBind.layoutConfig.itemWhatsapp.switchView.setOnCheckedChangeListener(this)
        viewBind.layoutConfig.itemSkype.switchView.setOnCheckedChangeListener(this)
        viewBind.layoutConfig.itemInstagram.switchView.setOnCheckedChangeListener(this)
        // "Other" notifications need listener access: without it only the capture dialog is shown,
        // and NotificationOtherActivity opens only once access is on.
        viewBind.itemNoticeOther.clickTrigger {
            if (!NLSUtil.isNLSEnabled(this)) {
                CaptureNotificationDialogFragment().show(supportFragmentManager, null)
            } else {
                startActivity(Intent(this, NotificationOtherActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redrawn on every resume, not only in onCreate, so switches pick up permissions or
        // listener access granted elsewhere, such as in the screen opened by the tips link.
        updateAllCheckState(userStorage.notificationCommonFlags)
    }

    /**
     * Takes a flags value rather than reading storage, so callers can show a new value before it
     * is saved. Utils.isFlagEnable is given masks here, e.g. 16384 = 1 shl 14 for email, matching
     * the bit indexes passed to changeCommonFlags.
     */
    private fun updateAllCheckState(commonFlags: Int) {
        viewBind.layoutConfig.itemPhoneCall.switchView.isChecked =
            Utils.isFlagEnable(commonFlags, 1) && PermissionHelper.hasReceiveTelephonyCompat(
                this
            )
        viewBind.layoutConfig.itemSms.switchView.isChecked =
            Utils.isFlagEnable(commonFlags, 2) && PermissionHelper.hasReceiveSms(
                this
            )

        val nlsEnabled = NLSUtil.isNLSEnabled(this)
        viewBind.layoutConfig.itemEmail.switchView.isChecked =
            nlsEnabled && Utils.isFlagEnable(commonFlags, 16384)
        viewBind.layoutConfig.itemQq.switchView.isChecked =
            nlsEnabled && Utils.isFlagEnable(commonFlags, 4)
        viewBind.layoutConfig.itemWechat.switchView.isChecked =
            nlsEnabled && Utils.isFlagEnable(commonFlags, 8)
        viewBind.layoutConfig.itemFacebook.switchView.isChecked =
            nlsEnabled && Utils.isFlagEnable(commonFlags, 16)
        viewBind.layoutConfig.itemTwitter.switchView.isChecked =
            nlsEnabled && Utils.isFlagEnable(commonFlags, 32)
        viewBind.layoutConfig.itemWhatsapp.switchView.isChecked =
            nlsEnabled && Utils.isFlagEnable(commonFlags, 512)
        viewBind.layoutConfig.itemSkype.switchView.isChecked =
            nlsEnabled && Utils.isFlagEnable(commonFlags, 8192)
        viewBind.layoutConfig.itemInstagram.switchView.isChecked =
            nlsEnabled && Utils.isFlagEnable(commonFlags, 128)
        // Derived from the switches set above, so it is on only when phone and SMS show on, access
        // is enabled and the flags hold every bit of flagAll; e.g. flags 25279 with all permissions
        // shows it on.
        viewBind.itemNoticeAll.switchView.isChecked =
            viewBind.layoutConfig.itemPhoneCall.switchView.isChecked && viewBind.layoutConfig.itemSms.switchView.isChecked && nlsEnabled && (commonFlags and flagAll) == flagAll
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // updateAllCheckState and the permission code set isChecked from code, which also fires
        // this listener; only user presses get past here, so such changes cause no saves or loops.
        if (!buttonView.isPressed) {
            return
        }
        if (buttonView == viewBind.itemScreenOff.switchView) {
            lifecycleScope.launch {
                userStorage.setNotificationScreenOff(isChecked)
            }
        } else if (buttonView == viewBind.itemNoticeAll.switchView) {
            // Turning "all" off stores 0, which clears every type, phone and SMS included.
            var newFlag = 0
            if (isChecked) {
                // Checks run in the order telephony, SMS, listener access. The first one missing
                // unchecks the switch, asks for it and returns without saving, so the user must
                // press again after granting it.
                if (!PermissionHelper.hasReceiveTelephony(this)) {
                    viewBind.itemNoticeAll.switchView.isChecked = false
                    PermissionHelper.requestTelephony(this)
                    return
                } else if (!PermissionHelper.hasReceiveSms(this)) {
                    viewBind.itemNoticeAll.switchView.isChecked = false
                    PermissionHelper.requestSms(this)
                    return
                } else if (!NLSUtil.isNLSEnabled(this)) {
                    CaptureNotificationDialogFragment().show(supportFragmentManager, null)
                    viewBind.itemNoticeAll.switchView.isChecked = false
                    return
                } else {
                    newFlag = flagAll
                }

            }
            // Redrawn before the async save, so every item switch matches the new value at once.
            updateAllCheckState(newFlag)
            lifecycleScope.launch {
                userStorage.setNotificationCommonFlags(newFlag)
            }
        } else if (buttonView == viewBind.layoutConfig.itemPhoneCall.switchView) {
            if (isChecked) {
                // The bit is set only inside the request callback, after the permission is checked
                // again; if it is still denied the switch is unchecked.
                PermissionHelper.requestTelephony(this) {
                    if (PermissionHelper.hasReceiveTelephonyCompat(this)) {
                        changeCommonFlags(true, 0)
                    } else {
                        buttonView.isChecked = false
                    }
                }
            } else {
                changeCommonFlags(false, 0)
            }
        } else if (buttonView == viewBind.layoutConfig.itemSms.switchView) {
            if (isChecked) {
                PermissionHelper.requestSms(this) {
                    if (PermissionHelper.hasReceiveSms(this)) {
                        changeCommonFlags(true, 1)
                    } else {
                        buttonView.isChecked = false
                    }
                }
            } else {
                changeCommonFlags(false, 1)
            }
        } else if (buttonView == viewBind.layoutConfig.itemEmail.switchView) {
            // Bit indexes differ from the switch order: email is 14, WhatsApp 9, Skype 13 and
            // Instagram 7.
            if (checkNotificationPermission(buttonView)) {
                changeCommonFlags(isChecked, 14)
            }
        } else if (buttonView == viewBind.layoutConfig.itemQq.switchView) {
            if (checkNotificationPermission(buttonView)) {
                changeCommonFlags(isChecked, 2)
            }
        } else if (buttonView == viewBind.layoutConfig.itemWechat.switchView) {
            if (checkNotificationPermission(buttonView)) {
                changeCommonFlags(isChecked, 3)
            }
        } else if (buttonView == viewBind.layoutConfig.itemFacebook.switchView) {
            if (checkNotificationPermission(buttonView)) {
                changeCommonFlags(isChecked, 4)
            }
        } else if (buttonView == viewBind.layoutConfig.itemTwitter.switchView) {
            if (checkNotificationPermission(buttonView)) {
                changeCommonFlags(isChecked, 5)
            }
        } else if (buttonView == viewBind.layoutConfig.itemWhatsapp.switchView) {
            if (checkNotificationPermission(buttonView)) {
                changeCommonFlags(isChecked, 9)
            }
        } else if (buttonView == viewBind.layoutConfig.itemSkype.switchView) {
            if (checkNotificationPermission(buttonView)) {
                changeCommonFlags(isChecked, 13)
            }
        } else if (buttonView == viewBind.layoutConfig.itemInstagram.switchView) {
            if (checkNotificationPermission(buttonView)) {
                changeCommonFlags(isChecked, 7)
            }
        }
    }

    /**
     * Returns false and unchecks the switch when listener access is off, so the caller leaves the
     * flags unchanged and the capture dialog explains what is needed.
     */
    private fun checkNotificationPermission(compoundButton: CompoundButton): Boolean {
        if (!NLSUtil.isNLSEnabled(this)) {
            CaptureNotificationDialogFragment().show(supportFragmentManager, null)
            compoundButton.isChecked = false
            return false
        }
        return true
    }

    /**
     * [flag] is the bit index of the switch in the common flags.
     */
    private fun changeCommonFlags(isChecked: Boolean, flag: Int) {
        // Starts from the stored flags, not the switch states, so bits whose switch is shown off
        // because a permission is missing are kept.
        val newFlag = userStorage.notificationCommonFlags
        // With index 3 the mask is 1 shl 3 = 8; turning it on with stored flags 3 gives 11, and
        // turning it off again gives 3.
        val result =
            if (isChecked) Utils.addFlag(newFlag, 1 shl flag) else Utils.clearFlag(
                newFlag,
                1 shl flag
            )
        updateAllCheckState(result)
        lifecycleScope.launch {
            userStorage.setNotificationCommonFlags(result)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        // Adds the help item to the toolbar menu; the parent menu is still built through super.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help item opens the notification help page, and the call still falls through to
        // super.
        if (item.itemId == R.id.menu_id_help) {
            NavHelper.toNotificationHelp(this)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hook that BaseActivity reads to get the toolbar title for this screen.
     */
    override fun toolbarTitleRes(): Int {
        return R.string.ds_notification
    }
}
