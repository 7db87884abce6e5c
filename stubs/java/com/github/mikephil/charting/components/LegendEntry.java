// Stands in for MPAndroidChart's LegendEntry: one label with its colour.
package com.github.mikephil.charting.components;

public class LegendEntry {

    public String label;
    public int formColor;

    public LegendEntry() {
    }

    public LegendEntry(String label, int formColor) {
        this.label = label;
        this.formColor = formColor;
    }
}
