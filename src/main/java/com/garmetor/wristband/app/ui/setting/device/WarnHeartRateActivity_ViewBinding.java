/*
 * Binds the activity's six view fields from a source view and routes clicks on both value rows to
 * the activity's onClick. Each lookup throws if its id is missing or its view has the wrong type,
 * and the message names the field. unbind undoes this by clearing the fields and click listeners,
 * and it may run only once.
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

@SuppressWarnings("all")
public class WarnHeartRateActivity_ViewBinding implements Unbinder {
  private WarnHeartRateActivity target;

  /**
   * This reference is kept so unbind can detach the static value row's click listener.
   */
  private View view7f090392;

  /**
   * This reference is kept so unbind can detach the dynamic value row's click listener.
   */
  private View view7f090390;

  @UiThread
  public WarnHeartRateActivity_ViewBinding(WarnHeartRateActivity target) {
    // Binds against the window's decor view, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarnHeartRateActivity_ViewBinding(final WarnHeartRateActivity target, View source) {
    this.target = target;

    View view;
    target.mSgWarnHeartRateStatic = Utils.findRequiredViewAsType(source, R.id.sg_warn_heart_rate_static, "field 'mSgWarnHeartRateStatic'", SectionGroup.class);
    target.mSiWarnHeartRateStatic = Utils.findRequiredViewAsType(source, R.id.si_warn_heart_rate_static, "field 'mSiWarnHeartRateStatic'", SectionItem.class);
    view = Utils.findRequiredView(source, R.id.si_warn_heart_rate_static_value, "field 'mSiWarnHeartRateStaticValue' and method 'onClick'");
    target.mSiWarnHeartRateStaticValue = Utils.castView(view, R.id.si_warn_heart_rate_static_value, "field 'mSiWarnHeartRateStaticValue'", SectionItem.class);
    view7f090392 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSgWarnHeartRateDynamic = Utils.findRequiredViewAsType(source, R.id.sg_warn_heart_rate_dynamic, "field 'mSgWarnHeartRateDynamic'", SectionGroup.class);
    target.mSiWarnHeartRateDynamic = Utils.findRequiredViewAsType(source, R.id.si_warn_heart_rate_dynamic, "field 'mSiWarnHeartRateDynamic'", SectionItem.class);
    view = Utils.findRequiredView(source, R.id.si_warn_heart_rate_dynamic_value, "field 'mSiWarnHeartRateDynamicValue' and method 'onClick'");
    target.mSiWarnHeartRateDynamicValue = Utils.castView(view, R.id.si_warn_heart_rate_dynamic_value, "field 'mSiWarnHeartRateDynamicValue'", SectionItem.class);
    view7f090390 = view;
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
    WarnHeartRateActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSgWarnHeartRateStatic = null;
    target.mSiWarnHeartRateStatic = null;
    target.mSiWarnHeartRateStaticValue = null;
    target.mSgWarnHeartRateDynamic = null;
    target.mSiWarnHeartRateDynamic = null;
    target.mSiWarnHeartRateDynamicValue = null;

    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
  }
}
