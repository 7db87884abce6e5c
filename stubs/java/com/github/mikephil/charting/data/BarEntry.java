// Stands in for MPAndroidChart's BarEntry: a bar, optionally stacked from several values.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private final float[] mYVals;

    public BarEntry(float x, float y) {
        super(x, y);
        mYVals = null;
    }

    /** A stacked bar; its y is the sum of the values. */
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    private static float sum(float[] vals) {
        float sum = 0;
        for (float v : vals) {
            sum += v;
        }
        return sum;
    }
}
