/*
 * Binds SportPaceFragment's four view fields to views looked up by id in the inflated layout,
 * requiring each to be present with the expected type, and clears them on unbind.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class SportPaceFragment_ViewBinding implements Unbinder {
  private SportPaceFragment target;

  public SportPaceFragment_ViewBinding(SportPaceFragment target, View source) {
    this.target = target;

    target.mTvAvgPace = Utils.findRequiredViewAsType(source, R.id.tv_avg_pace, "field 'mTvAvgPace'", TextView.class);
    target.mTvMaxPace = Utils.findRequiredViewAsType(source, R.id.tv_max_pace, "field 'mTvMaxPace'", TextView.class);
    target.mTvMinPace = Utils.findRequiredViewAsType(source, R.id.tv_min_pace, "field 'mTvMinPace'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    SportPaceFragment target = this.target;
    // Nulling target before the fields means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAvgPace = null;
    target.mTvMaxPace = null;
    target.mTvMinPace = null;
    target.mListView = null;
  }
}
