/*
 * Turns phone call-state changes into wristband notifications, tracking one call at a time through
 * ringingPhoneNumber. RINGING records the number, the resolved display name and the time, and
 * sends type 1. OFFHOOK sends type 2, and IDLE sends type 3, each only if a ring was recorded,
 * then clears it. On supporting wristband versions, IDLE also schedules a delayed call-log check
 * that sends a missed-call notification. Every callback first needs the user component, the
 * wristband config and the user storage, plus the telephony flag, and silently returns without
 * them.
 */
package com.garmetor.wristband.app.ancs

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.CallLog
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garmetor.wristband.app.MyApplication
import com.garmetor.wristband.app.util.MediaController
import com.garmetor.wristband2.WristbandManager
import com.garmetor.wristband2.bean.WristbandNotification
import com.garmetor.wristband2.utils.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import timber.log.Timber

/**
 * @Note : Telephony Listener
 */
@Suppress("DEPRECATION")
internal class MyPhoneStateListener(
    private val context: Context,
    private val mediaController: MediaController
) : PhoneStateListener() {

    /**
     * Non-empty means a ring was sent to the wristband and its outcome is still pending; it is set
     * only on RINGING and cleared on OFFHOOK or IDLE.
     */
    @Volatile var ringingPhoneNumber: String? = null
    private var ringingDisplayName: String? = null
    /**
     * The wall-clock time of the recorded ring, later matched against call-log DATE values in
     * isMissedCall.
     */
    private var ringingOccurredTime: Long = 0

    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        super.onCallStateChanged(state, phoneNumber)
        Timber.tag("Telephony").i(
            "onCallStateChanged state:%d phoneNumber:%s-->obj:%s current:%s",
            state, phoneNumber, toString(), ringingPhoneNumber
        )

        // These early returns come before the when block, so in these cases even the
        // exitSilentMode call on IDLE is skipped.
        val repository = MyApplication.getInstance().getUserComponent()?.provideDeviceRepository() ?: return
        val wristbandConfig = repository.liveWristbandConfig().value ?: return

        val userStorage = MyApplication.getInstance().getUserComponent()
            ?.provideUserDataCache()?.userStorage ?: return
        // Flag 1: telephony notifications
        if (!Utils.isFlagEnable(
                userStorage.notificationCommonFlags,
                1
            )
        ) {
            Timber.tag("Telephony").i("FLAG_TELEPHONY disabled")
            return
        }

        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                // Repeated RINGING callbacks for the same call are ignored because a number is
                // already held. A ring with an empty number is never tracked, so its later states
                // send nothing.
                if (!phoneNumber.isNullOrEmpty() && ringingPhoneNumber.isNullOrEmpty()) {
                    Timber.tag("Telephony").i("incoming:%s", phoneNumber)

                    // With the screen-off option set, a ring while the screen is interactive is
                    // dropped entirely. Nothing is recorded, so the following OFFHOOK and IDLE
                    // also send nothing.
                    if (userStorage.isNotificationScreenOff) {
                        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                        val interactive = powerManager.isInteractive
                        if (interactive) {
                            Timber.tag("Telephony").d("Skip ScreenOff")
                            return
                        }
                    }

                    ringingPhoneNumber = phoneNumber
                    // Filled in before sending, because sendTelephonyNotification reads the
                    // display name from this field.
                    ringingDisplayName = TelephonyControl.queryDisplayName(context, phoneNumber)
                    ringingOccurredTime = System.currentTimeMillis()
                    sendTelephonyNotification(
                        repository.getWristbandManager(),
                        1
                    )
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.kumi.kumiwear.action.exit_camera"))
                }
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // Clearing here means the IDLE that ends the answered call finds no number and
                // sends no type 3 or missed-call check.
                if (!ringingPhoneNumber.isNullOrEmpty()) {
                    Timber.tag("Telephony").i("answered:%s", ringingPhoneNumber)
                    sendTelephonyNotification(
                        repository.getWristbandManager(),
                        2
                    )
                    ringingPhoneNumber = null
                    ringingDisplayName = null
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                // Runs on every IDLE, whether or not a call was tracked.
                mediaController.exitSilentMode()
                if (!ringingPhoneNumber.isNullOrEmpty()) {
                    Timber.tag("Telephony").i("rejected:%s", ringingPhoneNumber)
                    sendTelephonyNotification(
                        repository.getWristbandManager(),
                        3
                    )
                    if (wristbandConfig.wristbandVersion.isExtAncsAppleMusicZoomTikTokTelephoneMissed) {
                        Timber.tag("Telephony").i("missed:%s", ringingPhoneNumber)
                        ringingPhoneNumber?.also {
                            handMissedCall(
                                repository.getWristbandManager(),
                                ringingOccurredTime, it, ringingDisplayName
                            )
                        }
                    }
                    // handMissedCall has already received the time, number and name as arguments,
                    // so clearing the fields does not affect the delayed check.
                    ringingPhoneNumber = null
                    ringingDisplayName = null
                }
            }
        }
    }

    private fun handMissedCall(
        wristbandManager: WristbandManager,
        occurredTime: Long, phoneNumber: String, displayName: String?
    ) {
        // Waits three seconds, then on the main thread queries the call log and sends the
        // missed-call notification only if a matching entry is found. Timer errors are only
        // logged.
        Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val find = isMissedCall(occurredTime, phoneNumber)
                if (find) {
                    val wristbandNotification = WristbandNotification()
                    wristbandNotification.type = 25
                    // Falls back to the raw number when no contact name was resolved.
                    wristbandNotification.name = displayName ?: phoneNumber
                    wristbandManager.sendWristbandNotification(wristbandNotification)
                        .onErrorComplete().subscribe()
                }
            }, {
                Timber.tag("Telephony").w(it)
            })
    }

    /**
     * Looks for missed, still-new entries whose number contains phoneNumber, newest first, and
     * returns true on the first DATE within 3 seconds of occurredTime. For example, a ring at
     * 10_000 and a row at 11_500 differ by 1_500, so it returns true; a row at 14_000 differs by
     * 4_000 and scanning continues.
     */
    fun isMissedCall(occurredTime: Long, phoneNumber: String): Boolean {
        try {
            val cursor = context.contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(CallLog.Calls.DATE),
                " ${CallLog.Calls.TYPE}=? and ${CallLog.Calls.NEW}=? and ${CallLog.Calls.NUMBER} like ?",
                arrayOf("${CallLog.Calls.MISSED_TYPE}", "1", "%$phoneNumber%"),
                "${CallLog.Calls.DATE} desc"
            ) ?: return false
            cursor.use {
                val index = it.getColumnIndex(CallLog.Calls.DATE)
                while (true) {
                    // If the DATE column is absent, the loop ends at once and the method reports
                    // false.
                    if (index == -1) break
                    if (!it.moveToNext()) break
                    val date = it.getLong(index)
                    if (abs(date - occurredTime) < 3_000L) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a SecurityException when call-log permission is missing, is
            // logged and treated as not missed.
            Timber.tag("Telephony").w(e)
        }
        return false
    }

    private fun sendTelephonyNotification(wristbandManager: WristbandManager, type: Byte) {
        val wristbandNotification = WristbandNotification()
        wristbandNotification.type = type
        // On OFFHOOK and IDLE this runs before the fields are cleared, so it still sees the
        // ringing call's name or number.
        wristbandNotification.name = ringingDisplayName ?: ringingPhoneNumber
        // Fire-and-forget: errors are turned into completion and the subscription is not kept.
        wristbandManager.sendWristbandNotification(wristbandNotification).onErrorComplete().subscribe()
    }

}
