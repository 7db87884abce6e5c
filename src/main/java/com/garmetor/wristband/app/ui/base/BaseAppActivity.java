/*
 * Base activity that fixes the screen orientation and runs Dagger Android injection before the
 * framework's onCreate. It exposes the injected fragment injector so this activity's fragments can
 * be injected. Subclasses steer it through the hooks isScreenOrientationPortrait and isInjectable,
 * and through the status bar and toolbar flags inherited from CompatToolbarActivity. If injection
 * fails while the application holds no user component, the activity finishes itself instead of
 * crashing.
 */
package com.garmetor.wristband.app.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.compat.ui.activity.CompatToolbarActivity;
import com.garmetor.wristband.app.util.AppUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class BaseAppActivity extends CompatToolbarActivity implements HasSupportFragmentInjector {

    /**
     * Set by AndroidInjection.inject in onCreate and returned by supportFragmentInjector. It stays
     * unset when isInjectable returns false or when the activity finished early.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mSupportFragmentInjector;
    /**
     * ViewModel factory shared with subclasses; unset whenever injection is skipped or fails.
     */
    @Inject
    protected ViewModelProvider.Factory mViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before injection, so the orientation request is made on the early-finish path too.
        if (isScreenOrientationPortrait()) {
            //强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            //强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        if (isInjectable()) {
            try {
                // Injection must come before super.onCreate, so fields are set before any
                // fragments restored there attach and ask for supportFragmentInjector.
                AndroidInjection.inject(this);
            } catch (IllegalArgumentException e) {
                //注入失败时，若 UserComponent 不存在则关闭页面，否则抛出异常
                if (MyApplication.getInstance().getUserComponent() != null) {
                    throw e;
                } else {
                    // With no user component, the page is finished and the method returns after
                    // calling super.onCreate without saved state, so no fragments are restored.
                    // Nothing after this point may assume that injected fields are set.
                    super.onCreate(null);
                    finish();
                    return;
                }
            }
        }

        // Reached only after successful injection or when injection is turned off.
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mSupportFragmentInjector;
    }

    @Override
    protected boolean isTranslucentStatus() {
        return true;
    }

    @Override
    protected boolean isLightStatus() {
        // Light status bar content in every flavor except the one AppUtils.isFlavorFitCloudPro
        // reports.
        return !AppUtils.isFlavorFitCloudPro();
    }

    @Override
    protected boolean isFitContentView() {
        return false;
    }

    @Override
    protected boolean isFitToolbar() {
        return true;
    }

    /**
     * 当前页面是否是竖屏
     */
    protected boolean isScreenOrientationPortrait() {
        return true;
    }

    /**
     * 当前页面是否可注入
     */
    protected boolean isInjectable() {
        return true;
    }
}
