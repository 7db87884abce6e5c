/*
 * Runs the phone's find alert. execute() first cancels any alert in progress, then registers a
 * receiver for a private stop action. It starts a looping vibration, may start a looping sound,
 * and posts a notification whose tap or dismissal sends that stop action. The receiver and
 * cancel() share the mRunning flag and the stream id, so each alert is torn down once. Only a stop
 * from the notification reaches the listener; calling cancel() directly does not notify it.
 */
package com.garmetor.wristband.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the phone noticeable when the band asks to find it: it vibrates and, when the band
 * supports find-phone audio, rings. A notification lets the user stop it on the phone, which is
 * reported to the {@link Listener} so the band can stop too.
 */
@Singleton
public class FindPhoneManager {

    public interface Listener {
        void onStopFindPhone();
    }

    private static final String ACTION_STOP = "com.garmetor.wristband.app.action.StopFindPhone";
    private static final String CHANNEL_ID = "FindPhone";
    private static final int NOTIFICATION_ID = 2;
    /**
     * Timings in milliseconds: wait 0, vibrate 800, pause 600. Repeat index 0 loops this 1.4 s
     * cycle until the vibrator is cancelled.
     */
    private static final long[] VIBRATE_PATTERN = {0, 800, 600};

    private final Application mApplication;
    private final SoundPoolManager mSoundPoolManager;
    private final NotificationManager mNotificationManager;
    private final Vibrator mVibrator;
    @Nullable
    private Listener mListener;
    private boolean mRunning;
    /**
     * Holds 0 when no sound plays. SoundPool also returns 0 when a play fails, so cancel() then
     * skips the stop call.
     */
    private int mStreamId;

    private final BroadcastReceiver mStopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Guards against a stop that arrives after the alert has ended, so the listener hears
            // at most one stop per alert.
            if (mRunning) {
                cancel();
                if (mListener != null) {
                    mListener.onStopFindPhone();
                }
            }
        }
    };

    @Inject
    public FindPhoneManager(Application application, SoundPoolManager soundPoolManager) {
        mApplication = application;
        mSoundPoolManager = soundPoolManager;
        mNotificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        mVibrator = (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void setListener(@Nullable Listener listener) {
        mListener = listener;
    }

    public void execute(boolean extFindPhoneAudio) {
        // A repeated request restarts the alert.
        cancel();
        mRunning = true;
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver. That is
        // why the stop intent names this package.
        ContextCompat.registerReceiver(mApplication, mStopReceiver, new IntentFilter(ACTION_STOP),
                ContextCompat.RECEIVER_NOT_EXPORTED);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator.vibrate(VibrationEffect.createWaveform(VIBRATE_PATTERN, 0));
        } else {
            mVibrator.vibrate(VIBRATE_PATTERN, 0);
        }
        if (extFindPhoneAudio) {
            // Without find-phone audio, mStreamId keeps the 0 left by the earlier cancel().
            mStreamId = mSoundPoolManager.playFindPhone();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps that channel, so this can run on
            // every alert without a check.
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mApplication.getString(R.string.ds_page_config_find_phone), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent stopIntent = new Intent(ACTION_STOP).setPackage(mApplication.getPackageName());
        // Tap and swipe-away share this one broadcast. Android 12 and later require a mutability
        // flag, and FLAG_UPDATE_CURRENT reuses any earlier PendingIntent with request code 0.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mApplication, 0, stopIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mNotificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(mApplication, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(mApplication.getString(R.string.ds_page_config_find_phone))
                .setContentIntent(pendingIntent)
                .setDeleteIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build());
    }

    /**
     * Returns at once when no alert runs. This keeps unregisterReceiver, which throws for a
     * receiver that is not registered, from being called twice.
     */
    public void cancel() {
        if (!mRunning) {
            return;
        }
        mRunning = false;
        mApplication.unregisterReceiver(mStopReceiver);
        mVibrator.cancel();
        if (mStreamId != 0) {
            mSoundPoolManager.stop(mStreamId);
            mStreamId = 0;
        }
        mNotificationManager.cancel(NOTIFICATION_ID);
    }
}
