/*
 * Connects EcgDetailReportActivity's three view fields to the inflated layout by id, and casts
 * each one to its field type. This screen has no click handlers, so unbind only clears the fields
 * and the target, and a second call throws.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.ui.widget.WebViewWrapper;

public class EcgDetailReportActivity_ViewBinding implements Unbinder {
  private EcgDetailReportActivity target;

  public EcgDetailReportActivity_ViewBinding(EcgDetailReportActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EcgDetailReportActivity_ViewBinding(EcgDetailReportActivity target, View source) {
    this.target = target;

    target.mDataLceView = Utils.findRequiredViewAsType(source, R.id.lce_view, "field 'mDataLceView'", DataLceView.class);
    target.mWebViewWrapper = Utils.findRequiredViewAsType(source, R.id.web_view_wrapper, "field 'mWebViewWrapper'", WebViewWrapper.class);
    target.mProgressBarWebView = Utils.findRequiredViewAsType(source, R.id.progress_bar_web_view, "field 'mProgressBarWebView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EcgDetailReportActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of acting on an activity
    // that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataLceView = null;
    target.mWebViewWrapper = null;
    target.mProgressBarWebView = null;
  }
}
