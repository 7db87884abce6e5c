/*
 * Shows sleep data in three modes chosen by a radio group. In day mode SleepTodayDataHandler
 * drives the screen by calling the SleepTodayDataDisplay methods here. Week and month modes draw a
 * stacked bar chart of deep and light sleep from the repository's live total records. Each live
 * update is padded into a fixed 30-day list, mTotalRecords, which both the chart and the x-axis
 * label formatter read by index. The same four summary text views show either last night's values
 * or per-day averages over the chosen range. The handler must exist before any selection change,
 * since the listener set in initView calls into it.
 */
package com.garmetor.wristband.app.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.data.util.DateTimeUtils;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.chart.ReverseIndexXAxisRenderer;
import com.garmetor.wristband.app.ui.chart.SleepMarkerView;
import com.garmetor.wristband.app.ui.main.sleep.SleepTodayDataDisplay;
import com.garmetor.wristband.app.ui.main.sleep.SleepTodayDataHandler;
import com.garmetor.wristband.app.ui.main.view.SleepDayView;
import com.garmetor.wristband.app.ui.widget.DotView;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SleepActivity extends BaseShareMenuActivity implements SleepTodayDataDisplay {

    @BindView(R.id.img_content_bg)
    ImageView mImgContentBg;
    @BindView(R.id.tv_today_data_des)
    TextView mTvTodayDataDes;
    @BindView(R.id.sleep_day_view)
    SleepDayView mSleepDayView;
    @BindView(R.id.bar_chart)
    BarChart mChart;
    @BindView(R.id.layout_chart_container)
    LinearLayout mLayoutChartContainer;
    @BindView(R.id.dot_view_sleep_sober)
    DotView mDotViewSleepSober;
    @BindView(R.id.tv_sleep_total)
    TextView mTvSleepTotal;
    @BindView(R.id.tv_sleep_total_des)
    TextView mTvSleepTotalDes;
    @BindView(R.id.tv_sleep_deep)
    TextView mTvSleepDeep;
    @BindView(R.id.tv_sleep_light)
    TextView mTvSleepLight;
    @BindView(R.id.tv_sleep_sober)
    TextView mTvSleepSober;
    @BindView(R.id.rg_data)
    public RadioGroup mRgData;

    @Inject
    DataRepository mDataRepository;
    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    UserDataCache mUserDataCache;
    @Inject
    DateMonitor mDateMonitor;

    /**
     * Built in onCreate after initView has run. The radio-group listener dereferences it, so it
     * must be set before the first selection change.
     */
    private SleepTodayDataHandler mSleepTodayDataHandler;
    /**
     * Once set it holds exactly 30 entries, oldest first, and a bar's x value is its index in this
     * list. It is null until the first live update, and in that case week or month mode shows an
     * empty chart.
     */
    private List<SleepRecord> mTotalRecords;
    /**
     * The zero-duration text is computed once and reused for every empty summary field.
     */
    private String mSleepZeroText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep);
        initView();

        mSleepZeroText = NumberDisplayUtil.hourMinuteUnitStr(this, 0);

        mSleepTodayDataHandler = new SleepTodayDataHandler(this,
                mDataRepository,
                mDeviceRepository,
                mUserDataCache,
                mDateMonitor,
                this);

        // Live updates redraw only while week or month is selected. In day mode the handler owns
        // the screen, so the new list is just stored for the next switch to a chart.
        mDataRepository.sleep().liveTotal().observe(this, new Observer<List<SleepRecord>>() {
            @Override
            public void onChanged(List<SleepRecord> sleepRecords) {
                mTotalRecords = fixTotalRecords(sleepRecords);

                if (mRgData.getCheckedRadioButtonId() == R.id.rb_week) {
                    updateChart(false);
                } else if (mRgData.getCheckedRadioButtonId() == R.id.rb_month) {
                    updateChart(true);
                }
            }
        });

        //默认选中RadioButton
        mRgData.check(R.id.rb_day);

    }

    /**
     * 补齐日期
     * 缺少日期数据时补空数据
     */
    private List<SleepRecord> fixTotalRecords(List<SleepRecord> sleepRecords) {
        // The result always has exactly limitSize entries, one per day. getExpireLimitTime places
        // the calendar on the first day, and each pass moves it forward by one day.
        final int limitSize = 30;
        List<SleepRecord> fixed = new ArrayList<>(limitSize);
        final Calendar calendar = Calendar.getInstance();
        //设置为最多30天前
        DateTimeUtils.getExpireLimitTime(calendar, limitSize - 1);
        int index = 0;
        for (int i = 0; i <= limitSize - 1; i++) {
            final long timeInMills = calendar.getTimeInMillis();
            SleepRecord when = null;
            // A record is used only when the next unconsumed record carries exactly this day's
            // timestamp, and index advances only on such a match. The input is therefore consumed
            // in list order and must be sorted ascending. Example: records stamped with window
            // days 27 and 29 fill positions 27 and 29, and the other 28 positions get blank
            // records.
            if (sleepRecords != null && index < sleepRecords.size() && sleepRecords.get(index).getTime().getTime() == timeInMills) {
                //下标对应的数据时间戳和这个时间戳一样，才记录这个数
                when = sleepRecords.get(index);
                index++;
            }
            // Gap days get a blank record that carries only the date, so the chart and the
            // formatter can index every one of the 30 days.
            if (when == null) {
                when = new SleepRecord();
                when.setTime(new Date(timeInMills));
            }
            fixed.add(when);
            // Setting DAY_OF_MONTH past the end of the month rolls into the next month because
            // Calendar is lenient by default. For example, 31 + 1 in a 31-day month becomes the
            // 1st of the following month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        }
        return fixed;
    }

    private void adjustViewSize() {
        // Size 0 with mode UNSPECIFIED lets each view report its natural height. This value is
        // passed as the height spec, and the literal 0 used as the width spec encodes the same
        // unspecified zero size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mImgContentBg.measure(0, widthMeasureSpec);
        mToolbar.measure(0, widthMeasureSpec);
        mRgData.measure(0, widthMeasureSpec);
        // The chart area gets the background image's height minus the toolbar and the radio group.
        // For example, 900 - 150 - 120 = 630 px, so the chart fits over the background.
        mLayoutChartContainer.getLayoutParams().height = mImgContentBg.getMeasuredHeight()
                - mToolbar.getMeasuredHeight()
                - mRgData.getMeasuredHeight()
        ;

        // With a translucent status bar and a fitted toolbar, the top inset is also subtracted,
        // inside the callback, from the height set above. For example, 630 - 60 = 570.
        if (isTranslucentStatus() && isFitToolbar()) {
            getWindowInsetTop(new Consumer<Integer>() {
                @Override
                public void accept(Integer insetTop) throws Exception {
                    final int height = mLayoutChartContainer.getLayoutParams().height;
                    mLayoutChartContainer.getLayoutParams().height = height - insetTop;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tip decision is checked again on every return to the screen, not only at creation.
        mSleepTodayDataHandler.adjustShouldShowSleepTips();
    }

    private void initView() {

        adjustViewSize();

        initBarChart();

        // Day mode hands off to the handler, while week and month redraw from mTotalRecords. The
        // boolean passed to updateChart selects month when true.
        mRgData.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_day) {
                    mSleepTodayDataHandler.updateSleepTodayDataUI();
                } else if (checkedId == R.id.rb_week) {
                    updateChart(false);
                } else if (checkedId == R.id.rb_month) {
                    updateChart(true);
                }
            }
        });
    }

    /**
     * 初始化BarChart
     */
    private void initBarChart() {
        // A null no-data text leaves the chart blank, both while mTotalRecords is still null and
        // after clear().
        mChart.setNoDataText(null);
        mChart.getDescription().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getLegend().setEnabled(false);
        mChart.setScaleEnabled(false);

        mChart.setXAxisRenderer(new ReverseIndexXAxisRenderer(
                mChart.getViewPortHandler(),
                mChart.getXAxis(),
                mChart.getTransformer(YAxis.AxisDependency.LEFT))
        );

        final XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.WHITE);
        // Labels are looked up by bar index in mTotalRecords, so the x values set in updateChart
        // must stay list indices.
        xAxis.setValueFormatter(new SleepXAxisValueFormatter(this));


        // This requests 7 x-axis labels, which is the bar count of the week view.
        xAxis.setLabelCount(6 + 1);

        final YAxis yAxis = mChart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setAxisMinimum(0F);
        // The range is fixed at 0 to 18 in the hour units of the bars, so the scale stays the same
        // between week and month.
        yAxis.setAxisMaximum(6 * 3);
        yAxis.setTextColor(Color.WHITE);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // The zero label is left blank, and other values are truncated to whole numbers,
                // so 7.2 shows as 7.
                if (v == 0F) {
                    return "";
                }
                return NumberDisplayUtil.intStr((int) v);
            }
        });
        yAxis.setLabelCount(5 + 1);

        yAxis.setSpaceTop(10F);

        final SleepMarkerView markerView = new SleepMarkerView(this);
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);
    }

    /**
     * 更新数据到 BarChart
     */
    private void updateChart(boolean showMonth) {
        // Chart mode hides the day view, the tip text and the sober legend dot, since the bars
        // stack only deep and light sleep.
        mTvTodayDataDes.setVisibility(View.GONE);
        mSleepDayView.setVisibility(View.GONE);
        mChart.setVisibility(View.VISIBLE);
        mDotViewSleepSober.setVisibility(View.GONE);

        // The chart is cleared before the null check, so with no records yet it stays empty
        // instead of showing the previous range.
        mChart.clear();

        if (mTotalRecords == null) {
            return;
        }

        final List<BarEntry> entries = new ArrayList<>();

        int startIndex = 0;

        if (!showMonth) {
            // mTotalRecords has 30 entries here, so the week starts at index 23 and covers indices
            // 23 to 29. Month mode covers indices 0 to 29.
            startIndex = mTotalRecords.size() - 7;
        }

        int size = 0;
        int sumDeepSleep = 0;
        int sumLightSleep = 0;
        int sumSoberSleep = 0;

        for (int i = startIndex; i < mTotalRecords.size(); i++) {
            final SleepRecord record = mTotalRecords.get(i);
            // A bar's x value is its list index, not 0 to 6, so the formatter can map it back to a
            // date. Dividing by 3600 gives hours, so deep 5400 and light 16200 stack to 1.5 + 4.5
            // = 6.0.
            entries.add(new BarEntry(i, new float[]{
                    record.getDeepSleep() / 3600F,
                    record.getLightSleep() / 3600F
            }));

            // Only days with deep or light sleep enter the averages. Sober time is summed for
            // those days but never drawn. Example: a week with data on two days, deep 3600 and
            // 7200, gives size 2 and a deep average of 5400, where dividing by 7 would give 1542.
            if (record.getDeepSleep() + record.getLightSleep() > 0) {
                //有睡眠数据的日期才计入平均值
                size++;
                sumDeepSleep += record.getDeepSleep();
                sumLightSleep += record.getLightSleep();
                sumSoberSleep += record.getSoberSleep();
            }
        }

        BarDataSet dataSet = new BarDataSet(entries, "DataSet");
        dataSet.setDrawValues(false);
        // Each stack level gets its own color, deep first and light second. The Context overload
        // resolves the color resource ids.
        dataSet.setColors(new int[]{
                R.color.sleep_chart_color_deep,
                R.color.sleep_chart_color_light
        }, this);

        dataSet.setHighLightAlpha(255);
        dataSet.setHighLightColor(Color.WHITE);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData chartData = new BarData(dataSets);
        // Each bar takes 0.65 of the one-unit step between x values, which leaves a 0.35 gap
        // between neighbouring bars.
        chartData.setBarWidth(0.65F);
        mChart.setData(chartData);

        mTvSleepTotalDes.setText(R.string.sleep_avg_sleep_time);
        // Integer division truncates each average. When no day has data, the zero text is shown
        // instead of dividing by zero.
        if (size > 0) {
            mTvSleepTotal.setText(NumberDisplayUtil.hourMinuteUnitStr(this, (sumDeepSleep + sumLightSleep) / size));
            mTvSleepDeep.setText(NumberDisplayUtil.hourMinuteUnitStr(this, sumDeepSleep / size));
            mTvSleepLight.setText(NumberDisplayUtil.hourMinuteUnitStr(this, sumLightSleep / size));
            mTvSleepSober.setText(NumberDisplayUtil.hourMinuteUnitStr(this, sumSoberSleep / size));
        } else {
            mTvSleepTotal.setText(mSleepZeroText);
            mTvSleepDeep.setText(mSleepZeroText);
            mTvSleepLight.setText(mSleepZeroText);
            mTvSleepSober.setText(mSleepZeroText);
        }
    }

    @Override
    public boolean shouldUpdateSleepTodayUI() {
        // The handler checks this before redrawing, so it updates the screen only in day mode.
        return mRgData.getCheckedRadioButtonId() == R.id.rb_day;
    }

    /**
     * The no-data and tips callbacks produce the same layout and differ only in the message shown.
     */
    @Override
    public void showSleepTodayNoData(int resId) {
        showDayUINoData();
        mTvTodayDataDes.setText(resId);
    }

    @Override
    public void showSleepTodayTips(int resId) {
        showDayUINoData();
        mTvTodayDataDes.setText(resId);
    }

    @Override
    public void showSleepTodayData(SleepRecord data) {
        mTvTodayDataDes.setVisibility(View.GONE);
        mSleepDayView.setVisibility(View.VISIBLE);
        mChart.setVisibility(View.GONE);
        mDotViewSleepSober.setVisibility(View.VISIBLE);
        mTvSleepTotalDes.setText(R.string.sleep_last_night);

        // The total here is deep plus light sleep and leaves sober time out, which is the same sum
        // the chart averages use.
        mTvSleepTotal.setText(NumberDisplayUtil.hourMinuteUnitStr(this, data.getDeepSleep() + data.getLightSleep()));
        mTvSleepDeep.setText(NumberDisplayUtil.hourMinuteUnitStr(this, data.getDeepSleep()));
        mTvSleepLight.setText(NumberDisplayUtil.hourMinuteUnitStr(this, data.getLightSleep()));
        mTvSleepSober.setText(NumberDisplayUtil.hourMinuteUnitStr(this, data.getSoberSleep()));

        mSleepDayView.setSleepDayDatas(data);
    }

    private void showDayUINoData() {
        mTvTodayDataDes.setVisibility(View.VISIBLE);
        mSleepDayView.setVisibility(View.GONE);
        mChart.setVisibility(View.GONE);
        mDotViewSleepSober.setVisibility(View.VISIBLE);
        mTvSleepTotalDes.setText(R.string.sleep_last_night);
        mTvSleepTotal.setText(mSleepZeroText);
        mTvSleepDeep.setText(mSleepZeroText);
        mTvSleepLight.setText(mSleepZeroText);
        mTvSleepSober.setText(mSleepZeroText);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_sleep;
    }

    /**
     * As an inner class it reads the current mTotalRecords each time labels are drawn, so it picks
     * up each live update without being recreated.
     */
    private class SleepXAxisValueFormatter extends ValueFormatter {

        private final SimpleDateFormat format;

        private SleepXAxisValueFormatter(Context context) {
            format = AppUtils.get_format_M_point_d(context);
        }

        @Override
        public String getFormattedValue(float v) {
            // An x value past the end of the list gets no label. The last index reads as today,
            // and every other index shows its record's date in the format from AppUtils.
            if ((int) v >= mTotalRecords.size()) {
                return "";
            }

            if ((int) v == mTotalRecords.size() - 1) {
                return getString(R.string.data_time_today);
            }

            return format.format(mTotalRecords.get((int) v).getTime());
        }
    }
}
