/*
 * Draws one month as a grid: a row of weekday labels, then up to six rows of day numbers. The
 * selected day gets a filled circle, days outside an optional start/end range are gray, and marked
 * days get a small dot. show() sets the month, range and marks, and previousMonth()/nextMonth()
 * move the month. onDraw walks the shared Calendar day by day and records which grid cells the
 * month fills, and touch handling reuses those indexes to map a tap to a day. A tap selects a day
 * and notifies the listener only if the finger lifts within 30 pixels of where it went down on an
 * in-range day.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import com.garmetor.wristband.app.R;

import java.util.Calendar;
import java.util.Date;

public class HealthyCalendarView extends View {

    /**
     * Maps Calendar day-of-week constants to the string resources used for the header labels;
     * filled in the static block at the end.
     */
    private static final SparseIntArray mWeekDaysRes;

    /**
     * Calendar day-of-week values in display order, starting at the locale's first day of the
     * week.
     */
    private int[] mWeekDays;

    private Paint mPaint;
    /**
     * Scratch calendar shared by month navigation, drawing and hit-testing; each of them sets its
     * time before use.
     */
    private Calendar mCalendar;
    /**
     * Any moment within the month being shown; drawing uses only its year and month.
     */
    private Date mCurrentDate;
    private Date mSelectDate;
    private int mItemSize;
    private int mItemPaddingHorizontal;
    private int mItemPaddingVertical;

    /**
     * Grid index (0 to 41) of the month's first day, which is also its column in the first row.
     */
    private int mDrawStartIndex;
    /**
     * Grid index of the month's last day, written only by onDraw, so taps can be mapped only after
     * a draw.
     */
    private int mDrawEndIndex;

    /**
     * Range limits compared by calendar day with the time ignored, so both ends are inclusive;
     * null means no limit on that side.
     */
    private Date mLimitStartDate;
    private Date mLimitEndDate;

    private Date[] mMarkDateArray;

    private static final int COLOR_MARK = 0xFFFF5032;

    private float mDownX;
    private float mDownY;
    /**
     * Day found under the finger on ACTION_DOWN, held until ACTION_UP decides whether it becomes
     * the selection.
     */
    private Date mDownDate;

    public OnDateSelectListener mListener;

    public HealthyCalendarView(Context context) {
        super(context);
        init();
    }

    public HealthyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HealthyCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HealthyCalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mCalendar = Calendar.getInstance();
        mCurrentDate = new Date();

        mWeekDays = new int[7];
        mWeekDays[0] = mCalendar.getFirstDayOfWeek();
        // Fills the next six days with wrap-around after Saturday (7). For example, a Monday start
        // (2) gives 2,3,4,5,6,7,1.
        for (int i = 1; i < mWeekDays.length; i++) {
            mWeekDays[i] = mWeekDays[i - 1] + 1;
            if (mWeekDays[i] > 7) {
                mWeekDays[i] = 1;
            }
        }

    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        mListener = listener;
    }

    /**
     * 显示某一月的日历
     */
    public void show(Date date, Date start, Date end, Date... markDates) {
        // This check compares full timestamps, while the range itself is later applied by whole
        // days.
        if (start != null && end != null && start.after(end)) {
            throw new IllegalArgumentException("开始时间需小于结束时间");
        }

        if (date != null) {
            // A date outside the range is dropped, so the view falls back to today's month with
            // nothing selected.
            if ((start != null && dateBefore(date, start)) || (end != null && dateAfter(date, end))) {
                date = null;
            }
        }

        if (date == null) {
            mCurrentDate = new Date();
            mSelectDate = null;
        } else {
            mCurrentDate = date;
            mSelectDate = date;
        }

        mLimitStartDate = start;
        mLimitEndDate = end;

        mMarkDateArray = markDates;

        invalidate();
    }

    public void previousMonth() {
        mCalendar.setTime(mCurrentDate);
        // Adding -1 month to January rolls into December of the previous year.
        // The day of month is clamped to the new month's length, e.g. March 31 back one month gives
        // the last day of February.
        mCalendar.add(Calendar.MONTH, -1);
        mCurrentDate = mCalendar.getTime();
        invalidate();
    }

    public void nextMonth() {
        // Same day clamping as previousMonth; adding a month to December rolls into January of the
        // next year.
        mCalendar.setTime(mCurrentDate);
        mCalendar.add(Calendar.MONTH, 1);
        mCurrentDate = mCalendar.getTime();
        invalidate();
    }

    public Date getYearMonth() {
        return mCurrentDate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // The natural size is nine default cells in each direction. On a 2.0 density screen that
        // is 64 px cells and 576 px per side.
        int defaultItemSize = dip2px(getContext(), 32);

        int itemSizeForLength = itemSizeForLength(defaultItemSize);
        // With no exact size given, AT_MOST takes the smaller of the limit and the natural size,
        // and UNSPECIFIED takes the natural size.
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, itemSizeForLength);
            } else {
                width = itemSizeForLength;
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, itemSizeForLength);
            } else {
                height = itemSizeForLength;
            }
        }

        setMeasuredDimension(width, height);

        int widthItemSize = defaultItemSize;
        // When the space is under nine default cells, a cell shrinks to a ninth of the length.
        // When it is larger, the cell keeps its default size and the extra space goes into the
        // gaps.
        if (width < itemSizeForLength) {
            widthItemSize = lengthFotItemSize(width);
        }
        int heightItemSize = defaultItemSize;
        if (height < itemSizeForLength) {
            heightItemSize = lengthFotItemSize(height);
        }

        // Cells are square, so the smaller of the two sizes wins.
        mItemSize = Math.min(widthItemSize, heightItemSize);
        // Seven cells and six gaps fill each side. For example, (576 - 7*64)/6 = 21 px, which is a
        // third of a cell at natural size.
        mItemPaddingHorizontal = (width - mItemSize * 7) / 6;
        mItemPaddingVertical = (height - mItemSize * 7) / 6;

        mPaint.setTextSize(mItemSize * 0.45f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(Color.BLACK);

        Paint.FontMetrics metrics = mPaint.getFontMetrics();

        // Baseline offset that centres text vertically in a cell; it is reused for every day row.
        float weekOffsetY = mItemSize / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
        float offsetY = 0;
        for (int i = 0; i < mWeekDays.length; i++) {
            String text = getResources().getString(mWeekDaysRes.get(mWeekDays[i]));
            float offsetX = 0;
            if (i > 0) {
                offsetX = i * (mItemSize + mItemPaddingHorizontal);
            }
            offsetX += (mItemSize - mPaint.measureText(text)) / 2f;
            canvas.drawText(text, offsetX, weekOffsetY + offsetY, mPaint);
        }

        // Leaves mCalendar on day 1 of the shown month, and the loop below advances it one day per
        // drawn cell.
        calculateDate();

        int currentMonth = mCalendar.get(Calendar.MONTH);

        // 42 cells is six rows of seven. Cells before mDrawStartIndex stay empty.
        for (int i = 0; i < 42; i++) {
            if (i >= mDrawStartIndex) {
                int x = i % 7;
                int y = i / 7;

                String text = String.valueOf(mCalendar.get(Calendar.DAY_OF_MONTH));
                float offsetX = 0;
                if (x > 0) {
                    offsetX = x * (mItemSize + mItemPaddingHorizontal);
                }
                // Text is centered within the cell; circles use the cell's left edge
                float textX = offsetX + (mItemSize - mPaint.measureText(text)) / 2f;
                // Day rows start below the header row, so row y has its top at (y + 1) * (cell +
                // vertical gap).
                offsetY = mItemSize + mItemPaddingVertical;
                if (y > 0) {
                    offsetY += (mItemSize + mItemPaddingVertical) * y;
                }
                Date date = mCalendar.getTime();

                if (mSelectDate != null && dateEquals(date, mSelectDate)) {
                    // The circle is drawn before the text so the white number sits on top of it.
                    mPaint.setColor(COLOR_MARK);
                    canvas.drawCircle(offsetX + mItemSize / 2f, offsetY + mItemSize / 2f, mItemSize / 2f, mPaint);
                    mPaint.setColor(Color.WHITE);
                } else {
                    boolean limit = true;
                    if (mLimitStartDate != null && dateBefore(date, mLimitStartDate)) {
                        limit = false;
                    } else if (mLimitEndDate != null && dateAfter(date, mLimitEndDate)) {
                        limit = false;
                    }
                    if (limit) {
                        mPaint.setColor(Color.BLACK);
                    } else {
                        mPaint.setColor(Color.GRAY);
                    }
                }

                canvas.drawText(text, textX, offsetY + weekOffsetY, mPaint);

                if (mMarkDateArray != null && mMarkDateArray.length > 0) {
                    mPaint.setColor(COLOR_MARK);

                    float radius = HealthyCalendarView.dip2px(getContext(), 4);

                    for (Date markDate : mMarkDateArray) {
                        if (dateEquals(markDate, date)) {
                            // The dot radius is 4dp, capped at a quarter of the space between the
                            // text baseline and the cell bottom.
                            if (radius > (mItemSize - weekOffsetY) / 4f) {
                                radius = (mItemSize - weekOffsetY) / 4f;
                            }
                            canvas.drawCircle(offsetX + mItemSize / 2f, offsetY + weekOffsetY + (mItemSize - weekOffsetY) / 2f,
                                    radius, mPaint);
                            break;
                        }
                    }
                }

                // Setting a day past the month's length rolls into the next month on a lenient
                // Calendar. That change of month ends the loop. For example, a 31-day month
                // starting at index 3 ends at index 33.
                mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.get(Calendar.DAY_OF_MONTH) + 1);

                if (mCalendar.get(Calendar.MONTH) != currentMonth) {
                    mDrawEndIndex = i;
                    break;
                }
            }

        }

    }

    private void calculateDate() {
        mCalendar.setTime(mCurrentDate);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // Weekday of the 1st, looked up in the display order to find its column.
        int start = mCalendar.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < mWeekDays.length; i++) {
            if (start == mWeekDays[i]) {
                mDrawStartIndex = i;
                break;
            }
        }

    }

    private void checkSelectedDate(float downX, float downY) {
        mDownX = downX;
        mDownY = downY;

        int downXIndex, downYIndex;
        // Reverses onDraw's layout: column 0 is the first cell. Later columns use a stride of cell
        // plus gap past the first cell, and a remainder no larger than the gap means the tap fell
        // in a gap. With 64 px cells and 21 px gaps, x=100 gives column 1 (remainder 36), while
        // x=70 gives remainder 6 and is ignored.
        if (downX < mItemSize) {
            downXIndex = 0;
        } else {
            downXIndex = ((int) downX - mItemSize) / (mItemSize + mItemPaddingHorizontal) + 1;
            if (((int) downX - mItemSize) % (mItemSize + mItemPaddingHorizontal) > mItemPaddingHorizontal) {
                //在item上
            } else {
                //不在item上
                return;
            }
        }
        // Taps in the weekday header row select nothing.
        if (downY < mItemSize) {
            return;
        } else {
            downYIndex = ((int) downY - mItemSize) / (mItemSize + mItemPaddingVertical);
            if (((int) downY - mItemSize) % (mItemSize + mItemPaddingVertical) > mItemPaddingVertical) {
                //在item上
            } else {
                //不在item上
                return;
            }
        }

        int downIndex = downXIndex + downYIndex * 7;
        Log.d("Rennelio", "downIndex:" + downIndex);

        // Rejects empty leading cells and the cells after the month's last day.
        if (downIndex < mDrawStartIndex || downIndex > mDrawEndIndex) {
            return;
        }

        mCalendar.setTime(mCurrentDate);
        // Turns the grid index back into a day of the month, e.g. index 5 with start index 3 gives
        // day 3.
        mCalendar.set(Calendar.DAY_OF_MONTH, downIndex - mDrawStartIndex + 1);
        Date date = mCalendar.getTime();
        boolean limit = true;
        if (mLimitStartDate != null && dateBefore(date, mLimitStartDate)) {
            limit = false;
        } else if (mLimitEndDate != null && dateAfter(date, mLimitEndDate)) {
            limit = false;
        }

        // Out-of-range days leave any pending tap unchanged and trigger no redraw.
        if (limit) {
            mDownDate = date;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                checkSelectedDate(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (mDownDate != null) {
                    // Distance in pixels between the down and up points. A move under 30 counts as
                    // a tap, and anything longer is treated as a drag and discarded.
                    double diff = Math.sqrt(
                            Math.pow(Math.abs(event.getX()) - Math.abs(mDownX), 2)
                                    + Math.pow(Math.abs(event.getY()) - Math.abs(mDownY), 2)
                    );
                    if (diff < 30) {
                        mSelectDate = mDownDate;
                        if (mListener != null) {
                            mListener.onDateSelect(mSelectDate);
                        }
                    }
                    mDownDate = null;
                    invalidate();
                }

                break;
        }
        // Claims every event so the view keeps receiving the rest of the gesture, including
        // ACTION_UP.
        return true;
    }

    /**
     * Matches by year, month and day in the default time zone, ignoring the time of day.
     */
    private static boolean dateEquals(Date date1, Date date2) {
        //noinspection deprecation
        return (date1.getYear() == date2.getYear() &&
                date1.getMonth() == date2.getMonth() &&
                date1.getDate() == date2.getDate());
    }

    private static boolean dateBefore(Date date1, Date date2) {
        // Strict by day: two times on the same day are never before or after each other.
        return !dateEquals(date1, date2) && date1.before(date2);
    }

    private static boolean dateAfter(Date date1, Date date2) {
        return !dateEquals(date1, date2) && date1.after(date2);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 32dp at density 1.5 gives 48 px.
        return (int) (dpValue * scale + 0.5f);
    }

    private static int lengthFotItemSize(int size) {
        return size / 9;
    }

    private static int itemSizeForLength(int itemSize) {
        return itemSize * 9;
    }

    public interface OnDateSelectListener {
        void onDateSelect(Date date);
    }

    static {
        mWeekDaysRes = new SparseIntArray();
        mWeekDaysRes.put(Calendar.SUNDAY, R.string.ds_alarm_repeat_06_simple);
        mWeekDaysRes.put(Calendar.MONDAY, R.string.ds_alarm_repeat_00_simple);
        mWeekDaysRes.put(Calendar.TUESDAY, R.string.ds_alarm_repeat_01_simple);
        mWeekDaysRes.put(Calendar.WEDNESDAY, R.string.ds_alarm_repeat_02_simple);
        mWeekDaysRes.put(Calendar.THURSDAY, R.string.ds_alarm_repeat_03_simple);
        mWeekDaysRes.put(Calendar.FRIDAY, R.string.ds_alarm_repeat_04_simple);
        mWeekDaysRes.put(Calendar.SATURDAY, R.string.ds_alarm_repeat_05_simple);
    }

}
