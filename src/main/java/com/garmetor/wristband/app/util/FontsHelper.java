/*
 * Lazily loads one condensed typeface from the app's assets and caches it in a static field. The
 * field is shared by every caller until release() clears it.
 */
package com.garmetor.wristband.app.util;

import android.content.Context;
import android.graphics.Typeface;

public class FontsHelper {

    private static volatile Typeface sportTypeFace;

    private FontsHelper() {
    }

    public static Typeface getSportTypeFace(Context context) {
        if (sportTypeFace == null) {
            synchronized (FontsHelper.class) {
                // The second null check runs inside the lock, so two threads that both passed the
                // first check do not each load the font.
                if (sportTypeFace == null) {
                    sportTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/pt_din_condensed_cyrillic.ttf");
                }
            }
        }
        return sportTypeFace;
    }

    public static void release() {
        sportTypeFace = null;
    }
}
