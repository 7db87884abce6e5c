/*
 * Looks up the twelve views of a SleepActivity layout by resource id and assigns them to the
 * activity's fields, then clears them again on unbind. Binding happens once, in the constructor.
 * unbind drops the activity reference and nulls every bound field, after which a further unbind
 * throws.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.main.view.SleepDayView;
import com.garmetor.wristband.app.ui.widget.DotView;

public class SleepActivity_ViewBinding implements Unbinder {
  private SleepActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public SleepActivity_ViewBinding(SleepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SleepActivity_ViewBinding(SleepActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of a different class, makes this
    // constructor throw. The quoted field name is what appears in that error.
    target.mImgContentBg = Utils.findRequiredViewAsType(source, R.id.img_content_bg, "field 'mImgContentBg'", ImageView.class);
    target.mRgData = Utils.findRequiredViewAsType(source, R.id.rg_data, "field 'mRgData'", RadioGroup.class);
    target.mLayoutChartContainer = Utils.findRequiredViewAsType(source, R.id.layout_chart_container, "field 'mLayoutChartContainer'", LinearLayout.class);
    target.mSleepDayView = Utils.findRequiredViewAsType(source, R.id.sleep_day_view, "field 'mSleepDayView'", SleepDayView.class);
    target.mTvTodayDataDes = Utils.findRequiredViewAsType(source, R.id.tv_today_data_des, "field 'mTvTodayDataDes'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mChart'", BarChart.class);
    target.mDotViewSleepSober = Utils.findRequiredViewAsType(source, R.id.dot_view_sleep_sober, "field 'mDotViewSleepSober'", DotView.class);
    target.mTvSleepTotalDes = Utils.findRequiredViewAsType(source, R.id.tv_sleep_total_des, "field 'mTvSleepTotalDes'", TextView.class);
    target.mTvSleepTotal = Utils.findRequiredViewAsType(source, R.id.tv_sleep_total, "field 'mTvSleepTotal'", TextView.class);
    target.mTvSleepDeep = Utils.findRequiredViewAsType(source, R.id.tv_sleep_deep, "field 'mTvSleepDeep'", TextView.class);
    target.mTvSleepLight = Utils.findRequiredViewAsType(source, R.id.tv_sleep_light, "field 'mTvSleepLight'", TextView.class);
    target.mTvSleepSober = Utils.findRequiredViewAsType(source, R.id.tv_sleep_sober, "field 'mTvSleepSober'", TextView.class);
  }

  @Override
  public void unbind() {
    SleepActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is released before the fields are cleared, so this binding no longer
    // keeps the activity reachable.
    this.target = null;

    // Nulling every view field lets the views be collected while the activity object lives on. Any
    // activity code that reads these fields after unbind sees null.
    target.mImgContentBg = null;
    target.mRgData = null;
    target.mLayoutChartContainer = null;
    target.mSleepDayView = null;
    target.mTvTodayDataDes = null;
    target.mChart = null;
    target.mDotViewSleepSober = null;
    target.mTvSleepTotalDes = null;
    target.mTvSleepTotal = null;
    target.mTvSleepDeep = null;
    target.mTvSleepLight = null;
    target.mTvSleepSober = null;
  }
}
