/*
 * Connects the twelve value and unit TextViews of TemperatureDetailActivity to views in its
 * layout, after the superclass binding has bound the inherited views. unbind reverses this: it
 * clears this class's fields first and then calls the superclass unbind. A binding can be unbound
 * only once.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class TemperatureDetailActivity_ViewBinding extends AbsHealthyDetailActivity_ViewBinding {
  private TemperatureDetailActivity target;

  public TemperatureDetailActivity_ViewBinding(TemperatureDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present somewhere
    // in the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureDetailActivity_ViewBinding(TemperatureDetailActivity target, View source) {
    // The inherited views are bound before this class's own views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not a TextView. The quoted field name is used in that error message.
    target.mTvBodyHighest = Utils.findRequiredViewAsType(source, R.id.tv_body_highest, "field 'mTvBodyHighest'", TextView.class);
    target.mTvBodyHighestUnit = Utils.findRequiredViewAsType(source, R.id.tv_body_highest_unit, "field 'mTvBodyHighestUnit'", TextView.class);
    target.mTvWristHighest = Utils.findRequiredViewAsType(source, R.id.tv_wrist_highest, "field 'mTvWristHighest'", TextView.class);
    target.mTvWristHighestUnit = Utils.findRequiredViewAsType(source, R.id.tv_wrist_highest_unit, "field 'mTvWristHighestUnit'", TextView.class);
    target.mTvBodyAvg = Utils.findRequiredViewAsType(source, R.id.tv_body_avg, "field 'mTvBodyAvg'", TextView.class);
    target.mTvBodyAvgUnit = Utils.findRequiredViewAsType(source, R.id.tv_body_avg_unit, "field 'mTvBodyAvgUnit'", TextView.class);
    target.mTvWristAvg = Utils.findRequiredViewAsType(source, R.id.tv_wrist_avg, "field 'mTvWristAvg'", TextView.class);
    target.mTvWristAvgUnit = Utils.findRequiredViewAsType(source, R.id.tv_wrist_avg_unit, "field 'mTvWristAvgUnit'", TextView.class);
    target.mTvBodyLowest = Utils.findRequiredViewAsType(source, R.id.tv_body_lowest, "field 'mTvBodyLowest'", TextView.class);
    target.mTvBodyLowestUnit = Utils.findRequiredViewAsType(source, R.id.tv_body_lowest_unit, "field 'mTvBodyLowestUnit'", TextView.class);
    target.mTvWristLowest = Utils.findRequiredViewAsType(source, R.id.tv_wrist_lowest, "field 'mTvWristLowest'", TextView.class);
    target.mTvWristLowestUnit = Utils.findRequiredViewAsType(source, R.id.tv_wrist_lowest_unit, "field 'mTvWristLowestUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    TemperatureDetailActivity target = this.target;
    // A second unbind call hits this check, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any code that touches these
    // fields after unbind will get a NullPointerException.
    target.mTvBodyHighest = null;
    target.mTvBodyHighestUnit = null;
    target.mTvWristHighest = null;
    target.mTvWristHighestUnit = null;
    target.mTvBodyAvg = null;
    target.mTvBodyAvgUnit = null;
    target.mTvWristAvg = null;
    target.mTvWristAvgUnit = null;
    target.mTvBodyLowest = null;
    target.mTvBodyLowestUnit = null;
    target.mTvWristLowest = null;
    target.mTvWristLowestUnit = null;

    // Runs after this class's fields are cleared, so the superclass clears the inherited fields
    // last.
    super.unbind();
  }
}
