package com.github.rennelio.tool.ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Lays an activity out behind the system bars and gives the top inset back to single views.
 */
@Suppress("DEPRECATION")
object FullScreenHelper {

    /**
     * @param fullScreen draw behind a transparent status bar
     * @param hideNavigation hide the navigation bar until the user swipes it in
     * @param isLightStatusBar dark status bar icons, for light pages
     */
    fun setFullScreen(activity: Activity, fullScreen: Boolean, hideNavigation: Boolean, isLightStatusBar: Boolean = false) {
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
        if (isLightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }

    /**
     * Pads the view's top by the status bar inset, each time the insets change, on top of the
     * padding it had. A null view is left alone.
     *
     * @param growHeight a view of fixed height also grows by the inset, so its content keeps its
     * room (e.g. a toolbar)
     */
    fun applyInsetsTop(view: View?, growHeight: Boolean = false) {
        view ?: return
        val paddingTop = view.paddingTop
        val height = view.layoutParams?.height ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, paddingTop + top, v.paddingRight, v.paddingBottom)
            if (growHeight && height > 0) {
                v.layoutParams = v.layoutParams.apply { this.height = height + top }
            }
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
