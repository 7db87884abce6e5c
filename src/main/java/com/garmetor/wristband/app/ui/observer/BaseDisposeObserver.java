/*
 * Holds at most one RxJava Disposable tied to a fragment or activity lifecycle. Constructing it
 * registers it with that lifecycle, and on destroy the held work is disposed, so a running
 * subscription does not outlive its screen. attach disposes any previous one before storing the
 * new one.
 */
package com.garmetor.wristband.app.ui.observer;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;

public class BaseDisposeObserver implements LifecycleObserver {

    private Context mContext;
    private Disposable mDisposable;

    public BaseDisposeObserver(Fragment fragment) {
        // The context is read once here; a fragment that is not attached yet gives null.
        mContext = fragment.getContext();
        fragment.getLifecycle().addObserver(this);
    }

    public BaseDisposeObserver(AppCompatActivity activity) {
        mContext = activity;
        activity.getLifecycle().addObserver(this);
    }

    public boolean isDisposed() {
        // Reports true both when nothing was ever attached and when the attached work has been
        // disposed.
        return mDisposable == null || mDisposable.isDisposed();
    }

    public void detach() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void attach(Disposable disposable) {
        // Disposes the old subscription first, so only the newest one keeps running.
        detach();
        mDisposable = disposable;
    }

    public Context getContext() {
        return mContext;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        detach();
    }
}
