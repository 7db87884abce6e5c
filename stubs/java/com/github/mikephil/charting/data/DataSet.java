// Stands in for MPAndroidChart's DataSet: a labelled list of entries with colours.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected final List<T> mEntries;
    protected final String mLabel;
    protected final List<Integer> mColors = new ArrayList<>();
    protected boolean mDrawValues = true;
    protected int mHighLightColor = Color.rgb(255, 187, 115);

    public DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() {
        return mEntries;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public T getEntryForXValue(float xValue) {
        // Scans linearly for the nearest x and keeps the first entry on ties; the library's
        // DataSet binary-searches entries it expects to be sorted by x.
        T closest = null;
        for (T e : mEntries) {
            if (closest == null || Math.abs(e.getX() - xValue) < Math.abs(closest.getX() - xValue)) {
                closest = e;
            }
        }
        return closest;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    /** Colours given as resource ids. */
    public void setColors(int[] colorIds, Context context) {
        mColors.clear();
        for (int id : colorIds) {
            mColors.add(ContextCompat.getColor(context, id));
        }
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }
}
