/*
 * Binds six text views onto a BloodPressureDetailActivity: the highest, lowest and average
 * readings and their unit labels. The parent binding binds the fields it owns first, and unbind
 * clears them all again.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class BloodPressureDetailActivity_ViewBinding extends AbsHealthyDetailActivity_ViewBinding {
  private BloodPressureDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public BloodPressureDetailActivity_ViewBinding(BloodPressureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureDetailActivity_ViewBinding(BloodPressureDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at once if the id is missing from the layout or is not a TextView, rather
    // than leaving the field null.
    target.mTvHighest = Utils.findRequiredViewAsType(source, R.id.tv_highest, "field 'mTvHighest'", TextView.class);
    target.mTvLowest = Utils.findRequiredViewAsType(source, R.id.tv_lowest, "field 'mTvLowest'", TextView.class);
    target.mTvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mTvAvg'", TextView.class);
    target.mTvHighestUnit = Utils.findRequiredViewAsType(source, R.id.tv_highest_unit, "field 'mTvHighestUnit'", TextView.class);
    target.mTvLowestUnit = Utils.findRequiredViewAsType(source, R.id.tv_lowest_unit, "field 'mTvLowestUnit'", TextView.class);
    target.mTvAvgUnit = Utils.findRequiredViewAsType(source, R.id.tv_avg_unit, "field 'mTvAvgUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one nulled target. The parent is cleared last, the
    // reverse of the constructor's order.
    BloodPressureDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHighest = null;
    target.mTvLowest = null;
    target.mTvAvg = null;
    target.mTvHighestUnit = null;
    target.mTvLowestUnit = null;
    target.mTvAvgUnit = null;

    super.unbind();
  }
}
