/*
 * Runs as a started-only service whose sole work is to move itself to the foreground with an
 * ongoing notification. onCreate registers the Sport channel where channels exist, builds the
 * notification on that channel, and passes it to startForeground with id 10005.
 */
package com.pritezo.fitcloud.pro.ui.navi

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.pritezo.fitcloud.pro.R

class NaviService : Service() {

    /**
     * Returning null means clients cannot bind, so the service runs only when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O, so on older versions the Sport id given
        // to the builder has no channel behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    NotificationChannel("Sport", getString(R.string.module_sport), NotificationManager.IMPORTANCE_DEFAULT).apply {
                        description = getString(R.string.notification_channel_sport_des)
                    }
            )
        }

        val builder = NotificationCompat.Builder(this, "Sport")
        builder.setContentTitle(getString(R.string.app_name))
        builder.setContentText(getString(R.string.navi_working))
        val notification = builder.mNotification
        notification.icon = R.mipmap.ic_launcher
        builder.setAutoCancel(false)
        notification.`when` = System.currentTimeMillis()
        builder.setOnlyAlertOnce(true)
        builder.setOngoing(true)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        val notificationWithIcon = builder.build()

        // The flags are added after build so they land on the exact object passed to
        // startForeground, and FLAG_NO_CLEAR keeps clear-all from removing it.
        notificationWithIcon.flags =
                notificationWithIcon.flags or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE
        startForeground(10005, notificationWithIcon)
    }
}
