/*
 * A rounded card that inflates its own layout and shows a title, an icon and two text fields. Each
 * constructor runs init, which inflates the layout into the card and looks up the fields, so the
 * setters work right after construction. Subclasses can override init and reach the two text
 * fields directly.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.DisplayUtils;

public class WhModuleItemView extends CardView {

    private TextView mTvTitle;
    private ImageView mIcon;

    protected TextView mTvText1;
    protected TextView mTvText2;

    public WhModuleItemView(Context context) {
        super(context);
        init();
    }

    public WhModuleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WhModuleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    protected void init() {
        // Inflates into this card itself, so the findViewById calls below find the children; init
        // must run before any setter.
        inflate(getContext(), R.layout.layout_module_wh, this);
        // A 4dp corner radius converted to pixels for the screen density.
        setRadius(DisplayUtils.dip2px(getContext(), 4.0F));
        setCardElevation(1f);

        mTvTitle = findViewById(R.id.tv_module_title);
        mIcon = findViewById(R.id.img_module_icon);

        mTvText1 = findViewById(R.id.tv_text1);
        mTvText2 = findViewById(R.id.tv_text2);
    }

    /**
     * The setters are final, so subclasses cannot change how title and icon are applied.
     */
    public final void title(int resId) {
        mTvTitle.setText(resId);
    }

    public final void title(String title) {
        mTvTitle.setText(title);
    }

    public final void icon(int resId) {
        mIcon.setImageResource(resId);
    }

    public final void tv1tv2(String text1, String text2) {
        mTvText1.setText(text1);
        mTvText2.setText(text2);
    }
}
