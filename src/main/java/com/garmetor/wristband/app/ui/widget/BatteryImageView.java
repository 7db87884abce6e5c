/*
 * Draws a battery body with a terminal nub, plus a fill whose width follows mBattery in percent,
 * at 24 by 12 dp centred in the view. setBatteryStatus clamps and stores the level and the
 * charging flag, while setBatteryUnknown resets the level to -1, which onDraw shows as a "?". Both
 * request a redraw.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garmetor.wristband.app.compat.util.DisplayUtils;

/**
 * A battery drawn with its charge level; green while charging, and empty with a "?" when the level
 * is unknown.
 */
public class BatteryImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mWidth;
    private final int mHeight;
    private boolean mCharging;
    /**
     * -1 stands for unknown, and the view starts out in that state.
     */
    private int mBattery = -1;

    public BatteryImageView(Context context) {
        this(context, null);
    }

    public BatteryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The preferred size, which onMeasure offers and onDraw centres in whatever size is
        // granted.
        mWidth = DisplayUtils.dip2px(context, 24);
        mHeight = DisplayUtils.dip2px(context, 12);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 80% of the body height, so the "?" fits inside the outline.
        mPaint.setTextSize(mHeight * 0.8f);
    }

    /**
     * @param battery level in percent
     */
    public void setBatteryStatus(boolean charging, int battery) {
        mCharging = charging;
        // Clamped to 0..100, so 130 becomes 100 and -5 becomes 0; only setBatteryUnknown can set a
        // negative level.
        mBattery = Math.max(0, Math.min(100, battery));
        invalidate();
    }

    public void setBatteryUnknown() {
        mCharging = false;
        mBattery = -1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the preferred size unless the parent demands an exact size or allows
        // less.
        setMeasuredDimension(resolveSize(mWidth, widthMeasureSpec), resolveSize(mHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke scales with the height; for example, mHeight 36 px gives a 3.6 px stroke.
        float stroke = mHeight / 10f;
        // With a 72 by 36 px view and the same preferred size, left and top are 3.6, right is 3.6
        // + 72 − 14.4 = 61.2, and bottom is 3.6 + 36 − 7.2 = 32.4. This leaves room right of the
        // body for the nub.
        float left = (getWidth() - mWidth) / 2f + stroke;
        float top = (getHeight() - mHeight) / 2f + stroke;
        float right = left + mWidth - stroke * 4;
        float bottom = top + mHeight - stroke * 2;
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        canvas.drawRect(left, top, right, bottom, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // The nub is two strokes wide and covers the middle third of the body's height.
        canvas.drawRect(right, top + (bottom - top) / 3, right + stroke * 2, bottom - (bottom - top) / 3, mPaint);
        if (mBattery < 0) {
            // The "?" is drawn in the grey fill paint, with its baseline one stroke above the
            // body's bottom edge.
            canvas.drawText("?", (left + right) / 2, bottom - stroke, mPaint);
            return;
        }
        // Charging shows green whatever the level; otherwise a level of 20 or less shows red.
        mPaint.setColor(mCharging ? Color.GREEN : (mBattery <= 20 ? Color.RED : Color.GRAY));
        float inset = stroke * 1.5f;
        // With the numbers above, the inset is 5.4 and the inner width is 61.2 − 3.6 − 10.8 =
        // 46.8, so 50% fills 23.4 px from the left.
        canvas.drawRect(left + inset, top + inset, left + inset + (right - left - inset * 2) * mBattery / 100f,
                bottom - inset, mPaint);
    }
}
