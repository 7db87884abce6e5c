/*
 * Shows the wearer's step history as a bar chart and four summary cards: total steps, distance,
 * calories and goal status. Two data streams feed shared fields. One is today's hourly record,
 * fetched again whenever the monitored date changes. The other is a list of daily records. A fix
 * method pads each into a fixed grid of 24 hourly slots or 30 days before it is stored. The radio
 * group picks day, week or month, and every change of tab or data goes through updateChart, which
 * rebuilds the bar entries and card values from those fields. The inner x-axis formatter reads the
 * same fields to label bars by index, so each entry's x is an index into those lists.
 */
package com.garmetor.wristband.app.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.R;
import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.data.step.StepItem;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.util.DateTimeUtils;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.liveutil.AttachTransformations;
import com.garmetor.wristband.app.ui.chart.ReverseIndexXAxisRenderer;
import com.garmetor.wristband.app.ui.chart.StepMarkerView;
import com.garmetor.wristband.app.ui.main.view.ExerciseCardLayout;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ExerciseActivity extends BaseShareMenuActivity {


    @BindView(R.id.img_content_bg)
    ImageView mImgContentBg;
    @BindView(R.id.rg_data)
    RadioGroup mRgData;
    @BindView(R.id.bar_chart)
    BarChart mChart;
    @BindView(R.id.exercise_card_step)
    ExerciseCardLayout mExerciseCardStep;
    @BindView(R.id.exercise_card_distance)
    ExerciseCardLayout mExerciseCardDistance;
    @BindView(R.id.exercise_card_calorie)
    ExerciseCardLayout mExerciseCardCalorie;
    @BindView(R.id.exercise_card_target)
    ExerciseCardLayout mExerciseCardTarget;
    @BindView(R.id.layout_chart_container)
    LinearLayout mLayoutChartContainer;

    @Inject
    DataRepository mDataRepository;
    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    ConfigRepository mConfigRepository;
    @Inject
    DateMonitor mDateMonitor;

    /**
     * Read once in onCreate from the unit config. It decides whether the distance card shows km or
     * mi, and it is passed to deviceDistanceStr when distance is formatted.
     */
    private boolean isLengthUnitMetric;
    /**
     * Daily step goal, read only in onCreate, so a later goal change is not picked up by this
     * instance. A day counts as reached when its steps are greater than or equal to this value.
     */
    private int mStepTarget;
    /**
     * Today's record after fixTodayRecord, so its detail always holds 24 hourly items. It is null
     * until the first update arrives, and updateChart skips day mode while it is null.
     */
    private StepRecord mTodayRecord;
    /**
     * The 30 daily records after fixTotalRecords. Week mode uses the final 7 and month mode uses
     * all 30, and the formatter labels the last one as today.
     */
    private List<StepRecord> mTotalRecords;

    /**
     * Kept as a field so updateChart can switch it between hourly and daily labels before each
     * redraw.
     */
    private StepXAxisValueFormatter mStepXAxisValueFormatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);

        // Both configs are read synchronously from their LiveData, so each must already hold a
        // value when the activity is created. requireNonNull throws at once if it does not.
        UnitConfig unitConfig = mConfigRepository.liveUnitConfig().getValue();
        Objects.requireNonNull(unitConfig);
        isLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;

        ExerciseTargetConfig exerciseTargetConfig = mConfigRepository.liveTargetConfig().getValue();
        Objects.requireNonNull(exerciseTargetConfig);
        mStepTarget = exerciseTargetConfig.getStepTarget();

        // Views are set up before any observer is registered, because the observers and the final
        // check call updateChart, which needs the chart and cards configured.
        initView();

        // switchMap subscribes to the detail of the new date whenever the monitored today changes,
        // so the day chart follows a change of date without restarting the activity.
        AttachTransformations.switchMap(mDateMonitor.liveToday(), new Function<Date, LiveData<StepRecord>>() {
            @Override
            public LiveData<StepRecord> apply(Date input) {
                return mDataRepository.step().liveDetail(input);
            }
        }).observe(this, new Observer<StepRecord>() {
            @Override
            public void onChanged(StepRecord stepRecord) {
                // The padded record is stored even while another tab is shown, so switching back
                // to day later uses the latest data.
                mTodayRecord = fixTodayRecord(stepRecord);
                if (mRgData.getCheckedRadioButtonId() == R.id.rb_day) {
                    updateChart(R.id.rb_day);
                }
            }
        });
        mDataRepository.step().liveTotal().observe(this, new Observer<List<StepRecord>>() {
            @Override
            public void onChanged(List<StepRecord> stepRecords) {
                // Week and month share this list, so the chart is redrawn for either of those
                // tabs. The day tab ignores these updates.
                mTotalRecords = fixTotalRecords(stepRecords);
                if (mRgData.getCheckedRadioButtonId() == R.id.rb_week) {
                    updateChart(R.id.rb_week);
                } else if (mRgData.getCheckedRadioButtonId() == R.id.rb_month) {
                    updateChart(R.id.rb_month);
                }
            }
        });
        // Checking the day tab fires the change listener and draws the day chart. If today's
        // record has not arrived yet, updateChart returns early and the observer above draws the
        // chart when it does.
        mRgData.check(R.id.rb_day);
    }

    /**
     * Turns a missing or sparse record into one with exactly 24 hourly items for its date. A null
     * record is replaced by an empty one dated today. Old items are taken in order and kept only
     * when their time equals the hour slot exactly, so the old detail must be ascending and
     * aligned to hour starts. Every other slot gets a new item with only its time set. Example:
     * old items at 08:00 and 09:00 fill slots 8 and 9, while slots 0 to 7 and 10 to 23 get empty
     * items.
     */
    private StepRecord fixTodayRecord(StepRecord todayRecord) {
        if (todayRecord == null) {
            todayRecord = new StepRecord();
            Date today = mDateMonitor.todayDate();
            Objects.requireNonNull(today);
            todayRecord.setDate(today);
        }
        List<StepItem> list = new ArrayList<>(24);
        List<StepItem> oldList = todayRecord.getDetail();

        Calendar calendar = Calendar.getInstance();
        DateTimeUtils.getDayStartTime(calendar, todayRecord.getDate());

        for (int hour = 0, totalHour = 24, index = 0; hour < totalHour; hour++) {
            long time = calendar.getTimeInMillis();
            StepItem item = null;
            if (oldList != null && index < oldList.size() && oldList.get(index).getTime().getTime() == time) {
                item = oldList.get(index);
                index++;
            }
            if (item == null) {
                item = new StepItem();
                item.setTime(new Date(time));
            }
            list.add(item);
            // Adds one hour through the calendar's field arithmetic, which carries into the next
            // day after 23:00. The loop still stops after 24 slots.
            calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
        }
        todayRecord.setDetail(list);
        return todayRecord;
    }

    /**
     * Builds a list of exactly 30 daily records, starting from the time that getExpireLimitTime
     * puts in the calendar and stepping one calendar day at a time. Source records are matched in
     * order by exact date millis, as in fixTodayRecord, so they must be ascending and dated at the
     * same time of day as the grid. Gaps, and a null source, become empty records with only the
     * date set.
     */
    private List<StepRecord> fixTotalRecords(List<StepRecord> originRecords) {
        List<StepRecord> list = new ArrayList<>(30);

        Calendar calendar = Calendar.getInstance();
        DateTimeUtils.getExpireLimitTime(calendar, 29);

        for (int i = 0, total = 29, index = 0; i <= total; i++) {
            long time = calendar.getTimeInMillis();
            StepRecord record = null;
            if (originRecords != null && index < originRecords.size() && originRecords.get(index).getDate().getTime() == time) {
                record = originRecords.get(index);
                index++;
            }
            if (record == null) {
                record = new StepRecord();
                record.setDate(new Date(time));
            }
            list.add(record);
            // Stepping by the DATE field rolls across month and year ends; for example, 31 January
            // plus one becomes 1 February.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
        }

        return list;
    }

    /**
     * Sizes the chart container to fill the header image below the toolbar and radio group.
     * Example in pixels: an image of 600, a toolbar of 56 and a radio group of 48 give 496. With a
     * translucent status bar and a fitted toolbar, a top inset of 24 lowers that to 472.
     */
    private void adjustViewSize() {
        //先测量mImgContentBg、工具栏和单选框的高度
        int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Unspecified specs give each view its natural size, and that size is available here
        // before any layout pass has run.
        mImgContentBg.measure(wSpec, hSpec);
        mToolbar.measure(wSpec, hSpec);
        mRgData.measure(wSpec, hSpec);

        mLayoutChartContainer.getLayoutParams().height = mImgContentBg.getMeasuredHeight() - mToolbar.getMeasuredHeight() - mRgData.getMeasuredHeight();

        if (isTranslucentStatus() && isFitToolbar()) {
            // The inset is subtracted inside the callback from the height already set above, so
            // this adjustment depends on that first assignment.
            getWindowInsetTop(new Consumer<Integer>() {
                @Override
                public void accept(Integer top) throws Exception {
                    int h = mLayoutChartContainer.getLayoutParams().height;
                    mLayoutChartContainer.getLayoutParams().height = h - top;
                }
            });
        }
    }

    private void initView() {

        adjustViewSize();

        initBarChart();

        // Each tab change redraws in its own mode. updateChart returns early if that mode's data
        // has not arrived yet.
        mRgData.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_day) {
                    updateChart(R.id.rb_day);
                } else if (checkedId == R.id.rb_week) {
                    updateChart(R.id.rb_week);
                } else if (checkedId == R.id.rb_month) {
                    updateChart(R.id.rb_month);
                }
            }
        });

        mExerciseCardStep.setImgIcon(R.drawable.ic_exercise_step);
        mExerciseCardStep.setTvUnit(R.string.unit_step);
        mExerciseCardStep.setTvDes(R.string.exercise_total_step);

        mExerciseCardDistance.setImgIcon(R.drawable.ic_exercise_distance);
        // The unit label is fixed here from the unit read at creation, matching the flag passed to
        // the distance formatter in updateChart.
        if (isLengthUnitMetric) {
            mExerciseCardDistance.setTvUnit(R.string.unit_km);
        } else {
            mExerciseCardDistance.setTvUnit(R.string.unit_mi);
        }
        mExerciseCardDistance.setTvDes(R.string.exercise_total_distance);


        mExerciseCardCalorie.setImgIcon(R.drawable.ic_exercise_calorie);
        mExerciseCardCalorie.setTvUnit(R.string.unit_k_calorie);
        mExerciseCardCalorie.setTvDes(R.string.exercise_total_consumed);

        // The target card's value, unit and description depend on the mode, so updateChart sets
        // them on each redraw.
        mExerciseCardTarget.setImgIcon(R.drawable.ic_exercise_target);
    }


    private void initBarChart() {
        mChart.setNoDataText(null);

        // no description text
        mChart.getDescription().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getLegend().setEnabled(false);

        //disable scale or zooming
        mChart.setScaleEnabled(false);

        // Uses the left axis transformer because the left axis is the only y-axis left enabled.
        mChart.setXAxisRenderer(new ReverseIndexXAxisRenderer(mChart.getViewPortHandler(), mChart.getXAxis(), mChart.getTransformer(YAxis.AxisDependency.LEFT)));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.WHITE);
        // The formatter is also kept in a field so its day or range mode can be switched on each
        // redraw.
        xAxis.setValueFormatter(mStepXAxisValueFormatter = new StepXAxisValueFormatter(this));

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // With a minimum of 0 and the label formatter hiding 0, the baseline shows no number.
        // Other labels are whole step counts in the app locale.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) return "";
                return String.format(MyApplication.getSystemLocal(), "%.0f", value);
            }
        });
        leftAxis.setLabelCount(5);
        // Leaves 10 percent headroom above the tallest bar while the maximum is automatic.
        leftAxis.setSpaceTop(10f);




        StepMarkerView stepMarkerView = new StepMarkerView(this);
        stepMarkerView.setChartView(mChart); // For bounds control
        mChart.setMarker(stepMarkerView); // Set the marker to the chart

    }


    /**
     * Rebuilds the chart and cards for one mode from the stored records. Day mode plots 24 hourly
     * bars at x 0 to 23 and shows today's totals with a completed or not-completed goal status.
     * Week and month plot daily bars, keeping each record's list index as x so the formatter's
     * lookup matches. They also sum steps, distance, calories and goal days over the range. The
     * chart is cleared first, so a mode whose data is still null is left empty.
     */
    private void updateChart(final int checkedId) {
        mChart.clear();
        List<BarEntry> list = new ArrayList<>();
        // Starts below any step count so the first bar always replaces it. Each mode adds at least
        // one bar once its data exists.
        int maxStep = Integer.MIN_VALUE;
        int step, targetDays;
        float distance, calorie;
        if (checkedId == R.id.rb_day) {
            if (mTodayRecord == null){
                return;
            }
            // The formatter mode is set before setData, so the labels drawn for the new entries
            // use the matching list.
            mStepXAxisValueFormatter.setShowTodayData(true);
            mChart.getXAxis().setLabelCount(6);
            for (int i = 0, size = mTodayRecord.getDetail().size(); i < size; i++) {
                StepItem item = mTodayRecord.getDetail().get(i);
                list.add(new BarEntry(i, item.getStep()));
                maxStep = Math.max(maxStep, item.getStep());
            }
            step = mTodayRecord.getStep();
            distance = mTodayRecord.getDistance();
            calorie = mTodayRecord.getCalorie();

            //今日达标显示完成和未完成
            mExerciseCardTarget.setTvValue(mTodayRecord.getStep() >= mStepTarget ? getString(R.string.exercise_target_completed) : getString(R.string.exercise_target_not_completed));
            mExerciseCardTarget.setTvUnit(0);
            mExerciseCardTarget.setTvDes(R.string.exercise_today_goal);

        } else {
            if (mTotalRecords == null){
                return;
            }
            mStepXAxisValueFormatter.setShowTodayData(false);
            mChart.getXAxis().setLabelCount(7);
            int index;
            if (checkedId == R.id.rb_month) {
                index = 0;
            } else {
                // The list always holds 30 records, so the week starts at index 23 and covers
                // indexes 23 to 29, the last 7 days.
                index = mTotalRecords.size() - 7;
            }
            step = 0;
            distance = 0;
            calorie = 0;
            targetDays = 0;
            for (int i = index; i < mTotalRecords.size(); i++) {
                StepRecord item = mTotalRecords.get(i);
                list.add(new BarEntry(i, item.getStep()));
                maxStep = Math.max(maxStep, item.getStep());

                step += item.getStep();
                distance += item.getDistance();
                calorie += item.getCalorie();
                // A day whose steps equal the goal counts as reached; for example, a goal of 8000
                // with 8000 steps adds one day.
                if (item.getStep() >= mStepTarget) {
                    targetDays++;
                }
            }
            mExerciseCardTarget.setTvValue(NumberDisplayUtil.intStr(targetDays));
            mExerciseCardTarget.setTvUnit(R.string.unit_day_count);
            mExerciseCardTarget.setTvDes(R.string.exercise_target_days);
        }

        mExerciseCardStep.setTvValue(NumberDisplayUtil.stepStr(step));
        mExerciseCardDistance.setTvValue(NumberDisplayUtil.deviceDistanceStr(distance, isLengthUnitMetric));
        mExerciseCardCalorie.setTvValue(NumberDisplayUtil.calorieStr(calorie));

        // create a dataset
        BarDataSet set1 = new BarDataSet(list, "DataSet");
        set1.setDrawValues(false);
        // Bars are white at alpha 0xcc, and a highlighted bar turns fully opaque white.
        set1.setColor(0xccffffff);
        set1.setHighLightAlpha(0xff);
        set1.setHighLightColor(0xffffffff);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        // Each bar fills 0.65 of one x unit, leaving a gap between neighbours.
        data.setBarWidth(0.65f);

        //设置纵坐标最大值
        if (maxStep < 10) {
            //最大步数小于10时，纵坐标固定为0~10
            mChart.getAxisLeft().setAxisMaximum(10);
        } else {
            // At 10 steps or more the axis maximum returns to automatic, so a fixed maximum of 10
            // from an earlier near-empty redraw does not stay.
            mChart.getAxisLeft().resetAxisMaximum();
        }

        // Data is set last, so the axis limits chosen above apply to it.
        mChart.setData(data);
    }


    @Override
    protected int toolbarTitleRes() {
        return R.string.module_exercise;
    }

    /**
     * Labels x values by index into the activity's record lists, reading the outer fields
     * directly. Day mode gives the hour of today's slot, such as 9:00. Range mode gives the
     * record's month and day, except at the last index, which shows the today string. Indexes past
     * the end of the list give an empty label.
     */
    private class StepXAxisValueFormatter extends ValueFormatter {

        private final SimpleDateFormat formatHour;
        private final SimpleDateFormat formatDate;
        private boolean showTodayData;

        private StepXAxisValueFormatter(Context context) {
            formatHour = new SimpleDateFormat("H:mm", SystemUtil.INSTANCE.getSystemLocal(context));
            formatDate = AppUtils.get_format_M_point_d(context);
        }

        private void setShowTodayData(boolean showTodayData) {
            this.showTodayData = showTodayData;
        }

        @Override
        public String getFormattedValue(float value) {
            // Casting truncates, so 5.0 and 5.7 both read slot 5.
            int x = (int) value;
            if (showTodayData) {
                if (mTodayRecord.getDetail() == null || x >= mTodayRecord.getDetail().size()) {
                    return "";
                } else {
                    return formatHour.format(mTodayRecord.getDetail().get(x).getTime());
                }
            } else {
                if (x >= mTotalRecords.size()) {
                    return "";
                } else if (x == mTotalRecords.size() - 1) {
                    return getString(R.string.data_time_today);
                } else {
                    return formatDate.format(mTotalRecords.get(x).getDate());
                }
            }
        }
    }
}
