/*
 * Base for the bar chart markers: refreshContent writes the touched bar's x label and the
 * subclass's value text, then lets MarkerView lay the view out again, and getOffset places it
 * above the point.
 */
package com.garmetor.wristband.app.ui.chart;

import android.content.Context;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Marker of the bar charts: the bar's x label as the chart's x axis writes it, and its value as
 * the subclass writes it.
 */
abstract class BarMarkerView extends MarkerView {

    private final TextView mTvTime;
    private final TextView mTvValue;

    BarMarkerView(Context context) {
        super(context, R.layout.layout_heart_rate_marker_view);
        mTvTime = findViewById(R.id.tv_time);
        mTvValue = findViewById(R.id.tv_value);
    }

    abstract String valueText(Entry e);

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart<?> chart = getChartView();
        String xValue = "";
        // The label stays empty unless the chart has an x axis with a formatter, so when shown it
        // matches the axis text.
        if (chart instanceof BarLineChartBase && ((BarLineChartBase<?>) chart).getXAxis().getValueFormatter() != null) {
            xValue = ((BarLineChartBase<?>) chart).getXAxis().getValueFormatter().getFormattedValue(e.getX());
        }
        mTvTime.setText(xValue);
        mTvValue.setText(valueText(e));
        // Called after both texts are set, so MarkerView measures the view with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Example: a marker 120 wide and 40 high is shifted by (-60, -40), centring it just above
        // the touched point.
        return new MPPointF(-getWidth() / 2f, -getHeight());
    }
}
