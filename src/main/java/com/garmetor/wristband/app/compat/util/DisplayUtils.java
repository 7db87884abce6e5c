/*
 * Screen measures read from the context's display metrics and framework resources: dp to pixels
 * with rounding, the status bar height, and the physical pixels per millimetre on each axis.
 * Nothing is cached, so each call reflects the current configuration.
 */
package com.garmetor.wristband.app.compat.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    private DisplayUtils() {

    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. 16dp at
        // density 2.625 is 42.0 and gives 42. 7dp is 18.375 and gives 18.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 0 when the system declares no status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        // The height is looked up by name among the framework's own resources. An id of 0 means
        // the name is not defined.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Physical pixels per millimetre along x, from the screen's real density.
     */
    public static float get_x_pix_per_mm(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // There are 25.4 mm in an inch, so an xdpi of 420 gives about 16.54 pixels per millimetre.
        return metrics.xdpi / 25.4f;
    }

    public static float get_y_pix_per_mm(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.ydpi / 25.4f;
    }
}
