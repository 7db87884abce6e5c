/*
 * Chart marker for blood pressure that shows the time label and two readings, each formatted as a
 * blood pressure string, in the views of its own layout.
 */
package com.garmetor.wristband.app.ui.chart;

import android.content.Context;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

public class BloodPressureMarkerView extends HealthChartMarkerView {

    private TextView mTvTime;
    private TextView mTvValue1;
    private TextView mTvValue2;

    public BloodPressureMarkerView(Context context) {
        super(context, R.layout.layout_blood_pressure_marker_view);
        mTvTime = findViewById(R.id.tv_time);
        mTvValue1 = findViewById(R.id.tv_value1);
        mTvValue2 = findViewById(R.id.tv_value2);
    }

    @Override
    protected void showValue(String xValue, float yValue1, float yValue2) {
        mTvTime.setText(xValue);
        mTvValue1.setText(NumberDisplayUtil.bloodPressureUnitStr(getContext(), (int) yValue1));
        mTvValue2.setText(NumberDisplayUtil.bloodPressureUnitStr(getContext(), (int) yValue2));
    }
}
