/*
 * Binds the background-run settings layout: a LinearLayout root holding five Buttons, a
 * HorizontalScrollView, five LinearLayout sections and one TextView. inflate builds the tree and
 * passes it to bind. bind finds the twelve children by id in a fixed order and either returns a
 * binding that holds them all or throws, naming the first one absent. The binding only keeps
 * references and sets no listeners or visibility, leaving that to its caller.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;

public final class ActivityBgRunSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and set once by the constructor, so they keep pointing at the
   * views found at bind time even if the layout is later changed.
   */
  @NonNull
  public final Button btnAutostartPermission;

  @NonNull
  public final Button btnBatteryOptimization;

  @NonNull
  public final Button btnMiuiCustom;

  @NonNull
  public final Button btnPowerSave;

  @NonNull
  public final Button btnVivoCustom;

  /**
   * Typed as HorizontalScrollView because the lookup result is assigned to that class, so a view
   * with this id of another type fails at the assignment in bind.
   */
  @NonNull
  public final HorizontalScrollView layoutAutostartPermissionScroll;

  @NonNull
  public final LinearLayout layoutAutostartPermissionSteps;

  @NonNull
  public final LinearLayout layoutBatteryOptimization;

  @NonNull
  public final LinearLayout layoutMiuiCustom;

  @NonNull
  public final LinearLayout layoutPowerSave;

  @NonNull
  public final LinearLayout layoutVivoCustom;

  @NonNull
  public final TextView tvAutostartPermissionTips;

  /**
   * Private, and its only caller is bind after every lookup has succeeded, so no field is ever
   * null.
   */
  private ActivityBgRunSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAutostartPermission, @NonNull Button btnBatteryOptimization,
      @NonNull Button btnMiuiCustom, @NonNull Button btnPowerSave, @NonNull Button btnVivoCustom,
      @NonNull HorizontalScrollView layoutAutostartPermissionScroll,
      @NonNull LinearLayout layoutAutostartPermissionSteps,
      @NonNull LinearLayout layoutBatteryOptimization, @NonNull LinearLayout layoutMiuiCustom,
      @NonNull LinearLayout layoutPowerSave, @NonNull LinearLayout layoutVivoCustom,
      @NonNull TextView tvAutostartPermissionTips) {
    this.rootView = rootView;
    this.btnAutostartPermission = btnAutostartPermission;
    this.btnBatteryOptimization = btnBatteryOptimization;
    this.btnMiuiCustom = btnMiuiCustom;
    this.btnPowerSave = btnPowerSave;
    this.btnVivoCustom = btnVivoCustom;
    this.layoutAutostartPermissionScroll = layoutAutostartPermissionScroll;
    this.layoutAutostartPermissionSteps = layoutAutostartPermissionSteps;
    this.layoutBatteryOptimization = layoutBatteryOptimization;
    this.layoutMiuiCustom = layoutMiuiCustom;
    this.layoutPowerSave = layoutPowerSave;
    this.layoutVivoCustom = layoutVivoCustom;
    this.tvAutostartPermissionTips = tvAutostartPermissionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgRunSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params aren't resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgRunSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so layout
    // params still come from parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bg_run_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception comes only after the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBgRunSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. When several views are absent,
    // only the first one is reported, starting with btn_autostart_permission.
    missingId: {
      id = R.id.btn_autostart_permission;
      Button btnAutostartPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAutostartPermission == null) {
        break missingId;
      }

      id = R.id.btn_battery_optimization;
      Button btnBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (btnBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.btn_miui_custom;
      Button btnMiuiCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnMiuiCustom == null) {
        break missingId;
      }

      id = R.id.btn_power_save;
      Button btnPowerSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerSave == null) {
        break missingId;
      }

      id = R.id.btn_vivo_custom;
      Button btnVivoCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnVivoCustom == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so a view nested inside another section is still found.
      id = R.id.layout_autostart_permission_scroll;
      HorizontalScrollView layoutAutostartPermissionScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutostartPermissionScroll == null) {
        break missingId;
      }

      id = R.id.layout_autostart_permission_steps;
      LinearLayout layoutAutostartPermissionSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutostartPermissionSteps == null) {
        break missingId;
      }

      id = R.id.layout_battery_optimization;
      LinearLayout layoutBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.layout_miui_custom;
      LinearLayout layoutMiuiCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiuiCustom == null) {
        break missingId;
      }

      id = R.id.layout_power_save;
      LinearLayout layoutPowerSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutPowerSave == null) {
        break missingId;
      }

      id = R.id.layout_vivo_custom;
      LinearLayout layoutVivoCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutVivoCustom == null) {
        break missingId;
      }

      id = R.id.tv_autostart_permission_tips;
      TextView tvAutostartPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutostartPermissionTips == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout, matching getRoot's
      // return type.
      return new ActivityBgRunSettingsBinding((LinearLayout) rootView, btnAutostartPermission,
          btnBatteryOptimization, btnMiuiCustom, btnPowerSave, btnVivoCustom,
          layoutAutostartPermissionScroll, layoutAutostartPermissionSteps,
          layoutBatteryOptimization, layoutMiuiCustom, layoutPowerSave, layoutVivoCustom,
          tvAutostartPermissionTips);
    }
    // Reached only through break missingId. id then holds the absent view's id, and
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
