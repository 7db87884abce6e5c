/*
 * Runs the subclass setup and teardown hooks at most once per state change, tracked by a volatile
 * flag.
 */
package com.garmetor.wristband.app.domain;

public abstract class InitRelease {

    private volatile boolean mInitialized = false;

    protected abstract void _init_();

    protected abstract void _release_();

    public void init() {
        if (mInitialized) return;
        // The flag is set only after _init_ returns, so a hook that throws leaves the object
        // uninitialized.
        _init_();
        mInitialized = true;
    }

    public void release() {
        if (!mInitialized) return;
        _release_();
        mInitialized = false;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    protected void checkInitialized() {
        if (!mInitialized) {
            throw new IllegalStateException("未初始化");
        }
    }

}
