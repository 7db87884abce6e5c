package com.garmetor.wristband.app.data.sp;

import android.content.Context;

/**
 * Per-user settings read by the notification receivers: the bit mask of enabled notification types
 * and whether notifications are sent only while the screen is off. Once released (the user logged
 * out) it no longer writes.
 */
public class UserStorage extends BaseSp {

    private static final String NAME = "user_storage_";

    private static final String KEY_NOTIFICATION_COMMON_FLAGS = "notification_common_flags";
    private static final String KEY_NOTIFICATION_SCREEN_OFF = "notification_screen_off";

    private volatile boolean mReleased;

    public UserStorage(Context context, long userId) {
        super(context, NAME + userId);
    }

    public int getNotificationCommonFlags() {
        return mSharedPreferences.getInt(KEY_NOTIFICATION_COMMON_FLAGS, 0);
    }

    public void setNotificationCommonFlags(int flags) {
        if (mReleased) return;
        mSharedPreferences.edit().putInt(KEY_NOTIFICATION_COMMON_FLAGS, flags).apply();
    }

    public boolean isNotificationScreenOff() {
        return mSharedPreferences.getBoolean(KEY_NOTIFICATION_SCREEN_OFF, false);
    }

    public void setNotificationScreenOff(boolean screenOff) {
        if (mReleased) return;
        mSharedPreferences.edit().putBoolean(KEY_NOTIFICATION_SCREEN_OFF, screenOff).apply();
    }

    public void release() {
        mReleased = true;
    }
}
