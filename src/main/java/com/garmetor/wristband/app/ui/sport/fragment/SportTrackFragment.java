/*
 * Builds a MapManager in onViewCreated from a fixed MapConfig and the host activity's unit
 * setting, converts the recorded points to the sport library's SportLatLng type, and hands them to
 * the map. Each later lifecycle callback is forwarded to the manager while the field is set.
 * onDestroyView destroys it and nulls the field, so afterwards the callbacks do nothing and
 * getMapSnapshot reports null. The host must be SportDetailActivity, because the cast fails
 * otherwise.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rennelio.sport.SportManager;
import com.github.rennelio.sport.SportManagerKtxKt;
import com.github.rennelio.sport.map.BaseMapDelegate;
import com.github.rennelio.sport.map.BaseMapManager;
import com.github.rennelio.sport.map.MapManager;
import com.github.rennelio.sport.utils.SportUtil;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.fragment.CompatBaseFragment;
import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The track of a finished sport on the map, with the same map settings as the sporting screen.
 * The detail screen takes the map's snapshot for sharing.
 */
public class SportTrackFragment extends CompatBaseFragment {

    private MapManager mMapManager;

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_sport_track;
    }

    // A page of the detail screen's ViewPager, like the other sport detail pages.
    @Override
    public int getSwitchType() {
        return 2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws if the host is another activity type; null only occurs when the fragment
        // is not attached, and then no map is created.
        SportDetailActivity activity = (SportDetailActivity) getActivity();
        if (activity == null) {
            return;
        }
        // dip2px turns the dp sizes into pixels for the screen's density, so the line and marker
        // sizes look the same across screens.
        BaseMapManager.MapConfig mapConfig = new BaseMapManager.MapConfig(activity, SportManagerKtxKt.getDefaultEngine(SportManager.INSTANCE), 0xBB00A0E9,
                SportUtil.Companion.dip2px(activity, 5), R.drawable.ic_current_location, R.drawable.ic_sport_start,
                R.drawable.ic_sport_end, SportUtil.Companion.dip2px(activity, 12), SportUtil.Companion.dip2px(activity, 10), 0xFF20202A, 0xFFFFFFFF);
        // The map is built inside the layout_map container of this fragment's view.
        mMapManager = new MapManager(mapConfig, (ViewGroup) view.findViewById(R.id.layout_map));
        mMapManager.setLengthUnitMetric(activity.isLengthUnitMetric());
        // The saved state is passed on so the map can restore itself; this must run before the
        // forwarded onStart and onResume below.
        mMapManager.onCreate(savedInstanceState);

        SportRecord sportRecord = activity.getSportRecord();
        // Without a record or without points, the map is shown with no track.
        if (sportRecord != null && sportRecord.getLatLngs() != null) {
            // Sized to the number of points, since exactly one entry is added for each.
            List<com.github.rennelio.sport.entity.SportLatLng> latLngs = new ArrayList<>(sportRecord.getLatLngs().size());
            for (SportLatLng item : sportRecord.getLatLngs()) {
                // The integer restart flag becomes a boolean: 1 gives true, and any other value
                // gives false.
                latLngs.add(new com.github.rennelio.sport.entity.SportLatLng(item.getLat(), item.getLng(),
                        item.getTimestamp(), item.getDuration(), item.getIsRestart() == 1));
            }
            mMapManager.setSportLatLngs(latLngs);
        }
    }

    /**
     * The callback gets null when the map is not set up.
     */
    public void getMapSnapshot(BaseMapDelegate.MapSnapshotCallback callback) {
        // The field is null before onViewCreated, after onDestroyView, or when onViewCreated
        // returned early.
        if (mMapManager != null) {
            mMapManager.getMapSnapshot(callback);
        } else {
            // The callback is called at once with null, so callers must handle a missing snapshot.
            callback.onMapSnapshot(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each forward is guarded because these callbacks can run while no map exists, such as
        // after onDestroyView or when the host was missing.
        if (mMapManager != null) mMapManager.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapManager != null) mMapManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapManager != null) mMapManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapManager != null) mMapManager.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapManager != null) mMapManager.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapManager != null) mMapManager.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMapManager != null) {
            // The map lives in this fragment's view, so it is destroyed with the view; nulling it
            // turns the remaining callbacks into no-ops.
            mMapManager.onDestroy();
            mMapManager = null;
        }
    }
}
