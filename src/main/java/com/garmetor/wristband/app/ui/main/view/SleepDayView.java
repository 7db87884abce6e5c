package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepItem;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;

import java.util.List;

/**
 * One night's sleep as a timeline: each segment spans its share of the night, deep sleep (status
 * 1) tallest, light sleep (2) lower and awake (3) lowest, with the start and end times below.
 */
public class SleepDayView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextHeight;
    private List<SleepItem> mItems;

    public SleepDayView(Context context) {
        this(context, null);
    }

    public SleepDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mTextHeight = mPaint.getTextSize() * 1.5f;
    }

    public void setSleepDayDatas(SleepRecord record) {
        mItems = record != null ? record.getDetail() : null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mItems == null || mItems.isEmpty()) {
            return;
        }
        long start = mItems.get(0).getStartTime().getTime();
        long end = mItems.get(mItems.size() - 1).getEndTime().getTime();
        if (end <= start) {
            return;
        }
        float width = getWidth();
        float chartHeight = getHeight() - mTextHeight;
        for (SleepItem item : mItems) {
            float left = width * (item.getStartTime().getTime() - start) / (end - start);
            float right = width * (item.getEndTime().getTime() - start) / (end - start);
            float top;
            if (item.getStatus() == 1) {
                mPaint.setColor(ContextCompat.getColor(getContext(), R.color.sleep_chart_color_deep));
                top = 0;
            } else if (item.getStatus() == 2) {
                mPaint.setColor(ContextCompat.getColor(getContext(), R.color.sleep_chart_color_light));
                top = chartHeight / 3;
            } else {
                mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_warning));
                top = chartHeight * 2 / 3;
            }
            canvas.drawRect(left, top, right, chartHeight, mPaint);
        }

        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(DateFormat.getTimeFormat(getContext()).format(mItems.get(0).getStartTime()), 0, getHeight(), mPaint);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(DateFormat.getTimeFormat(getContext()).format(mItems.get(mItems.size() - 1).getEndTime()), width, getHeight(), mPaint);
    }
}
