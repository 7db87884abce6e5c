package com.garmetor.wristband.app.ui.chart;

import android.content.Context;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

/**
 * The values come already in the unit shown; the marker only writes its sign.
 */
public class TemperatureMarkerView extends HealthChartMarkerView {

    private final boolean mTempUnitCelsius;
    private final TextView mTvTime;
    private final TextView mTvValue1;
    private final TextView mTvValue2;

    public TemperatureMarkerView(Context context, boolean isTempUnitCelsius) {
        super(context, R.layout.layout_blood_pressure_marker_view);
        mTempUnitCelsius = isTempUnitCelsius;
        mTvTime = findViewById(R.id.tv_time);
        mTvValue1 = findViewById(R.id.tv_value1);
        mTvValue2 = findViewById(R.id.tv_value2);
    }

    @Override
    protected void showValue(String xValue, float yValue1, float yValue2) {
        mTvTime.setText(xValue);
        mTvValue1.setText(getContext().getString(R.string.temperature_body) + " "
                + NumberDisplayUtil.temperatureUnitStrWithoutConvert(getContext(), yValue1, mTempUnitCelsius));
        mTvValue2.setText(getContext().getString(R.string.temperature_wrist) + " "
                + NumberDisplayUtil.temperatureUnitStrWithoutConvert(getContext(), yValue2, mTempUnitCelsius));
    }
}
