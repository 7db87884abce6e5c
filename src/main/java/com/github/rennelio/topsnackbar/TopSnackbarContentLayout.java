/*
 * Finds a snackbar's message and action among its inflated children and fades its whole self with
 * the bar's slide. Both getters return null unless the layout was inflated with such children.
 */
package com.github.rennelio.topsnackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Content of a TopSnackbar: its message is the TextView child that is not a Button, its action
 * the Button child. Both fade in and out with the bar.
 */
public class TopSnackbarContentLayout extends LinearLayout implements BaseTransientTopBar.ContentViewCallback {

    private TextView mMessageView;
    private Button mActionView;

    public TopSnackbarContentLayout(Context context) {
        this(context, null);
    }

    public TopSnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Button extends TextView, so it is tested first; with several children of a kind, the
        // last one wins.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Button) {
                mActionView = (Button) child;
            } else if (child instanceof TextView) {
                mMessageView = (TextView) child;
            }
        }
    }

    public TextView getMessageView() {
        return mMessageView;
    }

    public Button getActionView() {
        return mActionView;
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        // Reset to 0 first so the fade always starts from invisible.
        setAlpha(0f);
        animate().alpha(1f).setStartDelay(delay).setDuration(duration).start();
    }

    @Override
    public void animateContentOut(int delay, int duration) {
        animate().alpha(0f).setStartDelay(delay).setDuration(duration).start();
    }
}
