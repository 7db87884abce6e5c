/*
 * Draws a light gray rounded rectangle over the whole view, then a blue one from the left edge
 * covering the progress share of the width. The text view then draws its centred white text on
 * top. Progress starts at 100, so the fill is full until setProgress lowers it.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button whose background fills from the left with the progress (0-100) behind its text.
 */
public class ProgressButton extends AppCompatTextView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCorners;
    private int mProgress = 100;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setCorners(int corners) {
        mCorners = corners;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0–100, so 150 draws as 100 and -5 as 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(mRect, mCorners, mCorners, mPaint);
        // Example: 40% of a 300 px button fills 120 px.
        mRect.right = getWidth() * mProgress / 100f;
        // A lighter blue marks the disabled state.
        mPaint.setColor(isEnabled() ? 0xFF2196F3 : 0xFF90CAF9);
        canvas.drawRoundRect(mRect, mCorners, mCorners, mPaint);
        // Called last so the text is drawn over both rectangles.
        super.onDraw(canvas);
    }
}
