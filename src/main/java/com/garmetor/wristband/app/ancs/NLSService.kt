/*
 * Relays posted notifications to the band through the logged-in user's WristbandManager. It drops
 * the app's own notifications, ongoing ones, and all notifications when no user component exists.
 * It also drops them while the screen is interactive and isNotificationScreenOff is set. Packages
 * in the map are sent when their flag bit is set, and any other package is checked against the
 * user's chosen-app table on an IO thread. send() fills a WristbandNotification, skips empty text
 * and ignores send errors.
 */
package com.garmetor.wristband.app.ancs

import android.app.Notification
import android.content.Context
import android.os.PowerManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.garmetor.wristband.app.MyApplication
import com.garmetor.wristband.app.ancs.StatusBarNotificationUtil.PRIORITY_EXTRA_TEXT_ADD_TITLE
import com.garmetor.wristband.app.ancs.StatusBarNotificationUtil.PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_SINGLE_LINE
import com.garmetor.wristband.app.ancs.StatusBarNotificationUtil.PRIORITY_TICKER_TEXT
import com.garmetor.wristband.app.ancs.StatusBarNotificationUtil.SKIP_FLAG_NONE
import com.garmetor.wristband2.WristbandManager
import com.garmetor.wristband2.bean.WristbandNotification
import com.garmetor.wristband2.bean.config.NotificationConfig
import com.garmetor.wristband2.utils.Utils
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Forwards posted app notifications to the band: an app of [commonPackages] when the user enabled
 * its type, any other app when the user picked it in NotificationOtherActivity.
 */
class NLSService : NotificationListenerService() {

    /**
     * flag is a bit index into notificationCommonFlags, type is the band's notification type, and
     * parser pulls the text out of the notification.
     */
    private class CommonApp(val flag: Int, val type: Byte, val parser: (Notification) -> String?)

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.packageName == packageName || sbn.isOngoing) return

        /**
         * With no logged-in user there is no user component, so nothing is sent.
         */
        val userComponent = MyApplication.getInstance().getUserComponent() ?: return
        val userDataCache = userComponent.provideUserDataCache()
        val userStorage = userDataCache.userStorage
        if (userStorage.isNotificationScreenOff
            && (getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
        ) {
            Timber.tag(TAG).d("Skip ScreenOff")
            return
        }
        val wristbandManager = userComponent.provideDeviceRepository().wristbandManager
        val pkg = sbn.packageName
        /**
         * The app's display label becomes the name shown on the band.
         */
        val name = packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkg, 0)).toString()

        val app = apps[pkg]
        if (app != null) {
            // For example, a flag index of 3 tests bit 1 shl 3 = 8. A mapped package is never
            // looked up in the chosen-app table, even when its bit is off.
            if (Utils.isFlagEnable(userStorage.notificationCommonFlags, 1 shl app.flag)) {
                send(wristbandManager, app.type, name, app.parser(sbn.notification))
            }
            return
        }
        /**
         * The text is parsed before the database query, so a notification with no text skips the
         * query.
         */
        val content = parserDefault(sbn.notification) ?: return
        val userId = userDataCache.userId
        val dao = MyApplication.getInstance().getAppComponent().provideAppDatabase().notificationOtherDao()
        // Room may not be queried on the main thread, where notifications are posted.
        Single.fromCallable { dao.queryAllPackage(userId).contains(pkg) }
            .subscribeOn(Schedulers.io())
            .subscribe({ chosen ->
                if (chosen) send(wristbandManager, WristbandNotification.TYPE_OTHERS, name, content)
            }, {
                // A failed query is only logged, and nothing is sent for that notification.
                Timber.tag(TAG).w(it)
            })
    }

    private fun send(wristbandManager: WristbandManager, type: Byte, name: String, content: String?) {
        // Null or empty text is never sent, which covers parsers that find nothing.
        if (content.isNullOrEmpty()) return
        val wristbandNotification = WristbandNotification()
        wristbandNotification.type = type
        wristbandNotification.name = name
        wristbandNotification.content = content
        // onErrorComplete() turns a failed send into completion, so the bare subscribe() gets no
        // error.
        wristbandManager.sendWristbandNotification(wristbandNotification).onErrorComplete().subscribe()
    }

    companion object {
        private const val TAG = "NLSService"

        /** One line with its title, else the latest of several lines, else the text, else the ticker. */
        private val parserDefault: (Notification) -> String? = {
            StatusBarNotificationUtil.parserNotification(
                it, SKIP_FLAG_NONE,
                intArrayOf(PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_SINGLE_LINE, PRIORITY_EXTRA_TEXT_ADD_TITLE, PRIORITY_TICKER_TEXT),
                false, null
            )
        }

        /**
         * Keyed by package name. Two packages can share one flag and type, so a single user
         * setting covers both.
         */
        private val apps = mapOf(
            "com.tencent.mobileqq" to CommonApp(NotificationConfig.FLAG_QQ, WristbandNotification.TYPE_QQ, StatusBarNotificationUtil::parserQQWeChat),
            "com.tencent.mm" to CommonApp(NotificationConfig.FLAG_WECHAT, WristbandNotification.TYPE_WECHAT, StatusBarNotificationUtil::parserQQWeChat),
            "com.facebook.katana" to CommonApp(NotificationConfig.FLAG_FACEBOOK, WristbandNotification.TYPE_FACEBOOK, parserDefault),
            "com.facebook.orca" to CommonApp(NotificationConfig.FLAG_FACEBOOK, WristbandNotification.TYPE_FACEBOOK, parserDefault),
            "com.twitter.android" to CommonApp(NotificationConfig.FLAG_TWITTER, WristbandNotification.TYPE_TWITTER, parserDefault),
            "com.instagram.android" to CommonApp(NotificationConfig.FLAG_INSTAGRAM, WristbandNotification.TYPE_INSTAGRAM, parserDefault),
            "com.whatsapp" to CommonApp(NotificationConfig.FLAG_WHATSAPP, WristbandNotification.TYPE_WHATSAPP, StatusBarNotificationUtil::parserWhatsApp),
            "com.skype.raider" to CommonApp(NotificationConfig.FLAG_SKYPE, WristbandNotification.TYPE_SKYPE, parserDefault),
            "com.google.android.gm" to CommonApp(NotificationConfig.FLAG_EMAIL, WristbandNotification.TYPE_EMAIL, StatusBarNotificationUtil::parserGmail)
        )

        /** The apps with their own type; NotificationOtherActivity leaves them out of its list. */
        val commonPackages: Set<String> = apps.keys
    }
}
