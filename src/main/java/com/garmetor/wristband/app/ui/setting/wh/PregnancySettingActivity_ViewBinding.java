/*
 * Connects the activity's layout views to its fields and click handling. The two-argument
 * constructor looks up each required view by id and casts it to SectionItem. For every clickable
 * row, plus the start button, it installs a debounced listener that forwards to onViewClicked. The
 * device-remind row is bound as a field only, because its switch gets its own listener in
 * onCreate. unbind reverses all of this once, and the stored view references exist so that the
 * listeners can be detached then.
 */
package com.garmetor.wristband.app.ui.setting.wh;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class PregnancySettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private PregnancySettingActivity target;

  /**
   * Each of these view fields keeps a clickable view only so unbind can later remove its listener.
   */
  private View view7f090386;

  private View view7f09037c;

  private View view7f090380;

  private View view7f090384;

  private View view7f090385;

  private View view7f090090;

  public PregnancySettingActivity_ViewBinding(PregnancySettingActivity target) {
    // Searches from the window's decor view, so the content view must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public PregnancySettingActivity_ViewBinding(final PregnancySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and castView checks
    // the type; the description strings name the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.si_set_due_date, "field 'mSiSetDueDate' and method 'onViewClicked'");
    target.mSiSetDueDate = Utils.castView(view, R.id.si_set_due_date, "field 'mSiSetDueDate'", SectionItem.class);
    view7f090386 = view;
    // The debouncing listener suppresses closely repeated clicks, so a quick double tap does not
    // open a dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_cycle, "field 'mSiCycle' and method 'onViewClicked'");
    target.mSiCycle = Utils.castView(view, R.id.si_cycle, "field 'mSiCycle'", SectionItem.class);
    view7f09037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_latest, "field 'mSiLatest' and method 'onViewClicked'");
    target.mSiLatest = Utils.castView(view, R.id.si_latest, "field 'mSiLatest'", SectionItem.class);
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_pregnancy_remind, "field 'mSiPregnancyRemind' and method 'onViewClicked'");
    target.mSiPregnancyRemind = Utils.castView(view, R.id.si_pregnancy_remind, "field 'mSiPregnancyRemind'", SectionItem.class);
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a click listener; only its inner switch reacts, through the listener set in
    // onCreate.
    target.mSiDeviceRemind = Utils.findRequiredViewAsType(source, R.id.si_device_remind, "field 'mSiDeviceRemind'", SectionItem.class);
    view = Utils.findRequiredView(source, R.id.si_remind_time, "field 'mSiRemindTime' and method 'onViewClicked'");
    target.mSiRemindTime = Utils.castView(view, R.id.si_remind_time, "field 'mSiRemindTime'", SectionItem.class);
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The start button gets click forwarding only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PregnancySettingActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSiSetDueDate = null;
    target.mSiCycle = null;
    target.mSiLatest = null;
    target.mSiPregnancyRemind = null;
    target.mSiDeviceRemind = null;
    target.mSiRemindTime = null;

    // Listeners are removed so the views stop referencing the activity after unbinding.
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f09037c.setOnClickListener(null);
    view7f09037c = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
