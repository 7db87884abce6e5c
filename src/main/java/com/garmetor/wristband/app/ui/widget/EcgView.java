/*
 * Draws an ECG trace over a grid with one line per millimetre and a heavier line every fifth,
 * spacing samples by the sample rate. addData appends samples to a growing int buffer, and mStart
 * picks the first sample drawn; scrollToLast, the playback step in onDraw and sideways drags each
 * move it. In mode 3, each frame works out how many samples have played from the time since
 * setMode(3), then asks for the next animation frame. Once every sample is shown it switches back
 * to mode 1, and the playback listener is told on start and on stop.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garmetor.wristband.app.compat.util.DisplayUtils;

import java.util.Arrays;

/**
 * ECG trace on millimetre paper, at 25 mm/s and 10 mm/mV like EcgReportView.
 * <p>
 * Modes: 1 shows the whole record, dragged sideways to scroll; 2 follows live data, the newest
 * sample at the right; 3 plays the record back from its start in real time and returns to mode 1
 * at its end.
 */
public class EcgView extends View {

    /**
     * onStartPlayBack fires on entering mode 3. onStopPlayBack fires on leaving it, which also
     * happens when onDraw finishes the playback.
     */
    public interface OnPlayBackListener {
        void onStartPlayBack();

        void onStopPlayBack();
    }

    private static final int SPEED = 25;
    private static final int AMPLITUDE = 10;
    private static final float ECG_DATA_UNIT = 0.07152582f;
    private static final float Y_BASE_LINE = 3.0f;
    private static final int DEFAULT_SAMPLING_RATE = 100;

    private final float mGridWidth;
    private final float mGridHeight;
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLinePath = new Path();

    /**
     * The capacity can exceed mSize. Only the first mSize entries are valid, and clearData keeps
     * the array for reuse.
     */
    private int[] mData = new int[0];
    private int mSize;
    private int mMode = 1;
    private int mSampleRate = DEFAULT_SAMPLING_RATE;
    private int mDataType;
    /**
     * Index of the first sample drawn at the left edge.
     */
    private int mStart;
    /**
     * Samples shown so far in mode 3, and when that playback started.
     */
    private int mPlayEnd;
    private long mPlayStartTime;
    /**
     * Whether the view keeps to the newest sample, also once it learns its width.
     */
    private boolean mAtLast;
    /**
     * The drag origin: the finger's x at ACTION_DOWN and the mStart at that moment, so each move
     * is measured from the press and not from the last move.
     */
    private float mDownX;
    private int mDownStart;
    private OnPlayBackListener mOnPlayBackListener;

    public EcgView(Context context) {
        this(context, null);
    }

    public EcgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per millimetre in each direction. All grid, sample spacing and amplitude values
        // are derived from these.
        mGridWidth = DisplayUtils.get_x_pix_per_mm(context);
        mGridHeight = DisplayUtils.get_y_pix_per_mm(context);
        mGridPaint.setColor(0xFFCCCCCC);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(0xFFFF0000);
        // The trace is 2 dp wide, whatever the screen density.
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnPlayBackListener(OnPlayBackListener listener) {
        mOnPlayBackListener = listener;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode == mMode) {
            return;
        }
        int oldMode = mMode;
        mMode = mode;
        // Entering playback restarts it from sample 0 at the current time. mAtLast is cleared so a
        // size change does not jump to the newest sample.
        if (mode == 3) {
            mPlayEnd = 0;
            mStart = 0;
            mAtLast = false;
            mPlayStartTime = SystemClock.uptimeMillis();
            if (mOnPlayBackListener != null) {
                mOnPlayBackListener.onStartPlayBack();
            }
        } else if (oldMode == 3 && mOnPlayBackListener != null) {
            mOnPlayBackListener.onStopPlayBack();
        }
        // Live mode snaps to the newest sample at once, without waiting for the next addData.
        if (mode == 2) {
            scrollToLast();
        }
        invalidate();
    }

    /**
     * Samples per second; 0 or less means the default 100.
     */
    public void setSampleRate(int sampleRate) {
        mSampleRate = sampleRate > 0 ? sampleRate : DEFAULT_SAMPLING_RATE;
        invalidate();
    }

    /**
     * Only data of type 1 is drawn to scale; other types are drawn the same way, unlabelled.
     */
    public void setDataType(int dataType) {
        mDataType = dataType;
    }

    public int getSpeed() {
        return SPEED;
    }

    public int getAmplitude() {
        return AMPLITUDE;
    }

    public void clearData() {
        mSize = 0;
        mStart = 0;
        mAtLast = false;
        invalidate();
    }

    public void addData(int[] data) {
        if (data == null) {
            return;
        }
        if (mSize + data.length > mData.length) {
            // Grows to at least twice the old capacity. Example: from an empty buffer, adding 250
            // gives 250; adding 250 more gives max(500, 500) = 500.
            mData = Arrays.copyOf(mData, Math.max(mData.length * 2, mSize + data.length));
        }
        System.arraycopy(data, 0, mData, mSize, data.length);
        mSize += data.length;
        // Only live mode follows new samples; in mode 1 the scroll position stays where the user
        // left it.
        if (mMode == 2) {
            scrollToLast();
        }
        invalidate();
    }

    public void addDataAndScrollToLast(int[] data) {
        addData(data);
        // Scrolls even outside mode 2 and sets mAtLast, so a later resize keeps the newest sample
        // at the right. In mode 3 the next onDraw recomputes mStart anyway.
        scrollToLast();
        invalidate();
    }

    private float pointGap() {
        // At 25 mm/s and 100 Hz a sample takes a quarter of a millimetre.
        return mGridWidth * SPEED / mSampleRate;
    }

    private int pointsPerScreen() {
        // Example: a 1080 px wide view with 16 px per mm at 100 Hz gives a gap of 4 px, so 270 + 1
        // = 271 samples fit.
        return (int) (getWidth() / pointGap()) + 1;
    }

    private void scrollToLast() {
        mAtLast = true;
        // Clamped at 0, so a record shorter than a screen starts at its first sample.
        mStart = Math.max(0, mSize - pointsPerScreen());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mAtLast) {
            scrollToLast();
        }
    }

    private float pointY(int value) {
        // The raw value times ECG_DATA_UNIT / 1000 is scaled by AMPLITUDE millimetres. A fixed
        // Y_BASE_LINE offset, scaled by AMPLITUDE / 10, is subtracted, and the result is measured
        // upward from the bottom edge.
        float mm = (value * ECG_DATA_UNIT) / 1000.0f * AMPLITUDE - Y_BASE_LINE * AMPLITUDE / 10.0f;
        return getHeight() - mm * mGridHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i * mGridHeight <= getHeight(); i++) {
            mGridPaint.setStrokeWidth(i % 5 == 0 ? 2 : 1);
            canvas.drawLine(0, i * mGridHeight, getWidth(), i * mGridHeight, mGridPaint);
        }
        for (int i = 0; i * mGridWidth <= getWidth(); i++) {
            mGridPaint.setStrokeWidth(i % 5 == 0 ? 2 : 1);
            canvas.drawLine(i * mGridWidth, 0, i * mGridWidth, getHeight(), mGridPaint);
        }

        int end = mSize;
        if (mMode == 3) {
            long elapsed = SystemClock.uptimeMillis() - mPlayStartTime;
            // Example: 2500 ms after the start at 100 Hz, 250 samples have played, capped at
            // mSize.
            mPlayEnd = (int) Math.min(mSize, elapsed * mSampleRate / 1000);
            end = mPlayEnd;
            mStart = Math.max(0, end - pointsPerScreen());
        }
        // At least two samples are needed to draw a line. The loop also stops once x passes the
        // right edge, so off-screen samples are not added to the path.
        if (end - mStart > 1) {
            float gap = pointGap();
            mLinePath.reset();
            mLinePath.moveTo(0, pointY(mData[mStart]));
            for (int i = mStart + 1; i < end && (i - mStart) * gap <= getWidth(); i++) {
                mLinePath.lineTo((i - mStart) * gap, pointY(mData[i]));
            }
            canvas.drawPath(mLinePath, mLinePaint);
        }
        if (mMode == 3) {
            if (mPlayEnd >= mSize) {
                // setMode(1) redraws and notifies onStopPlayBack, which ends the frame loop.
                // Otherwise each frame schedules the next one.
                setMode(1);
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Drags only work in mode 1, and only when the record is longer than one screen.
        if (mMode != 1 || mSize <= pointsPerScreen()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownStart = mStart;
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging the finger left shows later samples. Example: 40 px left with a 4 px
                // gap moves mStart on by 10 samples.
                int start = mDownStart + (int) ((mDownX - event.getX()) / pointGap());
                mStart = Math.max(0, Math.min(start, mSize - pointsPerScreen()));
                mAtLast = false;
                invalidate();
                break;
            default:
                // Up, cancel and any other action hand touch interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }
}
