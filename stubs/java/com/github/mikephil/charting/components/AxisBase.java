// Stands in for MPAndroidChart's AxisBase: range, label positions, formatter and lines of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    /** Label positions, in values, as last computed. */
    public float[] mEntries = new float[0];
    public int mEntryCount;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;

    protected ValueFormatter mValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mGranularity;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected int mAxisLineColor = Color.GRAY;
    protected int mGridColor = Color.LTGRAY;

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter() {
            };
        }
        return mValueFormatter;
    }

    public String getFormattedLabel(int index) {
        return index < 0 || index >= mEntryCount ? "" : getValueFormatter().getFormattedValue(mEntries[index]);
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels spread evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** Sets the axis range from the data range, keeping a custom minimum or maximum. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max == min) {
            max += 1;
            min -= 1;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** Label positions between min and max: forced ones evenly, otherwise on a round step. */
    public void computeEntries(float min, float max) {
        double range = max - min;
        if (range <= 0 || Double.isNaN(range) || Double.isInfinite(range)) {
            mEntryCount = 0;
        } else if (mForceLabels) {
            mEntryCount = mLabelCount;
            mEntries = new float[mEntryCount];
            for (int i = 0; i < mEntryCount; i++) {
                mEntries[i] = (float) (min + range * i / (mEntryCount - 1));
            }
        } else {
            double raw = range / mLabelCount;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double norm = raw / magnitude;
            // Steps are rounded up to 1, 2, 5 or 10 times a power of ten, while the library's
            // renderer keeps the rounded interval's leading digit unless it is above 5; for 0 to
            // 20 with 6 labels, the raw step 3.33 becomes 5 here, giving labels 0, 5, 10, 15 and
            // 20.
            double step = Math.max(mGranularity, (norm > 5 ? 10 : norm > 2 ? 5 : norm > 1 ? 2 : 1) * magnitude);
            double first = Math.ceil(min / step) * step;
            mEntryCount = first > max ? 0 : (int) Math.floor((max - first) / step + 1e-6) + 1;
            mEntries = new float[mEntryCount];
            for (int i = 0; i < mEntryCount; i++) {
                mEntries[i] = (float) (first + step * i);
            }
        }
    }
}
