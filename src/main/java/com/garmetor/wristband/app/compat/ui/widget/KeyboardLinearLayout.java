/*
 * A LinearLayout that reports the soft keyboard coming up or going away to a listener. It watches
 * global layout passes only while attached to a window. Each pass compares the bottom of the
 * visible window frame with the root view's height. The listener is called only when the result
 * differs from the state stored in mKeyboardShow.
 */
package com.garmetor.wristband.app.compat.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Tells when the soft keyboard comes up or goes away: the window's visible frame then loses or
 * regains more than a quarter of the screen.
 */
public class KeyboardLinearLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardChangedListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private OnKeyboardChangedListener mListener;
    /**
     * Starts false, so a first layout with the keyboard hidden fires nothing.
     */
    private boolean mKeyboardShow;

    public KeyboardLinearLayout(Context context) {
        super(context);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardChangedListener(OnKeyboardChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered on detach, so a detached view is no longer called and is not kept by the
        // observer.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        int screenHeight = getRootView().getHeight();
        // With a root height of 2000, a frame bottom of 1200 leaves 800 > 500, so the keyboard
        // counts as shown. A bottom of 1900 leaves 100, so it counts as hidden.
        boolean show = screenHeight - frame.bottom > screenHeight / 4;
        if (show != mKeyboardShow) {
            mKeyboardShow = show;
            // The state is updated even without a listener, so a listener set later hears only
            // later changes.
            if (mListener != null) {
                if (show) {
                    mListener.onKeyboardShow();
                } else {
                    mListener.onKeyboardHide();
                }
            }
        }
    }
}
