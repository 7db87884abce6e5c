/*
 * Draws a filled circle in the theme's colorAccent, 8 dp across by default and centred in the
 * view. If the view is laid out smaller, the dot shrinks to fit; if it is laid out larger, the dot
 * stays 8 dp.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garmetor.wristband.app.compat.util.DisplayUtils;

/**
 * A round dot in the theme's accent colour, marking a legend entry.
 */
public class DotView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true);
        mPaint.setColor(value.data);
        // The preferred size, which onMeasure offers and onDraw uses as the largest diameter.
        mSize = DisplayUtils.dip2px(context, 8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 8 dp unless the parent requires an exact size or allows less.
        setMeasuredDimension(resolveSize(mSize, widthMeasureSpec), resolveSize(mSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // For example, a 40 by 20 px view with mSize 24 gives a radius of min(10, 12) = 10,
        // centred at (20, 10).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(radius, mSize / 2f), mPaint);
    }
}
