package com.garmetor.wristband.app.compat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view of an input form: when the keyboard shrinks it, it scrolls to the end so the
 * fields and the button below them stay in sight.
 */
public class KeyboardScrollView extends ScrollView {

    public KeyboardScrollView(Context context) {
        super(context);
    }

    public KeyboardScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh > 0 && h < oldh && getChildCount() > 0) {
            post(() -> smoothScrollTo(0, getChildAt(0).getHeight()));
        }
    }
}
