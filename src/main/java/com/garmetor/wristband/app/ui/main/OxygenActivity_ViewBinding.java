/*
 * Binds the view fields of OxygenActivity to views found by id in a given hierarchy, and clears
 * them again. The constructor resolves each required view once and assigns it straight into the
 * activity's fields. unbind releases those references and may run only once per binding.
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

public class OxygenActivity_ViewBinding implements Unbinder {
  private OxygenActivity target;

  @UiThread
  public OxygenActivity_ViewBinding(OxygenActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OxygenActivity_ViewBinding(OxygenActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is absent from the source hierarchy
    // or the view is not of the requested class, so a layout change surfaces at bind time.
    target.mImgHealthyIcon = Utils.findRequiredViewAsType(source, R.id.img_healthy_icon, "field 'mImgHealthyIcon'", ImageView.class);
    target.mGitImgTest = Utils.findRequiredViewAsType(source, R.id.gif_img_test, "field 'mGitImgTest'", GifImageView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_value_unit, "field 'mTvValueUnit'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutTest = Utils.findRequiredViewAsType(source, R.id.layout_test, "field 'mLayoutTest'", LinearLayout.class);
    target.mTvTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_test_status, "field 'mTvTestStatus'", TextView.class);
    target.mTvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'mTvTestTime'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // The empty view is bound as a plain View with no class check, so any view type in the layout
    // works here.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OxygenActivity target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so this binding holds no reference to
    // the activity afterwards.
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
