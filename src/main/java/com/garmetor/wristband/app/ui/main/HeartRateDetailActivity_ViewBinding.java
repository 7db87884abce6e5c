/*
 * Binds HeartRateDetailActivity's six TextView fields with ButterKnife and clears them on unbind,
 * layered over the superclass binding that handles the inherited fields.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class HeartRateDetailActivity_ViewBinding extends AbsHealthyDetailActivity_ViewBinding {
  private HeartRateDetailActivity target;

  public HeartRateDetailActivity_ViewBinding(HeartRateDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateDetailActivity_ViewBinding(HeartRateDetailActivity target, View source) {
    // The superclass binds its own fields first; each lookup below throws if the id is absent from
    // source or the view is not a TextView.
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
    HeartRateDetailActivity target = this.target;
    // Unbinding works once only: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHighest = null;
    target.mTvLowest = null;
    target.mTvAvg = null;
    target.mTvHighestUnit = null;
    target.mTvLowestUnit = null;
    target.mTvAvgUnit = null;

    // This class's fields are nulled before delegating, the reverse of the order used during
    // binding.
    super.unbind();
  }
}
