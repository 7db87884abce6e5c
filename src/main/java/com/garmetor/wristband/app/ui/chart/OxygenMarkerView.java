/*
 * Chart marker for oxygen readings that shows the time label and the first series value, cast to
 * int, as an oxygen string; the second series value is unused.
 */
package com.garmetor.wristband.app.ui.chart;

import android.content.Context;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

public class OxygenMarkerView extends HealthChartMarkerView {

    private TextView mTvTime;
    private TextView mTvValue;

    public OxygenMarkerView(Context context) {
        super(context, R.layout.layout_oxygen_marker_view);
        mTvTime = findViewById(R.id.tv_time);
        mTvValue = findViewById(R.id.tv_value);
    }

    @Override
    protected void showValue(String xValue, float yValue1, float yValue2) {
        mTvTime.setText(xValue);
        mTvValue.setText(NumberDisplayUtil.oxygenUnitStr(getContext(), (int) yValue1));
    }
}
