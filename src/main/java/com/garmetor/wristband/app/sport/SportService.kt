/*
 * Runs a sport session as a foreground service and saves finished sessions to the local Room
 * database, filling in the hooks that AbsSportService declares. onCreate must run first because it
 * builds the SportDao that saveSportRecord writes through. startSportForeground posts an ongoing
 * notification that reopens the sporting screen. saveSportRecord skips sessions that are too
 * short, logs the raw data, and stores one SportRecord plus its track points, which share a new
 * random sportId. keyguardActivityClass gives the base class the activity shown over the lock
 * screen.
 */
package com.garmetor.wristband.app.sport

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.room.Room

import com.github.rennelio.sport.AbsSportService
import com.github.rennelio.sport.entity.SportData
import com.github.rennelio.sport.entity.SportLatLng
import com.github.rennelio.sport.utils.SportUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.db.AppDatabase
import com.garmetor.wristband.app.data.db.SportDao
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord
import com.garmetor.wristband.app.data.util.NumberUtil
import com.garmetor.wristband.app.ui.sport.SportKeyguardActivity
import com.garmetor.wristband.app.ui.sport.SportingActivity
import com.garmetor.wristband.app.util.NavHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import timber.log.Timber

class SportService : AbsSportService() {

    /**
     * Assigned in onCreate; any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sportDao: SportDao

    private var appDatabase: AppDatabase? = null

    override fun onCreate() {
        super.onCreate()
        // allowMainThreadQueries lets the DAO run its inserts directly on whichever thread calls
        // saveSportRecord.
        val database = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "appDatabase"
        ).allowMainThreadQueries().build()
        appDatabase = database
        sportDao = database.sportDao()
    }

    override fun onDestroy() {
        super.onDestroy()
        appDatabase?.close()
        appDatabase = null
    }

    override fun startSportForeground(sportType: Int) {
        // Notification channels exist only from API 26. Creating the same "Sport" id again on a
        // later call is accepted by the platform, and the builder below must use that same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("Sport", getString(R.string.module_sport), importance)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added only
        // there.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // CLEAR_TOP brings an existing SportingActivity in the task to the front, clearing
        // activities above it, instead of stacking a second copy.
        val spotIntent = NavHelper.getSportingActivityIntent(this, sportType).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pendingIntent = PendingIntent.getActivity(
            this, 0, spotIntent,
            flags
        )
        val builder = NotificationCompat.Builder(this, "Sport")
        builder.setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.sport_sporting))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
            .setWhen(System.currentTimeMillis())
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        val notification = builder.build()
        // The notification id must be non-zero for startForeground, and reusing one id means
        // repeated calls replace a single notification.
        startForeground(1001, notification)
    }

    override fun saveSportRecord(sportData: SportData, latLngs: MutableList<SportLatLng>?): String? {
        // Sessions below either threshold are dropped and null is returned. For example, a
        // distance of 0.05 or a duration of 299 both return null, so nothing reaches the DAO.
        if (sportData.distance < 0.1 || sportData.duration < 300) {
            return null
        }

        // This formatter is used only to make the log output below readable and has no effect on
        // what is stored.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US)
        Timber.tag("MySportService").d("SportData time:%s sportType:%d duration:%s distance:%f calorie:%f step:%d climb:%f coordType:%d"
            , simpleDateFormat.format(Date(sportData.createTimeMillis)), sportData.sportType, SportUtil.formatDuration(sportData.duration)
            , sportData.distance, sportData.calorie, sportData.step, sportData.climb, sportData.coordType)
        latLngs?.forEach {
            Timber.tag("MySportService").d("SportLatLng lat:%f lng:%f timeMillis:%s duration:%s isRestart:%b",
                it.lat, it.lng, simpleDateFormat.format(Date(it.timeMillis)), SportUtil.formatDuration(it.duration),
                it.isRestart)
        }

        // One random UUID links the record to its track points and is returned as the session's
        // string id.
        val sportId = UUID.randomUUID()
        Timber.tag("MySportService").d("saveSportRecord id:%s", sportId.toString())

        val sportRecord = SportRecord()
        sportRecord.userId = sportData.userId
        sportRecord.sportId = sportId
        sportRecord.time = Date(sportData.createTimeMillis)
        sportRecord.duration = sportData.duration
        // Distance, calorie and climb all pass through NumberUtil.roundDownFloat with the same
        // argument 1, so the three values are stored alike.
        sportRecord.distance = NumberUtil.roundDownFloat(sportData.distance, 1)
        sportRecord.calorie = NumberUtil.roundDownFloat(sportData.calorie, 1)
        sportRecord.step = sportData.step
        sportRecord.climb = NumberUtil.roundDownFloat(sportData.climb, 1)
        // The rennelio coordType and sportType codes are mapped to the app's own codes through
        // SportingActivity before storing.
        sportRecord.locationType =
            SportingActivity.locationTypeFromCoordType(sportData.coordType)
        sportRecord.sportType =
            SportingActivity.toAppSportType(
                sportData.sportType
            )
        sportRecord.lastModifyTime = sportData.aliveTimeMillis
        // The record is inserted before its points, and every point carries the same sportId.
        sportDao.insertRecord(sportRecord)

        // A null or empty list stores no points, so the record is saved without a track.
        latLngs?.let { list ->
            if (list.size > 0) {
                val gpsLatList = list.map {
                    val appLatLng = com.garmetor.wristband.app.data.entity.data.sport.SportLatLng()
                    appLatLng.sportId = sportId
                    appLatLng.lat = it.lat
                    appLatLng.lng = it.lng
                    appLatLng.timestamp = it.timeMillis
                    appLatLng.duration = it.duration
                    // The boolean restart flag is stored as 1 or 0.
                    appLatLng.setIsRestart(if (it.isRestart) 1 else 0)
                    appLatLng
                }
                sportDao.insertLatlng(gpsLatList)
            }
        }

        return sportId.toString()
    }

    override fun keyguardActivityClass(): Class<out Activity> {
        return SportKeyguardActivity::class.java
    }
}
