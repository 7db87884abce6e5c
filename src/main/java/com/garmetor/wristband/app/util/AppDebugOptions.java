/*
 * Exposes debug options through static getters and setters, but none of them touch storage. init
 * and every setter have empty bodies, the fill-info and login getters always return false, and
 * location accuracy always returns 150. Callers therefore get the same values no matter what they
 * set, and the preference name, handle and keys are never read.
 */
package com.garmetor.wristband.app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppDebugOptions {

    private static final String NAME = "AppDebugConfig";

    private AppDebugOptions() {
    }

    private static SharedPreferences mSharedPreferences;

    private static final String KEY_FILL_INFO_ALWAYS = "fill_info_always";
    private static final String KEY_LOGIN_ALWAYS = "login_always";
    private static final String KEY_LOCATION_ACCURACY = "location_accuracy";

    public static void init(Context context) {
    }

    public static boolean isFillInfoAlways() {
        return false;
    }

    public static void setFillInfoAlways(boolean fillInfoAlways) {
    }

    public static boolean isLoginAlways() {
        return false;
    }

    public static void setLoginAlways(boolean loginAlways) {
    }

    public static int getLocationAccuracy() {
        return 150;
    }

    public static void setLocationAccuracy(int locationAccuracy) {
    }

}
