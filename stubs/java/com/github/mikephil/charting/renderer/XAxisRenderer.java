// Stands in for MPAndroidChart's XAxisRenderer: places and draws the x labels, axis line and grid lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void computeAxis(float min, float max, boolean inverted) {
        // Ignores inverted and uses min and max as given; the library's renderer first narrows
        // them to the visible range when the chart is zoomed.
        computeAxisValues(min, max);
    }

    /** Fills the axis' mEntries / mEntryCount with the label positions. */
    protected void computeAxisValues(float min, float max) {
        mXAxis.computeEntries(min, max);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        float pos = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() - Utils.convertDpToPixel(4)
                : mViewPortHandler.contentBottom() + mAxisLabelPaint.getTextSize() + Utils.convertDpToPixel(2);
        drawLabels(c, pos, new MPPointF(0.5f, 1f));
    }

    /** Draws each label centred on its x at the baseline pos. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] pt = new float[2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            pt[0] = mXAxis.mEntries[i];
            pt[1] = 0;
            mTrans.pointValuesToPixel(pt);
            if (mViewPortHandler.isInBoundsX(pt[0])) {
                drawLabel(c, mXAxis.getFormattedLabel(i), pt[0], pos, anchor, 0f);
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // Ignores anchor and angle, so the text is centred by the paint's alignment with its
        // baseline at y; the library places the label by the anchor and rotates it by the angle.
        c.drawText(formattedLabel, x, y, mAxisLabelPaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        float[] pt = new float[2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            pt[0] = mXAxis.mEntries[i];
            mTrans.pointValuesToPixel(pt);
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
