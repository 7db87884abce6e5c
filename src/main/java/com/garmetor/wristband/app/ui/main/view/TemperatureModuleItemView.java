/*
 * Shows a temperature module card that switches between a description line and an info block with
 * body and wrist readings. init adds the info block hidden; the des overrides show the description
 * and hide the block, while temperatureReset and temperatureValue do the opposite.
 * temperatureRealTime picks the mode from whether a reading exists, and each shown value is
 * formatted by NumberDisplayUtil with the Fahrenheit flag.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRealTime;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

public class TemperatureModuleItemView extends NormalModuleItemView {

    private View mInfoLayout;
    private TextView mTvBodyValue;
    private TextView mTvWristValue;


    public TemperatureModuleItemView(Context context) {
        super(context);
    }

    public TemperatureModuleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemperatureModuleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();

        // Inflates the temperature info layout through the base class helper and keeps the
        // returned view, so its two value fields can be found and its visibility toggled later.
        mInfoLayout = attachInfoLayout(this, R.layout.layout_module_temperature_info);
        mTvBodyValue = mInfoLayout.findViewById(R.id.tv_body_value);
        mTvWristValue = mInfoLayout.findViewById(R.id.tv_wrist_value);
        // Stays hidden until temperatureReset or temperatureValue is called.
        mInfoLayout.setVisibility(GONE);
    }

    @Override
    public void des(int resId) {
        // Besides the base text update, this forces the description visible and the info block
        // gone, because the value methods hide the description.
        super.des(resId);
        mTvDes.setVisibility(VISIBLE);
        mInfoLayout.setVisibility(GONE);
    }

    @Override
    public void des(String des) {
        super.des(des);
        mTvDes.setVisibility(VISIBLE);
        mInfoLayout.setVisibility(GONE);
    }

    public void temperatureInit() {
        title(R.string.module_temperature);
        icon(R.drawable.ic_main_module_temperature);
    }

    /**
     * Shows placeholder text in both fields while no reading is available, without changing the
     * title or icon.
     */
    public void temperatureReset(boolean isEnableFahrenheit) {
        mTvDes.setVisibility(GONE);
        mInfoLayout.setVisibility(VISIBLE);
        mTvBodyValue.setText(NumberDisplayUtil.temperatureNoneUnitStr(getContext(), isEnableFahrenheit));
        mTvWristValue.setText(NumberDisplayUtil.temperatureNoneUnitStr(getContext(), isEnableFahrenheit));
    }

    public void temperatureValue(float body, float wrist, boolean isEnableFahrenheit) {
        mTvDes.setVisibility(GONE);
        mInfoLayout.setVisibility(VISIBLE);
        // A zero or negative body value counts as no reading: 0 shows the placeholder, while 36.5
        // is formatted with its unit. The wrist value has no such check and is always formatted.
        if (body <= 0) {
            mTvBodyValue.setText(NumberDisplayUtil.temperatureNoneUnitStr(getContext(), isEnableFahrenheit));
        } else {
            mTvBodyValue.setText(NumberDisplayUtil.temperatureUnitStr(getContext(), body, isEnableFahrenheit));
        }
        mTvWristValue.setText(NumberDisplayUtil.temperatureUnitStr(getContext(), wrist, isEnableFahrenheit));
    }

    public void temperatureRealTime(TemperatureRealTime realTime, boolean isEnableFahrenheit) {
        // A null reading switches the card back to description mode with the not-tested message;
        // otherwise the two averages are shown.
        if (realTime == null) {
            des(R.string.healthy_not_test_data);
        } else {
            temperatureValue(realTime.getAvgBody(), realTime.getAvgWrist(), isEnableFahrenheit);
        }
    }
}
