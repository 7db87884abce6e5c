/*
 * Shows one temperature record's wrist and body readings as highest, average and lowest values
 * plus a two-line chart, in Celsius or Fahrenheit. onInitView reads the unit setting once into
 * isTempUnitCelsius and mDataConvert, labels the six unit views, and configures the chart, legend
 * and marker. Later calls to updateSelectValue use those two fields to format the text and to
 * build chart points. The base activity gets the record source from createSelfSource or
 * createFriendSource, and gets layouts, the chart instance and the title from the other overrides;
 * resetSelectValue restores placeholder text and empties the chart.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureItem;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.chart.HealthUtils;
import com.garmetor.wristband.app.ui.chart.TemperatureMarkerView;
import com.garmetor.wristband.app.ui.main.healthy.HealthyDetailSource;
import com.garmetor.wristband.app.ui.main.healthy.TemperatureFriendSource;
import com.garmetor.wristband.app.ui.main.healthy.TemperatureSelfSource;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class TemperatureDetailActivity extends AbsHealthyDetailActivity<TemperatureRecord, LineChart> {

    @BindView(R.id.tv_body_highest)
    TextView mTvBodyHighest;
    @BindView(R.id.tv_body_highest_unit)
    TextView mTvBodyHighestUnit;
    @BindView(R.id.tv_wrist_highest)
    TextView mTvWristHighest;
    @BindView(R.id.tv_wrist_highest_unit)
    TextView mTvWristHighestUnit;
    @BindView(R.id.tv_body_avg)
    TextView mTvBodyAvg;
    @BindView(R.id.tv_body_avg_unit)
    TextView mTvBodyAvgUnit;
    @BindView(R.id.tv_wrist_avg)
    TextView mTvWristAvg;
    @BindView(R.id.tv_wrist_avg_unit)
    TextView mTvWristAvgUnit;
    @BindView(R.id.tv_body_lowest)
    TextView mTvBodyLowest;
    @BindView(R.id.tv_body_lowest_unit)
    TextView mTvBodyLowestUnit;
    @BindView(R.id.tv_wrist_lowest)
    TextView mTvWristLowest;
    @BindView(R.id.tv_wrist_lowest_unit)
    TextView mTvWristLowestUnit;

    /**
     * Must be injected before onInitView runs, because onInitView reads the unit setting from it.
     */
    @Inject
    ConfigRepository mConfigRepository;

    /**
     * Set once in onInitView. Every value string and the marker view read it, so a unit change
     * takes effect only when the screen is initialised again.
     */
    private boolean isTempUnitCelsius;
    /**
     * Left null when the unit is Celsius. In Fahrenheit mode it is passed to parserData, which
     * builds the chart entries.
     */
    private HealthUtils.DataConvert mDataConvert;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // requireNonNull throws NullPointerException if the live unit config holds no value yet,
        // so the config must be loaded before this screen initialises.
        UnitConfig unitConfig = Objects.requireNonNull(mConfigRepository.liveUnitConfig().getValue());
        // Temperature unit 0 means Celsius
        isTempUnitCelsius = unitConfig.getTemperatureUnit() == DataConstant.TEMPERATURE_UNIT_CENTIGRADE;

        if (isTempUnitCelsius) {
            mTvBodyHighestUnit.setText(R.string.unit_centigrade);
            mTvBodyAvgUnit.setText(R.string.unit_centigrade);
            mTvBodyLowestUnit.setText(R.string.unit_centigrade);
            mTvWristHighestUnit.setText(R.string.unit_centigrade);
            mTvWristAvgUnit.setText(R.string.unit_centigrade);
            mTvWristLowestUnit.setText(R.string.unit_centigrade);
        } else {
            mTvBodyHighestUnit.setText(R.string.unit_fahrenheit);
            mTvBodyAvgUnit.setText(R.string.unit_fahrenheit);
            mTvBodyLowestUnit.setText(R.string.unit_fahrenheit);
            mTvWristHighestUnit.setText(R.string.unit_fahrenheit);
            mTvWristAvgUnit.setText(R.string.unit_fahrenheit);
            mTvWristLowestUnit.setText(R.string.unit_fahrenheit);
        }

        // The Fahrenheit branch is the only place mDataConvert is assigned, and it passes chart
        // bounds that differ from the Celsius branch.
        if (isTempUnitCelsius) {
            HealthUtils.initHealthChart(mChart, 36, 42, 5);
        } else {
            mDataConvert = new HealthUtils.DataConvert() {
                @Override
                public float convert(float value) {
                    return NumberDisplayUtil.celsius2Fahrenheit(value);
                }
            };
            HealthUtils.initHealthChart(mChart, 96, 108, 5);
        }

        Legend legend = mChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.LINE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        // These custom entries fix the legend to exactly these two labels. Body uses the accent
        // colour, and wrist uses the same blue that updateSelectValue passes for the wrist line.
        LegendEntry[] entries = new LegendEntry[2];
        entries[0] = new LegendEntry();
        entries[0].label = getString(R.string.temperature_body);
        entries[0].formColor = getResources().getColor(R.color.app_color_accent);
        entries[1] = new LegendEntry();
        entries[1].label = getString(R.string.temperature_wrist);
        entries[1].formColor = getResources().getColor(R.color.temperature_blue);
        legend.setCustom(entries);

        // The marker receives the same unit flag read above, so highlighted values follow the
        // chosen unit.
        TemperatureMarkerView markerView = new TemperatureMarkerView(this, isTempUnitCelsius);
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);
    }

    @Override
    protected HealthyDetailSource<TemperatureRecord> createSelfSource() {
        return new TemperatureSelfSource(mDataRepository, this);
    }

    @Override
    protected HealthyDetailSource<TemperatureRecord> createFriendSource(long userId) {
        // Friend records come through the user API client for the given user id; own records come
        // from the local data repository above.
        return new TemperatureFriendSource(this, mUserApiClient, userId);
    }

    @Override
    protected int getInfoLayoutId() {
        return R.layout.layout_temperature_detail_info;
    }

    @Override
    protected int getTipsLayoutId() {
        return R.layout.layout_temperature_detail_tips;
    }

    @Override
    protected LineChart getChartView() {
        return new LineChart(this);
    }

    @Override
    protected void resetSelectValue() {
        // Only the value views are reset; the unit labels set in onInitView stay as they are.
        mTvWristHighest.setText(R.string.realtime_none_temperature);
        mTvBodyHighest.setText(R.string.realtime_none_temperature);
        mTvWristAvg.setText(R.string.realtime_none_temperature);
        mTvBodyAvg.setText(R.string.realtime_none_temperature);
        mTvWristLowest.setText(R.string.realtime_none_temperature);
        mTvBodyLowest.setText(R.string.realtime_none_temperature);

        mChart.clear();
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.temperature_detail_title;
    }

    @Override
    public void updateSelectValue(TemperatureRecord record) {
        float maxWrist, minWrist, maxBody, minBody;
        // The extremes start from the averages, so each average always lies within its min–max
        // range. A record with null detail shows its average in all three rows. For example,
        // avgWrist 33.0 with detail wrist values 32.5 and 34.1 gives max 34.1 and min 32.5; if
        // every detail value were above 33.0, min would stay 33.0.
        maxWrist = minWrist = record.getAvgWrist();
        maxBody = minBody = record.getAvgBody();
        if (record.getDetail() != null) {
            for (TemperatureItem item : record.getDetail()) {
                if (maxWrist < item.getWrist()) {
                    maxWrist = item.getWrist();
                }
                if (minWrist > item.getWrist()) {
                    minWrist = item.getWrist();
                }
                if (maxBody < item.getBody()) {
                    maxBody = item.getBody();
                }
                if (minBody > item.getBody()) {
                    minBody = item.getBody();
                }
            }
        }

        mTvWristHighest.setText(NumberDisplayUtil.temperatureStr(maxWrist, isTempUnitCelsius));
        mTvBodyHighest.setText(NumberDisplayUtil.temperatureStr(maxBody, isTempUnitCelsius));
        mTvWristAvg.setText(NumberDisplayUtil.temperatureStr(record.getAvgWrist(), isTempUnitCelsius));
        mTvBodyAvg.setText(NumberDisplayUtil.temperatureStr(record.getAvgBody(), isTempUnitCelsius));
        mTvWristLowest.setText(NumberDisplayUtil.temperatureStr(minWrist, isTempUnitCelsius));
        mTvBodyLowest.setText(NumberDisplayUtil.temperatureStr(minBody, isTempUnitCelsius));

        // The chart is cleared before the early returns, so the previous record's lines never stay
        // on screen when this record has no detail.
        mChart.clear();
        if (record.getDetail() == null || record.getDetail().size() <= 0) {
            return;
        }

        List<String> timeValues = new ArrayList<>();
        List<Entry> wristEntries = new ArrayList<>();
        List<Entry> bodyEntries = new ArrayList<>();
        float[] minAndMax = new float[2];
        // parserData fills the three lists and writes the data minimum and maximum into
        // minAndMax[0] and minAndMax[1], which the axis bounds below use.
        HealthUtils.parserData(record.getDetail(), timeValues, wristEntries, bodyEntries, mDataConvert, minAndMax);
        // If any list comes back empty, the chart stays cleared and the text values above are
        // still shown.
        if (timeValues.size() <= 0 || wristEntries.size() <= 0 || bodyEntries.size() <= 0) {
            return;
        }

        // Left axis spans the data range with a margin of 3 on each side
        mChart.getAxisLeft().setAxisMinimum((float) Math.floor(minAndMax[0]) - 3f);
        // For example, minAndMax of {36.4, 37.8} gives an axis from 36 − 3 = 33 to 38 + 3 = 41.
        mChart.getAxisLeft().setAxisMaximum((float) Math.ceil(minAndMax[1]) + 3f);

        // The wrist colour passed here matches the wrist legend entry set up in onInitView.
        HealthUtils.updateHealthChart(mChart, timeValues, wristEntries, bodyEntries,
                getResources().getColor(R.color.temperature_blue));
    }
}
