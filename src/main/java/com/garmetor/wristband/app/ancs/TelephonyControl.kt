/*
 * Watches the phone's call state and handles a "hang up and reply by SMS" request coming from a
 * wristband. On construction, checkInitListen registers call-state listeners: one for each active
 * SIM subscription when that is possible, otherwise a single listener on the default
 * TelephonyManager. hangUpSms reads each listener's ringingPhoneNumber, so it can only reply to
 * numbers seen by listeners that were already registered. That method ends the call and then sends
 * the text through the SmsManager chosen for each subscription. The companion object resolves a
 * phone number to a contact display name on its own.
 */
package com.garmetor.wristband.app.ancs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract.PhoneLookup
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.SparseArray
import androidx.core.content.ContextCompat
import com.garmetor.wristband.app.util.MediaController
import com.garmetor.wristband2.WristbandManager
import timber.log.Timber

/**
 * Shared Timber tag for every log line in this file.
 */
private const val TAG = "Telephony"

class TelephonyControl(
    private val application: Application,
    private val mediaController: MediaController
) {

    private val telephonyManager: TelephonyManager

    /**
     * Set only after registration succeeds, so a failed or permission-blocked attempt can be
     * retried by calling checkInitListen again.
     */
    private var isInitialized = false

    /**
     * Keyed by subscriptionId, so each reply is sent on the same SIM that saw the ringing call.
     * After a successful init, only this map or defaultListener is filled, never both.
     */
    private var subscriptionListeners: SparseArray<MyPhoneStateListener>? = null

    private var defaultListener: MyPhoneStateListener? = null

    init {
        telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        checkInitListen()
    }

    fun checkInitListen() {
        if (isInitialized) {
            return
        }
        try {
            val hasPermission = ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
            Timber.tag(TAG).i("hasPermission:%b", hasPermission)
            // On Android 12 and later, without READ_PHONE_STATE the method returns without setting
            // isInitialized, so it can be run again once the permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !hasPermission) {
                return
            }
            // Subscriptions are only listed on N and later, and only with the permission.
            // Otherwise the code falls through to the default listener below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && hasPermission) {
                val subscriptionManager = (application.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)
                @SuppressLint("MissingPermission")
                val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
                Timber.tag(TAG).i("subscriptions size:%d", subscriptionInfoList?.size ?: 0)
                if (!subscriptionInfoList.isNullOrEmpty()) {
                    val listeners = SparseArray<MyPhoneStateListener>(subscriptionInfoList.size)
                    subscriptionListeners = listeners
                    listeners.apply {
                        subscriptionInfoList.forEach { info ->
                            Timber.tag(TAG).i("subscription info:%s", info.toString())
                            val phoneStateListener = MyPhoneStateListener(application, mediaController)
                            put(info.subscriptionId, phoneStateListener)
                            // createForSubscriptionId gives a TelephonyManager tied to that SIM,
                            // so each listener only reports call state for its own subscription.
                            telephonyManager.createForSubscriptionId(info.subscriptionId)
                                .listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                        }
                    }
                }
            }
            // Also reached when no subscriptions are active, so at least one listener is always
            // registered.
            if (subscriptionListeners == null) {
                Timber.tag(TAG).i("Use raw telephonyManager")
                MyPhoneStateListener(application, mediaController).also {
                    defaultListener = it
                    telephonyManager.listen(it, PhoneStateListener.LISTEN_CALL_STATE)
                }
            }
            isInitialized = true
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
        }
    }

    @SuppressLint("MissingPermission")
    fun hangUpSms(wristbandManager: WristbandManager, content: String) {
        val hasPermission = ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.SEND_SMS
        ) == PackageManager.PERMISSION_GRANTED
        // The wristband is told about the permission state before anything else. Errors from that
        // reply are dropped by onErrorComplete, so they cannot block the call handling.
        wristbandManager.replayHangUpSms(hasPermission)
            .onErrorComplete()
            .subscribe()

        if (!hasPermission) {
            // permission denied
            return
        }

        // Without SEND_SMS the method returns before this point, so the call is ended only when a
        // reply can also be sent.
        endCall()
        subscriptionListeners?.also { listeners ->
            for (i in 0 until listeners.size()) {
                val subscriptionId = listeners.keyAt(i)
                val listener = listeners.valueAt(i)
                Timber.tag(TAG).i("send sms id:%d number:%s content:%s", subscriptionId, listener.ringingPhoneNumber, content)
                // A text is sent only for listeners that have a ringing number. A SIM with no
                // incoming call is skipped.
                listener.ringingPhoneNumber?.let { number ->
                    sendSms(subscriptionId, number, content)
                }
            }
        }
        defaultListener?.also { listener ->
            Timber.tag(TAG).i("send sms id:def number:%s content:%s", listener.ringingPhoneNumber, content)
            listener.ringingPhoneNumber?.let { number ->
                sendSms(null, number, content)
            }
        }
    }

    /**
     * Before LOLLIPOP_MR1, subscriptions are not available, so the default manager is used. On
     * Android 12 and later, the manager comes from the system service instead of the static
     * getters.
     */
    private fun sendSms(subscriptionId: Int?, phoneNumber: String, content: String) {
        Timber.tag(TAG).i("send sms:%d %s %s", subscriptionId, phoneNumber, content)
        (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            SmsManager.getDefault()
        } else {
            if (subscriptionId == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    application.getSystemService(SmsManager::class.java)
                } else {
                    SmsManager.getDefault()
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    application.getSystemService(SmsManager::class.java).createForSubscriptionId(subscriptionId)
                } else {
                    SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
                }
            }
        }).sendTextMessage(phoneNumber, null, content, null, null)
    }

    fun endCall() {
        try {
            // On P and later, the call ends only when ANSWER_PHONE_CALLS is granted. Either way
            // the method returns here, so the reflective path below is used only on older
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val hasPermission = ContextCompat.checkSelfPermission(
                    application,
                    Manifest.permission.ANSWER_PHONE_CALLS
                ) == PackageManager.PERMISSION_GRANTED
                if (hasPermission) {
                    val telecomManager = application.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                    telecomManager.endCall()
                }
                return
            }
            val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Before P, the hidden getITelephony method is called through reflection to reach the
            // binder's endCall. Any failure is caught and logged.
            val tmClass: Class<Any> = Class.forName(tm.javaClass.name) as Class<Any>
            val getITelephony = tmClass.getDeclaredMethod("getITelephony")
            getITelephony.isAccessible = true
            val iTelephony = getITelephony.invoke(tm)
            Class.forName(iTelephony.javaClass.name).getDeclaredMethod("endCall").invoke(iTelephony)
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
        }
    }

    companion object {

        /**
         * Returns the DISPLAY_NAME of the first contact matching the number. It returns null when
         * nothing matches, when the column is missing, or when the query throws, for example
         * without contacts permission.
         */
        fun queryDisplayName(context: Context, phoneNumber: String): String? {
            try {
                // The number is URI-encoded so that characters such as "+" or "#" stay inside the
                // path segment.
                val uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
                val projection = arrayOf(PhoneLookup.DISPLAY_NAME)
                // use closes the cursor even on the early return from inside the block.
                context.contentResolver.query(uri, projection, null, null, null)?.use {
                    if (it.moveToFirst()) {
                        val cid = it.getColumnIndex(PhoneLookup.DISPLAY_NAME)
                        return if (cid != -1) {
                            it.getString(cid)
                        } else {
                            null
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "queryDisplayName error:%s", phoneNumber)
            }
            return null
        }

    }

}
