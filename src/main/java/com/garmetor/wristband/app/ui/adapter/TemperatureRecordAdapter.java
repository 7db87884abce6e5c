/*
 * Fills one row of the temperature history list, which has a body column and a wrist column. Each
 * column shows the record's average for that site in the unit chosen when the adapter was built.
 * The unit flag goes with each value to NumberDisplayUtil.temperatureStr and also picks the unit
 * label, so numbers and labels follow the same choice.
 */
package com.garmetor.wristband.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.ViewHolderUtils;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

public class TemperatureRecordAdapter extends HealthyRecordAdapter<TemperatureRecord> {

    /**
     * Fixed for the adapter's lifetime, since only the constructor sets it. Switching units needs
     * a new adapter.
     */
    private boolean isTempUnitCelsius;

    public TemperatureRecordAdapter(Context context, LayoutInflater layoutInflater, boolean isTempUnitCelsius) {
        super(context, layoutInflater);
        this.isTempUnitCelsius = isTempUnitCelsius;
    }

    @Override
    protected int getLayoutId() {
        // Its own layout, because this row needs separate value and unit views for body and wrist.
        return R.layout.item_temperature_list_item;
    }

    @Override
    protected void attachViewData(View convertView, TemperatureRecord data) {

        TextView tv_time = ViewHolderUtils.get(convertView, R.id.tv_time);
        TextView tv_body_value = ViewHolderUtils.get(convertView, R.id.tv_body_value);
        TextView tv_body_unit = ViewHolderUtils.get(convertView, R.id.tv_body_unit);
        TextView tv_wrist_value = ViewHolderUtils.get(convertView, R.id.tv_wrist_value);
        TextView tv_wrist_unit = ViewHolderUtils.get(convertView, R.id.tv_wrist_unit);

        tv_time.setText(mSimpleDateFormat.format(data.getDate()));
        // The flag is passed with each value, so both columns are formatted for the same unit.
        tv_body_value.setText(NumberDisplayUtil.temperatureStr(data.getAvgBody(), isTempUnitCelsius));
        tv_wrist_value.setText(NumberDisplayUtil.temperatureStr(data.getAvgWrist(), isTempUnitCelsius));

        // Both unit labels are always set together: centigrade when the flag is true, Fahrenheit
        // otherwise, matching the unit used for the numbers above.
        if(isTempUnitCelsius){
            tv_body_unit.setText(R.string.unit_centigrade);
            tv_wrist_unit.setText(R.string.unit_centigrade);
        } else {
            tv_body_unit.setText(R.string.unit_fahrenheit);
            tv_wrist_unit.setText(R.string.unit_fahrenheit);
        }

    }
}
