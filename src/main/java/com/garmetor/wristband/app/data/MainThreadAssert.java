package com.garmetor.wristband.app.data;

import android.os.Looper;

/**
 * Thread guards: database work must stay off the main thread, user state on it.
 */
public final class MainThreadAssert {

    private MainThreadAssert() {
    }

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public static void assertNotMainThread() {
        if (isMainThread()) {
            throw new IllegalStateException("Cannot be called on the main thread");
        }
    }
}
