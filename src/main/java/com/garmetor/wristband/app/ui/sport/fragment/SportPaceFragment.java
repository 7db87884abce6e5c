/*
 * Shows the pace breakdown of the record held by SportDetailActivity: average pace, fastest and
 * slowest split, and a list with one bar per kilometre or mile. calculatePaceItem walks the
 * record's GPS points, sums the distance between neighbouring points and cuts a PaceItem each time
 * a whole unit is reached, with leftover distance as a final partial item. initView then finds the
 * extreme split times, writes the three figures and hands the items to an adapter that scales each
 * bar by the slowest time. Without GPS points the list is empty and both extremes equal the
 * average.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.rennelio.sport.SportManager;
import com.github.rennelio.sport.SportManagerKtxKt;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.fragment.CompatBaseFragment;
import com.garmetor.wristband.app.compat.util.ViewHolderUtils;
import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;
import com.garmetor.wristband.app.ui.sport.SportingActivity;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class SportPaceFragment extends CompatBaseFragment {

    @BindView(R.id.tv_avg_pace)
    TextView mTvAvgPace;
    @BindView(R.id.tv_max_pace)
    TextView mTvMaxPace;
    @BindView(R.id.tv_min_pace)
    TextView mTvMinPace;
    @BindView(R.id.list_view)
    ListView mListView;

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);

        initView();
    }

    private void initView() {
        SportDetailActivity activity = (SportDetailActivity) getActivity();
        if (activity == null) {
            return;
        }
        SportRecord sportRecord = activity.getSportRecord();
        if (sportRecord == null) {
            return;
        }

        boolean isLengthUnitM = activity.isLengthUnitMetric();
        Typeface typeface = activity.getSportTypeface();

        mTvAvgPace.setTypeface(typeface);
        mTvMaxPace.setTypeface(typeface);
        mTvMinPace.setTypeface(typeface);

        // These hold split times, so maxPace ends up as the slowest split and minPace as the
        // fastest.
        int avgPace;
        int maxPace = 0;
        int minPace = 0;

        {
            // The average comes from the record's totals, not from the splits; for imperial units
            // it is converted to per-mile before being multiplied by 60 and truncated to an int
            // for paceStr.
            float avgPaceMS = NumberDisplayUtil.calculatePace(sportRecord.getDistance(), sportRecord.getDuration());
            if (!isLengthUnitM) {//英制
                avgPaceMS = NumberDisplayUtil.paceKm2Mi(avgPaceMS);
            }
            avgPace = (int) (avgPaceMS * 60);
        }
        List<PaceItem> paceItemList = calculatePaceItem(sportRecord, isLengthUnitM);
        if (paceItemList != null && paceItemList.size() > 0) {
            int startIndex = 0;
            // An item with index 0 is kept out of both extremes; calculatePaceItem numbers its
            // items from 1.
            if (paceItemList.get(0).index == 0) {
                startIndex = 1;
            }
            // A trailing partial unit (less than 1 km or mile) is left out of the fastest pace, as
            // its short time is not a pace. It still counts for the slowest, which scales every bar.
            int endIndex = paceItemList.size();
            if (paceItemList.get(endIndex - 1).thisDistance < 1f) {
                endIndex--;
            }
            if (paceItemList.size() > startIndex) {
                // Example: splits 300 and 280 followed by a 0.3-unit trailing item of 90 give
                // maxPace 300 and minPace 280, since the trailing item lies at endIndex.
                for (int i = startIndex; i < paceItemList.size(); i++) {
                    int value = paceItemList.get(i).thisUseTime;
                    // The first counted item seeds both extremes, even if it is the trailing
                    // partial one; after that any item may raise maxPace.
                    if (i == startIndex) {
                        maxPace = minPace = value;
                    } else {
                        if (maxPace < value) {
                            maxPace = value;
                        }
                        if (i < endIndex && minPace > value) {
                            minPace = value;
                        }
                    }
                }
            } else {
                // Only an index-0 item was present, so the average stands in for both extremes.
                maxPace = avgPace;
                minPace = avgPace;
            }
        } else {
            maxPace = avgPace;
            minPace = avgPace;
        }

        mTvAvgPace.setText(NumberDisplayUtil.paceStr(avgPace));
        // A higher pace is a shorter time, so the max-pace view gets minPace and the min-pace view
        // gets maxPace.
        mTvMaxPace.setText(NumberDisplayUtil.paceStr(minPace));
        mTvMinPace.setText(NumberDisplayUtil.paceStr(maxPace));

        // The list may be null here; the adapter's getCount allows for that.
        mListView.setAdapter(new InnerAdapter(getActivity(), paceItemList, minPace, maxPace));
    }

    //按每公里/英里分段计算用时
    private List<PaceItem> calculatePaceItem(SportRecord sportRecord, boolean isLengthUnitM) {
        // Returns null without points. Each item's time is the difference between point durations
        // at two cuts, so point durations are treated as running totals from the start of the
        // record.
        List<SportLatLng> latLngs = sportRecord.getLatLngs();
        if (latLngs == null || latLngs.size() <= 0) {
            return null;
        }

        List<PaceItem> paceItemList = new ArrayList<>(10);
        PaceItem paceItem;
        int currentUseTime = 0;
        float currentDistance = 0;
        int currentRecord = 1;

        {
            SportLatLng curSportLatLng = latLngs.get(0);
            // The flag is written on the record's own point object, so the change stays on the
            // record after this call.
            curSportLatLng.setIsRestart(1);
            // A non-positive first duration starts the timing at 0.
            if (curSportLatLng.getDuration() > 0) {
                currentUseTime = curSportLatLng.getDuration();
            } else {
                currentUseTime = 0;
            }
        }

        int curCoordType = SportingActivity.locationTypeToCoordType(sportRecord.getLocationType());
        for (int i = 1; i < latLngs.size(); i++) {
            SportLatLng curSportLatLng = latLngs.get(i);
            // A restart point adds no distance for the jump from the point before it; the next
            // point measures from it, so counting resumes there.
            if (curSportLatLng.getIsRestart() == 1) {//暂停
                continue;
            }
            SportLatLng lastSportLatLng = latLngs.get(i - 1);
            //计算距离
            float distance = SportManagerKtxKt.calculateLineDistance(SportManager.INSTANCE, curCoordType,
                    curSportLatLng.getLat(), curSportLatLng.getLng(),
                    lastSportLatLng.getLat(), lastSportLatLng.getLng());
            //换成KM或英里
            distance = distance / 1000.f;
            if (!isLengthUnitM) {
                // Miles per kilometre.
                distance = distance * 0.6213712F;
            }
            currentDistance += distance;
            if (currentDistance < 1f) {//不足单位
                continue;
            } else {
                // Example: 2.4 units since the last cut, a point duration of 900 and
                // currentUseTime 300 give realDistance 2, a time of (900 − 300) / 2 = 300 and a
                // distance of 1.2 per unit, and items ending at 600 and 900.
                int realDistance = (int) currentDistance;//真实的距离
                //计算每个单位的用时
                float eachUnitUseTime = (float) (curSportLatLng.getDuration() - currentUseTime) / realDistance;

                // Dividing by the floor keeps this at 1 or more, which is how initView tells a
                // full-unit item from the trailing partial one; the fraction over whole units is
                // folded in here.
                float eachUnitDistance = currentDistance / realDistance;

                for (int j = 1; j <= realDistance; j++) {
                    paceItem = new PaceItem();
                    paceItem.index = currentRecord;
                    // useTime is the running total at the end of unit j; thisUseTime is truncated,
                    // so the split times can add up to less than useTime.
                    paceItem.useTime = (int) (currentUseTime + eachUnitUseTime * j);
                    paceItem.thisDistance = eachUnitDistance;
                    paceItem.thisUseTime = (int) eachUnitUseTime;

                    paceItemList.add(paceItem);
                    currentRecord++;
                }

                // Reset to 0 because the fraction beyond whole units already went into
                // eachUnitDistance.
                currentDistance = 0;
                currentUseTime = curSportLatLng.getDuration();
            }
        }
        // A trailing partial unit becomes its own item. It still gets an index of 1 or more, but
        // it is not counted as the fastest.
        if (currentDistance > 0) {
            SportLatLng lastSportLatLng = latLngs.get(latLngs.size() - 1);
            //不足1个单位,但是还有运动GPS记录
            paceItem = new PaceItem();
            paceItem.index = currentRecord;
            paceItem.useTime = lastSportLatLng.getDuration();
            paceItem.thisDistance = currentDistance;
            // Time since the last cut, taken from the last point's duration.
            paceItem.thisUseTime = lastSportLatLng.getDuration() - currentUseTime;

            paceItemList.add(paceItem);
        }
        if (paceItemList.size() > 0) {
            //剩余时长计入最后一条
            paceItem = paceItemList.get(paceItemList.size() - 1);
            // Time recorded after the last point goes to the last item: a record of 1000 with the
            // last item ending at 940 adds 60 to its thisUseTime. This runs before initView takes
            // the extremes, so they include it.
            if (paceItem.useTime < sportRecord.getDuration()) {
                int duration = sportRecord.getDuration() - paceItem.useTime;
                paceItem.useTime = sportRecord.getDuration();
                paceItem.thisUseTime += duration;
            }
        }

        return paceItemList;
    }

    @Override
    public int getSwitchType() {
        return 2;
    }

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_sport_pace;
    }

    /**
     * Draws one bar per item, each scaled against the slowest split time.
     */
    private static class InnerAdapter extends BaseAdapter {

        private Context context;
        private List<PaceItem> datas;

        private int minPaceValue, maxPaceValue;

        public InnerAdapter(Context context, List<PaceItem> datas, int minPaceValue, int maxPaceValue) {
            this.context = context;
            this.datas = datas;
            this.minPaceValue = minPaceValue;
            this.maxPaceValue = maxPaceValue;
        }

        @Override
        public int getCount() {
            // calculatePaceItem returns null without GPS points, which shows as an empty list.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.layout_sport_detail_pace_item, parent, false);
            }
            PaceItem item = datas.get(position);

            PaceItemView paceItemView = (PaceItemView) ViewHolderUtils.get(convertView, R.id.pace_item_view);
            // Every bar is sized relative to maxPaceValue, the slowest split.
            paceItemView.setPaceItem(item, maxPaceValue);
            if (item.index == 0) {//不足一个公里/英里
                paceItemView.setPaceColor(0x9900CC99);
            } else {
                // The slowest case is tested first, so when all splits are equal they take the
                // slowest colour; index-0 items always keep the default colour.
                if (item.thisUseTime == maxPaceValue) {
                    paceItemView.setPaceColor(0x99FF6600);
                } else if (item.thisUseTime == minPaceValue) {
                    paceItemView.setPaceColor(0x9900FF00);
                } else {
                    paceItemView.setPaceColor(0x9900CC99);
                }
            }
            // Set on every call because recycled views may have been the last row before.
            paceItemView.setIsLastItem(position == getCount() - 1);

            return convertView;
        }
    }

    /**
     * index counts units from 1; useTime is the running total at the unit's end; thisDistance is
     * in km or mi, 1 or more for full units and below 1 for the trailing one; thisUseTime is the
     * time spent on that unit.
     */
    public static class PaceItem {
        public int index;
        public int useTime;
        public float thisDistance;
        public int thisUseTime;
    }

}
