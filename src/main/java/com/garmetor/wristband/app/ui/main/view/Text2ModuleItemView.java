/*
 * Shows a module card with a label and one value, reused for heart rate, pressure, oxygen and
 * sleep. Each metric has an init method that sets title, icon and label, and a value method that
 * hides the description, shows the info block and writes the formatted value into the second
 * field. The realtime variants fall back to the not-tested description when given null. The label
 * is only set by an init method, so it matches the value only when the same metric's init and
 * value methods are used.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRealTime;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRealTime;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRealTime;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

public class Text2ModuleItemView extends NormalModuleItemView {

    private View mInfoLayout;

    private TextView mTvText1;
    private TextView mTvText2;


    public Text2ModuleItemView(Context context) {
        super(context);
    }

    public Text2ModuleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Text2ModuleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();

        // The text2 info layout holds a label field and a value field; it starts hidden until a
        // value method shows it.
        mInfoLayout = attachInfoLayout(this, R.layout.layout_module_text2_info);
        mTvText1 = mInfoLayout.findViewById(R.id.tv_text1);
        mTvText2 = mInfoLayout.findViewById(R.id.tv_text2);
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

    public void heartRateInit() {
        title(R.string.module_heart_rate);
        icon(R.drawable.ic_main_module_heart_rate);
        // The label goes into the first field once here; the value methods only ever write the
        // second field.
        mTvText1.setText(R.string.heart_rate_count);
    }

    public void heartRateValue(int heartRate) {
        mTvDes.setVisibility(GONE);
        mInfoLayout.setVisibility(VISIBLE);
        // Zero or negative means no measurement and shows the shared none text: 72 is formatted
        // with its unit, 0 is not.
        if (heartRate <= 0) {
            mTvText2.setText(R.string.realtime_none_normal);
        } else {
            mTvText2.setText(NumberDisplayUtil.heartRateUnitStr(getContext(), heartRate));
        }
    }

    public void heartRateRealTime(HeartRateRealTime heartRateRealTime) {
        // Null switches back to description mode with the not-tested message; otherwise the
        // average is shown.
        if (heartRateRealTime == null) {
            des(R.string.healthy_not_test_data);
        } else {
            heartRateValue(heartRateRealTime.getAvg());
        }
    }

    public void pressureInit() {
        title(R.string.module_pressure);
        icon(R.drawable.ic_main_module_pressure);
        mTvText1.setText(R.string.pressure_count);
    }

    public void pressureValue(int pressure) {
        mTvDes.setVisibility(GONE);
        mInfoLayout.setVisibility(VISIBLE);
        // Same rule as heart rate: only a positive value is formatted.
        if (pressure <= 0) {
            mTvText2.setText(R.string.realtime_none_normal);
        } else {
            // Positive pressure goes through pressureValueAndResult instead of a unit formatter.
            mTvText2.setText(NumberDisplayUtil.pressureValueAndResult(getContext(), pressure));
        }
    }

    public void pressureRealTime(PressureRealTime pressureRealTime) {
        if (pressureRealTime == null) {
            des(R.string.healthy_not_test_data);
        } else {
            pressureValue(pressureRealTime.getAvg());
        }
    }

    public void oxygenInit() {
        title(R.string.module_oxygen);
        icon(R.drawable.ic_main_module_oxygen);
        mTvText1.setText(R.string.oxygen_saturation);
    }

    public void oxygenValue(int oxygen) {
        mTvDes.setVisibility(GONE);
        mInfoLayout.setVisibility(VISIBLE);
        // Same rule as the other metrics: 0 or less shows the none text.
        if (oxygen <= 0) {
            mTvText2.setText(R.string.realtime_none_normal);
        } else {
            mTvText2.setText(NumberDisplayUtil.oxygenUnitStr(getContext(), oxygen));
        }
    }

    public void oxygenRealTime(OxygenRealTime oxygenRealTime) {
        // Null switches back to description mode with the not-tested message; otherwise the
        // average is shown.
        if (oxygenRealTime == null) {
            des(R.string.healthy_not_test_data);
        } else {
            oxygenValue(oxygenRealTime.getAvg());
        }
    }

    public void sleepInit() {
        title(R.string.module_sleep);
        icon(R.drawable.ic_main_module_sleep);
        mTvText1.setText(R.string.sleep_last_night_colon);
    }

    /**
     * Unlike the other metrics there is no zero check, so 0 minutes goes to the hour-minute
     * formatter like any other value, and sleep has no realtime variant that falls back to the
     * description.
     */
    public void sleepValue(int sleepMinutes) {
        mTvDes.setVisibility(GONE);
        mInfoLayout.setVisibility(VISIBLE);
        mTvText2.setText(NumberDisplayUtil.hourMinuteUnitStr(getContext(), sleepMinutes));
    }

}
