/*
 * An edit text whose single action icon shows a clear button while focused with text, and a
 * validate or error mark while unfocused when the text equals the last checked value.
 * setCheckedText records that value and its result from outside the view. Focus and text changes
 * pick the icon either by the clear rule or through displayCheckText. setActionIcon keeps
 * mShowValidate in step, so onActionClick clears the text except while the validate mark is shown.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garmetor.wristband.app.R;

public class ValidateEditText extends ActionEditText {

    /**
     * True exactly when the current action icon is the validate drawable, by reference.
     */
    private boolean mShowValidate;
    private String mCheckedText;
    private boolean mCheckedError;

    private Drawable mClearTextIcon;
    private Drawable mValidateIcon;
    private Drawable mErrorIcon;

    public ValidateEditText(Context context) {
        super(context);
        init();
    }

    public ValidateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ValidateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each icon is loaded once and given its intrinsic size as bounds, so later swaps reuse the
     * same instances.
     */
    private void init() {
        mClearTextIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_action_clear);
        mValidateIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_action_validate);
        mErrorIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_action_error);

        mClearTextIcon.setBounds(0, 0, mClearTextIcon.getIntrinsicWidth(), mClearTextIcon.getIntrinsicHeight());
        mValidateIcon.setBounds(0, 0, mValidateIcon.getIntrinsicWidth(), mValidateIcon.getIntrinsicHeight());
        mErrorIcon.setBounds(0, 0, mErrorIcon.getIntrinsicWidth(), mErrorIcon.getIntrinsicHeight());
    }

    /**
     * A click clears both the text and the error whenever the validate mark is absent, including
     * while the error mark is shown.
     */
    @Override
    public void onActionClick() {
        if (!mShowValidate) {
            //Not showing validate Icon
            setError(null);
            setText("");
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);

        if (hasFocus) {
            if (getText().length() > 0) {
                setActionIcon(mClearTextIcon);
            } else {
                setActionIcon(null);
            }
        } else {
            //will check Text
            displayCheckText();
        }
    }

    private void displayCheckText() {
        // The mark appears only for non-empty text equal to the checked value. For example, if
        // "abc" was checked and the text is now "abd", the icon is removed.
        if (TextUtils.equals(getText(), mCheckedText) && !TextUtils.isEmpty(getText())) {
            //invoke setCheckedText
            if (mCheckedError) {
                //Error
                setActionIcon(mErrorIcon);
            } else {
                //Validate
                setActionIcon(mValidateIcon);
            }
        } else {
            //Text changes or empty
            setActionIcon(null);
        }
    }

    /**
     * While focused, the mark is not shown; it appears on the next focus loss through
     * displayCheckText.
     */
    public void setCheckedText(String input, boolean error) {
        mCheckedText = input;
        mCheckedError = error;

        if (!isFocused()) {
            displayCheckText();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isFocused()) {
            if (s.length() > 0) {
                setActionIcon(mClearTextIcon);
            } else {
                setActionIcon(null);
            }
        } else {
            displayCheckText();
        }
    }

    @Override
    public void setActionIcon(Drawable dr) {
        super.setActionIcon(dr);

        // Reference comparison, so only the validate instance created in init sets the flag.
        mShowValidate = dr == mValidateIcon;
    }
}
