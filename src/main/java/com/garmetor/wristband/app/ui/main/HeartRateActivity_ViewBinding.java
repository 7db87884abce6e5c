/*
 * Binds the views of a HeartRateActivity's layout to its fields by id, and clears them again. The
 * constructor looks up all eleven views under a root view, while unbind nulls the same fields and
 * succeeds only once per binding.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

import pl.droidsonroids.gif.GifImageView;

public class HeartRateActivity_ViewBinding implements Unbinder {
  private HeartRateActivity target;

  public HeartRateActivity_ViewBinding(HeartRateActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateActivity_ViewBinding(HeartRateActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // is used in that error.
    target.mImgHealthyIcon = Utils.findRequiredViewAsType(source, R.id.img_healthy_icon, "field 'mImgHealthyIcon'", ImageView.class);
    target.mGitImgTest = Utils.findRequiredViewAsType(source, R.id.gif_img_test, "field 'mGitImgTest'", GifImageView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_value_unit, "field 'mTvValueUnit'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutTest = Utils.findRequiredViewAsType(source, R.id.layout_test, "field 'mLayoutTest'", LinearLayout.class);
    target.mTvTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_test_status, "field 'mTvTestStatus'", TextView.class);
    target.mTvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'mTvTestTime'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // The empty view needs no type check because its field is a plain View.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeartRateActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails this check and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
