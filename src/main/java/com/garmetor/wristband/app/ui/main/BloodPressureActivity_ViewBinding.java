/*
 * Binds the screen's twelve annotated views by id and clears them again in unbind. The
 * one-argument constructor searches the activity's decor view, and the two-argument form takes any
 * root view. Each lookup uses Butterknife's required-view helpers, which throw if a view is
 * missing or of the wrong type, and the description string names the field in that message.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

import pl.droidsonroids.gif.GifImageView;

public class BloodPressureActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, after which null marks the binding as cleared.
   */
  private BloodPressureActivity target;

  @UiThread
  public BloodPressureActivity_ViewBinding(BloodPressureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureActivity_ViewBinding(BloodPressureActivity target, View source) {
    this.target = target;

    target.mImgHealthyIcon = Utils.findRequiredViewAsType(source, R.id.img_healthy_icon, "field 'mImgHealthyIcon'", ImageView.class);
    target.mGitImgTest = Utils.findRequiredViewAsType(source, R.id.gif_img_test, "field 'mGitImgTest'", GifImageView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_value_unit, "field 'mTvValueUnit'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutTest = Utils.findRequiredViewAsType(source, R.id.layout_test, "field 'mLayoutTest'", LinearLayout.class);
    target.mTvTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_test_status, "field 'mTvTestStatus'", TextView.class);
    target.mTvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'mTvTestTime'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // empty_view is looked up as a plain View, so any view type in the layout is accepted.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvValueDes = Utils.findRequiredViewAsType(source, R.id.tv_value_des, "field 'mTvValueDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressureActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity no longer holds its views through them.
    target.mImgHealthyIcon = null;
    target.mGitImgTest = null;
    target.mTvValue = null;
    target.mTvValueUnit = null;
    target.mTvTime = null;
    target.mLayoutTest = null;
    target.mTvTestStatus = null;
    target.mTvTestTime = null;
    target.mTvResult = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mTvValueDes = null;
  }
}
