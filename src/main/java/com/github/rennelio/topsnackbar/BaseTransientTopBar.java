/*
 * Wraps a content view in a new FrameLayout, adds it at the top of a parent view, and slides it
 * down from just above and back up again. show() attaches the frame, animates it in after layout,
 * calls onShown and schedules a timeout on a main-looper handler shared by all bars.
 * dispatchDismiss cancels that timeout, slides the frame out, removes it at the end unless the bar
 * was shown again meanwhile, and calls onDismissed with the cause. Subclasses hook onShown and
 * onDismissed, while the ContentViewCallback animates the content in step with the slide.
 */
package com.github.rennelio.topsnackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A bar that slides in at the top of a parent view and goes away after its duration, when
 * dismissed, or when its action is used. The content view sits in the bar's own view.
 */
public abstract class BaseTransientTopBar<B extends BaseTransientTopBar<B>> {

    /**
     * Lets the content animate its parts while the bar slides in or out.
     */
    public interface ContentViewCallback {
        void animateContentIn(int delay, int duration);

        void animateContentOut(int delay, int duration);
    }

    /**
     * show() treats any positive duration as milliseconds; these named values are zero or
     * negative.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public static final int DISMISS_EVENT_ACTION = 1;
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    public static final int DISMISS_EVENT_MANUAL = 3;

    private static final int ANIMATION_DURATION = 250;
    /**
     * Static, so one handler serves every bar; each bar removes only its own mTimeout runnable
     * from it.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final ViewGroup mTargetParent;
    private final FrameLayout mView;
    private final ContentViewCallback mContentViewCallback;
    private int mDuration;
    private boolean mShown;
    private final Runnable mTimeout = () -> dispatchDismiss(DISMISS_EVENT_TIMEOUT);

    protected BaseTransientTopBar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        mTargetParent = parent;
        mContentViewCallback = contentViewCallback;
        mView = new FrameLayout(parent.getContext());
        mView.addView(content);
    }

    @SuppressWarnings("unchecked")
    public B setDuration(int duration) {
        mDuration = duration;
        return (B) this;
    }

    public int getDuration() {
        return mDuration;
    }

    public Context getContext() {
        return mTargetParent.getContext();
    }

    public View getView() {
        return mView;
    }

    public boolean isShown() {
        return mShown;
    }

    /**
     * Showing a bar already shown only starts its duration again.
     */
    public void show() {
        if (!mShown) {
            mShown = true;
            // A bar shown again before its slide-out ends is still attached, so it is not added a
            // second time.
            if (mView.getParent() == null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
                mTargetParent.addView(mView, params);
            }
            // Posted so the frame is laid out first; starting at minus its height places it just
            // above the parent's top.
            mView.post(() -> {
                mView.setTranslationY(-mView.getHeight());
                mView.animate().translationY(0).setDuration(ANIMATION_DURATION).start();
                mContentViewCallback.animateContentIn(0, ANIMATION_DURATION);
            });
            onShown();
        }
        sHandler.removeCallbacks(mTimeout);
        if (mDuration != LENGTH_INDEFINITE) {
            // E.g. LENGTH_SHORT waits 1500 ms, LENGTH_LONG 2750 ms and 4000 waits 4000 ms; any
            // other negative value but LENGTH_INDEFINITE also waits 2750 ms.
            sHandler.postDelayed(mTimeout, mDuration > 0 ? mDuration : mDuration == LENGTH_SHORT ? 1500 : 2750);
        }
    }

    public void dismiss() {
        dispatchDismiss(DISMISS_EVENT_MANUAL);
    }

    protected void dispatchDismiss(final int event) {
        sHandler.removeCallbacks(mTimeout);
        if (!mShown) {
            return;
        }
        mShown = false;
        mContentViewCallback.animateContentOut(0, ANIMATION_DURATION);
        mView.animate().translationY(-mView.getHeight()).setDuration(ANIMATION_DURATION)
                .withEndAction(() -> {
                    // Skipped if show() ran during the slide-out, so a re-shown bar stays in the
                    // parent.
                    if (!mShown) {
                        mTargetParent.removeView(mView);
                    }
                }).start();
        onDismissed(event);
    }

    protected void onShown() {
    }

    protected void onDismissed(int event) {
    }
}
