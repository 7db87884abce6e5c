/*
 * Binds ExerciseTargetActivity's four TextViews and three clickable layouts to views under a root,
 * and unbind releases them.
 */
package com.garmetor.wristband.app.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class ExerciseTargetActivity_ViewBinding implements Unbinder {
  private ExerciseTargetActivity target;

  private View layoutStepView;
  private View layoutDistanceView;
  private View layoutCalorieView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public ExerciseTargetActivity_ViewBinding(ExerciseTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseTargetActivity_ViewBinding(final ExerciseTargetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.mTvStepValue = Utils.findRequiredViewAsType(source, R.id.tv_step_value, "field 'mTvStepValue'", TextView.class);
    target.mTvDistanceValue = Utils.findRequiredViewAsType(source, R.id.tv_distance_value, "field 'mTvDistanceValue'", TextView.class);
    target.mTvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'mTvDistanceUnit'", TextView.class);
    target.mTvCalorieValue = Utils.findRequiredViewAsType(source, R.id.tv_calorie_value, "field 'mTvCalorieValue'", TextView.class);
    View view;
    // The layouts are kept in fields only so that unbind can remove their listeners. All three
    // route to onViewClicked, which switches on the view id.
    layoutStepView = view = Utils.findRequiredView(source, R.id.layout_step, "method 'onViewClicked'");
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not open a dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    layoutDistanceView = view = Utils.findRequiredView(source, R.id.layout_distance, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    layoutCalorieView = view = Utils.findRequiredView(source, R.id.layout_calorie, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExerciseTargetActivity target = this.target;
    // A second unbind throws. Clearing target first marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStepValue = null;
    target.mTvDistanceValue = null;
    target.mTvDistanceUnit = null;
    target.mTvCalorieValue = null;

    layoutStepView.setOnClickListener(null);
    layoutStepView = null;
    layoutDistanceView.setOnClickListener(null);
    layoutDistanceView = null;
    layoutCalorieView.setOnClickListener(null);
    layoutCalorieView = null;
  }
}
