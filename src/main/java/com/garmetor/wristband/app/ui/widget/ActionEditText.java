/*
 * Keeps an icon in the end compound-drawable slot and treats an ACTION_UP inside the icon's strip
 * at the end edge as a tap on it, calling the subclass's onActionClick and consuming the touch.
 * The view registers itself as its own focus listener with an empty handler, which subclasses
 * override to react to focus changes.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field with an action icon at its end; tapping the icon calls onActionClick.
 */
public abstract class ActionEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    private Drawable mActionIcon;

    public ActionEditText(Context context) {
        super(context);
        setOnFocusChangeListener(this);
    }

    public ActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnFocusChangeListener(this);
    }

    public ActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnFocusChangeListener(this);
    }

    public abstract void onActionClick();

    /**
     * Null removes the icon. The drawable needs its bounds set.
     */
    public void setActionIcon(Drawable dr) {
        // Stored so onTouchEvent can measure the icon's width; null turns the hit test off.
        mActionIcon = dr;
        // The relative drawables are ordered start, top, end, bottom, so only the end slot is
        // replaced and the others are kept.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], dr, drawables[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mActionIcon != null && event.getAction() == MotionEvent.ACTION_UP) {
            // In right-to-left layouts the end side is the left edge, so the hit strip is measured
            // from the left padding.
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // The strip includes the drawable padding. For example, a 48 px icon with 8 px padding
            // in a 400 px view with 16 px right padding accepts touches with x greater than 328.
            int iconWidth = mActionIcon.getBounds().width() + getCompoundDrawablePadding();
            boolean onIcon = rtl ? event.getX() < getPaddingLeft() + iconWidth
                    : event.getX() > getWidth() - getPaddingRight() - iconWidth;
            if (onIcon) {
                onActionClick();
                // The touch is consumed, so the text field does not also move the cursor or open
                // the keyboard for it.
                return true;
            }
        }
        // Touches outside the icon, and all touches when there is no icon, get normal text-field
        // handling.
        return super.onTouchEvent(event);
    }
}
