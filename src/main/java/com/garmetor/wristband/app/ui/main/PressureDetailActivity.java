/*
 * Pressure detail screen built on AbsHealthyDetailActivity's hooks. The base class supplies
 * mChart, the layouts, and the self or friend data source, and it hands each selected
 * PressureRecord to updateSelectValue. That method fills the highest, lowest and average text from
 * the record. It then plots 48 half-hour bars, each the integer average of the readings in that
 * half hour of the record's day. resetSelectValue puts placeholders back and empties the chart
 * when nothing is selected.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.HealthDisplayData;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureItem;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord;
import com.garmetor.wristband.app.data.util.DateTimeUtils;
import com.garmetor.wristband.app.ui.chart.HealthUtils;
import com.garmetor.wristband.app.ui.chart.PressureDataRenderer;
import com.garmetor.wristband.app.ui.chart.PressureMarkerView;
import com.garmetor.wristband.app.ui.chart.ReverseIndexXAxisRenderer;
import com.garmetor.wristband.app.ui.main.healthy.HealthyDetailSource;
import com.garmetor.wristband.app.ui.main.healthy.PressureFriendSource;
import com.garmetor.wristband.app.ui.main.healthy.PressureSelfSource;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PressureDetailActivity extends AbsHealthyDetailActivity<PressureRecord, BarChart> {

    /**
     * The six text views below are bound by PressureDetailActivity_ViewBinding, not by the base
     * class.
     */
    @BindView(R.id.tv_avg)
    TextView mTvAvg;
    @BindView(R.id.tv_highest)
    TextView mTvHighest;
    @BindView(R.id.tv_lowest)
    TextView mTvLowest;
    @BindView(R.id.tv_avg_unit)
    TextView mTvAvgUnit;
    @BindView(R.id.tv_highest_unit)
    TextView mTvHighestUnit;
    @BindView(R.id.tv_lowest_unit)
    TextView mTvLowestUnit;

    @Override
    protected int getInfoLayoutId() {
        // Reuses the heart-rate info layout, which must contain every id bound above.
        return R.layout.layout_heart_rate_detail_info;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_pressure;
    }

    @Override
    protected int getTipsLayoutId() {
        return R.layout.layout_pressure_detail_tips;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // Pressure values are shown without a unit, so all three unit labels are hidden.
        mTvHighestUnit.setVisibility(View.GONE);
        mTvLowestUnit.setVisibility(View.GONE);
        mTvAvgUnit.setVisibility(View.GONE);

        HealthUtils.initHealthChart(mChart, 0, 100, 5);

        mChart.getXAxis().setLabelCount(5);
        // Bar x values are slot indices of 30 minutes, so a label shows the slot's start as h:mm.
        // For example, index 13 gives m = 390 and the label "6:30", and index 47 gives "23:30".
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int m = (int) (value * 30);
                return String.format(MyApplication.getSystemLocal(), "%d:%02d", m / 60, m % 60);
            }
        });

        mChart.setXAxisRenderer(new ReverseIndexXAxisRenderer(mChart.getViewPortHandler()
                , mChart.getXAxis(), mChart.getTransformer(YAxis.AxisDependency.LEFT)));

        mChart.setRenderer(new PressureDataRenderer(mChart, mChart.getAnimator()
                , mChart.getViewPortHandler()));


        // The marker view is drawn on the chart when a bar is highlighted.
        PressureMarkerView markerView = new PressureMarkerView(this);
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);
    }

    @Override
    protected HealthyDetailSource<PressureRecord> createSelfSource() {
        // Records for the user's own data come from mDataRepository.
        return new PressureSelfSource(mDataRepository, this);
    }

    @Override
    protected HealthyDetailSource<PressureRecord> createFriendSource(long userId) {
        // Another user's records are fetched with mUserApiClient for the given userId.
        return new PressureFriendSource(this, mUserApiClient, userId);
    }

    @Override
    protected BarChart getChartView() {
        // Returns a new chart on every call.
        return new BarChart(this);
    }

    @Override
    protected void resetSelectValue() {
        // Placeholder text and an empty chart stand for "no record selected".
        mTvHighest.setText(R.string.realtime_none_normal);
        mTvLowest.setText(R.string.realtime_none_normal);
        mTvAvg.setText(R.string.realtime_none_normal);
        mChart.clear();
    }

    @Override
    public void updateSelectValue(PressureRecord record) {

        // Both bounds start at the average, so detail readings can only widen the range. With null
        // detail, all three values show the average. Example: average 40 and readings 35 and 52
        // give highest 52 and lowest 35.
        int max = record.getAvgPressure();
        int min = record.getAvgPressure();
        if (record.getDetail() != null) {
            for (PressureItem pressure : record.getDetail()) {
                if (max < pressure.getPressure()) {
                    max = pressure.getPressure();
                }
                if (min > pressure.getPressure()) {
                    min = pressure.getPressure();
                }
            }
        }
        mTvHighest.setText(NumberDisplayUtil.pressureStr(max));
        mTvLowest.setText(NumberDisplayUtil.pressureStr(min));
        mTvAvg.setText(NumberDisplayUtil.pressureStr(record.getAvgPressure()));

        // Clears the old data before new data is set, so bars from the previous record don't
        // linger.
        mChart.clear();

        // parserData sorts record.getDetail() in place, so the record's own list order changes.
        List<BarEntry> entryList = parserData(record);

        BarDataSet set = new BarDataSet(entryList, "DataSet");
        set.setDrawValues(false);

        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(set);

        BarData data = new BarData(barDataSets);
        // Bars sit one unit apart, so a width of 0.65 leaves a 0.35 gap between neighbours.
        data.setBarWidth(0.65f);
        mChart.setData(data);
    }

    /**
     * Makes one forward pass over the sorted detail list. index only ever advances, so each
     * reading lands in at most one of the 48 slots. Slot i covers readings up to the start time
     * plus (i+1)·30 minutes. Readings before the day's start fall into slot 0. Readings past the
     * 48th end time are never counted.
     */
    private List<BarEntry> parserData(PressureRecord healthData) {

        if (healthData.getDetail() != null && healthData.getDetail().size() > 0) {
            // Sorts ascending by getHealthTime. The bucketing loop below compares getTime, so a
            // single pass only works if the two orders agree.
            Collections.sort(healthData.getDetail(), new Comparator<HealthDisplayData>() {
                @Override
                public int compare(HealthDisplayData o1, HealthDisplayData o2) {
                    return (int) (o1.getHealthTime().getTime() - o2.getHealthTime().getTime());
                }
            });
        }

        // 48 slots, because 24 h / 30 min = 48.
        ArrayList<BarEntry> entryList = new ArrayList<>(48);

        Calendar calendar = Calendar.getInstance();
        // getDayStartTime positions the calendar for the record's date, and the slot end times are
        // counted from there.
        DateTimeUtils.getDayStartTime(calendar, healthData.getDate());

        int index = 0;
        final int TIME_STEP = 30;//为30分钟
        // The first slot ends 30 minutes after the start. Calendar is lenient by default, so a
        // minute value such as 75 rolls over to the next hour.
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + TIME_STEP);
        for (int i = 0; i < 48; i++) {
            long endTime = calendar.getTimeInMillis();
            int totalPressure = 0;
            int count = 0;
            if (healthData.getDetail() != null) {
                while (index < healthData.getDetail().size()) {
                    PressureItem pressure = healthData.getDetail().get(index);
                    // Uses <= so a reading exactly on a boundary counts toward the earlier slot.
                    // With a 00:00 start, a reading at 00:30:00.000 goes to bar 0, and one at
                    // 00:30:00.001 goes to bar 1.
                    if (pressure.getTime().getTime() <= endTime) {
                        totalPressure += pressure.getPressure();
                        count++;
                        index++;
                        continue;
                    }
                    break;
                }
            }

            // An empty slot is plotted as a zero-height bar, so every index from 0 to 47 is always
            // present.
            if (count <= 0) {
                entryList.add(new BarEntry(i, 0));
            } else {
                // Integer division truncates. For example, readings 41 and 42 give 83 / 2 = 41.
                entryList.add(new BarEntry(i, totalPressure / count));
            }
            // Moves the end time forward to the next slot's boundary.
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + TIME_STEP);
        }

        return entryList;
    }

}
