package com.garmetor.wristband.app.compat.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Lays an activity out behind the system bars. The top inset is then given back to single views
 * as padding (see [WindowInsetTopHelper]).
 */
@Suppress("DEPRECATION")
object FullScreenHelper {

    /**
     * @param fullScreen draw behind a transparent status bar
     * @param hideNavigation hide the navigation bar until the user swipes it in
     * @param lightStatus dark status bar icons, for light pages
     */
    @JvmStatic
    @JvmOverloads
    fun setFullScreen(
        activity: Activity,
        fullScreen: Boolean,
        hideNavigation: Boolean,
        lightStatus: Boolean = false
    ) {
        val window = activity.window
        var flags = window.decorView.systemUiVisibility
        if (fullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (hideNavigation) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        if (lightStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }

    /**
     * Adds [top] to the view's top padding; a view of fixed height grows by as much, so its
     * content keeps its room.
     */
    @JvmStatic
    fun setViewPadding(view: View, top: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop + top, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams
        if (params != null && params.height > 0) {
            params.height += top
            view.layoutParams = params
        }
    }
}
