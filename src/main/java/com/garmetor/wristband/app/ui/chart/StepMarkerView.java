package com.garmetor.wristband.app.ui.chart;

import android.content.Context;

import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.github.mikephil.charting.data.Entry;

public class StepMarkerView extends BarMarkerView {

    public StepMarkerView(Context context) {
        super(context);
    }

    @Override
    String valueText(Entry e) {
        return NumberDisplayUtil.stepStr((int) e.getY());
    }
}
