/*
 * Replaces the bar chart's drawing of a data set: each entry becomes one filled rectangle from
 * zero up to its value, converted to pixels with the left axis transformer and painted with the
 * colour colorOf picks for that value, so the data set's own colours are not used.
 */
package com.garmetor.wristband.app.ui.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bars of the stress chart, each in the colour of its stress level: relaxed below 30, normal
 * below 60, medium below 80, high from 80 (the bands of NumberDisplayUtil.pressureResult).
 */
public class PressureDataRenderer extends BarChartRenderer {

    private static final int COLOR_RELAXED = 0xFF4CD964;
    private static final int COLOR_NORMAL = 0xFF3FA9F5;
    private static final int COLOR_MEDIUM = 0xFFFFB400;
    private static final int COLOR_HIGH = 0xFFFF5032;

    public PressureDataRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float half = mChart.getBarData().getBarWidth() / 2f;
        // The animation phase scales each bar's top, so the bars grow from zero while the chart
        // animates.
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            // Example: with a bar width of 0.6, an entry at x 5 with value 45 spans 4.7 to 5.3 and
            // reaches 45 at full phase.
            mBarRect.set(e.getX() - half, e.getY() * phaseY, e.getX() + half, 0);
            trans.rectValueToPixel(mBarRect);
            mRenderPaint.setColor(colorOf(e.getY()));
            c.drawRect(mBarRect, mRenderPaint);
        }
    }

    private static int colorOf(float pressure) {
        // Each bound is exclusive: 29.9 is relaxed, 30 normal, 79.9 medium and 80 high; values
        // below zero count as relaxed.
        if (pressure < 30) {
            return COLOR_RELAXED;
        } else if (pressure < 60) {
            return COLOR_NORMAL;
        } else if (pressure < 80) {
            return COLOR_MEDIUM;
        }
        return COLOR_HIGH;
    }
}
