// Stands in for MPAndroidChart's ValueFormatter: turns axis values into labels.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private static final DecimalFormat DEFAULT = new DecimalFormat("#,##0.##");

    public String getFormattedValue(float value) {
        return DEFAULT.format(value);
    }
}
