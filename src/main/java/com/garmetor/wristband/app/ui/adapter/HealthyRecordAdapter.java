/*
 * Base list adapter for dated health records. It keeps its own list of records, and setDatas
 * replaces that list's contents, sorts them with HealthUtils.sortDescHealthData and tells the list
 * to redraw. getView inflates the subclass's layout only when no recycled row is passed in, then
 * hands the row and its record to the subclass's attachViewData. The date format built once in the
 * constructor is shared with subclasses for the time column.
 */
package com.garmetor.wristband.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garmetor.wristband.app.data.entity.data.DateTimeData;
import com.garmetor.wristband.app.ui.chart.HealthUtils;
import com.garmetor.wristband.app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class HealthyRecordAdapter<T extends DateTimeData> extends BaseAdapter {

    /**
     * The adapter's own list: setDatas copies into it, so sorting never reorders the caller's
     * list.
     */
    private List<T> mDatas;

    private LayoutInflater mLayoutInflater;

    protected Context mContext;
    protected SimpleDateFormat mSimpleDateFormat;

    public HealthyRecordAdapter(Context context, LayoutInflater layoutInflater) {
        mContext = context;
        mLayoutInflater = layoutInflater;
        mDatas = new ArrayList<>();
        mSimpleDateFormat = AppUtils.get_format_MM_slash_dd(mContext);
    }

    public final void setDatas(List<T> datas) {
        // Clearing first means an empty input empties the view, while a null input throws at
        // addAll.
        mDatas.clear();
        mDatas.addAll(datas);
        HealthUtils.sortDescHealthData(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return mDatas.size();
    }

    @Override
    public final Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an id names a slot and not a particular record once
        // setDatas reorders the list.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps whatever its previous record set, so attachViewData has to set
        // every view it changes on each call.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(getLayoutId(), parent, false);
        }
        attachViewData(convertView, mDatas.get(position));
        return convertView;
    }

    protected abstract int getLayoutId();

    protected abstract void attachViewData(View convertView, T data);
}
