/*
 * Listeners wait in a list while an activity-lifecycle callback is registered with the
 * Application. On each resume the permissions are checked, and once all pass, the list is emptied,
 * the callback is unregistered and the waiting listeners are told. Registration follows the list:
 * the first listener added turns it on, and removing the last one turns it off.
 */
package com.github.rennelio.sport.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat

/**
 * Watches whether some permissions have been granted. The system tells no one, so they are checked
 * again whenever an activity of the app resumes, which is when a permission dialog or the settings
 * page has just closed. Listeners hear once, when all are granted.
 */
open class PermissionsMonitor(
    context: Context,
    private val permissions: Array<String>,
    listInitialCapacity: Int
) {

    private val application = context.applicationContext as Application
    private val listeners = ArrayList<PermissionsMonitorListener>(listInitialCapacity)

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            if (isPermissionGrant(application, *permissions)) {
                // The list is copied and cleared before anyone is told, and the callback is
                // unregistered, so a listener that adds itself or another from its callback starts
                // a fresh wait instead of changing the list being walked.
                val granted = ArrayList(listeners)
                listeners.clear()
                application.unregisterActivityLifecycleCallbacks(this)
                granted.forEach { it.onPermissionsGranted() }
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Only the first listener registers the callback, so it is never registered twice while the
     * list holds anyone.
     */
    fun addListener(listener: PermissionsMonitorListener) {
        if (listeners.isEmpty()) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: PermissionsMonitorListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    companion object {
        /**
         * True only when every permission is granted; an empty list gives true.
         */
        fun isPermissionGrant(context: Context, vararg permissions: String): Boolean {
            return permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
