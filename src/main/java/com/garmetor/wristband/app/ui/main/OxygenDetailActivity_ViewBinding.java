/*
 * Binds the six summary text views of OxygenDetailActivity on top of the bindings its base class
 * makes, and clears them in reverse order. The base binding runs first over the same source.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class OxygenDetailActivity_ViewBinding extends AbsHealthyDetailActivity_ViewBinding {
  private OxygenDetailActivity target;

  @UiThread
  public OxygenDetailActivity_ViewBinding(OxygenDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OxygenDetailActivity_ViewBinding(OxygenDetailActivity target, View source) {
    // The base constructor binds the shared fields, such as the chart container, before the
    // subclass's own views are resolved.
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
    OxygenDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, before the base class's unbind is reached.
    this.target = null;

    target.mTvHighest = null;
    target.mTvLowest = null;
    target.mTvAvg = null;
    target.mTvHighestUnit = null;
    target.mTvLowestUnit = null;
    target.mTvAvgUnit = null;

    // The base bindings are released last, after this class's fields are cleared, which mirrors
    // the order used in the constructor.
    super.unbind();
  }
}
