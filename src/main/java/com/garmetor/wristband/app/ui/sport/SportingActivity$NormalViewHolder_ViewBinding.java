/*
 * Fills and clears the fields of a SportingActivity.NormalViewHolder. The constructor finds each
 * view by id inside the source view and stores it in the holder, checking the type for typed
 * fields. unbind nulls each field and releases the holder. Every lookup is required, so the layout
 * passed in must contain all fifteen ids. A missing id or a view of the wrong type stops binding
 * at that point.
 */
package com.garmetor.wristband.app.ui.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.GpsSignalView;

public class SportingActivity$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the bindings as cleared.
   */
  private SportingActivity.NormalViewHolder target;

  public SportingActivity$NormalViewHolder_ViewBinding(SportingActivity.NormalViewHolder target,
      View source) {
    this.target = target;

    // Assigns every holder field before the constructor returns, so code using the holder may read
    // any view right away.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mLayoutNormalMode = Utils.findRequiredViewAsType(source, R.id.layout_normal_mode, "field 'mLayoutNormalMode'", ConstraintLayout.class);
    target.mTvNormalDuration = Utils.findRequiredViewAsType(source, R.id.tv_normal_use_time, "field 'mTvNormalDuration'", TextView.class);
    target.mTvNormalMainValue = Utils.findRequiredViewAsType(source, R.id.tv_normal_main_value, "field 'mTvNormalMainValue'", TextView.class);
    target.mTvNormalMainValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_normal_main_value_unit, "field 'mTvNormalMainValueUnit'", TextView.class);
    target.mImgNormalLeftIcon = Utils.findRequiredViewAsType(source, R.id.img_normal_left_icon, "field 'mImgNormalLeftIcon'", ImageView.class);
    target.mTvNormalLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_normal_left_value, "field 'mTvNormalLeftValue'", TextView.class);
    target.mTvNormalCalorieValue = Utils.findRequiredViewAsType(source, R.id.tv_normal_calorie_value, "field 'mTvNormalCalorieValue'", TextView.class);
    // The pause, resume and stop views are stored as plain View without a type check, matching
    // their field type. Any view type with these ids is accepted.
    target.mPauseView = Utils.findRequiredView(source, R.id.pause_view, "field 'mPauseView'");
    target.mResumeView = Utils.findRequiredView(source, R.id.resume_view, "field 'mResumeView'");
    target.mStopView = Utils.findRequiredView(source, R.id.stop_view, "field 'mStopView'");
    target.mTvSportGoal = Utils.findRequiredViewAsType(source, R.id.tv_sport_goal, "field 'mTvSportGoal'", TextView.class);
    target.mImgChangeModeToMap = Utils.findRequiredViewAsType(source, R.id.img_change_mode_to_map, "field 'mImgChangeModeToMap'", ImageView.class);
    target.mGpsSignalView = Utils.findRequiredViewAsType(source, R.id.gps_signal_view, "field 'mGpsSignalView'", GpsSignalView.class);
  }

  @Override
  public void unbind() {
    SportingActivity.NormalViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the reference was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitleTv = null;
    target.mLayoutNormalMode = null;
    target.mTvNormalDuration = null;
    target.mTvNormalMainValue = null;
    target.mTvNormalMainValueUnit = null;
    target.mImgNormalLeftIcon = null;
    target.mTvNormalLeftValue = null;
    target.mTvNormalCalorieValue = null;
    target.mPauseView = null;
    target.mResumeView = null;
    target.mStopView = null;
    target.mTvSportGoal = null;
    target.mImgChangeModeToMap = null;
    target.mGpsSignalView = null;
  }
}
