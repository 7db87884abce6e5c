/*
 * Looks up the four views that AppUpdateActivity marks with @BindView and assigns them to its
 * fields. unbind later clears them, and it can run only once.
 */
package com.garmetor.wristband.app.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.UpdateProgressLayout;

public class AppUpdateActivity_ViewBinding implements Unbinder {
  private AppUpdateActivity target;

  public AppUpdateActivity_ViewBinding(AppUpdateActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the content view is
    // set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AppUpdateActivity_ViewBinding(AppUpdateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.mUpdateProgressLayout = Utils.findRequiredViewAsType(source, R.id.layout_update_progress, "field 'mUpdateProgressLayout'", UpdateProgressLayout.class);
    target.mTvLatestVersion = Utils.findRequiredViewAsType(source, R.id.tv_latest_version, "field 'mTvLatestVersion'", TextView.class);
    target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mTvUpdateContent'", TextView.class);
    target.mBtnUpgrade = Utils.findRequiredViewAsType(source, R.id.btn_upgrade, "field 'mBtnUpgrade'", Button.class);
  }

  @Override
  public void unbind() {
    AppUpdateActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateProgressLayout = null;
    target.mTvLatestVersion = null;
    target.mTvUpdateContent = null;
    target.mBtnUpgrade = null;
  }
}
