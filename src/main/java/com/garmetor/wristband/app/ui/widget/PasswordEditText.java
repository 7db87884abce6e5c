/*
 * An edit text whose action icon switches the content between masked and plain, with the icon
 * changed to match. It starts masked: the flag begins true and init toggles it once.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.garmetor.wristband.app.R;

public class PasswordEditText extends ActionEditText {

    private Drawable mShowPasswordIcon;
    private Drawable mHidePasswordIcon;
    /**
     * Starts true so that the single toggle in init leaves the field masked.
     */
    private boolean mShowPassword = true;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mShowPasswordIcon = ContextCompat.getDrawable(getContext(),
                R.drawable.ic_edit_action_password_show);
        mHidePasswordIcon = ContextCompat.getDrawable(getContext(),
                R.drawable.ic_edit_action_password_hide);

        // Gives each icon its intrinsic size as bounds so it has a size when shown.
        mShowPasswordIcon.setBounds(0, 0, mShowPasswordIcon.getIntrinsicWidth(),
                mShowPasswordIcon.getIntrinsicHeight());
        mHidePasswordIcon.setBounds(0, 0, mHidePasswordIcon.getIntrinsicWidth(),
                mHidePasswordIcon.getIntrinsicHeight());

        //默认显示为加密
        toggleShowHide();
    }

    private void toggleShowHide() {
        // Each call flips the state and applies the matching icon and transformation together.
        mShowPassword = !mShowPassword;
        if (mShowPassword) {
            setActionIcon(mShowPasswordIcon);
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            setActionIcon(mHidePasswordIcon);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        setSelection(getText().length());
    }

    @Override
    public void onActionClick() {
        toggleShowHide();
    }
}
