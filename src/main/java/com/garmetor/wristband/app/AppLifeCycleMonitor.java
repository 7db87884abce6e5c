package com.garmetor.wristband.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks whether any activity of the app is started. Each change is sent as a local broadcast
 * {@link #ACTION_APP_LIFE_CYCLE} with the boolean extra {@link #EXTRA_STATUS}, true when the app
 * comes to the foreground and false when it goes to the background.
 */
@Singleton
public class AppLifeCycleMonitor implements Application.ActivityLifecycleCallbacks {

    public static final String ACTION_APP_LIFE_CYCLE = "com.garmetor.wristband.app.action.AppLifeCycle";
    public static final String EXTRA_STATUS = "status";

    private final Context mContext;
    private int mStartedCount;
    /**
     * Uptime until which a return to the foreground is not broadcast, 0 for none.
     */
    private long mIgnoreForegroundUntil;
    /**
     * The last activity stopped only to be recreated for a configuration change.
     */
    private boolean mChangingConfigurations;

    @Inject
    public AppLifeCycleMonitor(Context context) {
        mContext = context;
    }

    public boolean isForeground() {
        return mStartedCount > 0;
    }

    /**
     * The next return to the foreground within the given time is not broadcast, e.g. when coming
     * back from the camera or a file picker the app opened itself.
     */
    public void ignoreNextForeground(long durationMillis) {
        mIgnoreForegroundUntil = SystemClock.uptimeMillis() + durationMillis;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        mStartedCount++;
        if (mStartedCount == 1 && !mChangingConfigurations) {
            boolean ignore = SystemClock.uptimeMillis() < mIgnoreForegroundUntil;
            mIgnoreForegroundUntil = 0;
            if (!ignore) {
                sendStatus(true);
            }
        }
        mChangingConfigurations = false;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        mStartedCount--;
        // An activity recreated for a configuration change starts again at once.
        mChangingConfigurations = activity.isChangingConfigurations();
        if (mStartedCount == 0 && !mChangingConfigurations) {
            sendStatus(false);
        }
    }

    private void sendStatus(boolean foreground) {
        Intent intent = new Intent(ACTION_APP_LIFE_CYCLE);
        intent.putExtra(EXTRA_STATUS, foreground);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
