/*
 * Draws a month on a 7 by 7 grid. The first row holds weekday labels in the locale's week order,
 * and each following row holds a week, with each day placed at its offset from the column of the
 * 1st. Day colours come from the DateHolder, looked up in one of two colour tables, and the
 * selected date gets an outline ring. One shared Calendar is used for month stepping, drawing and
 * hit testing, so firstColumn must run before any code that reads days from it. Month changes and
 * selections are reported to the listener.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import com.garmetor.wristband.app.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Month calendar of the women's health page: a row of weekday labels over up to six weeks, each
 * day coloured by its menstruation type, or by its pregnancy stage in pregnancy mode, as the
 * DateHolder tells. Tapping a day selects it.
 */
public class WomenHealthyCalendarView extends View {

    /**
     * Weekday label resources, keyed by Calendar day constants (Sunday = 1 to Saturday = 7).
     */
    public static final SparseIntArray mWeekDaysRes = new SparseIntArray();

    /**
     * onDateSelect fires for taps and for gotoTodayForce. onMonthChanged fires on every
     * setYearMonth, including previous and next.
     */
    public interface OnDateSelectListener {
        void onDateSelect(Date date);

        /**
         * @param atToday whether the month shown now is the current one
         */
        void onMonthChanged(boolean atToday);
    }

    /**
     * The returned types index the colour tables; a type out of range draws no circle.
     */
    public interface DateHolder {
        boolean isPregnancyMode();

        int getPregnancyDateType(Date date);

        int getMenstruationDateType(Date date);
    }

    /**
     * Indexed by WomenHealthyConfigHelper's MENSTRUATION_DATE_TYPE_* (none, menstruation, safe,
     * ovulation, ovulation day) and PREGNANCY_DATE_TYPE_* (none, early, mid, later); 0 draws no
     * circle.
     */
    private static final int[] MENSTRUATION_COLORS = {0, 0xFFFF6B8B, 0, 0xFFC9A6F5, 0xFF9B5DE5};
    private static final int[] PREGNANCY_COLORS = {0, 0xFFFFC1CF, 0xFFFF9AB2, 0xFFFF6B8B};
    private static final int COLOR_SELECT = 0xFF333333;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared scratch calendar. The date it holds is whatever the last method set, so each user
     * sets it first.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * Maps each column to a Calendar weekday constant.
     */
    private final int[] mWeekDays = new int[7];
    private Date mYearMonth = new Date();
    private Date mSelectDate = new Date();
    private OnDateSelectListener mListener;
    private DateHolder mDateHolder;
    private float mDownX;
    private float mDownY;

    public WomenHealthyCalendarView(Context context) {
        this(context, null);
    }

    public WomenHealthyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts at the locale's first day of the week and wraps past Saturday (7) to Sunday (1).
        for (int i = 0; i < 7; i++) {
            // Example: with Monday (2) first, i = 0 gives 2 and i = 6 gives (1 + 6) % 7 + 1 = 1,
            // Sunday.
            mWeekDays[i] = (mCalendar.getFirstDayOfWeek() - 1 + i) % 7 + 1;
        }
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        mListener = listener;
    }

    public void setWomenHealthyDataHolder(DateHolder holder) {
        mDateHolder = holder;
        invalidate();
    }

    public Date getYearMonth() {
        return mYearMonth;
    }

    public Date getSelectDate() {
        return mSelectDate;
    }

    /**
     * Shows the month of date; the selection stays.
     */
    public void setYearMonth(Date date) {
        mYearMonth = date;
        invalidate();
        if (mListener != null) {
            // Compared with the current time, so the listener can tell whether the shown month is
            // the current one.
            mListener.onMonthChanged(isSameMonth(mYearMonth, new Date()));
        }
    }

    public void previousMonth() {
        moveMonth(-1);
    }

    public void nextMonth() {
        moveMonth(1);
    }

    private void moveMonth(int amount) {
        mCalendar.setTime(mYearMonth);
        // Moving from the 1st makes the result the 1st of the target month.
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.add(Calendar.MONTH, amount);
        setYearMonth(mCalendar.getTime());
    }

    /**
     * Shows and selects today, unless both are so already.
     */
    public void gotoToday() {
        Date today = new Date();
        // If either the shown month or the selection differs from today, both are reset.
        if (!isSameMonth(mYearMonth, today) || !dateEquals(mSelectDate, today)) {
            gotoTodayForce();
        }
    }

    /**
     * Shows and selects today and reports both, e.g. after the data behind the days changed.
     */
    public void gotoTodayForce() {
        Date today = new Date();
        setYearMonth(today);
        // The month is set first, so onMonthChanged reaches the listener before onDateSelect.
        select(today);
    }

    private void select(Date date) {
        mSelectDate = date;
        invalidate();
        if (mListener != null) {
            mListener.onDateSelect(date);
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean dateEquals(Date date1, Date date2) {
        // Compares only year, month and day, so two dates on the same day with different times are
        // equal.
        return date1.getYear() == date2.getYear() && date1.getMonth() == date2.getMonth()
                && date1.getDate() == date2.getDate();
    }

    @SuppressWarnings("deprecation")
    private static boolean isSameMonth(Date date1, Date date2) {
        return date1.getYear() == date2.getYear() && date1.getMonth() == date2.getMonth();
    }

    /**
     * Column of the first day of the shown month; leaves mCalendar on that day.
     */
    private int firstColumn() {
        mCalendar.setTime(mYearMonth);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int dayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < 7; i++) {
            if (mWeekDays[i] == dayOfWeek) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        // Cells are a seventh of the width and height: row 0 holds labels and rows 1 to 6 hold
        // weeks.
        float cellHeight = getHeight() / 7f;
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        mPaint.setTextSize(radius * 0.9f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Shifts the baseline by half of ascent plus descent so the text is vertically centred on
        // a given y.
        float textOffset = -(metrics.ascent + metrics.descent) / 2f;

        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(getResources().getString(mWeekDaysRes.get(mWeekDays[i])),
                    cellWidth * (i + 0.5f), cellHeight / 2f + textOffset, mPaint);
        }

        // Leaves mCalendar on the 1st; the loop then advances it a day at a time until the month
        // changes.
        int column = firstColumn();
        int month = mCalendar.get(Calendar.MONTH);
        boolean pregnancy = mDateHolder != null && mDateHolder.isPregnancyMode();
        for (int cell = column; mCalendar.get(Calendar.MONTH) == month; cell++) {
            Date date = mCalendar.getTime();
            float cx = cellWidth * (cell % 7 + 0.5f);
            // cell / 7 is the week row, and 1.5 skips the label row and centres within the cell.
            // Example: with the 1st in column 3, day 10 is cell 12, which lands in column 5 at 2.5
            // cell heights.
            float cy = cellHeight * (cell / 7 + 1.5f);
            int color = 0;
            if (mDateHolder != null) {
                color = pregnancy ? colorOf(PREGNANCY_COLORS, mDateHolder.getPregnancyDateType(date))
                        : colorOf(MENSTRUATION_COLORS, mDateHolder.getMenstruationDateType(date));
            }
            if (color != 0) {
                mPaint.setColor(color);
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            boolean selected = mSelectDate != null && dateEquals(date, mSelectDate);
            if (selected) {
                mPaint.setColor(COLOR_SELECT);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(radius / 8f);
                canvas.drawCircle(cx, cy, radius, mPaint);
                // Restores the fill style so later circles and text are filled, not outlined.
                mPaint.setStyle(Paint.Style.FILL);
            }
            // White text on a coloured circle, black otherwise.
            mPaint.setColor(color != 0 ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(mCalendar.get(Calendar.DAY_OF_MONTH)), cx, cy + textOffset, mPaint);
            mCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private static int colorOf(int[] colors, int type) {
        // Negative or too-large types give 0, meaning no circle.
        return type >= 0 && type < colors.length ? colors[type] : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Returns true so the view receives the rest of the gesture.
                return true;
            case MotionEvent.ACTION_UP:
                // A tap, not a swipe: the finger stayed within a cell.
                if (Math.abs(event.getX() - mDownX) < getWidth() / 7f
                        && Math.abs(event.getY() - mDownY) < getHeight() / 7f) {
                    // A press on the label row gives row -1 and is rejected below.
                    int row = (int) (mDownY / (getHeight() / 7f)) - 1;
                    int cell = row * 7 + (int) (mDownX / (getWidth() / 7f));
                    // Example: with the 1st in column 3, a press at row 1, column 5 is cell 12,
                    // which is day 10.
                    int day = cell - firstColumn() + 1;
                    // firstColumn has just left mCalendar on the 1st of the shown month, so the
                    // month length and the day set here belong to that month.
                    if (row >= 0 && day >= 1 && day <= mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        mCalendar.set(Calendar.DAY_OF_MONTH, day);
                        select(mCalendar.getTime());
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    static {
        mWeekDaysRes.put(Calendar.SUNDAY, R.string.ds_alarm_repeat_06_simple);
        mWeekDaysRes.put(Calendar.MONDAY, R.string.ds_alarm_repeat_00_simple);
        mWeekDaysRes.put(Calendar.TUESDAY, R.string.ds_alarm_repeat_01_simple);
        mWeekDaysRes.put(Calendar.WEDNESDAY, R.string.ds_alarm_repeat_02_simple);
        mWeekDaysRes.put(Calendar.THURSDAY, R.string.ds_alarm_repeat_03_simple);
        mWeekDaysRes.put(Calendar.FRIDAY, R.string.ds_alarm_repeat_04_simple);
        mWeekDaysRes.put(Calendar.SATURDAY, R.string.ds_alarm_repeat_05_simple);
    }
}
