/*
 * Shows a card with an icon, a value, an optional unit and a description by inflating
 * R.layout.layout_exericse_card into this LinearLayout and binding its four child views. Every
 * constructor ends in init, so the bound fields are filled before any setter runs. Callers then
 * fill the card through the setters, which take resource ids except for the value, which is passed
 * as ready text.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmetor.wristband.app.R;

public class ExerciseCardLayout extends LinearLayout {

    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_des)
    TextView mTvDes;

    public ExerciseCardLayout(Context context) {
        super(context);
        init();
    }

    public ExerciseCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExerciseCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ExerciseCardLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflation has to come before ButterKnife.bind, because binding looks up the ids inside the
     * views just added to this layout.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_exericse_card, this);
        ButterKnife.bind(this);
    }

    public void setImgIcon(int resId) {
        mImgIcon.setImageResource(resId);
    }

    public void setTvValue(String value) {
        mTvValue.setText(value);
    }

    /**
     * A resource id of 0 hides the unit as GONE, so it takes no space; any other id makes it
     * visible again, so one card can switch between having a unit and not.
     */
    public void setTvUnit(@StringRes int unitRes) {
        if (unitRes == 0) {
            mTvUnit.setVisibility(View.GONE);
        } else {
            mTvUnit.setVisibility(View.VISIBLE);
            mTvUnit.setText(unitRes);
        }
    }

    public void setTvDes(@StringRes int desRes) {
        mTvDes.setText(desRes);
    }
}
