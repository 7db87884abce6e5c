/*
 * Fills one row of the heart rate history list with the record's formatted date, the per-minute
 * unit and its average heart rate as text. The base adapter supplies the recycled row, the record
 * and the shared date format.
 */
package com.garmetor.wristband.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.ViewHolderUtils;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

public class HeartRateRecordAdapter extends HealthyRecordAdapter<HeartRateRecord> {

    public HeartRateRecordAdapter(Context context, LayoutInflater layoutInflater) {
        super(context, layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        // The blood pressure, oxygen and pressure adapters use this same layout and the same three
        // view ids.
        return R.layout.item_heart_rate_list_item;
    }

    @Override
    protected void attachViewData(View convertView, HeartRateRecord data) {

        TextView tv_time = ViewHolderUtils.get(convertView, R.id.tv_time);
        TextView tv_unit = ViewHolderUtils.get(convertView, R.id.tv_unit);
        TextView tv_value = ViewHolderUtils.get(convertView, R.id.tv_value);

        tv_time.setText(mSimpleDateFormat.format(data.getDate()));
        tv_unit.setText(R.string.unit_frequency_per_minute);
        // Only the average is shown; NumberDisplayUtil.heartRateStr turns it into text.
        tv_value.setText(NumberDisplayUtil.heartRateStr(data.getAvgHeartRate()));

    }
}
