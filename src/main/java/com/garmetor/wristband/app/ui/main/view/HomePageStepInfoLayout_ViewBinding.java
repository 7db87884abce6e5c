/*
 * Connects the HomePageStepInfoLayout view fields to views found inside a source view, reads its
 * padding dimension, and clears the view fields on unbind. The one-argument constructor uses the
 * layout itself as the source. This works because init inflates the layout's content into the
 * layout before binding, so every id is found among its own children.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class HomePageStepInfoLayout_ViewBinding implements Unbinder {
  private HomePageStepInfoLayout target;

  @UiThread
  public HomePageStepInfoLayout_ViewBinding(HomePageStepInfoLayout target) {
    this(target, target);
  }

  @UiThread
  public HomePageStepInfoLayout_ViewBinding(HomePageStepInfoLayout target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type. The inflated layout must therefore contain all thirteen ids with matching
    // types, and step_progress_view must be a StepProgressView, because HomePageStepInfoLayout
    // calls setProgress on it.
    target.mLayoutStepCount = Utils.findRequiredViewAsType(source, R.id.layout_step_count, "field 'mLayoutStepCount'", ViewGroup.class);
    target.mLayoutStepCountNumbers = Utils.findRequiredViewAsType(source, R.id.layout_step_count_numbers, "field 'mLayoutStepCountNumbers'", ViewGroup.class);
    target.mLayoutStepDetail = Utils.findRequiredViewAsType(source, R.id.layout_step_detail, "field 'mLayoutStepDetail'", ViewGroup.class);
    target.mStepProgressView = Utils.findRequiredViewAsType(source, R.id.step_progress_view, "field 'mStepProgressView'", StepProgressView.class);
    target.mTvCurrentStepCount = Utils.findRequiredViewAsType(source, R.id.tv_current_step_count, "field 'mTvCurrentStepCount'", TextView.class);
    target.mTvGoalPercent = Utils.findRequiredViewAsType(source, R.id.tv_goal_percent, "field 'mTvGoalPercent'", TextView.class);
    target.mTvTotalConsumedValue = Utils.findRequiredViewAsType(source, R.id.tv_total_consumed_value, "field 'mTvTotalConsumedValue'", TextView.class);
    target.mTvTotalDistanceValue = Utils.findRequiredViewAsType(source, R.id.tv_total_distance_value, "field 'mTvTotalDistanceValue'", TextView.class);
    target.mTvTotalDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_distance_unit, "field 'mTvTotalDistanceUnit'", TextView.class);
    target.mTvTodayGoalValue = Utils.findRequiredViewAsType(source, R.id.tv_today_goal_value, "field 'mTvTodayGoalValue'", TextView.class);
    target.mTvTotalConsumedText = Utils.findRequiredViewAsType(source, R.id.tv_total_consumed_text, "field 'mTvTotalConsumedText'", TextView.class);
    target.mTvTotalDistanceText = Utils.findRequiredViewAsType(source, R.id.tv_total_distance_text, "field 'mTvTotalDistanceText'", TextView.class);
    target.mTvTodayGoalText = Utils.findRequiredViewAsType(source, R.id.tv_today_goal_text, "field 'mTvTodayGoalText'", TextView.class);

    Context context = source.getContext();
    // getDimensionPixelSize rounds the dimension to whole pixels, and a nonzero size never rounds
    // down to 0. The result is the top and bottom padding that init applies.
    target.mPaddingSize = context.getResources().getDimensionPixelSize(R.dimen.home_page_step_info_padding_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageStepInfoLayout target = this.target;
    // Clearing this.target before the view fields makes unbind work once; a second call finds null
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; mPaddingSize is a plain int and keeps its value after
    // unbind.
    target.mLayoutStepCount = null;
    target.mLayoutStepCountNumbers = null;
    target.mLayoutStepDetail = null;
    target.mStepProgressView = null;
    target.mTvCurrentStepCount = null;
    target.mTvGoalPercent = null;
    target.mTvTotalConsumedValue = null;
    target.mTvTotalDistanceValue = null;
    target.mTvTotalDistanceUnit = null;
    target.mTvTodayGoalValue = null;
    target.mTvTotalConsumedText = null;
    target.mTvTotalDistanceText = null;
    target.mTvTodayGoalText = null;
  }
}
