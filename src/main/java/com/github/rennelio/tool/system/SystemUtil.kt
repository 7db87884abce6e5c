/*
 * Collects stateless Android helpers for user-agent strings, process names, locale, the soft
 * keyboard, location, system properties and connectivity. getAppUserAgent builds on getUserAgent,
 * and getProcessAliasName builds on getProcessName, which tries three lookups in turn and returns
 * the first non-empty name. The property helpers run the getprop shell command and return its
 * output as one line, a parsed Properties object or a raw stream. Most failures are logged under
 * the shared TAG and returned as null, "main" or a plain fallback value instead of being thrown.
 */
package com.github.rennelio.tool.system

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import androidx.core.location.LocationManagerCompat
import timber.log.Timber
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.Properties

/**
 * Silences warnings for the deprecated APIs used below, such as configuration.locale,
 * activeNetworkInfo and isConnected.
 */
@Suppress("DEPRECATION")
object SystemUtil {

    private const val TAG = "SystemUtil"

    /**
     * Prefixes the app's label and versionName to the escaped default user agent. The result is
     * null only when both the app part and the default agent are missing.
     */
    fun getAppUserAgent(context: Context): String? {
        val userAgent = getUserAgent(context)
        val appUserAgent = try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            val appName =
                context.resources.getString(pi.applicationInfo!!.labelRes) + "/" + pi.versionName
            appName
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            null
        }
        // For example, "Demo/1.2" and "Mozilla/5.0 ..." join with one space into "Demo/1.2
        // Mozilla/5.0 ...". If the app part is empty, only the default agent is returned.
        return if (!appUserAgent.isNullOrEmpty()) {
            if (userAgent != null) "$appUserAgent $userAgent" else appUserAgent
        } else {
            userAgent
        }
    }

    /**
     * Uses the WebView default agent and falls back to the http.agent system property if WebView
     * throws.
     */
    fun getUserAgent(context: Context): String? {
        val ua = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            System.getProperty("http.agent")
        }
        if (ua.isNullOrEmpty()) return null
        val sb = StringBuilder()
        for (i in ua.indices) {
            val c = ua[i]
            if (c.code > 0x1f && c.code < 0x7f) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        return sb.toString()
    }

    /**
     * Get the alias of current process, "main" for the main process.
     */
    fun getProcessAliasName(context: Context): String {
        return try {
            var processName = getProcessName(context)
            val packageName = context.packageName
            var processAliasName = "main"
            // Strips the package name plus one separator char. For package "com.example.app",
            // process "com.example.app:push" gives the alias "push". A process name shorter than
            // the prefix makes substring throw, and the catch returns "main".
            if (processName != null && processName != packageName) {
                processName = processName.substring(packageName.length + 1)
                processAliasName = processName
            }
            processAliasName
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            //We assume it is main process when some exception happens
            "main"
        }
    }

    /**
     * Tries each source in order and moves on whenever a result is null or empty. The last
     * lookup's result is returned as it is, so the answer can be null.
     */
    fun getProcessName(context: Context): String? {
        var processName = getProcessNameByApplication()
        if (!processName.isNullOrEmpty()) {
            return processName
        }
        processName = getProcessNameByActivityThread()
        if (!processName.isNullOrEmpty()) {
            return processName
        }
        processName = getProcessNameByActivityManager(context)
        return processName
    }

    private fun getProcessNameByApplication(): String? {
        // Application.getProcessName exists only from API 28, so older devices go on to the next
        // lookup.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        }
        return null
    }

    private fun getProcessNameByActivityThread(): String? {
        var processName: String? = null
        try {
            // Loads ActivityThread without initializing it and calls its static currentProcessName
            // through reflection with a null receiver. A non-String result or any exception leaves
            // the name null.
            val cls = Class.forName(
                "android.app.ActivityThread",
                false, Application::class.java.classLoader
            )
            val declaredMethod = cls.getDeclaredMethod("currentProcessName")
            declaredMethod.isAccessible = true
            val result = declaredMethod.invoke(null)
            if (result is String) {
                processName = result
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
        }
        return processName
    }

    private fun getProcessNameByActivityManager(context: Context): String? {
        val pid = android.os.Process.myPid()
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null. Otherwise the first entry whose pid matches this
        // process supplies the name.
        val runningAppProcessInfo = mActivityManager.runningAppProcesses
        if (runningAppProcessInfo != null) {
            for (appProcess in runningAppProcessInfo) {
                if (appProcess.pid == pid) {
                    return appProcess.processName
                }
            }
        }
        return null
    }

    fun getSystemLocal(context: Context): Locale {
        // From API 24 the first entry of the locale list is used, and older versions read the
        // single legacy locale field.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
        return locale
    }

    fun hideSoftInputFromWindow(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusView = activity.currentFocus
        // Does nothing when no view has focus, since the window token comes from the focused view.
        if (currentFocusView != null) {
            imm.hideSoftInputFromWindow(
                currentFocusView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun hideSoftInputFromWindow(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's application window token and skips the call when the input method
        // manager reports no active input.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
        }
    }

    fun showSoftInput(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusView = activity.currentFocus
        if (currentFocusView != null) {
            imm.showSoftInput(currentFocusView, 0)
        }
    }

    /**
     * True if any location source is enabled, while isGpsEnabled checks only the GPS provider.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(lm)
    }

    fun isGpsEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun openLocationSetting(context: Context) {
        try {
            // If starting the settings screen throws, for example when no activity can handle it,
            // the error is logged and ignored.
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
        }
    }

    fun getProperty(name: String): String? {
        val result: Result<String?> = runCatching {
            // Reads only the first line of getprop's output, so the result is null when the
            // command prints nothing. Successful values are logged at info level.
            Runtime.getRuntime().exec("getprop $name")
                .inputStream
                .use { inputStream ->
                    InputStreamReader(inputStream, Charsets.UTF_8).buffered().use { bufferedReader ->
                        return@use bufferedReader.readLine()
                    }
                }
        }
        result.onFailure {
            Timber.tag(TAG).w(it)
        }
        result.onSuccess {
            Timber.tag(TAG).i("%s=%s", name, it)
        }
        return result.getOrNull()
    }

    fun loadProperties(): Properties? {
        val result: Result<Properties?> = runCatching {
            val process = Runtime.getRuntime().exec("getprop")
            Properties().apply {
                // Properties.load parses getprop's "[key]: [value]" lines as they are, so keys and
                // values keep their brackets. The stream is closed and the process destroyed after loading.
                try {
                    process.inputStream.use { load(it) }
                } finally {
                    process.destroy()
                }
            }
        }
        result.onFailure {
            Timber.tag(TAG).w(it)
        }
        return result.getOrNull()
    }

    fun getPropertiesInputStream(): InputStream? {
        val result = runCatching {
            // Returns the live output stream of getprop, and the caller must close it.
            Runtime.getRuntime().exec("getprop").inputStream
        }
        result.onFailure {
            Timber.tag(TAG).w(it)
        }
        return result.getOrNull()
    }

    /**
     * Requires permission android.permission.ACCESS_NETWORK_STATE.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        // False when there is no active network, or when it exists but is not connected.
        return networkInfo != null && networkInfo.isConnected
    }

}
