/*
 * Binds the eight view fields of a TemperatureActivity to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so the content view must already be set when it runs.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class TemperatureActivity_ViewBinding implements Unbinder {
  private TemperatureActivity target;

  public TemperatureActivity_ViewBinding(TemperatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureActivity_ViewBinding(TemperatureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, so a layout that
    // drops or retypes one of these ids fails at bind time.
    target.mTvBodyValue = Utils.findRequiredViewAsType(source, R.id.tv_body_value, "field 'mTvBodyValue'", TextView.class);
    target.mTvWristValue = Utils.findRequiredViewAsType(source, R.id.tv_wrist_value, "field 'mTvWristValue'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutTest = Utils.findRequiredViewAsType(source, R.id.layout_test, "field 'mLayoutTest'", LinearLayout.class);
    target.mTvTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_test_status, "field 'mTvTestStatus'", TextView.class);
    target.mTvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'mTvTestTime'", TextView.class);
    // The empty view is kept as a plain View, so no type check is made for it.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TemperatureActivity target = this.target;
    // Clearing target makes the binding one-shot: a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBodyValue = null;
    target.mTvWristValue = null;
    target.mTvTime = null;
    target.mLayoutTest = null;
    target.mTvTestStatus = null;
    target.mTvTestTime = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
  }
}
