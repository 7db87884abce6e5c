/*
 * Base activity that sets up full-screen status bar mode in onCreate and binds views with
 * ButterKnife after every setContentView. When the status bar is translucent and the subclass opts
 * in, it pads the content view by the top window inset. That inset comes from a
 * WindowInsetTopHelper created in onCreate, so setContentView must run after onCreate. The
 * activity also acts as its own BaseView, returning itself as lifecycle owner, context and
 * activity.
 */
package com.garmetor.wristband.app.compat.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;

import com.garmetor.wristband.app.compat.mvp.BaseView;

import io.reactivex.functions.Consumer;

public abstract class CompatBaseActivity extends AppCompatActivity implements BaseView {

    private WindowInsetTopHelper mWindowInsetTopHelper;

    @Override
    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the isTranslucentStatus and isLightStatus hooks, so subclasses must give their
        // answers before the first onCreate runs.
        FullScreenHelper.setFullScreen(this, isTranslucentStatus(), false, isLightStatus());
        // Must exist before setupView runs, because setupView subscribes to the helper's inset.
        mWindowInsetTopHelper = new WindowInsetTopHelper(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant ends in setupView, so ButterKnife binds against the views
        // just set.
        setupView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupView();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setupView();
    }

    private void setupView() {
        ButterKnife.bind(this);
        // Padding is added only when both hooks return true. Both default to false.
        if (isTranslucentStatus() && isFitContentView()) {
            final View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            // The consumer runs once with the top inset, and only after the helper has completed.
            getWindowInsetTop(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    FullScreenHelper.setViewPadding(contentView, integer);
                }
            });
        }
    }

    protected boolean isTranslucentStatus() {
        return false;
    }

    protected boolean isLightStatus() {
        return false;
    }

    protected boolean isFitContentView() {
        return false;
    }

    public void getWindowInsetTop(Consumer<Integer> consumer) {
        // AsyncSubject delivers its last value once it completes. Subscribing after completion
        // calls the consumer at once, and subscribing before completion waits for the value.
        mWindowInsetTopHelper.getWindowInsetTop().subscribe(consumer);
    }

    @Override
    public LifecycleOwner provideLifecycleOwner() {
        return this;
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

}
