/*
 * Fills one row of the oxygen history list with the record's formatted date, the oxygen unit and
 * its average value. The unit and the value are both tinted by which band the average falls in.
 */
package com.garmetor.wristband.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.ViewHolderUtils;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRecord;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

public class OxygenRecordAdapter extends HealthyRecordAdapter<OxygenRecord> {

    public OxygenRecordAdapter(Context context, LayoutInflater layoutInflater) {
        super(context, layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_heart_rate_list_item;
    }

    @Override
    protected void attachViewData(View convertView, OxygenRecord data) {

        TextView tv_time = ViewHolderUtils.get(convertView, R.id.tv_time);
        TextView tv_unit = ViewHolderUtils.get(convertView, R.id.tv_unit);
        TextView tv_value = ViewHolderUtils.get(convertView, R.id.tv_value);

        tv_time.setText(mSimpleDateFormat.format(data.getDate()));

        // Despite its name, this holds a resolved color value from ContextCompat.getColor, which
        // is what setTextColor expects.
        final int colorRes;
        // Three bands on the average: below 90 gets color1, 90 up to 93 inclusive gets color2, and
        // above 93 gets color3. For example, 92 fails the first test, passes the <= 93 test and
        // gets color2.
        if (data.getAvgOxygen() < 90) {
            colorRes = ContextCompat.getColor(convertView.getContext(), R.color.oxygen_des_color1);
        } else if (data.getAvgOxygen() <= 93) {
            colorRes = ContextCompat.getColor(convertView.getContext(), R.color.oxygen_des_color2);
        } else {
            colorRes = ContextCompat.getColor(convertView.getContext(), R.color.oxygen_des_color3);
        }
        tv_unit.setText(R.string.unit_oxygen);
        // The unit and the value share one color, and both are set on every bind, so a recycled
        // row never keeps the previous record's tint.
        tv_unit.setTextColor(colorRes);
        tv_value.setText(NumberDisplayUtil.oxygenStr(data.getAvgOxygen()));
        tv_value.setTextColor(colorRes);

    }
}
