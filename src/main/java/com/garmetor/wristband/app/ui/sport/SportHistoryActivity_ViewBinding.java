/*
 * Looks up five views of SportHistoryActivity by id, assigns them to its fields, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. unbind may run only once, because the stored target
 * marks the bindings as live.
 */
package com.garmetor.wristband.app.ui.sport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

/**
 * ButterKnife binding for SportHistoryActivity: the record list, its refresh layout and the
 * total distance header.
 */
public class SportHistoryActivity_ViewBinding implements Unbinder {
  private SportHistoryActivity target;

  public SportHistoryActivity_ViewBinding(SportHistoryActivity target) {
    // The decor view contains the activity's whole content, so ids from the layout set with
    // setContentView are found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SportHistoryActivity_ViewBinding(SportHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvSportTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_sport_total_distance, "field 'mTvSportTotalDistance'", TextView.class);
    target.mTvSportTotalDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_sport_total_distance_unit, "field 'mTvSportTotalDistanceUnit'", TextView.class);
    target.mTvSportCumulative = Utils.findRequiredViewAsType(source, R.id.tv_sport_cumulative, "field 'mTvSportCumulative'", TextView.class);
  }

  @Override
  public void unbind() {
    SportHistoryActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the binding no longer holds the activity.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvSportTotalDistance = null;
    target.mTvSportTotalDistanceUnit = null;
    target.mTvSportCumulative = null;
  }
}
