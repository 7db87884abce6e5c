/*
 * Draws the label "GPS" followed by three bars, rising to a third, two thirds and the full height
 * of mHeight. Bar i (1 to 3) is green when the stored signal level is at least i, gray otherwise.
 * setGpsSignal stores a level from GpsSignalMonitor and redraws, and onMeasure sizes the view to
 * the text plus room for the bars.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garmetor.wristband.app.compat.util.DisplayUtils;
import com.github.rennelio.sport.utils.GpsSignalMonitor;

/**
 * "GPS" and three bars, lit up to the signal level of GpsSignalMonitor. Without a known signal no
 * bar is lit.
 */
public class GpsSignalView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mBarWidth;
    /**
     * The height of the tallest bar, which is also the content height used when measuring.
     */
    private final int mHeight;
    private final int mTextColor;
    /**
     * Compared as a number against the bar indexes 1 to 3.
     */
    private int mSignal = GpsSignalMonitor.SIGNAL_UNKNOWN;

    public GpsSignalView(Context context) {
        this(context, null);
    }

    public GpsSignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarWidth = DisplayUtils.dip2px(context, 4);
        mHeight = DisplayUtils.dip2px(context, 16);
        mPaint.setTextSize(DisplayUtils.dip2px(context, 12));
        // "GPS" in the theme's text colour, readable on the light pages it stands on.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        mTextColor = a.getColor(0, Color.DKGRAY);
        a.recycle();
    }

    public void setGpsSignal(int signal) {
        mSignal = signal;
        invalidate();
    }

    /**
     * True only for a signal known to be poor: still searching, or weak.
     */
    public boolean isGpsSignalWeak() {
        return mSignal == GpsSignalMonitor.SIGNAL_SEARCH || mSignal == GpsSignalMonitor.SIGNAL_WEAK;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven bar widths: one gap after the text, then three bars each followed by a bar-wide
        // space.
        int width = (int) mPaint.measureText("GPS") + mBarWidth * 7 + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(mHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the mHeight block within the padded height, and the text baseline sits on its
        // bottom. Example: height 40, no padding, mHeight 16 gives bottom 28, so the bars span 12
        // to 28.
        float bottom = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() + mHeight) / 2f;
        mPaint.setColor(mTextColor);
        float x = getPaddingLeft();
        canvas.drawText("GPS", x, bottom, mPaint);
        x += mPaint.measureText("GPS") + mBarWidth;
        for (int i = 1; i <= 3; i++) {
            mPaint.setColor(mSignal >= i ? Color.GREEN : Color.GRAY);
            canvas.drawRect(x, bottom - mHeight * i / 3f, x + mBarWidth, bottom, mPaint);
            x += mBarWidth * 2;
        }
    }
}
