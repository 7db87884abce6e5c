/*
 * Draws one row of a pace list: a dark rounded background, a coloured rounded bar whose length
 * follows this item's time relative to the largest one, the index on the left, the pace text at
 * the end of the bar and, when mShowTime is set, the total time at the far right. setPaceItem
 * formats the pace string and stores the maximum, and onDraw calls calculate to lay out the bar
 * from the current size before it paints. mTempTextBound is shared scratch space, so each
 * measuring call must come right before the text that reads its bounds.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garmetor.wristband.app.R;

import java.util.Locale;

public class PaceItemView extends View {

    private Paint mPaint;

    /**
     * Largest item time in the list; each bar is scaled against it.
     */
    private double mMaxPaceValue;
    private SportPaceFragment.PaceItem mPaceItem;
    private boolean mIsLastItem;

    private RectF mBgRectF;
    /**
     * Formatted pace, or the unknown text for index 0.
     */
    private String mPaceStr = "";
    private RectF mPaceRectF;
    /**
     * A third of the view height, used both as the text inset and in the bar width.
     */
    private float mTextPaddingWidth;
    private boolean mShowTime = false;
    private int mPaceColor = Color.GREEN;

    /**
     * Scratch bounds, overwritten by each calculate*Text call.
     */
    private Rect mTempTextBound;

    public PaceItemView(Context context) {
        super(context);
        init();
    }

    public PaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PaceItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Raw pixels, not scaled by screen density.
        mPaint.setTextSize(36);

        mBgRectF = new RectF();
        mPaceRectF = new RectF();

        mTempTextBound = new Rect();
    }

    /**
     * The bar is as wide as the text it must hold (two insets, the index measured as "<00", and
     * the pace text) plus a share of the free width; with a time of 330 s against a maximum of 660
     * s, it gets half. Index 0 always gets half.
     */
    private void calculate() {
        mBgRectF.set(0, 0, getWidth(), getHeight());

        // Integer division drops the remainder, so a height of 100 gives an inset of 33.
        mTextPaddingWidth = getHeight() / 3;

        if (mPaceItem != null) {
            float timeTextWidth = 0;
            if (mShowTime) {
                calculateTimeText();
                timeTextWidth = mTextPaddingWidth + mTempTextBound.width();
            }
            calculateIndexText();
            float leftTextWidth = mTextPaddingWidth * 2 + mTempTextBound.width();
            calculatePaceText();
            leftTextWidth += mTempTextBound.width();

            float onceDis = getWidth() - timeTextWidth - leftTextWidth;

            float paceWidth;
            if (mPaceItem.index == 0) {
                paceWidth = (float) (onceDis * 0.5);
            } else {
                paceWidth = (float) (onceDis * (mPaceItem.thisUseTime / mMaxPaceValue));
            }
            mPaceRectF.set(0, 0, leftTextWidth + paceWidth, getHeight());
        }
        invalidate();
    }

    public void setPaceItem(SportPaceFragment.PaceItem item, double maxPaceValue) {
        mPaceItem = item;
        if (mPaceItem != null) {
            if (mPaceItem.index == 0) { // 配速未知
                mPaceStr = getContext().getString(R.string.sport_pace_unknown);
            } else {
                // Splits seconds into minutes and seconds, so 330 gives 05' 30".
                mPaceStr = String.format(Locale.getDefault(), "%02d' %02d\"", mPaceItem.thisUseTime / 60, mPaceItem.thisUseTime % 60);
            }
        } else {
            mPaceStr = "";
        }
        mMaxPaceValue = maxPaceValue;
    }

    public void setPaceColor(int color) {
        mPaceColor = color;
    }

    public void setIsLastItem(boolean isLastItem) {
        mIsLastItem = isLastItem;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        calculate();

        if (mPaceItem == null) {
            return;
        }

        // 绘制背景
        mPaint.setColor(Color.DKGRAY);
        canvas.drawRoundRect(mBgRectF, getHeight() / 2, getHeight() / 2, mPaint);

        // 绘制pace
        mPaint.setColor(mPaceColor);
        canvas.drawRoundRect(mPaceRectF, getHeight() / 2, getHeight() / 2, mPaint);

        // index
        mPaint.setColor(Color.WHITE);
        calculateIndexText();
        String indexStr = String.valueOf(mPaceItem.index);
        // On the last item with a distance below 1, a "<" prefix marks the partial segment, which
        // is why the index is measured with "<00".
        if (mIsLastItem && mPaceItem.thisDistance < 1) {
            indexStr = "<" + indexStr;
        }
        // Adding half the text bound height to the middle of the row centres the text vertically.
        canvas.drawText(indexStr, mTextPaddingWidth, getHeight() / 2 + mTempTextBound.height() / 2, mPaint);

        // pace text
        calculatePaceText();
        // Right-aligns the pace text one inset inside the end of the bar.
        canvas.drawText(mPaceStr, mPaceRectF.width() - mTextPaddingWidth - mTempTextBound.width(), getHeight() / 2 + mTempTextBound.height() / 2, mPaint);

        // total time
        if (mShowTime) {
            calculateTimeText();
            int totalTimeSecond = mPaceItem.useTime;
            // Splits into hours, minutes and seconds, so 3725 gives 01:02:05.
            String  totalTimeStr = String.format(Locale.getDefault(), "%02d:%02d:%02d", totalTimeSecond / 3600, totalTimeSecond % 3600 / 60, totalTimeSecond % 3600 % 60);
            canvas.drawText(totalTimeStr, getWidth() - mTextPaddingWidth - mTempTextBound.width(), getHeight() / 2 + mTempTextBound.height() / 2, mPaint);
        }
    }

    private void calculateTimeText() {
        // Measures a fixed sample string, so the layout does not change with the digits actually
        // shown.
        mPaint.getTextBounds("00:00:00", 0, 8, mTempTextBound);
    }

    private void calculateIndexText() {
        mPaint.getTextBounds("<00", 0, 3, mTempTextBound);
    }

    private void calculatePaceText() {
        mPaint.getTextBounds(mPaceStr, 0, mPaceStr.length(), mTempTextBound);
    }
}
