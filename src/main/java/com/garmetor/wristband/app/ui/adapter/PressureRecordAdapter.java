/*
 * Fills one row of the pressure history list with the record's formatted date and its average
 * pressure as text. It uses the heart rate row layout but leaves that layout's unit view out of
 * the row.
 */
package com.garmetor.wristband.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.ViewHolderUtils;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

public class PressureRecordAdapter extends HealthyRecordAdapter<PressureRecord> {

    public PressureRecordAdapter(Context context, LayoutInflater layoutInflater) {
        super(context, layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_heart_rate_list_item;
    }

    @Override
    protected void attachViewData(View convertView, PressureRecord data) {

        TextView tv_time = ViewHolderUtils.get(convertView, R.id.tv_time);
        TextView tv_unit = ViewHolderUtils.get(convertView, R.id.tv_unit);
        TextView tv_value = ViewHolderUtils.get(convertView, R.id.tv_value);

        tv_time.setText(mSimpleDateFormat.format(data.getDate()));
        //隐藏单位
        tv_unit.setVisibility(View.GONE);
        // NumberDisplayUtil.pressureStr formats the average pressure, and the result is the only
        // reading shown in the row.
        tv_value.setText(NumberDisplayUtil.pressureStr(data.getAvgPressure()));

    }
}
