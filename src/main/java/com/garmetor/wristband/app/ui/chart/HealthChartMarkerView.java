package com.garmetor.wristband.app.ui.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Marker of the health line charts built by HealthUtils.updateHealthChart: for the entry touched
 * it shows the x label and the values of both lines at that x, through showValue.
 */
public abstract class HealthChartMarkerView extends MarkerView {

    private List<String> mXValues;
    private List<Entry> mYValues1;
    private List<Entry> mYValues2;

    public HealthChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void setXValues(List<String> xValues) {
        mXValues = xValues;
    }

    public void setYValues1(List<Entry> yValues1) {
        mYValues1 = yValues1;
    }

    public void setYValues2(List<Entry> yValues2) {
        mYValues2 = yValues2;
    }

    /**
     * A line without a value at that x gives 0.
     */
    protected abstract void showValue(String xValue, float yValue1, float yValue2);

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        String xValue = mXValues != null && index >= 0 && index < mXValues.size() ? mXValues.get(index) : "";
        showValue(xValue, valueAt(mYValues1, e.getX()), valueAt(mYValues2, e.getX()));
        super.refreshContent(e, highlight);
    }

    private static float valueAt(List<Entry> entries, float x) {
        if (entries != null) {
            for (Entry entry : entries) {
                if (entry.getX() == x) {
                    return entry.getY();
                }
            }
        }
        return 0;
    }

    /**
     * Centred above the point touched.
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-getWidth() / 2f, -getHeight());
    }
}
