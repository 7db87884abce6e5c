/*
 * Fills four view fields of SportDetailFragment from a given root view and empties them again in
 * unbind. The stored target marks the bindings as live, so a second unbind throws.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

/**
 * Binds the detail fragment's grid and its distance and date texts by id.
 */
public class SportDetailFragment_ViewBinding implements Unbinder {
  private SportDetailFragment target;

  public SportDetailFragment_ViewBinding(SportDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the root or the view has another type.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'mTvDistanceUnit'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SportDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding stops holding the fragment.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout that is being torn
    // down.
    target.mGridView = null;
    target.mTvDistance = null;
    target.mTvDistanceUnit = null;
    target.mTvDate = null;
  }
}
