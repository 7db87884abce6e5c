/*
 * Looks up the activity's eight views by id and assigns them to its fields, and unbind clears them
 * again. Each lookup requires the view to exist with the expected type, so a layout missing an id
 * fails when binding runs rather than on first use.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.main.view.ExerciseCardLayout;

public class ExerciseActivity_ViewBinding implements Unbinder {
  private ExerciseActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ExerciseActivity_ViewBinding(ExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseActivity_ViewBinding(ExerciseActivity target, View source) {
    this.target = target;

    target.mImgContentBg = Utils.findRequiredViewAsType(source, R.id.img_content_bg, "field 'mImgContentBg'", ImageView.class);
    target.mRgData = Utils.findRequiredViewAsType(source, R.id.rg_data, "field 'mRgData'", RadioGroup.class);
    target.mLayoutChartContainer = Utils.findRequiredViewAsType(source, R.id.layout_chart_container, "field 'mLayoutChartContainer'", LinearLayout.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mChart'", BarChart.class);
    target.mExerciseCardStep = Utils.findRequiredViewAsType(source, R.id.exercise_card_step, "field 'mExerciseCardStep'", ExerciseCardLayout.class);
    target.mExerciseCardDistance = Utils.findRequiredViewAsType(source, R.id.exercise_card_distance, "field 'mExerciseCardDistance'", ExerciseCardLayout.class);
    target.mExerciseCardCalorie = Utils.findRequiredViewAsType(source, R.id.exercise_card_calorie, "field 'mExerciseCardCalorie'", ExerciseCardLayout.class);
    target.mExerciseCardTarget = Utils.findRequiredViewAsType(source, R.id.exercise_card_target, "field 'mExerciseCardTarget'", ExerciseCardLayout.class);
  }

  @Override
  public void unbind() {
    ExerciseActivity target = this.target;
    // unbind works once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any code that reads them
    // after unbind sees null.
    target.mImgContentBg = null;
    target.mRgData = null;
    target.mLayoutChartContainer = null;
    target.mChart = null;
    target.mExerciseCardStep = null;
    target.mExerciseCardDistance = null;
    target.mExerciseCardCalorie = null;
    target.mExerciseCardTarget = null;
  }
}
