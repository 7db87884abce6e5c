// Stands in for MPAndroidChart's IDataSet: entries of one series and how they look.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entry whose x is closest to the value, or null when empty. */
    T getEntryForXValue(float xValue);

    String getLabel();

    int getColor();

    int getColor(int index);

    List<Integer> getColors();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    int getHighLightColor();
}
