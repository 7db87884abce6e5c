package com.garmetor.wristband.app.compat.ui.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the content view of a screen and, while preventing, swallows every touch meant for it.
 */
public class EventPreventLayout extends FrameLayout {

    private boolean mPrevent;

    public EventPreventLayout(Context context) {
        super(context);
    }

    public void setPrevent(boolean prevent) {
        mPrevent = prevent;
    }

    public boolean isPrevent() {
        return mPrevent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return mPrevent || super.dispatchTouchEvent(ev);
    }
}
