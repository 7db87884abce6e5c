// Stands in for MPAndroidChart's LineChartRenderer: straight lines through the entries, a cross line at the selection.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    protected final LineChart mChart;
    private final Path mPath = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (LineDataSet set : mChart.getLineData().getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            float[] pts = new float[count * 2];
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                pts[2 * j] = e.getX();
                pts[2 * j + 1] = e.getY() * mAnimator.getPhaseY();
            }
            trans.pointValuesToPixel(pts);
            mPath.reset();
            mPath.moveTo(pts[0], pts[1]);
            for (int j = 1; j < count; j++) {
                mPath.lineTo(pts[2 * j], pts[2 * j + 1]);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            c.drawPath(mPath, mRenderPaint);
            // Filled 4 dp dots in the line colour, and the circle-hole setting is never read; the
            // library uses the set's circle radius and colours and draws holes.
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < count; j++) {
                    c.drawCircle(pts[2 * j], pts[2 * j + 1], Utils.convertDpToPixel(4), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            LineDataSet set = mChart.getLineData().getDataSetByIndex(h.getDataSetIndex());
            if (set == null) {
                continue;
            }
            float[] pt = {h.getX(), h.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pt);
            mHighlightPaint.setStyle(Paint.Style.STROKE);
            // Fixed at 1 dp; the library takes the data set's highlight line width.
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1));
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            // The vertical line is always drawn; the library lets the data set turn it off.
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
            }
        }
    }
}
