/*
 * Looks up the ten views PressureActivity uses inside a view tree and stores them in its fields,
 * then sets those fields to null again on unbind. The one-argument constructor searches from the
 * window's decor view. The two-argument form accepts any root view. Each lookup fails at bind
 * time, through ButterKnife's Utils, if the id is absent or the view has the wrong type. A bind
 * therefore fails immediately instead of leaving a null field that breaks later.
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

@SuppressWarnings("unchecked")
public class PressureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as the marker for "already
   * cleared".
   */
  private PressureActivity target;

  public PressureActivity_ViewBinding(PressureActivity target) {
    // The decor view only holds these ids after the content view has been set, so binding must
    // come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PressureActivity_ViewBinding(PressureActivity target, View source) {
    this.target = target;

    target.mImgHealthyIcon = Utils.findRequiredViewAsType(source, R.id.img_healthy_icon, "field 'mImgHealthyIcon'", ImageView.class);
    target.mGitImgTest = Utils.findRequiredViewAsType(source, R.id.gif_img_test, "field 'mGitImgTest'", GifImageView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutTest = Utils.findRequiredViewAsType(source, R.id.layout_test, "field 'mLayoutTest'", LinearLayout.class);
    target.mTvTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_test_status, "field 'mTvTestStatus'", TextView.class);
    target.mTvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'mTvTestTime'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // Bound as a plain View with no type check, so any view type may carry empty_view in the
    // layout.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PressureActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbind.
    target.mImgHealthyIcon = null;
    target.mGitImgTest = null;
    target.mTvValue = null;
    target.mTvTime = null;
    target.mLayoutTest = null;
    target.mTvTestStatus = null;
    target.mTvTestTime = null;
    target.mTvResult = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
  }
}
