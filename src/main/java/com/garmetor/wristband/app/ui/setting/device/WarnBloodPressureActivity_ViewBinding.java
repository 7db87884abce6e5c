/*
 * Binds the views of WarnBloodPressureActivity's layout to its fields and wires their clicks. The
 * constructor looks up three section views and four limit rows by id and stores each into the
 * activity. The four limit rows also get a debouncing listener that forwards the clicked view to
 * the activity's onClick, so onClick must tell them apart by the view it receives. Those four
 * views are also kept in this object's own fields so unbind can detach their listeners. unbind
 * nulls every activity field the constructor set.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

/**
 * ButterKnife binding for WarnBloodPressureActivity; the four limit rows also route clicks to
 * onClick.
 */
public class WarnBloodPressureActivity_ViewBinding implements Unbinder {
  private WarnBloodPressureActivity target;

  /**
   * Held only so unbind can clear the listener on the si_sbp_upper row; the other three view
   * fields do the same for their rows.
   */
  private View view7f0903a6;

  private View view7f0903a5;

  private View view7f090396;

  private View view7f090395;

  public WarnBloodPressureActivity_ViewBinding(WarnBloodPressureActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WarnBloodPressureActivity_ViewBinding(final WarnBloodPressureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mSgWarnBloodPressure = Utils.findRequiredViewAsType(source, R.id.sg_warn_blood_pressure, "field 'mSgWarnBloodPressure'", SectionGroup.class);
    target.mSiWarnBloodPressure = Utils.findRequiredViewAsType(source, R.id.si_warn_blood_pressure, "field 'mSiWarnBloodPressure'", SectionItem.class);
    target.mSgWarnBloodPressureDetail = Utils.findRequiredViewAsType(source, R.id.sg_warn_blood_pressure_detail, "field 'mSgWarnBloodPressureDetail'", SectionGroup.class);
    view = Utils.findRequiredView(source, R.id.si_sbp_upper, "field 'mSiSbpUpper' and method 'onClick'");
    target.mSiSbpUpper = Utils.castView(view, R.id.si_sbp_upper, "field 'mSiSbpUpper'", SectionItem.class);
    view7f0903a6 = view;
    // DebouncingOnClickListener drops a click that comes in right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_sbp_lower, "field 'mSiSbpLower' and method 'onClick'");
    target.mSiSbpLower = Utils.castView(view, R.id.si_sbp_lower, "field 'mSiSbpLower'", SectionItem.class);
    view7f0903a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_dbp_upper, "field 'mSiDbpUpper' and method 'onClick'");
    target.mSiDbpUpper = Utils.castView(view, R.id.si_dbp_upper, "field 'mSiDbpUpper'", SectionItem.class);
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_dbp_lower, "field 'mSiDbpLower' and method 'onClick'");
    target.mSiDbpLower = Utils.castView(view, R.id.si_dbp_lower, "field 'mSiDbpLower'", SectionItem.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarnBloodPressureActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSgWarnBloodPressure = null;
    target.mSiWarnBloodPressure = null;
    target.mSgWarnBloodPressureDetail = null;
    target.mSiSbpUpper = null;
    target.mSiSbpLower = null;
    target.mSiDbpUpper = null;
    target.mSiDbpLower = null;

    // Listeners are removed before the references are dropped, so the rows stop holding listeners
    // that point back at the activity.
    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
  }
}
