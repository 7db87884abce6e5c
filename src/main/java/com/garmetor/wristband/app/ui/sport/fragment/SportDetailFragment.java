/*
 * Fills a sport-summary screen from the record held by the hosting SportDetailActivity: a headline
 * figure with its unit, the record's date, and a grid of further statistics. initView reads the
 * activity's unit setting and typeface, then picks the headline and the grid rows from the sport's
 * main attribute and mask. It collects each grid row as a label/value pair in display order. The
 * finished list goes to a BaseAdapter that inflates one grid cell per pair. When there is no
 * activity or no record, nothing is filled in and the views keep their layout defaults.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.fragment.CompatBaseFragment;
import com.garmetor.wristband.app.compat.util.ViewHolderUtils;
import com.garmetor.wristband.app.data.entity.data.sport.SportHeartRate;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SportDetailFragment extends CompatBaseFragment {

    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_distance_unit)
    TextView mTvDistanceUnit;
    @BindView(R.id.tv_date)
    TextView mTvDate;

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);
        // Runs after the superclass call, since it writes into the view fields declared above.
        initView();
    }

    private void initView() {
        // The cast assumes the host is SportDetailActivity; any other host throws
        // ClassCastException here instead of taking the null return below.
        SportDetailActivity activity = (SportDetailActivity) getActivity();
        if (activity == null) {
            return;
        }
        SportRecord sportRecord = activity.getSportRecord();
        if (sportRecord == null) {
            return;
        }
        // Read once and used for the headline unit and for every length-based row, so the whole
        // screen follows one unit.
        boolean isLengthUnitM = activity.isLengthUnitMetric();
        Typeface typeface = activity.getSportTypeface();
        mTvDistance.setTypeface(typeface);

        // Both values come from the sport type. The main attribute picks the headline and which
        // row groups appear; the mask only decides the climb row and where the step row goes.
        int sportMainAttr = SportRecord.getSportMainAttr(sportRecord.getSportType());
        int sportMask = SportRecord.getSportMask(sportRecord.getSportType());

        // Step and calorie sports show their own total as the headline; every other main attribute
        // falls through to distance in km or mi.
        if (sportMainAttr == SportRecord.SPORT_MAIN_ATTR_STEP) {
            mTvDistanceUnit.setText(R.string.unit_step);
            mTvDistance.setText(NumberDisplayUtil.stepStr(sportRecord.getStep()));
        } else if (sportMainAttr == SportRecord.SPORT_MAIN_ATTR_CALORIES) {
            mTvDistanceUnit.setText(R.string.unit_k_calorie);
            mTvDistance.setText(NumberDisplayUtil.calorieStr(sportRecord.getCalorie()));
        } else {
            if (isLengthUnitM) {
                mTvDistanceUnit.setText(R.string.unit_km);
            } else {
                mTvDistanceUnit.setText(R.string.unit_mi);
            }
            mTvDistance.setText(NumberDisplayUtil.distanceStr(sportRecord.getDistance(), isLengthUnitM));
        }

        SimpleDateFormat sdf = AppUtils.get_format_yyyy_MMM_dd_HH_mm(provideContext());
        mTvDate.setText(sdf.format(sportRecord.getTime()));

        // At most nine rows can be added below, so a capacity of 10 never has to grow.
        List<InnerData> dataList = new ArrayList<>(10);
        InnerData innerData;
        ///////////////////运动用时
        innerData = new InnerData();
        innerData.text = getString(R.string.sport_use_time);
        innerData.value = NumberDisplayUtil.second2SportDuration(sportRecord.getDuration());
        dataList.add(innerData);
        ///////////////////平均配速
        if (sportMainAttr == SportRecord.SPORT_MAIN_ATTR_DISTANCE) {
            innerData = new InnerData();
            if (isLengthUnitM) {
                innerData.text = getString(R.string.sport_unit_pace_min_per_km);
            } else {
                innerData.text = getString(R.string.sport_unit_pace_min_per_mi);
            }
            // The distance is passed unconverted together with the unit flag; pace and speed below
            // both take the same three arguments.
            innerData.value = NumberDisplayUtil.paceStr(
                    sportRecord.getDistance(),
                    sportRecord.getDuration(),
                    isLengthUnitM
            );
            dataList.add(innerData);
        }
        ///////////////////消耗卡路里
        if (sportMainAttr != SportRecord.SPORT_MAIN_ATTR_CALORIES) {
            // Calorie sports already show calories as the headline, so this row is left out for
            // them; the same test drops the three step rows further down.
            innerData = new InnerData();
            innerData.text = getString(R.string.sport_unit_consumes_k_calorie);
            innerData.value = NumberDisplayUtil.calorieStr(sportRecord.getCalorie());
            dataList.add(innerData);
        }
        ///////////////////平均速度
        if (sportMainAttr == SportRecord.SPORT_MAIN_ATTR_DISTANCE) {
            // Speed, like pace, is shown only for distance sports, with its label in km/h or mi/h.
            innerData = new InnerData();
            if (isLengthUnitM) {
                innerData.text = getString(R.string.sport_unit_speed_km_per_hour);
            } else {
                innerData.text = getString(R.string.sport_unit_speed_mi_per_hour);
            }
            innerData.value = NumberDisplayUtil.pace2SpeedStr(
                    sportRecord.getDistance(),
                    sportRecord.getDuration(),
                    isLengthUnitM
            );
            dataList.add(innerData);
        }
        /////////////////////步数
        if (sportMainAttr != SportRecord.SPORT_MAIN_ATTR_CALORIES) {
            innerData = new InnerData();
            innerData.text = getString(R.string.sport_step_count);
            innerData.value = NumberDisplayUtil.stepStr(sportRecord.getStep());
            // When the mask equals 21, the step count is inserted at index 1, straight after
            // duration and ahead of any pace or calorie row; other sports append it after them.
            if (sportMask == 21) {
                dataList.add(1, innerData);
            } else {
                dataList.add(innerData);
            }
            //步频
            innerData = new InnerData();
            innerData.text = getString(R.string.sport_unit_step_rate_step_per_minute);
            // Steps per minute from a duration in seconds: 3000 steps over 1800 s gives 3000 /
            // 1800 × 60 = 100. A zero duration leaves 0 instead of dividing by zero.
            int stepRate = 0;
            if (sportRecord.getDuration() > 0) {
                stepRate = (int) (sportRecord.getStep() / (float) sportRecord.getDuration() * 60);
            }
            innerData.value = NumberDisplayUtil.stepStr(stepRate);
            dataList.add(innerData);
            //步幅cm
            innerData = new InnerData();
            innerData.text = getString(R.string.sport_unit_step_length_cm);
            // The factor 1000 × 100 turns a distance in kilometres into centimetres, e.g. 2.4 km
            // over 3000 steps gives 240000 / 3000 = 80 cm. Zero steps leave 0.
            float stepLength = 0;
            if (sportRecord.getStep() != 0) {
                stepLength = sportRecord.getDistance() * 1000 * 100 / (float) sportRecord.getStep();
            }
            innerData.value = NumberDisplayUtil.decimal1Str(stepLength);
            dataList.add(innerData);
        }
        /////////////////////累计上升海拔
        if (sportMask == 5
                || sportMask == 17
                || sportMask == 13) {
            // Only masks 5, 17 and 13 get this row; the climb value is truncated to an int before
            // formatting.
            innerData = new InnerData();
            innerData.text = getString(R.string.sport_unit_total_climb_m);
            innerData.value = NumberDisplayUtil.intStr((int) sportRecord.getClimb());
            dataList.add(innerData);
        }
        /////////////////////平均心率
        if (sportRecord.getHeartRates() != null && sportRecord.getHeartRates().size() > 0) {
            // Samples of 0 or below are skipped so gaps do not pull the average down, and integer
            // division truncates: 120, 0 and 131 give 251 / 2 = 125. If every sample is 0 the row
            // still appears with 0; an empty list adds no row.
            int sumAvg = 0;
            int avgCount = 0;
            for (SportHeartRate heartRate : sportRecord.getHeartRates()) {
                if (heartRate.getValue() > 0) {
                    avgCount++;
                    sumAvg += heartRate.getValue();
                }
            }
            int avg = 0;
            if (avgCount > 0) {
                avg = sumAvg / avgCount;
            }
            innerData = new InnerData();
            innerData.text = getString(R.string.sport_unit_avg_heart_rate);
            innerData.value = NumberDisplayUtil.heartRateStr(avg);
            dataList.add(innerData);
        }

        // The same typeface goes to the grid so cell values match the headline figure.
        mGridView.setAdapter(new InnerAdapter(getActivity(), dataList, typeface));
    }

    @Override
    public int getSwitchType() {
        return 2;
    }

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_sport_detail;
    }

    /**
     * Shows the prepared rows in list order; it keeps the list it was given and never changes it.
     */
    private static class InnerAdapter extends BaseAdapter {

        private Context context;
        private List<InnerData> datas;
        private Typeface typeface;

        public InnerAdapter(Context context, List<InnerData> datas, Typeface typeface) {
            this.context = context;
            this.datas = datas;
            this.typeface = typeface;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the row; getView reads rows from datas directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell skips inflation, so every field, the typeface included, is set again
            // below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.layout_sport_detail_grid_item, parent, false);
            }
            TextView tvValue = (TextView) ViewHolderUtils.get(convertView, R.id.tv_value);
            TextView tvText = (TextView) ViewHolderUtils.get(convertView, R.id.tv_text);

            tvValue.setTypeface(typeface);
            tvValue.setText(datas.get(position).value);
            tvText.setText(datas.get(position).text);

            return convertView;
        }
    }

    /**
     * One grid cell: text is the label and value the formatted figure, both filled by initView
     * before the adapter sees them.
     */
    private static class InnerData {
        public String text;
        public String value;
    }

}
