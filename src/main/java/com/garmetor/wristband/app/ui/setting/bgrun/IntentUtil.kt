/*
 * Builds Intents that open the device's main settings screen or this app's details screen, and
 * checks through the package manager whether any activity can handle a given Intent before it is
 * started.
 */
package com.garmetor.wristband.app.ui.setting.bgrun

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

object IntentUtil {

    fun isActivityIntentAvailable(context: Context, intent: Intent): Boolean {
        val manager = context.packageManager
        // Matching only DEFAULT-category activities mirrors how startActivity resolves implicit
        // intents, so an empty list means no screen would open.
        val flags = PackageManager.MATCH_DEFAULT_ONLY
        val list = manager.queryIntentActivities(intent, flags)
        return list.isNotEmpty()
    }

    fun getSystemSettingsIntent() = Intent(Settings.ACTION_SETTINGS)

    fun getPackageNameUri(context: Context): Uri {
        return Uri.parse("package:${context.packageName}")
    }

    fun getApplicationDetailsSettingsIntent(context: Context): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The data takes the form package:<this app's package name>, which picks which app's
        // details screen opens.
        intent.data = getPackageNameUri(context)
        return intent
    }
}
