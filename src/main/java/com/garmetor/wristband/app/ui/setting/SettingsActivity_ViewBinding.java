/*
 * Connects SettingsActivity to its layout. The constructor looks up each required view by id,
 * stores three of them in the activity's fields, and routes clicks on five of them to
 * onViewClicked through debouncing listeners. It keeps its own references to the clickable views,
 * so that unbind can detach their listeners and clear the activity's fields. unbind may run only
 * once.
 */
package com.garmetor.wristband.app.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check there is what detects a second call.
   */
  private SettingsActivity target;

  private View viewAccountManage;

  private View viewExit;

  private View viewVersionUpdate;

  private View viewAbout;

  private View viewBgRunSettings;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Binds against the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing from the layout, findRequiredView throws an exception whose message
    // includes this description string.
    view = Utils.findRequiredView(source, R.id.section_item_account_manage, "field 'mSectionItemAccountManage' and method 'onViewClicked'");
    target.mSectionItemAccountManage = Utils.castView(view, R.id.section_item_account_manage, "field 'mSectionItemAccountManage'", SectionItem.class);
    viewAccountManage = view;
    // The debouncing listener collapses rapid repeated taps, so one double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'mBtnExit' and method 'onViewClicked'");
    target.mBtnExit = Utils.castView(view, R.id.btn_exit, "field 'mBtnExit'", Button.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The dot is only looked up and cast, with no listener, because the screen never handles
    // clicks on it.
    target.mImgAppUpdateDotRed = Utils.findRequiredViewAsType(source, R.id.img_app_update_dot_red, "field 'mImgAppUpdateDotRed'", ImageView.class);
    // The version, about and background-run rows are click targets only and have no matching field
    // in the activity.
    view = Utils.findRequiredView(source, R.id.rl_version_update, "method 'onViewClicked'");
    viewVersionUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_bg_run_settings, "method 'onViewClicked'");
    viewBgRunSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared, and so are this binding's own view references, so no
    // views stay reachable through either object.
    target.mSectionItemAccountManage = null;
    target.mBtnExit = null;
    target.mImgAppUpdateDotRed = null;

    viewAccountManage.setOnClickListener(null);
    viewAccountManage = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewVersionUpdate.setOnClickListener(null);
    viewVersionUpdate = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewBgRunSettings.setOnClickListener(null);
    viewBgRunSettings = null;
  }
}
