/*
 * Draws mMaxSignal bars across the width, each in a slot of width / mMaxSignal. A bar fills 60% of
 * its slot, and bar i reaches (i + 1) / mMaxSignal of the height. Bars below mCurrentSignal are
 * dark gray, the rest light gray.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Signal bars: maxSignal bars of rising height, the first currentSignal of them filled.
 */
public class SignalView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMaxSignal = 4;
    private int mCurrentSignal;

    public SignalView(Context context) {
        this(context, null);
    }

    public SignalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxSignal() {
        return mMaxSignal;
    }

    public void setMaxSignal(int maxSignal) {
        // Neither setter calls invalidate, so a new value shows only at the next redraw.
        mMaxSignal = maxSignal;
    }

    public int getCurrentSignal() {
        return mCurrentSignal;
    }

    public void setCurrentSignal(int currentSignal) {
        mCurrentSignal = currentSignal;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero or negative drawn nothing, which also avoids dividing by zero.
        if (mMaxSignal <= 0) return;
        float slot = (float) getWidth() / mMaxSignal;
        float barWidth = slot * 0.6f;
        for (int i = 0; i < mMaxSignal; i++) {
            mPaint.setColor(i < mCurrentSignal ? Color.DKGRAY : Color.LTGRAY);
            float left = i * slot;
            // Example: 4 bars at height 100 put the tops at 75, 50, 25 and 0.
            float top = getHeight() * (1 - (i + 1f) / mMaxSignal);
            canvas.drawRect(left, top, left + barWidth, getHeight(), mPaint);
        }
    }
}
