/*
 * Adds bindings for PressureDetailActivity's six summary text views on top of
 * AbsHealthyDetailActivity_ViewBinding. The constructor lets the superclass bind its views from
 * the same root first, then looks up the highest, lowest and average values and their unit labels.
 * unbind clears these six fields before delegating to the superclass.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

@SuppressWarnings("unchecked")
public class PressureDetailActivity_ViewBinding extends AbsHealthyDetailActivity_ViewBinding {
  /**
   * Kept apart from the superclass's reference, so this class can guard its own unbind.
   */
  private PressureDetailActivity target;

  public PressureDetailActivity_ViewBinding(PressureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PressureDetailActivity_ViewBinding(PressureDetailActivity target, View source) {
    // Binds the base views first, so mChart and the other base fields are bound by the time the
    // subclass's fields are.
    super(target, source);

    this.target = target;

    target.mTvHighest = Utils.findRequiredViewAsType(source, R.id.tv_highest, "field 'mTvHighest'", TextView.class);
    target.mTvLowest = Utils.findRequiredViewAsType(source, R.id.tv_lowest, "field 'mTvLowest'", TextView.class);
    target.mTvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mTvAvg'", TextView.class);
    target.mTvHighestUnit = Utils.findRequiredViewAsType(source, R.id.tv_highest_unit, "field 'mTvHighestUnit'", TextView.class);
    target.mTvLowestUnit = Utils.findRequiredViewAsType(source, R.id.tv_lowest_unit, "field 'mTvLowestUnit'", TextView.class);
    target.mTvAvgUnit = Utils.findRequiredViewAsType(source, R.id.tv_avg_unit, "field 'mTvAvgUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    PressureDetailActivity target = this.target;
    // Calling unbind twice throws here before the superclass's unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHighest = null;
    target.mTvLowest = null;
    target.mTvAvg = null;
    target.mTvHighestUnit = null;
    target.mTvLowestUnit = null;
    target.mTvAvgUnit = null;

    // Runs last, so the superclass releases its own fields only after this class has cleared its
    // six.
    super.unbind();
  }
}
