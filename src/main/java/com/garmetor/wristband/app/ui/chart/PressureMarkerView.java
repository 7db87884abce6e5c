/*
 * Bar marker whose value text is the bar's value, cut to a whole number, as
 * NumberDisplayUtil.pressureValueAndResult writes it.
 */
package com.garmetor.wristband.app.ui.chart;

import android.content.Context;

import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.github.mikephil.charting.data.Entry;

public class PressureMarkerView extends BarMarkerView {

    public PressureMarkerView(Context context) {
        super(context);
    }

    @Override
    String valueText(Entry e) {
        return NumberDisplayUtil.pressureValueAndResult(getContext(), (int) e.getY());
    }
}
