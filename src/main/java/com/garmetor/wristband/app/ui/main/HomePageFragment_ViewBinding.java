/*
 * Binds the views of the home page layout into a HomePageFragment's fields and sends clicks on ten
 * of them to the fragment's single onViewClicked handler. The constructor looks up each view under
 * source by id and casts it to the field's type. For each clickable view it also keeps its own
 * reference, so that unbind can later detach the listener. unbind nulls the fragment's fields
 * first and then clears and drops those listeners; it may run only once per instance.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rennelio.refreshloadlayout.RefreshLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.main.view.HomePageStepInfoLayout;
import com.garmetor.wristband.app.ui.main.view.NormalModuleItemView;
import com.garmetor.wristband.app.ui.main.view.TemperatureModuleItemView;
import com.garmetor.wristband.app.ui.main.view.Text2ModuleItemView;
import com.garmetor.wristband.app.ui.main.view.WhModuleItemView;

/**
 * The target is non-null from construction until unbind, and null after that marks a binding that
 * is already cleared.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the fragment's fields; it is set to null there, which is how a
   * second unbind call is detected.
   */
  private HomePageFragment target;
  
  /**
   * This field and the nine below hold only the views that got a click listener, so unbind can
   * remove each listener; views bound without a listener get no such field.
   */
  private View view7f090201;

  private View view7f0901ed;

  private View view7f0901ee;

  private View view7f0901ec;

  private View view7f0901e9;

  private View view7f0901eb;

  private View view7f0901e7;

  private View view7f0901ea;

  private View view7f0901e8;

  private View view7f090082;

  /**
   * source is the root view searched for each id. Lookups run in order, so if one required view is
   * missing, binding stops there with the later fields still unset.
   */
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mRefreshLoadLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh_load, "field 'mRefreshLoadLayout'", RefreshLoadLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Fetched as a plain View first so the same instance can be cast into the field and also kept
    // for listener removal. The description names both the field and the method, so an error about
    // a missing view covers both uses.
    view = Utils.findRequiredView(source, R.id.layout_step_info, "field 'mStepInfoLayout' and method 'onViewClicked'");
    target.mStepInfoLayout = Utils.castView(view, R.id.layout_step_info, "field 'mStepInfoLayout'", HomePageStepInfoLayout.class);
    view7f090201 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to this one method, so the fragment has to tell the views apart
        // by the View passed as p0.
        target.onViewClicked(p0);
      }
    });
    // The four device-status views are bound without listeners, so unbind only nulls their fields.
    target.mRlDeviceStatus = Utils.findRequiredViewAsType(source, R.id.rl_device_status, "field 'mRlDeviceStatus'", RelativeLayout.class);
    target.mTvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'mTvDeviceStatus'", TextView.class);
    target.mTvDeviceStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_device_status_des, "field 'mTvDeviceStatusDes'", TextView.class);
    target.mBtnDeviceAction = Utils.findRequiredViewAsType(source, R.id.btn_device_action, "field 'mBtnDeviceAction'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_module_temperature, "field 'mLayoutTemperature' and method 'onViewClicked'");
    target.mLayoutTemperature = Utils.castView(view, R.id.layout_module_temperature, "field 'mLayoutTemperature'", TemperatureModuleItemView.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_wh, "field 'mLayoutWh' and method 'onViewClicked'");
    target.mLayoutWh = Utils.castView(view, R.id.layout_module_wh, "field 'mLayoutWh'", WhModuleItemView.class);
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_sleep, "field 'mLayoutSleep' and method 'onViewClicked'");
    // Sleep, heart rate, pressure and oxygen all cast to Text2ModuleItemView, so the cast checks
    // only that shared type and cannot catch two of these ids being swapped in the layout.
    target.mLayoutSleep = Utils.castView(view, R.id.layout_module_sleep, "field 'mLayoutSleep'", Text2ModuleItemView.class);
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_heart_rate, "field 'mLayoutHeartRate' and method 'onViewClicked'");
    target.mLayoutHeartRate = Utils.castView(view, R.id.layout_module_heart_rate, "field 'mLayoutHeartRate'", Text2ModuleItemView.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_pressure, "field 'mLayoutPressure' and method 'onViewClicked'");
    target.mLayoutPressure = Utils.castView(view, R.id.layout_module_pressure, "field 'mLayoutPressure'", Text2ModuleItemView.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_blood_pressure, "field 'mLayoutBloodPressure' and method 'onViewClicked'");
    // Blood pressure and ECG use NormalModuleItemView, temperature and wh use their own view
    // types, and the step info uses HomePageStepInfoLayout.
    target.mLayoutBloodPressure = Utils.castView(view, R.id.layout_module_blood_pressure, "field 'mLayoutBloodPressure'", NormalModuleItemView.class);
    view7f0901e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_oxygen, "field 'mLayoutOxygen' and method 'onViewClicked'");
    target.mLayoutOxygen = Utils.castView(view, R.id.layout_module_oxygen, "field 'mLayoutOxygen'", Text2ModuleItemView.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_ecg, "field 'mLayoutEcg' and method 'onViewClicked'");
    target.mLayoutEcg = Utils.castView(view, R.id.layout_module_ecg, "field 'mLayoutEcg'", NormalModuleItemView.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The healthy-test button also feeds the same onViewClicked handler as the module tiles.
    view = Utils.findRequiredView(source, R.id.btn_healthy_test, "field 'mBtnHealthyTest' and method 'onViewClicked'");
    target.mBtnHealthyTest = Utils.castView(view, R.id.btn_healthy_test, "field 'mBtnHealthyTest'", Button.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local first, so its fields can still be cleared after
    // this.target is set to null.
    HomePageFragment target = this.target;
    // A second unbind call finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the destroyed view
    // hierarchy.
    target.mToolbar = null;
    target.mTitleTv = null;
    target.mRefreshLoadLayout = null;
    target.mAppBarLayout = null;
    target.mStepInfoLayout = null;
    target.mRlDeviceStatus = null;
    target.mTvDeviceStatus = null;
    target.mTvDeviceStatusDes = null;
    target.mBtnDeviceAction = null;
    target.mLayoutTemperature = null;
    target.mLayoutWh = null;
    target.mLayoutSleep = null;
    target.mLayoutHeartRate = null;
    target.mLayoutPressure = null;
    target.mLayoutBloodPressure = null;
    target.mLayoutOxygen = null;
    target.mLayoutEcg = null;
    target.mBtnHealthyTest = null;

    // Each anonymous listener holds the final target parameter, so removing it means the view no
    // longer reaches the fragment; the saved view reference is then dropped as well.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
