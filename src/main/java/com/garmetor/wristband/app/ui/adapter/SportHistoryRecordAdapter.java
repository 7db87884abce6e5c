/*
 * Feeds a sectioned list to PullUpLoadingAdapter: the count and type methods describe each section
 * as one header followed by its records with no footer, and the bind methods read the month header
 * and each record from the owner's list of SportSectionData. One view holder class per view type
 * keeps the text views it looked up. The unit choice and the date format are fixed when the
 * adapter is built, and tapping a record row opens its detail screen through NavHelper.
 */
package com.garmetor.wristband.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Sport history grouped by month: each section has a header with the month and its distance, then
 * one row per record. Tapping a record opens its detail.
 */
public class SportHistoryRecordAdapter extends PullUpLoadingAdapter {

    /**
     * Header rows use the first type and record rows the second; _onCreateViewHolder_ inflates by
     * them.
     */
    private static final int VIEW_TYPE_SECTION = 1;
    private static final int VIEW_TYPE_RECORD = 2;

    /**
     * Read on every call, so the owner changes it in place and then notifies.
     */
    private final List<SportSectionData> mDatas;
    /**
     * Final, so for the adapter's whole life distances are written in km when true and in miles
     * otherwise; a unit change needs a new adapter.
     */
    private final boolean isLengthUnitMetric;
    private final SimpleDateFormat mDateFormat;

    public SportHistoryRecordAdapter(Context context, List<SportSectionData> datas, boolean isLengthUnitMetric) {
        super(context);
        mDatas = datas;
        this.isLengthUnitMetric = isLengthUnitMetric;
        // Built once here and reused for every record's time.
        mDateFormat = AppUtils.get_format_MMM_dd_HH_mm(context);
    }

    @Override
    protected int _getSectionCount_() {
        return mDatas.size();
    }

    @Override
    protected boolean _hasHeaderInSection_(int section) {
        return true;
    }

    @Override
    protected boolean _hasFooterInSection_(int section) {
        return false;
    }

    @Override
    protected int _getItemCountInSection_(int section) {
        // With the header that every section has, a section of 3 records takes 4 rows.
        return mDatas.get(section).getItems().size();
    }

    @Override
    protected int _getHeaderViewType_(int offsetPosition, int section) {
        return VIEW_TYPE_SECTION;
    }

    @Override
    protected int _getItemViewType_(int offsetPosition, int section, int relativePosition) {
        return VIEW_TYPE_RECORD;
    }

    @Override
    protected RecyclerView.ViewHolder _onCreateViewHolder_(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_SECTION) {
            // Any type other than the section type gets a record row.
            return new SectionViewHolder(inflater.inflate(R.layout.item_sport_history_section, viewGroup, false));
        }
        return new RecordViewHolder(inflater.inflate(R.layout.item_sport_history_record, viewGroup, false));
    }

    @Override
    protected void _onBindHeaderViewHolder_(RecyclerView.ViewHolder holder, int offsetPosition, int section) {
        SportSectionData sectionData = mDatas.get(section);
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        sectionHolder.tvDate.setText(sectionData.getDate());
        // The section's summed distance followed directly by its unit, with no space between them.
        sectionHolder.tvDistance.setText(NumberDisplayUtil.distanceStr(sectionData.getDistance(), isLengthUnitMetric)
                + mContext.getString(isLengthUnitMetric ? R.string.unit_km : R.string.unit_mi));
    }

    @Override
    protected void _onBindItemViewHolder_(RecyclerView.ViewHolder holder, int offsetPosition, int section, int relativePosition) {
        final SportRecord record = mDatas.get(section).getItems().get(relativePosition);
        RecordViewHolder recordHolder = (RecordViewHolder) holder;

        // A mask other than the three handled falls back to the generic sport label.
        int sportMask = SportRecord.getSportMask(record.getSportType());
        if (sportMask == SportRecord.SPORT_MASK_OD) {
            recordHolder.tvType.setText(R.string.sport_type_od);
        } else if (sportMask == SportRecord.SPORT_MASK_WALK) {
            recordHolder.tvType.setText(R.string.sport_type_walk);
        } else if (sportMask == SportRecord.SPORT_MASK_CLIMB) {
            recordHolder.tvType.setText(R.string.sport_type_climb);
        } else {
            recordHolder.tvType.setText(R.string.module_sport);
        }
        // getTime goes to SimpleDateFormat.format, which accepts a Date or a Number.
        recordHolder.tvTime.setText(mDateFormat.format(record.getTime()));
        recordHolder.tvDuration.setText(NumberDisplayUtil.second2SportDuration(record.getDuration()));

        // The headline figure follows the record's main attribute, as on the detail screen.
        int sportMainAttr = SportRecord.getSportMainAttr(record.getSportType());
        // Step records show a step count, calorie records kilocalories, and any other main
        // attribute the distance in the adapter's unit.
        if (sportMainAttr == SportRecord.SPORT_MAIN_ATTR_STEP) {
            recordHolder.tvValue.setText(NumberDisplayUtil.stepStr(record.getStep()));
            recordHolder.tvUnit.setText(R.string.unit_step);
        } else if (sportMainAttr == SportRecord.SPORT_MAIN_ATTR_CALORIES) {
            recordHolder.tvValue.setText(NumberDisplayUtil.calorieStr(record.getCalorie()));
            recordHolder.tvUnit.setText(R.string.unit_k_calorie);
        } else {
            recordHolder.tvValue.setText(NumberDisplayUtil.distanceStr(record.getDistance(), isLengthUnitMetric));
            recordHolder.tvUnit.setText(isLengthUnitMetric ? R.string.unit_km : R.string.unit_mi);
        }

        // Set again on each bind so a recycled row opens the record it now shows, not the one it
        // showed before.
        recordHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHelper.toSportDetail(mContext, record.getSportId().toString(), true);
            }
        });
    }

    /**
     * Holds the month label and distance of a header row.
     */
    private static class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;
        final TextView tvDistance;

        SectionViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvDistance = itemView.findViewById(R.id.tv_distance);
        }
    }

    /**
     * Holds the five text views of a record row, looked up once when the row is created.
     */
    private static class RecordViewHolder extends RecyclerView.ViewHolder {
        final TextView tvType;
        final TextView tvTime;
        final TextView tvValue;
        final TextView tvUnit;
        final TextView tvDuration;

        RecordViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }
}
