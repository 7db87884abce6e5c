/*
 * Fills the heart-rate detail screen from the sport record and user held by SportDetailActivity.
 * It sorts the samples by time, computes the average and maximum heart rate, and totals the
 * seconds spent in five zones derived from 220 minus the user's age. It then passes the samples to
 * the line chart, and the zone totals to the circle chart and five labels. initView runs from
 * onCreateView and leaves the views untouched when the activity, record, user or samples are
 * missing.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.fragment.CompatBaseFragment;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportHeartRate;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 详情-心率-图表-Fragment
 */
public class SportChartFragment extends CompatBaseFragment {

    @BindView(R.id.tv_avg_heart_rate)
    TextView mTvAvgHeartRate;
    @BindView(R.id.tv_max_heart_rate)
    TextView mTvMaxHeartRate;
    @BindView(R.id.line_chart)
    HeartRateLineChart mLineChart;
    @BindView(R.id.circle_chart)
    HeartRateCircleChart mCircleChart;
    @BindView(R.id.tv_heart_rate_value1)
    TextView mTvHeartRateValue1;
    @BindView(R.id.tv_heart_rate_value2)
    TextView mTvHeartRateValue2;
    @BindView(R.id.tv_heart_rate_value3)
    TextView mTvHeartRateValue3;
    @BindView(R.id.tv_heart_rate_value4)
    TextView mTvHeartRateValue4;
    @BindView(R.id.tv_heart_rate_value5)
    TextView mTvHeartRateValue5;

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_sport_chart;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);
        initView();
    }

    private void initView() {
        // The host must be SportDetailActivity, or the cast throws ClassCastException.
        SportDetailActivity activity = (SportDetailActivity) getActivity();
        if (activity == null) {
            return;
        }
        SportRecord sportRecord = activity.getSportRecord();
        if (sportRecord == null) {
            return;
        }
        UserEntity user = activity.getUserEntity();
        if (user == null) {
            return;
        }

        List<SportHeartRate> heartRates = sportRecord.getHeartRates();
        if (heartRates != null && heartRates.size() > 0) {
            // 按时间先后排序
            Collections.sort(heartRates, new Comparator<SportHeartRate>() {
                @Override
                public int compare(SportHeartRate o1, SportHeartRate o2) {
                    return o1.getDuration() - o2.getDuration();
                }
            });

            // 各心率区间的下限
            int userAge = UserEntity.getUserAge(user);
            float age = 220 - userAge;
            // Lower bounds from the highest zone down, ending at 0 so any positive rate lands
            // somewhere; age 30 gives 171, 152, 133 and 114.
            float[] heartRateLimit = new float[]{0.9f * age, 0.8f * age, 0.7f * age, 0.6f * age, 0f};

            int sumHeartRate = 0;
            int heartRateCount = 0;
            int maxHeartRate = 0;
            int[] durationOnceChartArray = new int[5];
            for (int i = 0; i < heartRates.size(); i++) {
                int heartRate = heartRates.get(i).getValue();
                if (heartRate > 0) {
                    sumHeartRate += heartRate;
                    heartRateCount++;
                    if (heartRate > maxHeartRate) {
                        maxHeartRate = heartRate;
                    }
                    // Each sample is credited with the time since the previous sample, even when
                    // that sample was skipped for a zero value; the first sample gets its whole
                    // duration.
                    int duration = heartRates.get(i).getDuration();
                    if (i != 0) {
                        duration -= heartRates.get(i - 1).getDuration();
                    }
                    // The bounds descend, so the first match is the zone; 140 bpm with the bounds
                    // above fails 171 and 152 and lands in index 2.
                    for (int j = 0; j < 5; j++) {
                        if (heartRate >= heartRateLimit[j]) {
                            durationOnceChartArray[j] += duration;
                            break;
                        }
                    }
                }
            }

            // 平均心率
            int avgHeartRate;
            if (heartRateCount > 0) {
                // Integer division truncates the average.
                avgHeartRate = sumHeartRate / heartRateCount;
            } else {
                avgHeartRate = 0;
            }

            mTvAvgHeartRate.setText(String.valueOf(avgHeartRate));
            mTvMaxHeartRate.setText(String.valueOf(maxHeartRate));

            // 绘制折线图
            mLineChart.setXAxis(heartRates.get(heartRates.size() - 1).getDuration());
            // Comes before setDatas so the redraw it triggers uses the new zone gradient.
            mLineChart.setAge(userAge);
            mLineChart.setDatas(heartRates);

            // 绘制环形图
            mCircleChart.setValues(durationOnceChartArray);
            String minuteUnit = getString(R.string.unit_minute);
            // Index 0 is the highest zone, so the labels run from the lowest zone up; minutes are
            // truncated from seconds.
            mTvHeartRateValue1.setText(String.valueOf(durationOnceChartArray[4] / 60) + minuteUnit);
            mTvHeartRateValue2.setText(String.valueOf(durationOnceChartArray[3] / 60) + minuteUnit);
            mTvHeartRateValue3.setText(String.valueOf(durationOnceChartArray[2] / 60) + minuteUnit);
            mTvHeartRateValue4.setText(String.valueOf(durationOnceChartArray[1] / 60) + minuteUnit);
            mTvHeartRateValue5.setText(String.valueOf(durationOnceChartArray[0] / 60) + minuteUnit);
        }
    }

    @Override
    public int getSwitchType() {
        return 2;
    }
}
