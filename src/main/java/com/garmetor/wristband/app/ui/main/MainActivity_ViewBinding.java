/*
 * Binds MainActivity's views with ButterKnife. The constructor looks up three radio buttons and
 * two red-dot images under a root view and stores them into the activity's fields. It routes each
 * radio button's checked-change events to the activity's single onCheckedChanged handler. unbind
 * reverses all of this by clearing the fields and the listeners, and it may be called only once.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The three radio button views are kept here only so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View rbHomePageView;

  private View rbDeviceView;

  private View rbSettingView;

  /**
   * With no root given, the activity's window decor view is searched, so the content view must
   * already be set when this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // renaming the id or the field means changing both together.
    view = Utils.findRequiredView(source, R.id.rb_home_page, "field 'mRbHomePage' and method 'onCheckedChanged'");
    target.mRbHomePage = Utils.castView(view, R.id.rb_home_page, "field 'mRbHomePage'", RadioButton.class);
    rbHomePageView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_device, "field 'mRbDevice' and method 'onCheckedChanged'");
    target.mRbDevice = Utils.castView(view, R.id.rb_device, "field 'mRbDevice'", RadioButton.class);
    rbDeviceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_setting, "field 'mRbSetting' and method 'onCheckedChanged'");
    target.mRbSetting = Utils.castView(view, R.id.rb_setting, "field 'mRbSetting'", RadioButton.class);
    rbSettingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.mDeviceRedImg = Utils.findRequiredViewAsType(source, R.id.device_dot_red, "field 'mDeviceRedImg'", ImageView.class);
    target.mDotRedImg = Utils.findRequiredViewAsType(source, R.id.img_dot_red, "field 'mDotRedImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind has already run; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbHomePage = null;
    target.mRbDevice = null;
    target.mRbSetting = null;
    target.mDeviceRedImg = null;
    target.mDotRedImg = null;

    ((CompoundButton) rbHomePageView).setOnCheckedChangeListener(null);
    rbHomePageView = null;
    ((CompoundButton) rbDeviceView).setOnCheckedChangeListener(null);
    rbDeviceView = null;
    ((CompoundButton) rbSettingView).setOnCheckedChangeListener(null);
    rbSettingView = null;
  }
}
