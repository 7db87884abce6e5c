/*
 * Provides the height of the top window inset as a one-value AsyncSubject, so callers can
 * subscribe before or after the value is known. Before KitKat the value is 0. On KitKat it is the
 * status bar height. From Lollipop on it is taken from the first insets dispatch to the content
 * view.
 */
package com.garmetor.wristband.app.compat.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.garmetor.wristband.app.compat.util.DisplayUtils;

import io.reactivex.subjects.AsyncSubject;

public class WindowInsetTopHelper {

    private AsyncSubject<Integer> mAsyncSubject = AsyncSubject.create();

    public WindowInsetTopHelper(Activity activity) {

        // Before KitKat the value is 0 and the subject completes at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mAsyncSubject.onNext(0);
            mAsyncSubject.onComplete();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // On KitKat the value is DisplayUtils' status bar height, set immediately.
            mAsyncSubject.onNext(DisplayUtils.getStatusBarHeight(activity));
            mAsyncSubject.onComplete();
        } else {
            // From Lollipop on, the value is available only after the system dispatches insets to
            // the content view. The listener returns the insets unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(activity.getWindow().getDecorView()
                    .findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    int top = insets.getSystemWindowInsetTop();
                    // The subject keeps only the first value. Once onComplete has run, values from
                    // later dispatches, such as after rotation, are ignored.
                    mAsyncSubject.onNext(top);
                    mAsyncSubject.onComplete();
                    return insets;
                }
            });
        }

    }

    public AsyncSubject<Integer> getWindowInsetTop() {
        return mAsyncSubject;
    }

}
