// Stands in for MPAndroidChart's BarLineChartBase: a chart with x and y axes, drawn plainly in onDraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/** All data is plotted against the left axis; the stand-in neither zooms nor scrolls. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Never calculated or drawn here, so this axis only holds settings, whereas the library's
     * chart also draws an enabled right axis.
     */
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected boolean mScaleEnabled = true;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Returns the left-axis transformer for either side, while the library gives the right axis
     * its own transformer.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    /**
     * Only stored; no touch handling reads it, whereas the library's chart pinch-zooms when it is
     * true.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** Room kept beside the outermost entries, in x units. */
    protected float getXPadding() {
        return 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        float pad = getXPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisLeft.computeEntries(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);

        float space = Utils.convertDpToPixel(6);
        float left = space, top = space, bottom = space;
        if (mAxisLeft.isEnabled()) {
            mAxisPaint.setTextSize(Utils.convertDpToPixel(mAxisLeft.getTextSize()));
            for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
                left = Math.max(left, mAxisPaint.measureText(mAxisLeft.getFormattedLabel(i)) + 2 * space);
            }
        }
        if (mXAxis.isEnabled()) {
            float h = Utils.convertDpToPixel(mXAxis.getTextSize()) + space;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += h; else bottom += h;
        }
        if (mLegend.isEnabled()) {
            float h = Utils.convertDpToPixel(mLegend.getTextSize()) + space;
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += h; else bottom += h;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, space, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);

        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        drawAxisLeft(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (mIndicesToHighlight != null) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        drawLegend(canvas);
        if (mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            mAxisPaint.setColor(mDescription.getTextColor());
            mAxisPaint.setTextSize(Utils.convertDpToPixel(mDescription.getTextSize()));
            mAxisPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - space, getHeight() - space, mAxisPaint);
        }
        if (mMarker != null && mIndicesToHighlight != null) {
            float[] pt = new float[2];
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                pt[0] = mIndicesToHighlight[i].getX();
                pt[1] = mIndicesToHighlight[i].getY() * mAnimator.getPhaseY();
                mLeftAxisTransformer.pointValuesToPixel(pt);
                mMarker.draw(canvas, pt[0], pt[1]);
            }
        }
    }

    private void drawAxisLeft(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        float textSize = Utils.convertDpToPixel(mAxisLeft.getTextSize());
        float[] pt = new float[2];
        for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
            pt[0] = mXAxis.mAxisMinimum;
            pt[1] = mAxisLeft.mEntries[i];
            mLeftAxisTransformer.pointValuesToPixel(pt);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mAxisPaint);
            }
            mAxisPaint.setColor(mAxisLeft.getTextColor());
            mAxisPaint.setTextSize(textSize);
            mAxisPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mAxisLeft.getFormattedLabel(i), mViewPortHandler.contentLeft() - Utils.convertDpToPixel(4),
                    pt[1] + textSize / 3f, mAxisPaint);
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    /** The legend's custom entries, else one per data set, in a row along the top or bottom. */
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        LegendEntry[] entries = mLegend.getEntries();
        if (!mLegend.isLegendCustom()) {
            entries = new LegendEntry[mData.getDataSetCount()];
            for (int i = 0; i < entries.length; i++) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
                entries[i] = new LegendEntry(set.getLabel(), set.getColor());
            }
        }
        float size = Utils.convertDpToPixel(mLegend.getTextSize());
        float x = mViewPortHandler.contentLeft();
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? size + Utils.convertDpToPixel(2) : getHeight() - Utils.convertDpToPixel(4);
        mAxisPaint.setTextSize(size);
        mAxisPaint.setTextAlign(Paint.Align.LEFT);
        for (LegendEntry entry : entries) {
            mAxisPaint.setColor(entry.formColor);
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(2));
                canvas.drawLine(x, y - size / 3f, x + size, y - size / 3f, mAxisPaint);
                mAxisPaint.setStrokeWidth(0);
            } else {
                canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, mAxisPaint);
            }
            x += size * 1.4f;
            String label = entry.label != null ? entry.label : "";
            mAxisPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, y, mAxisPaint);
            x += mAxisPaint.measureText(label) + size;
        }
    }

    /** A tap selects the entry of the first data set nearest to it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float[] pt = {event.getX(), event.getY()};
            mLeftAxisTransformer.pixelsToValue(pt);
            // The tap's y is dropped and only data set 0 is searched; tapping the selected entry
            // again keeps it selected, where the library clears the selection.
            highlightValue(pt[0], 0);
            performClick();
        }
        return true;
    }
}
