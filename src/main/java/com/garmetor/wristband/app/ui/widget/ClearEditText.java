/*
 * Puts the clear icon into ActionEditText's action slot while the field has focus and holds text,
 * and removes it otherwise; tapping the icon empties the field. Both focus changes and text
 * changes recompute the icon through updateIcon.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garmetor.wristband.app.R;

/**
 * Text field that shows a clear icon while it is focused and not empty.
 */
public class ClearEditText extends ActionEditText {

    private Drawable mClearTextIcon;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearTextIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_action_clear);
        // The bounds use the drawable's intrinsic size; ActionEditText also reads them as the
        // width of the touch area.
        mClearTextIcon.setBounds(0, 0, mClearTextIcon.getIntrinsicWidth(), mClearTextIcon.getIntrinsicHeight());
    }

    @Override
    public void onActionClick() {
        // Emptying the text triggers onTextChanged, which hides the icon again through updateIcon.
        setText("");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        updateIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the TextView constructor, before the icon exists.
        if (mClearTextIcon != null) {
            updateIcon();
        }
    }

    private void updateIcon() {
        // The icon shows only when both conditions hold; losing focus hides it even if text
        // remains.
        setActionIcon(isFocused() && getText() != null && getText().length() > 0 ? mClearTextIcon : null);
    }
}
