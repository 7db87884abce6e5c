/*
 * Relays the phone's call states to the wristband on Android Q and later, but only when the ROM
 * reports as MIUI. Construction checks the platform, sets the shared handlePhoneCall flag and
 * calls initListen. initListen registers one MyPhoneStateListener per active subscription, or a
 * single one on the default TelephonyManager. Each listener remembers the caller of a ringing call
 * until that call is answered or ends. It passes each step to SmsPhoneReceiver.notice while
 * telephone notifications are enabled in the device config. initListen can be called again later
 * and does nothing once a registration pass has finished.
 */
package com.garmetor.wristband.app.ancs

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.github.rennelio.tool.system.RomType
import com.github.rennelio.tool.system.RomUtil
import com.garmetor.wristband.app.MyApplication

import timber.log.Timber

class PhoneCallHandler(private val application: Application) {

    /**
     * Assigned only in the MIUI branch of init, and initListen reads it only after handlePhoneCall
     * is true.
     */
    private lateinit var telephonyManager: TelephonyManager
    /**
     * Keeps a reference to every listener registered; nothing in this class removes or unregisters
     * them.
     */
    private lateinit var listenerList: MutableList<PhoneStateListener>
    /**
     * Set only after a registration pass finishes without an exception, so a pass skipped for
     * missing permission, or one that threw, can be retried.
     */
    private var hasInitialized = false

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val romType = RomUtil.getRomType()
            if (romType == RomType.MIUI) {
                Timber.tag(TAG).i("handlePhoneCall")
                handlePhoneCall = true
                telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                listenerList = ArrayList(2)
                initListen()
            }
        }
    }

    /**
     * Can be called again, for example after READ_PHONE_STATE is granted; it returns at once when
     * not on MIUI/Q or when already initialized.
     */
    fun initListen() {
        if (handlePhoneCall && !hasInitialized) {
            try {
                val isAndroid12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                val hasPermission = ActivityCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                // From Android 12 registration waits for READ_PHONE_STATE, while below 12 it goes
                // ahead without it: API 29 without the permission takes the empty-list path and
                // listens on the default manager.
                if (!isAndroid12 || hasPermission) {
                    val subscriptionManager: SubscriptionManager = application.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                    // Without the permission the subscription list is never queried and an empty
                    // list is used instead.
                    val activeSubscriptionInfoList = if (hasPermission) subscriptionManager.activeSubscriptionInfoList else emptyList()
                    // The platform can return null here as well as an empty list; both fall back
                    // to one listener on the default manager.
                    if (!activeSubscriptionInfoList.isNullOrEmpty()) {
                        // One listener per active subscription
                        activeSubscriptionInfoList.forEach {
                            Timber.tag(TAG).i("SubscriptionInfo:%s", it.toString())
                            // Each subscription gets its own scoped manager and its own listener,
                            // so on a dual-SIM phone each listener keeps separate call state.
                            val tManager = telephonyManager.createForSubscriptionId(it.subscriptionId)
                            val listener = MyPhoneStateListener()
                            listenerList.add(listener)
                            tManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                        }
                    } else {
                        Timber.tag(TAG).i("Use raw telephonyManager")
                        val listener = MyPhoneStateListener()
                        listenerList.add(listener)
                        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                    }
                    hasInitialized = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each instance tracks one pending call, from RINGING until OFFHOOK or IDLE.
     */
    class MyPhoneStateListener : PhoneStateListener() {
        private var sPhoneNumber: String? = null
        private var sPhoneName: String? = null
        /**
         * Epoch milliseconds taken at the ring and handed to queryAndSendMissCall when the call
         * ends unanswered.
         */
        private var callOccuredDate: Long = 0

        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            Timber.tag(TAG).i("onCallStateChanged state:%d incomingNumber:%s", state, incomingNumber)
            // Returns with no effect when no user component or wristband config is loaded, so
            // events in that window are dropped and no caller is recorded.
            val config = MyApplication.getInstance().userComponent?.provideDeviceRepository() ?: return
            val wristbandConfigWrapper = config.liveWristbandConfig().value ?: return
            val notificationConfig = wristbandConfigWrapper.notificationConfig
            val isMis = wristbandConfigWrapper.wristbandVersion.isExtAncsAppleMusicZoomTikTokTelephoneMissed
            // Flag 0: telephone notifications
            if (!notificationConfig.isFlagEnable(0)) {
                Timber.tag(TAG).i("FLAG_TELEPHONE is disabled!!!")
                return
            }
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> { //响铃
                    //通话
                    if (!incomingNumber.isNullOrEmpty()) {
                        // A repeated RINGING while a caller is pending is ignored, so code 1 goes
                        // out once per call; the display name falls back to the number when the
                        // lookup is empty.
                        if (sPhoneNumber.isNullOrEmpty()) {
                            Timber.tag(TAG).i("电话来电{%s}", incomingNumber)
                            sPhoneNumber = incomingNumber
                            sPhoneName = SmsPhoneReceiver.getPeople(MyApplication.getInstance(), incomingNumber)
                            callOccuredDate = System.currentTimeMillis()
                            SmsPhoneReceiver.notice(config,
                                1,
                                if (sPhoneName.isNullOrEmpty()) sPhoneNumber else sPhoneName, null)

                            //退出拍照
                            val intent = Intent("com.kumi.kumiwear.action.exit_camera")
                            LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(intent)
                        }
                    }
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> { //接听

                    // OFFHOOK with no pending caller, such as a call placed from the phone, sends
                    // nothing; otherwise it sends code 2 and clears the caller, so the following
                    // IDLE sends nothing.
                    if (sPhoneNumber.isNullOrEmpty()) {
                        return
                    }
                    Timber.tag(TAG).i("电话接听{%s}", incomingNumber)
                    SmsPhoneReceiver.notice(config,
                        2,
                        if (sPhoneName.isNullOrEmpty()) sPhoneNumber else sPhoneName, null)
                    sPhoneNumber = null
                    sPhoneName = null
                }
                TelephonyManager.CALL_STATE_IDLE -> { //挂断

                    // Only a call that rang and ended without OFFHOOK gets past this check; it
                    // sends code 3, and when the band's version flag isMis is set, runs the
                    // missed-call lookup before clearing state.
                    if (sPhoneNumber.isNullOrEmpty()) {
                        return
                    }
                    Timber.tag(TAG).i("电话挂断{%s}", incomingNumber)
                    SmsPhoneReceiver.notice(config,
                        3,
                        if (sPhoneName.isNullOrEmpty()) sPhoneNumber else sPhoneName, null)

                    if (isMis) {
                        Timber.tag(TAG).i("电话未接{%s}", incomingNumber)
                        // The emptiness check above guarantees sPhoneNumber is non-null here.
                        SmsPhoneReceiver.queryAndSendMissCall(callOccuredDate, MyApplication.getInstance(), sPhoneNumber!!, sPhoneName, config)
                    }
                    sPhoneNumber = null
                    sPhoneName = null
                }
            }
        }
    }

    companion object {
        /**
         * Shared by all instances and readable from elsewhere; only this class sets it, and once
         * true it stays true.
         */
        var handlePhoneCall: Boolean = false
            private set

        private const val TAG = "PhoneCallHandler"
    }
}
