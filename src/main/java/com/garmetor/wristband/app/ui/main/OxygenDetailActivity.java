/*
 * Shows one oxygen record in a detail screen: its highest, lowest and average values, plus a line
 * chart of the record's detail items. The generic base class supplies the chart, the repository
 * and API client, and picks a data source, either the user's own data or a friend's data keyed by
 * user id. Each selected record comes back through updateSelectValue, and resetSelectValue clears
 * the screen when nothing is selected.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenItem;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRecord;
import com.garmetor.wristband.app.ui.chart.HealthUtils;
import com.garmetor.wristband.app.ui.chart.OxygenMarkerView;
import com.garmetor.wristband.app.ui.main.healthy.HealthyDetailSource;
import com.garmetor.wristband.app.ui.main.healthy.OxygenFriendSource;
import com.garmetor.wristband.app.ui.main.healthy.OxygenSelfSource;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class OxygenDetailActivity extends AbsHealthyDetailActivity<OxygenRecord, LineChart> {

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
        // All three summary values share the oxygen unit label, which is set once here rather than
        // on each update.
        mTvHighestUnit.setText(R.string.unit_oxygen);
        mTvLowestUnit.setText(R.string.unit_oxygen);
        mTvAvgUnit.setText(R.string.unit_oxygen);

        // The chart gets its fixed axis setup before the marker is attached, so the marker is
        // bound to a chart that is already set up.
        HealthUtils.initHealthChart(mChart, 80, 110, 5);

        OxygenMarkerView markerView = new OxygenMarkerView(this);
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);
    }

    @Override
    protected HealthyDetailSource<OxygenRecord> createSelfSource() {
        return new OxygenSelfSource(mDataRepository, this);
    }

    @Override
    protected HealthyDetailSource<OxygenRecord> createFriendSource(long userId) {
        // The friend source asks the user API for the given user id, while the self source reads
        // the local repository.
        return new OxygenFriendSource(this, mUserApiClient, userId);
    }

    @Override
    protected LineChart getChartView() {
        // Each call builds a new LineChart, so the base class should call it once and keep the
        // result as mChart.
        return new LineChart(this);
    }

    @Override
    protected void resetSelectValue() {
        mTvHighest.setText(R.string.realtime_none_normal);
        mTvLowest.setText(R.string.realtime_none_normal);
        mTvAvg.setText(R.string.realtime_none_normal);
        // Clearing the chart as well as the text leaves no line from an earlier record visible.
        mChart.clear();
    }

    @Override
    public void updateSelectValue(OxygenRecord record) {
        // Highest and lowest both start from the average, so the average always lies inside the
        // range shown. For example, with average 97 and details 95 and 99, highest becomes 99 and
        // lowest 95. With null details, all three fields show 97.
        int highest = record.getAvgOxygen();
        int lowest = record.getAvgOxygen();
        if (record.getDetail() != null) {
            for (OxygenItem item : record.getDetail()) {
                if (highest < item.getOxygen()) {
                    highest = item.getOxygen();
                }

                if (lowest > item.getOxygen()) {
                    lowest = item.getOxygen();
                }
            }
        }

        mTvHighest.setText(NumberDisplayUtil.oxygenStr(highest));
        mTvLowest.setText(NumberDisplayUtil.oxygenStr(lowest));
        mTvAvg.setText(NumberDisplayUtil.oxygenStr(record.getAvgOxygen()));

        // The chart is cleared before every update, so a record with no details shows an empty
        // chart and not the previous record's line.
        mChart.clear();
        if (record.getDetail() != null && record.getDetail().size() > 0) {
            List<String> xLabels = new ArrayList<>();
            List<Entry> yEntries = new ArrayList<>();
            // The parser fills the two lists in place; the last argument is passed as null here
            // and again to updateHealthChart.
            HealthUtils.parserData(record.getDetail(), xLabels, yEntries, null);
            // The chart is redrawn only when parsing produced both labels and entries, so an
            // unusable detail list leaves the chart empty.
            if (xLabels.size() > 0 && yEntries.size() > 0) {
                HealthUtils.updateHealthChart(mChart, xLabels, yEntries, null);
            }
        }
    }

    @Override
    protected int getInfoLayoutId() {
        // The info panel reuses the heart-rate detail info layout, which is why it must contain
        // the highest, lowest and average views bound above.
        return R.layout.layout_heart_rate_detail_info;
    }

    @Override
    protected int getTipsLayoutId() {
        return R.layout.layout_oxygen_detail_tips;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.oxygen_detail_title;
    }
}
