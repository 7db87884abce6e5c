/*
 * Builds a settings row entirely in code. The constructor adds a weighted title column (title plus
 * a hidden subtitle), a value text, a hidden switch and an arrow drawn from a Path, in that order,
 * and then reads android:text into the title. onMeasure caps the value text at half the row's
 * inner width before each measure pass. The first getSwitchView call swaps the arrow for the
 * switch. setEnabled passes the state on to all five child views.
 */
package com.garmetor.wristband.app.compat.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.garmetor.wristband.app.compat.util.DisplayUtils;

/**
 * One row of a settings list: a title (android:text) with an optional subtitle below it, then a
 * value text and an arrow, or a switch. A row shows its switch once the switch is asked for; the
 * arrow then gives way to it.
 */
public class SectionItem extends LinearLayout {

    private final TextView mTitleView;
    private final TextView mSubTitleView;
    private final TextView mTextView;
    private final SwitchCompat mSwitchView;
    private final ImageView mIndicatorView;

    public SectionItem(Context context) {
        this(context, null);
    }

    public SectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16dp of horizontal padding and a 52dp minimum height, converted to pixels for this
        // screen's density.
        int padding = DisplayUtils.dip2px(context, 16);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(DisplayUtils.dip2px(context, 52));
        TypedValue background = new TypedValue();
        // When the theme defines selectableItemBackground, the row gets the theme's pressed
        // feedback. Otherwise it keeps no background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            setBackgroundResource(background.resourceId);
        }

        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(VERTICAL);
        mTitleView = newTextView(context, 16);
        mSubTitleView = newTextView(context, 12);
        mSubTitleView.setVisibility(GONE);
        titleLayout.addView(mTitleView);
        titleLayout.addView(mSubTitleView);
        // A width of 0 with weight 1 gives the title whatever the value, switch and arrow leave
        // over.
        addView(titleLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTextView = newTextView(context, 14);
        // A long value, such as the hardware info, wraps to two lines within half the row (see onMeasure), so the
        // title keeps its room.
        mTextView.setGravity(Gravity.END);
        mTextView.setMaxLines(2);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        addView(mTextView);
        mSwitchView = new SwitchCompat(context);
        mSwitchView.setVisibility(GONE);
        addView(mSwitchView);
        mIndicatorView = new ImageView(context);
        // The arrow takes the value text's default color, so both read alike.
        mIndicatorView.setImageDrawable(newArrow(context, mTextView.getCurrentTextColor()));
        mIndicatorView.setPadding(DisplayUtils.dip2px(context, 8), 0, 0, 0);
        addView(mIndicatorView);

        // Only android:text is read. With no attributes, as from the code-only constructor, the
        // title text is null and shows empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTitleView.setText(a.getText(0));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width has no size to halve, so the previous cap stays. For example, 1080
        // wide with 42 px padding on each side gives (1080 - 84) / 2 = 498.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int half = (MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()) / 2;
            // setMaxWidth asks for a new layout, so it is called only when the cap changes. It
            // runs before super, so this pass already uses the cap.
            if (mTextView.getMaxWidth() != half) {
                mTextView.setMaxWidth(half);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static TextView newTextView(Context context, int sp) {
        TextView textView = new TextView(context);
        // Sizes in sp follow the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return textView;
    }

    private static ShapeDrawable newArrow(Context context, int color) {
        Path path = new Path();
        // A chevron in a 6 by 10 unit space, (0,0) to (5,5) to (0,10). PathShape scales it, and
        // its 1-unit stroke, to the 7 by 12 dp intrinsic size.
        path.moveTo(0, 0);
        path.lineTo(5, 5);
        path.lineTo(0, 10);
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 6, 10));
        arrow.getPaint().setStyle(Paint.Style.STROKE);
        arrow.getPaint().setStrokeWidth(1);
        arrow.getPaint().setColor(color);
        arrow.setIntrinsicWidth(DisplayUtils.dip2px(context, 7));
        arrow.setIntrinsicHeight(DisplayUtils.dip2px(context, 12));
        return arrow;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    /**
     * Hidden until the caller shows it.
     */
    public TextView getSubTitleView() {
        return mSubTitleView;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public CompoundButton getSwitchView() {
        // Only the first call changes visibility. Later calls just return the switch, and the
        // arrow stays hidden.
        if (mSwitchView.getVisibility() == GONE) {
            mSwitchView.setVisibility(VISIBLE);
            mIndicatorView.setVisibility(GONE);
        }
        return mSwitchView;
    }

    public ImageView getIndicatorView() {
        return mIndicatorView;
    }

    /**
     * A disabled row greys out and ignores taps on its switch too.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mTitleView.setEnabled(enabled);
        mSubTitleView.setEnabled(enabled);
        mTextView.setEnabled(enabled);
        mSwitchView.setEnabled(enabled);
        mIndicatorView.setEnabled(enabled);
    }
}
