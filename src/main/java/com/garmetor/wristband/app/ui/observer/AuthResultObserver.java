/*
 * Routes the user once an authentication result arrives: users without a profile go to the
 * fill-info screen, others go to the main screen. A null value is ignored, so no navigation
 * happens for it.
 */
package com.garmetor.wristband.app.ui.observer;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.util.NavHelper;

public class AuthResultObserver implements Observer<UserEntity> {

    private Activity activity;
    private boolean newTask;

    public AuthResultObserver(Activity activity, boolean newTask) {
        this.activity = activity;
        this.newTask = newTask;
    }

    @Override
    public void onChanged(UserEntity entity) {
        if (entity == null) {
            return;
        }
        // hasProfile of 0 means the profile must be filled; any other value goes to main, passing
        // the newTask flag given at construction.
        if (entity.getHasProfile() == 0) {
            NavHelper.toFillUserInfo(activity, entity);
        } else {
            NavHelper.toMain(activity, newTask);
        }
    }
}
