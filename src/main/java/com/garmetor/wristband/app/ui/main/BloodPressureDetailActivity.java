/*
 * Shows one day's blood pressure inside the AbsHealthyDetailActivity frame: highest, lowest and
 * average pairs plus a line chart of the day's readings. The overrides supply the chart, the
 * own-data and friend-data sources and the layout ids. They also fill the summary and chart from
 * one BloodPressureRecord or reset both to placeholders.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureItem;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRecord;
import com.garmetor.wristband.app.ui.chart.BloodPressureMarkerView;
import com.garmetor.wristband.app.ui.chart.HealthUtils;
import com.garmetor.wristband.app.ui.main.healthy.BloodPressureFriendSource;
import com.garmetor.wristband.app.ui.main.healthy.BloodPressureSelfSource;
import com.garmetor.wristband.app.ui.main.healthy.HealthyDetailSource;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureDetailActivity extends AbsHealthyDetailActivity<BloodPressureRecord, LineChart> {

    @BindView(R.id.tv_highest)
    TextView mTvHighest;

    @BindView(R.id.tv_highest_unit)
    TextView mTvHighestUnit;

    @BindView(R.id.tv_avg)
    TextView mTvAvg;

    @BindView(R.id.tv_avg_unit)
    TextView mTvAvgUnit;

    @BindView(R.id.tv_lowest)
    TextView mTvLowest;

    @BindView(R.id.tv_lowest_unit)
    TextView mTvLowestUnit;

    @Override
    protected int toolbarTitleRes() {
        return R.string.blood_pressure_detail_title;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // All three summary fields use mmHg as their unit.
        mTvHighestUnit.setText(R.string.unit_mmhg);
        mTvLowestUnit.setText(R.string.unit_mmhg);
        mTvAvgUnit.setText(R.string.unit_mmhg);

        // chart range 30..210 mmHg, 5 label steps
        HealthUtils.initHealthChart(mChart, 30, 210, 5);

        // The marker is given the chart so it can lay itself out against it when a point is
        // touched.
        BloodPressureMarkerView markerView = new BloodPressureMarkerView(this);
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);
    }

    @Override
    protected HealthyDetailSource<BloodPressureRecord> createSelfSource() {
        // Own data comes from the local data repository; friend data goes through the user API
        // client with the friend's id.
        return new BloodPressureSelfSource(mDataRepository, this);
    }

    @Override
    protected HealthyDetailSource<BloodPressureRecord> createFriendSource(long userId) {
        return new BloodPressureFriendSource(this, mUserApiClient, userId);
    }

    @Override
    protected LineChart getChartView() {
        return new LineChart(this);
    }

    @Override
    protected void resetSelectValue() {
        // Puts the placeholder pair in all three fields and empties the chart.
        mTvHighest.setText(R.string.realtime_none_sbp_dbp);
        mTvLowest.setText(R.string.realtime_none_sbp_dbp);
        mTvAvg.setText(R.string.realtime_none_sbp_dbp);

        mChart.clear();
    }

    @Override
    public void updateSelectValue(BloodPressureRecord record) {
        // Highest and lowest start from the record's average pair and then widen over each detail
        // item. Systolic and diastolic are tracked separately, so a pair may combine values from
        // different readings. For example, average 120/80 with items 130/75 and 110/85 gives
        // highest 130/85 and lowest 110/75.
        int minSbp, minDbp, maxSbp, maxDbp;

        maxSbp = minSbp = record.getAvgSbp();
        maxDbp = minDbp = record.getAvgDbp();


        // With no detail list, all three fields show the average pair.
        if (record.getDetail() != null) {
            for (BloodPressureItem item : record.getDetail()) {
                if (maxSbp < item.getSbp()) {
                    maxSbp = item.getSbp();
                }

                if (minSbp > item.getSbp()) {
                    minSbp = item.getSbp();
                }

                if (maxDbp < item.getDbp()) {
                    maxDbp = item.getDbp();
                }

                if (minDbp > item.getDbp()) {
                    minDbp = item.getDbp();
                }
            }
        }

        mTvHighest.setText(NumberDisplayUtil.bloodPressureStr(maxSbp, maxDbp));
        mTvLowest.setText(NumberDisplayUtil.bloodPressureStr(minSbp, minDbp));
        mTvAvg.setText(NumberDisplayUtil.bloodPressureStr(record.getAvgSbp(), record.getAvgDbp()));

        // Cleared even when no details follow, so a previous record's lines do not remain.
        mChart.clear();

        if (record.getDetail() != null && record.getDetail().size() > 0) {
            List<String> xValueList = new ArrayList<>();
            List<Entry> sbpEntries = new ArrayList<>();
            List<Entry> dbpEntries = new ArrayList<>();

            HealthUtils.parserData(record.getDetail(), xValueList, sbpEntries, dbpEntries);
            // The chart is drawn only when parsing filled all three lists; otherwise it stays
            // empty.
            if (xValueList.size() > 0 && sbpEntries.size() > 0 && dbpEntries.size() > 0) {
                HealthUtils.updateHealthChart(mChart, xValueList, sbpEntries, dbpEntries);
            }
        }
    }

    @Override
    protected int getInfoLayoutId() {
        return R.layout.layout_heart_rate_detail_info;
    }

    @Override
    protected int getTipsLayoutId() {
        return R.layout.layout_blood_pressure_detail_tips;
    }
}
