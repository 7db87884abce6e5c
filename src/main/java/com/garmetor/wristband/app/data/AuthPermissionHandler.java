package com.garmetor.wristband.app.data;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.garmetor.wristband.app.data.exception.AuthPermissionException;
import com.garmetor.wristband.app.domain.user.UserManager;

/**
 * Handles a token the server no longer accepts: the user is logged out and, when a screen is
 * showing, the app starts again from its launch screen so the user can log in. It follows the
 * activity lifecycle to know which screen is showing.
 */
public class AuthPermissionHandler implements Application.ActivityLifecycleCallbacks {

    private final UserManager mUserManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Activity mResumedActivity;

    public AuthPermissionHandler(UserManager userManager) {
        mUserManager = userManager;
    }

    public void hand(AuthPermissionException e) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mUserManager.hasLoginedUser()) {
                    return;
                }
                mUserManager.exit();
                Activity activity = mResumedActivity;
                if (activity != null) {
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                    if (intent != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mResumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mResumedActivity == activity) {
            mResumedActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
