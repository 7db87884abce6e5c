/*
 * Keeps a bound service's ongoing notification in step with a device connection state that clients
 * push in through CoreBinder. changeState saves the state and builds a notification for it. The
 * first update that arrives while the app is in the foreground promotes the service with
 * startForeground; every other update re-posts under the same id. A local receiver for the app
 * life-cycle action replays the saved state once the app reports a true status, if the service has
 * not been promoted yet. onCreate must run before any changeState call, because changeState uses
 * the lateinit monitor and managers.
 */
package com.garmetor.wristband.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.main.SplashActivity

class CoreService : Service() {

    companion object {
        private const val NOTIFICATION_ID = 1002
    }

    /**
     * Returned by every onBind, so all bound clients share one binder that calls straight into
     * this instance.
     */
    private val coreBinder = CoreBinder(this)
    /**
     * Null until the first changeState; while null the receiver has nothing to replay.
     */
    private var deviceState: Int? = null
    private lateinit var appLifeCycleMonitor: AppLifeCycleMonitor
    private lateinit var localBroadcastManager: LocalBroadcastManager
    private lateinit var notificationManager: NotificationManager

    /**
     * Stays true until the first successful promotion, then false for good, so later updates only
     * re-post the notification.
     */
    private var needSendForeground = true

    override fun onCreate() {
        super.onCreate()
        appLifeCycleMonitor = MyApplication.getInstance().mAppLifeCycleMonitor
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Paired with the unregister in onDestroy; the receiver is the path by which a deferred
        // foreground promotion happens.
        localBroadcastManager.registerReceiver(broadcastReceiver,
            IntentFilter("com.garmetor.wristband.app.action.AppLifeCycle"))
    }

    override fun onBind(intent: Intent?): IBinder {
        return coreBinder
    }

    override fun onDestroy() {
        super.onDestroy()
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
    }

    private fun changeState(state: Int) {
        deviceState = state

        val notification = createNotification(state)
        // An update that arrives while the app is in the background is only posted. The next true
        // life-cycle broadcast then replays the saved state through this branch and promotes the
        // service.
        if (needSendForeground && appLifeCycleMonitor.isForeground) {
            notification.flags = notification.flags or
                    Notification.FLAG_NO_CLEAR or
                    Notification.FLAG_FOREGROUND_SERVICE
            startForeground(NOTIFICATION_ID, notification)

            needSendForeground = false
        } else {
            // Reusing NOTIFICATION_ID replaces the notification already shown, including the
            // foreground one, instead of adding a second.
            notificationManager.notify(NOTIFICATION_ID, notification)
        }
    }

    private fun createNotification(state: Int): Notification {

        val appName = getString(R.string.app_name)
        // For example, state 3 gives the connecting text, while an unknown value such as 7 falls
        // back to the app name.
        val text = when (state) {
            DeviceRepository.STATE_NO_DEVICE -> getString(R.string.device_state_no_device)
            DeviceRepository.STATE_BT_DISABLED -> getString(R.string.device_state_bt_disabled)
            DeviceRepository.STATE_DISCONNECTED -> getString(R.string.device_state_disconnect)
            DeviceRepository.STATE_CONNECTING -> getString(R.string.device_state_connecting)
            DeviceRepository.STATE_CONNECTED -> getString(R.string.device_state_connect)
            else -> appName
        }

        // Notification channels are needed from Android O onward, and creating an existing "Core"
        // channel again does not reset user settings. So this runs safely on every rebuild.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "Core", appName,
                NotificationManager.IMPORTANCE_HIGH // show Priority.HIGH
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val localIntent = Intent(Intent.ACTION_MAIN)
        localIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        localIntent.component = ComponentName(this, SplashActivity::class.java)
        localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent across rebuilds.
        // Android S and later require an explicit mutability flag, hence FLAG_IMMUTABLE there.
        val localPendingIntent = PendingIntent.getActivity(
            this, 0, localIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val localNotification = NotificationCompat.Builder(this, "Core")
            .setContentTitle(appName)
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentIntent(localPendingIntent)
            .setAutoCancel(false)
            .setWhen(System.currentTimeMillis())
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        return localNotification
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or a missing extra counts as false, so only an explicit true status
            // can trigger the replay.
            if (intent?.getBooleanExtra("status", false) ?: false) {
                if (needSendForeground) {
                    deviceState?.also { changeState(it) }
                }
            }
        }
    }

    /**
     * Holds a strong reference to the service so a client can call changeState directly, running
     * on the caller's thread.
     */
    class CoreBinder(private val service: CoreService) : Binder() {

        fun changeState(state: Int) {
            service.changeState(state)
        }
    }
}
