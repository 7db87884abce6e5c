package com.garmetor.wristband.app.compat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A block of SectionItems, stacked vertically unless the layout says otherwise. Enabling or
 * disabling the group does the same to every row in it.
 */
public class SectionGroup extends LinearLayout {

    public SectionGroup(Context context) {
        this(context, null);
    }

    public SectionGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setEnabled(enabled);
        }
    }
}
