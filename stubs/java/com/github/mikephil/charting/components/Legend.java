// Stands in for MPAndroidChart's Legend: the labels of the data sets, or custom entries.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm { SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    private LegendForm mForm = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendEntry[] mCustom;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    /** Shows these entries instead of the data sets' labels. */
    public void setCustom(LegendEntry[] entries) {
        mCustom = entries;
    }

    public boolean isLegendCustom() {
        return mCustom != null;
    }

    public LegendEntry[] getEntries() {
        // Gives an empty array when no custom entries are set; the library's Legend returns the
        // entries it computed from the data sets.
        return mCustom != null ? mCustom : new LegendEntry[0];
    }
}
