/*
 * Binds a HealthyMonitorActivity to its layout: seven views are looked up by id and written into
 * the activity's @BindView fields, and the four items listed in the activity's @OnClick get
 * listeners forwarding to its onClick. The clickable views are kept here so unbind can remove
 * those listeners later. Binding must happen after setContentView, since the lookups throw when an
 * id is absent.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class HealthyMonitorActivity_ViewBinding implements Unbinder {
  private HealthyMonitorActivity target;

  private View view7f090339;

  private View view7f090338;

  private View view7f09035d;

  private View view7f09035c;

  @UiThread
  public HealthyMonitorActivity_ViewBinding(HealthyMonitorActivity target) {
    // Searches from the decor view, so the whole window's view tree is the binding root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyMonitorActivity_ViewBinding(final HealthyMonitorActivity target, View source) {
    this.target = target;

    View view;
    // Non-clickable fields use one-step typed lookups; the description string appears in the
    // exception if the view is missing or of the wrong class.
    target.mSectionGroupHealthyMonitor = Utils.findRequiredViewAsType(source, R.id.section_group_healthy_monitor, "field 'mSectionGroupHealthyMonitor'", SectionGroup.class);
    target.mSectionItemHealthyMonitor = Utils.findRequiredViewAsType(source, R.id.section_item_healthy_monitor, "field 'mSectionItemHealthyMonitor'", SectionItem.class);
    target.mSectionGroupDetail = Utils.findRequiredViewAsType(source, R.id.section_group_healthy_monitor_detail, "field 'mSectionGroupDetail'", SectionGroup.class);
    // Clickable items are fetched untyped first so the same View can be cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.section_item_healthy_monitor_start_time, "field 'mSectionItemStartTime' and method 'onClick'");
    target.mSectionItemStartTime = Utils.castView(view, R.id.section_item_healthy_monitor_start_time, "field 'mSectionItemStartTime'", SectionItem.class);
    view7f090339 = view;
    // The debouncing listener keeps a quick double tap from being delivered twice, so one tap
    // opens one time dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_healthy_monitor_end_time, "field 'mSectionItemEndTime' and method 'onClick'");
    target.mSectionItemEndTime = Utils.castView(view, R.id.section_item_healthy_monitor_end_time, "field 'mSectionItemEndTime'", SectionItem.class);
    view7f090338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The warning items get listeners even if updateUI later hides them; a GONE view receives no
    // taps.
    view = Utils.findRequiredView(source, R.id.section_item_warn_heart_rate, "field 'mSectionItemWarnHeartRate' and method 'onClick'");
    target.mSectionItemWarnHeartRate = Utils.castView(view, R.id.section_item_warn_heart_rate, "field 'mSectionItemWarnHeartRate'", SectionItem.class);
    view7f09035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_warn_blood_pressure, "field 'mSectionItemWarnBloodPressure' and method 'onClick'");
    target.mSectionItemWarnBloodPressure = Utils.castView(view, R.id.section_item_warn_blood_pressure, "field 'mSectionItemWarnBloodPressure'", SectionItem.class);
    view7f09035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyMonitorActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionGroupHealthyMonitor = null;
    target.mSectionItemHealthyMonitor = null;
    target.mSectionGroupDetail = null;
    target.mSectionItemStartTime = null;
    target.mSectionItemEndTime = null;
    target.mSectionItemWarnHeartRate = null;
    target.mSectionItemWarnBloodPressure = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // calling onClick on an activity that has been unbound.
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
    view7f090338.setOnClickListener(null);
    view7f090338 = null;
    view7f09035d.setOnClickListener(null);
    view7f09035d = null;
    view7f09035c.setOnClickListener(null);
    view7f09035c = null;
  }
}
