/*
 * Contract that presenters use to reach a view's lifecycle owner, context and activity and to show
 * toast messages.
 */
package com.garmetor.wristband.app.compat.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

public interface BaseView {

    LifecycleOwner provideLifecycleOwner();

    Context provideContext();

    Activity provideActivity();

    void toast(String message);

    void toast(@StringRes int resId);

}
