// Stands in for MPAndroidChart's BarChartRenderer: plain filled bars, stacked segments in the data set's colours.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {

    protected final BarChart mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // Always uses the left axis' transformer; the library's renderer picks the transformer by
        // the data set's axis dependency.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float half = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float[] vals = e.isStacked() ? e.getYVals() : new float[]{e.getY()};
            // Each segment starts where the last one ended, negative values included; the library
            // stacks negative values downward from zero on their own.
            float base = 0;
            for (int k = 0; k < vals.length; k++) {
                mBarRect.set(e.getX() - half, (base + vals[k]) * phaseY, e.getX() + half, base * phaseY);
                trans.rectValueToPixel(mBarRect);
                mRenderPaint.setColor(dataSet.getColor(e.isStacked() ? k : j));
                c.drawRect(mBarRect, mRenderPaint);
                base += vals[k];
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        float half = data.getBarWidth() / 2f;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) {
                continue;
            }
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            // Spans from zero to the highlight's y even for a stacked bar; the library highlights
            // only the selected stack segment.
            mBarRect.set(h.getX() - half, h.getY() * mAnimator.getPhaseY(), h.getX() + half, 0);
            mChart.getTransformer(YAxis.AxisDependency.LEFT).rectValueToPixel(mBarRect);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }
}
