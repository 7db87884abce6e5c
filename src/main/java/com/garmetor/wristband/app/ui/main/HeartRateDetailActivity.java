/*
 * Shows the detail of one HeartRateRecord: highest, lowest and average values in three text
 * fields, and a line chart of the record's detail items. The inherited base works with this class
 * through the overridden hooks. These supply the layout ids, the title, the chart instance and the
 * self or friend data source, plus the reset and update callbacks that fill the views. Highest and
 * lowest are worked out here by scanning the detail items. Chart points come from HealthUtils.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateItem;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;
import com.garmetor.wristband.app.ui.chart.HealthUtils;
import com.garmetor.wristband.app.ui.chart.HeartRateMarkerView;
import com.garmetor.wristband.app.ui.main.healthy.HealthyDetailSource;
import com.garmetor.wristband.app.ui.main.healthy.HeartRateFriendSource;
import com.garmetor.wristband.app.ui.main.healthy.HeartRateSelfSource;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class HeartRateDetailActivity extends AbsHealthyDetailActivity<HeartRateRecord, LineChart> {

    @BindView(R.id.tv_highest)
    TextView mTvHighest;
    @BindView(R.id.tv_lowest)
    TextView mTvLowest;
    @BindView(R.id.tv_avg)
    TextView mTvAvg;
    @BindView(R.id.tv_highest_unit)
    TextView mTvHighestUnit;
    @BindView(R.id.tv_lowest_unit)
    TextView mTvLowestUnit;
    @BindView(R.id.tv_avg_unit)
    TextView mTvAvgUnit;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // All three values share the same per-minute unit string, so the unit labels are set once
        // here rather than for every record.
        mTvHighestUnit.setText(R.string.unit_frequency_per_minute);
        mTvLowestUnit.setText(R.string.unit_frequency_per_minute);
        mTvAvgUnit.setText(R.string.unit_frequency_per_minute);
        // The chart is configured by HealthUtils with fixed arguments before the marker is
        // attached.
        HealthUtils.initHealthChart(mChart, 30, 200, 5);
        HeartRateMarkerView markerView = new HeartRateMarkerView(this);
        // The marker gets a reference to this chart before it is installed, which MPAndroidChart
        // markers use to position themselves within the chart.
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);
    }

    @Override
    protected HealthyDetailSource<HeartRateRecord> createSelfSource() {
        // Reads mDataRepository, so this must run after the injector has set that field; otherwise
        // the source receives null.
        return new HeartRateSelfSource(mDataRepository, this);
    }

    @Override
    protected HealthyDetailSource<HeartRateRecord> createFriendSource(long friendId) {
        // The friend source reads through mUserApiClient for the given friendId instead of the
        // local repository.
        return new HeartRateFriendSource(this, mUserApiClient, friendId);
    }

    @Override
    protected LineChart getChartView() {
        // Returns a new LineChart on every call, so the caller must keep the instance it gets;
        // calling again does not return the chart already in use.
        return new LineChart(this);
    }

    @Override
    protected int getInfoLayoutId() {
        return R.layout.layout_heart_rate_detail_info;
    }

    @Override
    protected int getTipsLayoutId() {
        return R.layout.layout_heart_rate_detail_tips;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.heart_rate_detail_title;
    }

    @Override
    protected void resetSelectValue() {
        // Placeholder text replaces any previous values, and the chart is cleared, so nothing from
        // an earlier record stays on screen.
        mTvHighest.setText(R.string.realtime_none_normal);
        mTvLowest.setText(R.string.realtime_none_normal);
        mTvAvg.setText(R.string.realtime_none_normal);

        mChart.clear();
    }

    @Override
    public void updateSelectValue(HeartRateRecord record) {
        // Highest and lowest start from the average, so the shown range always includes it, and
        // with a null or empty detail list all three fields show the average. Example: average 72
        // with details 65 and 90 gives highest 90 and lowest 65; no details gives 72, 72, 72.
        int maxHr = record.getAvgHeartRate();
        int minHr = record.getAvgHeartRate();
        if (record.getDetail() != null) {
            for (HeartRateItem item : record.getDetail()) {
                if (maxHr < item.getHeartRate()) {
                    maxHr = item.getHeartRate();
                }
                if (minHr > item.getHeartRate()) {
                    minHr = item.getHeartRate();
                }
            }
        }
        mTvHighest.setText(NumberDisplayUtil.heartRateStr(maxHr));
        mTvLowest.setText(NumberDisplayUtil.heartRateStr(minHr));
        mTvAvg.setText(NumberDisplayUtil.heartRateStr(record.getAvgHeartRate()));

        // Clearing first means a record whose details yield no points leaves an empty chart rather
        // than the previous record's line.
        mChart.clear();

        List<String> labelArray = new ArrayList<>();
        List<Entry> valueArray = new ArrayList<>();
        if (record.getDetail() != null && record.getDetail().size() > 0) {
            // parserData fills the label and entry lists in place; the chart is redrawn only when
            // both lists come back non-empty.
            HealthUtils.parserData(record.getDetail(), labelArray, valueArray, null);
            if (labelArray.size() > 0 && valueArray.size() > 0) {
                HealthUtils.updateHealthChart(mChart, labelArray, valueArray, null);
            }
        }
    }

}
