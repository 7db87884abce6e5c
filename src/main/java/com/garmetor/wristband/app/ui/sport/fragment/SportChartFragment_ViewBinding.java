/*
 * Binds SportChartFragment's views by looking up each id in the given root view and assigning the
 * result to the matching field, and clears those fields again in unbind. The quoted field name in
 * each lookup names the field in the error if a required view is missing.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class SportChartFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the bindings as cleared.
   */
  private SportChartFragment target;

  public SportChartFragment_ViewBinding(SportChartFragment target, View source) {
    this.target = target;

    target.mTvAvgHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_avg_heart_rate, "field 'mTvAvgHeartRate'", TextView.class);
    target.mTvMaxHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_max_heart_rate, "field 'mTvMaxHeartRate'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", HeartRateLineChart.class);
    target.mCircleChart = Utils.findRequiredViewAsType(source, R.id.circle_chart, "field 'mCircleChart'", HeartRateCircleChart.class);
    target.mTvHeartRateValue1 = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value1, "field 'mTvHeartRateValue1'", TextView.class);
    target.mTvHeartRateValue2 = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value2, "field 'mTvHeartRateValue2'", TextView.class);
    target.mTvHeartRateValue3 = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value3, "field 'mTvHeartRateValue3'", TextView.class);
    target.mTvHeartRateValue4 = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value4, "field 'mTvHeartRateValue4'", TextView.class);
    target.mTvHeartRateValue5 = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value5, "field 'mTvHeartRateValue5'", TextView.class);
  }

  @Override
  public void unbind() {
    SportChartFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the fragment outlive its views without holding them.
    target.mTvAvgHeartRate = null;
    target.mTvMaxHeartRate = null;
    target.mLineChart = null;
    target.mCircleChart = null;
    target.mTvHeartRateValue1 = null;
    target.mTvHeartRateValue2 = null;
    target.mTvHeartRateValue3 = null;
    target.mTvHeartRateValue4 = null;
    target.mTvHeartRateValue5 = null;
  }
}
