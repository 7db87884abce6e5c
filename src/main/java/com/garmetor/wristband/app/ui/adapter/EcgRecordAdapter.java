/*
 * Backs a ListView of ECG record summaries, one row per record, showing its date and time of day.
 * setDatas copies the given list into the adapter's own list, sorts it with HealthUtils and
 * refreshes the view. getView formats each row with two formats built once in the constructor.
 */
package com.garmetor.wristband.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.compat.util.ViewHolderUtils;
import com.garmetor.wristband.app.data.entity.data.ecg.SimpleEcgRecord;
import com.garmetor.wristband.app.ui.chart.HealthUtils;
import com.garmetor.wristband.app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EcgRecordAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<SimpleEcgRecord> mDatas;

    private SimpleDateFormat mDateFormat;
    private SimpleDateFormat mTimeFormat;

    public EcgRecordAdapter(Context context, LayoutInflater layoutInflater) {
        mContext = context;
        mLayoutInflater = layoutInflater;

        // The adapter owns this list and getDatas returns this same object, so changes made
        // through it show only after the next notify.
        mDatas = new ArrayList<>();
        mDateFormat = AppUtils.get_format_yyyy_MM_dd(mContext);
        // The time format uses the system locale and a 24-hour pattern, so a record at quarter
        // past two in the afternoon shows 14:15.
        Locale locale = SystemUtil.INSTANCE.getSystemLocal(context);
        mTimeFormat = new SimpleDateFormat("HH:mm", locale);
    }

    public void setDatas(List<SimpleEcgRecord> datas) {
        // Clearing first makes each call a replace rather than an append; a null argument fails at
        // addAll.
        mDatas.clear();
        mDatas.addAll(datas);

        // Sorting happens before notifying, so rows appear only in the order HealthUtils gives.
        HealthUtils.sortDescHealthData(mDatas);
        notifyDataSetChanged();
    }

    public List<SimpleEcgRecord> getDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is replaced or sorted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a fresh row is inflated.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_ecg_list_item, parent, false);
        }

        TextView tvDate = ViewHolderUtils.get(convertView, R.id.tv_date);
        TextView tvTime = ViewHolderUtils.get(convertView, R.id.tv_time);

        SimpleEcgRecord record = mDatas.get(position);

        // Both fields format the same timestamp, one as a date and one as a time such as 08:30.
        tvDate.setText(mDateFormat.format(record.getTime()));
        tvTime.setText(mTimeFormat.format(record.getTime()));

        return convertView;
    }
}
