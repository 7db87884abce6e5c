/*
 * Builds a horizontal three-column date picker with year, month and day wheels, bounded by a start
 * date and an end date taken from the Builder. The constructor resolves the typeface and turns
 * both bounds into year, 1-based month and day limits. init then creates the columns in the order
 * year, month, day. Month and day ranges are recomputed from the chosen year and month whenever
 * the year or month wheel stops scrolling. Adapters are cached per range, so an unchanged range
 * keeps the same adapter. getDate and setDate work on each adapter's minimum plus the wheel's
 * current index.
 */
package com.rennelio.alertdialog;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.rennelio.wheelview.OnWheelChangedListener;
import com.github.rennelio.wheelview.OnWheelScrollListener;
import com.github.rennelio.wheelview.WheelView;
import com.rennelio.alertdialog.DoubleWheelLayout.ValueSelectAdapter;
import com.rennelio.alertdialog.DoubleWheelLayout.WheelAdapterParam;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 时间选择控件
 */

public class DatePickerLayout extends LinearLayout implements OnWheelScrollListener, OnWheelChangedListener {

    /**
     * The year bounds and the month and day limits below hold calendar values derived from the
     * start and end dates. Months are 1-based, from 1 to 12.
     */
    private int mStartYear;
    private int mEndYear;
    private int mLimitMonthAtStart;
    private int mLimitMonthAtEnd;
    private int mLimitDayAtStart;
    private int mLimitDayAtEnd;
    private String mYearDes;
    private String mMonthDes;
    private String mDayDes;
    private boolean mCycleEnabled;
    private Typeface mTypeFace;
    /**
     * Filled from the text colors of the first column's place-holder and description views, then
     * passed to every adapter created afterwards.
     */
    private ColorStateList mSelectColor;
    private ColorStateList mUnSelectColor;
    private LayoutInflater mLayoutInflater;

    private WheelView mWheelViewYear;
    private WheelView mWheelViewMonth;
    private WheelView mWheelViewDay;

    protected DatePickerLayout(Builder builder) {
        super(builder.context);

        mLayoutInflater = LayoutInflater.from(builder.context);

        AssetManager assetManager = builder.context.getAssets();
        // An explicit typeface wins. Otherwise the bundled "KMedium.ttf" asset is loaded only when
        // useDefaultTypeface is set, and mTypeFace stays null if neither applies.
        if (builder.typeface != null) {
            mTypeFace = builder.typeface;
        } else if (builder.useDefaultTypeface) {
            mTypeFace = Typeface.createFromAsset(assetManager, "KMedium.ttf");
        }

        Date startDate = builder.startDate;
        Date endDate = builder.endDate;
        if (startDate == null) {
            // The default start keeps the current time of day because convertDate starts from new
            // Date().
            startDate = convertDate(1900, 1, 1);
        }
        if (endDate == null) {
            endDate = new Date();
        }
        // Equal dates pass and leave a single selectable day; a start later than the end throws.
        if (startDate.compareTo(endDate) > 0) {
            throw new IllegalArgumentException("error:startDate after endData");
        }
        // The deprecated Date getters return the year as an offset from 1900 and a 0-based month,
        // hence the +1900 and +1. For example, 2015-03-10 gives mStartYear 2015,
        // mLimitMonthAtStart 3 and mLimitDayAtStart 10.
        mStartYear = startDate.getYear() + 1900;
        mEndYear = endDate.getYear() + 1900;
        mLimitMonthAtStart = startDate.getMonth() + 1;
        mLimitMonthAtEnd = endDate.getMonth() + 1;
        mLimitDayAtStart = startDate.getDate();
        mLimitDayAtEnd = endDate.getDate();

        mYearDes = builder.yearDes;
        mMonthDes = builder.monthDes;
        mDayDes = builder.dayDes;
        //循环总是开启，不使用builder中的cycleEnabled
        mCycleEnabled = true;

        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);

        setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_alert_shape_light_divider));
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // Order matters here. The year column fills mSelectColor and mUnSelectColor, and the month
        // and day adapters built afterwards rely on them.
        createYearWheelView();
        createMonthWheelView();
        createDayWheelView();
    }

    private void createYearWheelView() {
        View contentView = mLayoutInflater.inflate(R.layout.custom_alert_layout_single_wheel_view, this, false);
        // Zero width with weight 1 gives each column an equal share of the row.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(contentView, params);

        mWheelViewYear = contentView.findViewById(R.id.wheel_view);
        mWheelViewYear.setVisibleItems(5);
        mWheelViewYear.setWheelBackground(android.R.color.white);

        TextView tvPlaceHolder = contentView.findViewById(R.id.tv_place_holder);
        TextView tvDes = contentView.findViewById(R.id.tv_des);

        // Only the first column created sets the colors, so all three columns use the year
        // column's layout colors.
        if (mUnSelectColor == null) {
            mUnSelectColor = tvPlaceHolder.getTextColors();
            mSelectColor = tvDes.getTextColors();
        }

        // The year adapter spans mStartYear to mEndYear and is never replaced, so it bypasses the
        // adapter cache.
        ValueSelectAdapter adapter = new ValueSelectAdapter(mLayoutInflater, mTypeFace, mSelectColor, mUnSelectColor, null,
                mStartYear, mEndYear, false);
        mWheelViewYear.setViewAdapter(adapter);
        mWheelViewYear.setCyclic(false);

        // With a unit label, the place-holder becomes invisible but still takes layout space. It
        // holds the adapter's max value text, so the label sits past the widest value.
        if (!TextUtils.isEmpty(mYearDes)) {
            tvPlaceHolder.setVisibility(INVISIBLE);
            tvDes.setVisibility(VISIBLE);
            tvPlaceHolder.setTypeface(mTypeFace);
            tvPlaceHolder.setText(adapter.getMaxValueText());
            tvDes.setText(mYearDes);
        }
        mWheelViewYear.addScrollingListener(this);
        mWheelViewYear.addChangingListener(this);
    }

    private void createMonthWheelView() {
        View contentView = mLayoutInflater.inflate(R.layout.custom_alert_layout_single_wheel_view, this, false);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(contentView, params);

        mWheelViewMonth = contentView.findViewById(R.id.wheel_view);
        mWheelViewMonth.setVisibleItems(5);
        mWheelViewMonth.setWheelBackground(android.R.color.white);

        TextView tvPlaceHolder = contentView.findViewById(R.id.tv_place_holder);
        TextView tvDes = contentView.findViewById(R.id.tv_des);

        // The initial range assumes the start year is selected.
        setWheelViewAdapter(mWheelViewMonth, getMonthParam(mStartYear));

        if (!TextUtils.isEmpty(mMonthDes)) {
            tvPlaceHolder.setVisibility(INVISIBLE);
            tvDes.setVisibility(VISIBLE);
            tvPlaceHolder.setTypeface(mTypeFace);
            tvPlaceHolder.setText(getWheelViewAdapter(mWheelViewMonth).getMaxValueText());
            tvDes.setText(mMonthDes);
        }
        mWheelViewMonth.addScrollingListener(this);
        mWheelViewMonth.addChangingListener(this);
    }

    private void createDayWheelView() {
        View contentView = mLayoutInflater.inflate(R.layout.custom_alert_layout_single_wheel_view, this, false);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(contentView, params);

        mWheelViewDay = contentView.findViewById(R.id.wheel_view);
        mWheelViewDay.setVisibleItems(5);
        mWheelViewDay.setWheelBackground(android.R.color.white);

        TextView tvPlaceHolder = contentView.findViewById(R.id.tv_place_holder);
        TextView tvDes = contentView.findViewById(R.id.tv_des);

        // The initial day range is the one for the start year and start month.
        setWheelViewAdapter(mWheelViewDay, getDayParam(mStartYear, mLimitMonthAtStart));

        if (!TextUtils.isEmpty(mDayDes)) {
            tvPlaceHolder.setVisibility(INVISIBLE);
            tvDes.setVisibility(VISIBLE);
            tvPlaceHolder.setTypeface(mTypeFace);
            tvPlaceHolder.setText(getWheelViewAdapter(mWheelViewDay).getMaxValueText());
            tvDes.setText(mDayDes);
        }
        mWheelViewDay.addScrollingListener(this);
        mWheelViewDay.addChangingListener(this);

    }

    /**
     * Returns the selectable month range for a year. Take a start of 2015-03-10 and an end of
     * 2020-08-05: 2015 gives 3..12, not cyclic; 2016 to 2019 give 1..12, cyclic; 2020 gives 1..8,
     * not cyclic. An edge year wraps only when its range still covers all twelve months.
     */
    private WheelAdapterParam getMonthParam(int currentYear) {
        WheelAdapterParam adapterParam;
        if (currentYear == mStartYear) {//与开始时间同年
            //这样，在没有scroll结束之前，不会存在开始时间之前的月份
            int max = currentYear == mEndYear ? mLimitMonthAtEnd : 12;
            boolean isCyclic = mLimitMonthAtStart == 1 && max == 12 && mCycleEnabled;//第一个月与最后一个月可以联动
            adapterParam = new WheelAdapterParam(mLimitMonthAtStart, max, isCyclic);
        } else if (currentYear < mEndYear) {//未到达终点那年,智能月份可以循环
            adapterParam = new WheelAdapterParam(1, 12, mCycleEnabled);
        } else {//与截止时间同年
            //这样，在没有scroll结束之前，不会存在结束时间之后的月份
            int max = mLimitMonthAtEnd;
            boolean isCyclic = mLimitMonthAtEnd == 12 && mCycleEnabled;//第一个月与最后一个月可以联动
            adapterParam = new WheelAdapterParam(1, max, isCyclic);
        }
        return adapterParam;
    }


    /**
     * Returns the day range for a year and month, starting from the full month length. With the
     * same bounds, 2015/3 gives 10..31, not cyclic, and 2020/8 gives 1..5, not cyclic. Every other
     * month gives 1..length and wraps. An edge month wraps only if its range still covers the
     * whole month.
     */
    private WheelAdapterParam getDayParam(int currentYear, int currentMonth) {
        int max;
        WheelAdapterParam adapterParam;
        max = getDayCount(currentYear, currentMonth);
        if (currentYear == mStartYear && currentMonth == mLimitMonthAtStart) {//与开始时间同月
            //这样，在没有scroll结束之前，不会存在开始时间之前的天数
            int min = mLimitDayAtStart;
            if (currentYear == mEndYear && currentMonth == mLimitMonthAtEnd) {
                max = mLimitDayAtEnd;
            }
            boolean isCyclic = min == 1 && max == getDayCount(currentYear, currentMonth) && mCycleEnabled;//第一天与最后一天可以联动
            adapterParam = new WheelAdapterParam(min, max, isCyclic);
        } else if (currentYear == mEndYear && currentMonth == mLimitMonthAtEnd) {//与截止时间同月
            //这样，在没有scroll结束之前，不会存在结束时间之后的天数
            int min = 1;
            max = mLimitDayAtEnd;
            boolean isCyclic = max == getDayCount(currentYear, currentMonth) && mCycleEnabled;//第一天与最后一天可以联动
            adapterParam = new WheelAdapterParam(min, max, isCyclic);
        } else {
            int min = 1;
            adapterParam = new WheelAdapterParam(min, max, mCycleEnabled);
        }
        return adapterParam;
    }

    /**
     * Uses Gregorian month lengths. February has 29 days when the year is divisible by 4 but not
     * by 100, or divisible by 400, so 2000 gives 29 and 1900 gives 28. Months outside 1..12 return
     * 0.
     */
    private int getDayCount(int currentYear, int currentMonth) {
        int days;
        switch (currentMonth) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                if ((currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0)) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
            default:
                days = 0;
                break;
        }
        return days;
    }

    /**
     * 是否改变了adapter
     */
    private boolean setWheelViewAdapter(WheelView wheelView, WheelAdapterParam param) {
        // Returns true only when the cached adapter for this range differs from the one installed;
        // the cyclic flag then follows the new adapter. Callers use the result to decide whether
        // the current index needs clamping.
        ValueSelectAdapter adapter = getCacheAdapter(wheelView, param);
        if (adapter != wheelView.getViewAdapter()) {
            wheelView.setViewAdapter(adapter);
            wheelView.setCyclic(adapter.isCyclic());
            return true;
        }
        return false;
    }

    private ValueSelectAdapter getWheelViewAdapter(WheelView wheelView) {
        // The cast holds because all three wheels are given a ValueSelectAdapter.
        return (ValueSelectAdapter) wheelView.getViewAdapter();
    }

    /**
     * Each cache is keyed by range parameters and filled lazily. The year wheel never uses them,
     * and any wheel other than the month wheel goes to the day cache.
     */
    private Map<WheelAdapterParam, ValueSelectAdapter> mCacheAdapterMonth;
    private Map<WheelAdapterParam, ValueSelectAdapter> mCacheAdapterDay;

    private ValueSelectAdapter getCacheAdapter(WheelView wheelView, WheelAdapterParam param) {
        boolean isMonth = wheelView == mWheelViewMonth;

        Map<WheelAdapterParam, ValueSelectAdapter> map;
        if (isMonth) {
            map = mCacheAdapterMonth;
        } else {
            map = mCacheAdapterDay;
        }
        if (map == null) {
            map = new HashMap<>(5);
            if (isMonth) {
                mCacheAdapterMonth = map;
            } else {
                mCacheAdapterDay = map;
            }
        }

        // A repeated range returns the stored instance, which lets setWheelViewAdapter detect "no
        // change" by identity.
        ValueSelectAdapter adapter = map.get(param);
        if (adapter == null) {
            // New adapters take the typeface and the colors read from the year column.
            adapter = new ValueSelectAdapter(mLayoutInflater, mTypeFace, mSelectColor, mUnSelectColor, null, param.min, param.max, param.isCyclic);
            map.put(param, adapter);
        }

        return adapter;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        ValueSelectAdapter adapter = getWheelViewAdapter(wheel);
        adapter.setSelectIndex(newValue);
        adapter.notifyDataChangedEvent();
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // A year change can alter both dependent ranges and a month change only the day range. A
        // stopped day wheel changes nothing else.
        if (wheel == mWheelViewYear) {
            adjustMonthDay();
        } else if (wheel == mWheelViewMonth) {
            adjustDay();
        }
    }

    private void adjustMonthDay() {
        ValueSelectAdapter adapterYear = getWheelViewAdapter(mWheelViewYear);
        // The selected value is the adapter minimum plus the wheel index; for example, minimum
        // 2015 and index 3 give 2018.
        int year = adapterYear.getMin() + mWheelViewYear.getCurrentItem();

        // The month is settled first because the day range depends on the resulting month value.
        boolean monthChanged = setWheelViewAdapter(mWheelViewMonth, getMonthParam(year));
        if (monthChanged) {
            adjustWheelViewToCorrectPosition(mWheelViewMonth);
        }

        ValueSelectAdapter adapterMonth = getWheelViewAdapter(mWheelViewMonth);
        // Read after the month adapter may have been swapped and clamped, so the index is measured
        // against the new minimum.
        int month = adapterMonth.getMin() + mWheelViewMonth.getCurrentItem();

        if (setWheelViewAdapter(mWheelViewDay, getDayParam(year, month))) {
            adjustWheelViewToCorrectPosition(mWheelViewDay);
        }
    }

    private void adjustDay() {
        ValueSelectAdapter adapterYear = getWheelViewAdapter(mWheelViewYear);
        int year = adapterYear.getMin() + mWheelViewYear.getCurrentItem();
        ValueSelectAdapter adapterMonth = getWheelViewAdapter(mWheelViewMonth);
        int month = adapterMonth.getMin() + mWheelViewMonth.getCurrentItem();

        if (setWheelViewAdapter(mWheelViewDay, getDayParam(year, month))) {
            adjustWheelViewToCorrectPosition(mWheelViewDay);
        }
    }

    /**
     * 因为CurrentIndex是按照ItemsCount的大小来定的，，当ItemsCount变小的时候，真实的位置可能不在CurrentIndex
     * 这个时候，WheelView会自动处理到正确位置，比如需要移动到下一个节点等。
     * 但我们这有一些特殊，我们只需要保持当前的视图的选择等于实际CurrentIndex即可，不需要去调整绘制位置，因为没有那么大的差异。
     * 我们现在需要做2个调整，一个是CurrentIndex自身，还有一个是我们通知adapter选择的index
     */
    private void adjustWheelViewToCorrectPosition(WheelView wheelView) {
        int correctPosition = wheelView.getCurrentItem();
        // Only the index is clamped to 0..count-1, and the shown value becomes min plus that
        // index. For example, index 30 (day 31) after switching to a 28-day February range becomes
        // index 27, day 28.
        if (correctPosition < 0) {
            correctPosition = 0;
            wheelView.setCurrentItem(correctPosition);
        } else if (correctPosition >= wheelView.getViewAdapter().getItemsCount()) {
            correctPosition = wheelView.getViewAdapter().getItemsCount() - 1;
            wheelView.setCurrentItem(correctPosition);
        }

        ValueSelectAdapter adapter = getWheelViewAdapter(wheelView);
        // The selection is resynced even when nothing was clamped, because a cached adapter may
        // still hold the index from its last use.
        adapter.setSelectIndex(wheelView.getCurrentItem());
        adapter.notifyDataChangedEvent();
    }

    public int[] getDate() {
        // Returns {year, month, day} with a 1-based month.
        int[] ints = new int[3];

        ints[0] = getYearValue();
        // Month and day are clamped to ranges recomputed from the chosen year and month, so the
        // result stays in bounds even when read before the wheels are re-ranged. For example, year
        // 2020 with the month wheel still on 1..12 at November yields month 8.
        ints[1] = getMonthValue(ints[0]);
        ints[2] = getDayValue(ints[0], ints[1]);

        return ints;
    }

    private int getYearValue() {
        ValueSelectAdapter adapterYear = getWheelViewAdapter(mWheelViewYear);
        return adapterYear.getMin() + mWheelViewYear.getCurrentItem();
    }

    private int getMonthValue(int year) {
        ValueSelectAdapter adapterMonth = getWheelViewAdapter(mWheelViewMonth);
        int month = adapterMonth.getMin() + mWheelViewMonth.getCurrentItem();
        WheelAdapterParam monthParam = getMonthParam(year);
        if (month < monthParam.min) {
            month = monthParam.min;
        } else if (month > monthParam.max) {
            month = monthParam.max;
        }
        return month;
    }

    private int getDayValue(int year, int month) {
        ValueSelectAdapter adapterDay = getWheelViewAdapter(mWheelViewDay);
        int day = adapterDay.getMin() + mWheelViewDay.getCurrentItem();
        WheelAdapterParam dayParam = getDayParam(year, month);
        if (day < dayParam.min) {
            day = dayParam.min;
        } else if (day > dayParam.max) {
            day = dayParam.max;
        }
        return day;
    }

    public void setDate(int year, int month, int day) {
        if (mWheelViewYear == null || mWheelViewMonth == null || mWheelViewDay == null) {
            return;
        }
        ValueSelectAdapter selectAdapter = getWheelViewAdapter(mWheelViewYear);
        // Each part is clamped to the range of its current adapter, so out-of-range input snaps to
        // the nearest edge instead of failing.
        if (year < selectAdapter.getMin()) {
            year = selectAdapter.getMin();
        } else if (year > selectAdapter.getMax()) {
            year = selectAdapter.getMax();
        }
        mWheelViewYear.setCurrentItem(year - selectAdapter.getMin());
        // The month and day ranges must be rebuilt for the new year before the month is clamped,
        // since the month limits depend on the year. Likewise, the day is clamped only after
        // adjustDay.
        adjustMonthDay();

        selectAdapter = getWheelViewAdapter(mWheelViewMonth);
        if (month < selectAdapter.getMin()) {
            month = selectAdapter.getMin();
        } else if (month > selectAdapter.getMax()) {
            month = selectAdapter.getMax();
        }
        mWheelViewMonth.setCurrentItem(month - selectAdapter.getMin());
        adjustDay();

        selectAdapter = getWheelViewAdapter(mWheelViewDay);
        if (day < selectAdapter.getMin()) {
            day = selectAdapter.getMin();
        } else if (day > selectAdapter.getMax()) {
            day = selectAdapter.getMax();
        }
        mWheelViewDay.setCurrentItem(day - selectAdapter.getMin());
    }

    public void hideDayView() {
        // Hides the day wheel's direct parent view, not only the wheel. getDate still reads and
        // returns a day.
        View parent = (View) mWheelViewDay.getParent();
        parent.setVisibility(GONE);
    }

    /**
     * 将时间转换
     */
    @SuppressWarnings("deprecation")
    public static Date convertDate(int year, int month, int date) {
        // Starts from the current instant, so the time of day is kept. The month argument is
        // 1-based.
        Date temp = new Date();
        temp.setDate(1);
        temp.setYear(year - 1900);
        temp.setMonth(month - 1);
        temp.setDate(date);
        return temp;
    }

    /**
     * 将Date转换为Int数组
     * <pre>
     *     [0]:year
     *     [1]:month
     *     [2]:date
     * </pre>
     */
    @SuppressWarnings("deprecation")
    public static int[] convertInts(Date date) {
        int[] temp = new int[3];
        // The inverse of convertDate: year, 1-based month and day of month.
        temp[0] = date.getYear() + 1900;
        temp[1] = date.getMonth() + 1;
        temp[2] = date.getDate();
        return temp;
    }

    public static class Builder {

        private Context context;
        /**
         * True by default, so the bundled font is loaded unless setTypeface turns it off or
         * supplies a typeface.
         */
        private boolean useDefaultTypeface = true;
        private Typeface typeface;
        private boolean cycleEnabled;
        private Date startDate;
        private Date endDate;
        private String yearDes;
        private String monthDes;
        private String dayDes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCycleEnabled(boolean cycleEnabled) {
            this.cycleEnabled = cycleEnabled;
            return this;
        }

        public Builder setStartDate(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(Date endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * 字体
         *
         * @param typeface
         * @param useDefault 是否默认使用一个自定义字体
         */
        public Builder setTypeface(Typeface typeface, boolean useDefault) {
            // A non-null typeface is used whatever useDefault says. With null and useDefault
            // false, the picker gets no typeface.
            this.typeface = typeface;
            useDefaultTypeface = useDefault;
            return this;
        }

        public Builder setYearDes(String yearDes) {
            this.yearDes = yearDes;
            return this;
        }

        public Builder setMonthDes(String monthDes) {
            this.monthDes = monthDes;
            return this;
        }

        public Builder setDayDes(String dayDes) {
            this.dayDes = dayDes;
            return this;
        }

        public DatePickerLayout create() {
            // Throws IllegalArgumentException when the start date is after the end date.
            return new DatePickerLayout(this);
        }
    }
}
