package com.garmetor.wristband.app.ui.chart;

import android.content.Context;

import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.github.mikephil.charting.data.Entry;

/**
 * The bar of a night holds deep and light sleep in hours; the marker tells their sum.
 */
public class SleepMarkerView extends BarMarkerView {

    public SleepMarkerView(Context context) {
        super(context);
    }

    @Override
    String valueText(Entry e) {
        return NumberDisplayUtil.hourMinuteUnitStr(getContext(), Math.round(e.getY() * 3600));
    }
}
