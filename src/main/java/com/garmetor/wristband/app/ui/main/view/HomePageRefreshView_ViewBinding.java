/*
 * Connects HomePageRefreshView's status text and state icon to views found inside a source view,
 * and clears them again on unbind. The one-argument constructor uses the target itself as the
 * source. unbind drops the target first, so a second call throws IllegalStateException.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class HomePageRefreshView_ViewBinding implements Unbinder {
  private HomePageRefreshView target;

  @UiThread
  public HomePageRefreshView_ViewBinding(HomePageRefreshView target) {
    this(target, target);
  }

  @UiThread
  public HomePageRefreshView_ViewBinding(HomePageRefreshView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImgState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageRefreshView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTv = null;
    target.mImgState = null;
  }
}
