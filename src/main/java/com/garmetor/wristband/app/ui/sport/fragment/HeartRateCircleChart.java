package com.garmetor.wristband.app.ui.sport.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.AttrUtils;

/**
 * Ring chart of the time spent in each heart-rate zone: one arc per zone, sized by its share of
 * the total, drawn clockwise from the top.
 */
public class HeartRateCircleChart extends View {

    /**
     * Zone colors in the order of the values, highest zone first, matching HeartRateLineChart.
     */
    private static final int[] ZONE_COLORS = new int[]{
            R.color.sport_heart_rate_maximal,
            R.color.sport_heart_rate_anaerobic,
            R.color.sport_heart_rate_aerobic,
            R.color.sport_heart_rate_hiit,
            R.color.sport_heart_rate_warm_up
    };

    private int[] mValues;

    private Paint mPaint;
    private RectF mRectF;

    public HeartRateCircleChart(Context context) {
        super(context);
        init();
    }

    public HeartRateCircleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeartRateCircleChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 24);
        mRectF = new RectF();
    }

    /**
     * @param values seconds spent in each zone, highest zone first; kept by reference
     */
    public void setValues(int[] values) {
        mValues = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is centred in the largest square that fits, inset by half the stroke.
        float half = mPaint.getStrokeWidth() / 2;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - half;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mRectF.set(cx - radius, cy - radius, cx + radius, cy + radius);

        long total = 0;
        if (mValues != null) {
            for (int value : mValues) {
                total += Math.max(value, 0);
            }
        }
        // With no time in any zone an empty grey ring is shown.
        if (total <= 0) {
            mPaint.setColor(AttrUtils.getColor(getContext(), android.R.attr.textColorSecondary));
            mPaint.setAlpha(64);
            canvas.drawArc(mRectF, 0, 360, false, mPaint);
            return;
        }
        float startAngle = -90;
        for (int i = 0; i < mValues.length && i < ZONE_COLORS.length; i++) {
            if (mValues[i] <= 0) {
                continue;
            }
            float sweepAngle = 360f * mValues[i] / total;
            mPaint.setColor(getContext().getResources().getColor(ZONE_COLORS[i]));
            canvas.drawArc(mRectF, startAngle, sweepAngle, false, mPaint);
            startAngle += sweepAngle;
        }
    }
}
