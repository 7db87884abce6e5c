/*
 * Fills and clears the fields of a SportingActivity.MapViewHolder. The constructor finds each view
 * by id inside the given source view, checks its type and stores it in the holder. unbind later
 * nulls every field and drops the holder reference. The lookups are required, so a missing id or a
 * view of the wrong type fails during binding rather than on first use.
 */
package com.garmetor.wristband.app.ui.sport;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class SportingActivity$MapViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the bindings as cleared.
   */
  private SportingActivity.MapViewHolder target;

  public SportingActivity$MapViewHolder_ViewBinding(SportingActivity.MapViewHolder target,
      View source) {
    this.target = target;

    // Every field is assigned here, so the holder is complete once construction returns.
    target.mLayoutMapMode = Utils.findRequiredViewAsType(source, R.id.layout_map_mode, "field 'mLayoutMapMode'", FrameLayout.class);
    target.mLayoutMapData = Utils.findRequiredViewAsType(source, R.id.layout_map_data, "field 'mLayoutMapData'", ConstraintLayout.class);
    target.mTvMapDistance = Utils.findRequiredViewAsType(source, R.id.tv_map_distance, "field 'mTvMapDistance'", TextView.class);
    target.mTvMapDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_map_distance_unit, "field 'mTvMapDistanceUnit'", TextView.class);
    target.mTvMapPace = Utils.findRequiredViewAsType(source, R.id.tv_map_pace, "field 'mTvMapPace'", TextView.class);
    target.mTvMapPaceUnit = Utils.findRequiredViewAsType(source, R.id.tv_map_pace_unit, "field 'mTvMapPaceUnit'", TextView.class);
    target.mTvMapCalorie = Utils.findRequiredViewAsType(source, R.id.tv_map_calorie, "field 'mTvMapCalorie'", TextView.class);
    target.mTvMapDuration = Utils.findRequiredViewAsType(source, R.id.tv_map_use_time, "field 'mTvMapDuration'", TextView.class);
    target.mImgMapProgress = Utils.findRequiredViewAsType(source, R.id.img_map_progress, "field 'mImgMapProgress'", ImageView.class);
    target.mImgChangeModeToNormal = Utils.findRequiredViewAsType(source, R.id.img_change_mode_to_normal, "field 'mImgChangeModeToNormal'", ImageView.class);
  }

  @Override
  public void unbind() {
    SportingActivity.MapViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMapMode = null;
    target.mLayoutMapData = null;
    target.mTvMapDistance = null;
    target.mTvMapDistanceUnit = null;
    target.mTvMapPace = null;
    target.mTvMapPaceUnit = null;
    target.mTvMapCalorie = null;
    target.mTvMapDuration = null;
    target.mImgMapProgress = null;
    target.mImgChangeModeToNormal = null;
  }
}
