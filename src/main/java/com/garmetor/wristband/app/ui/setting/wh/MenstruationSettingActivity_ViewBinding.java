/*
 * Connects the activity's layout views to its fields and routes clicks to onViewClicked. The
 * constructor looks up each view by id, casts it to the field's type, and stores it in the target.
 * For the six clickable views, it also keeps the view in its own field so unbind can remove the
 * listener later. mSiDeviceRemind gets no click listener here, because its switch is handled
 * separately in onCreate. Clicks go through DebouncingOnClickListener, which filters out rapid
 * repeat taps. unbind clears every field and listener and may be called only once.
 */
package com.garmetor.wristband.app.ui.setting.wh;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

/**
 * The target field is non-null between construction and unbind, and unbind uses it to detect a
 * second call.
 */
public class MenstruationSettingActivity_ViewBinding implements Unbinder {
  private MenstruationSettingActivity target;

  private View view7f09037e;

  private View view7f09037c;

  private View view7f090380;

  private View view7f09037b;

  private View view7f090385;

  private View view7f090090;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  public MenstruationSettingActivity_ViewBinding(MenstruationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MenstruationSettingActivity_ViewBinding(final MenstruationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // a renamed or removed view shows up at startup.
    view = Utils.findRequiredView(source, R.id.si_duration, "field 'mSiDuration' and method 'onViewClicked'");
    target.mSiDuration = Utils.castView(view, R.id.si_duration, "field 'mSiDuration'", SectionItem.class);
    view7f09037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_cycle, "field 'mSiCycle' and method 'onViewClicked'");
    target.mSiCycle = Utils.castView(view, R.id.si_cycle, "field 'mSiCycle'", SectionItem.class);
    view7f09037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_latest, "field 'mSiLatest' and method 'onViewClicked'");
    target.mSiLatest = Utils.castView(view, R.id.si_latest, "field 'mSiLatest'", SectionItem.class);
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_advance, "field 'mSiAdvance' and method 'onViewClicked'");
    target.mSiAdvance = Utils.castView(view, R.id.si_advance, "field 'mSiAdvance'", SectionItem.class);
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for the field only. Tapping this row does not call onViewClicked.
    target.mSiDeviceRemind = Utils.findRequiredViewAsType(source, R.id.si_device_remind, "field 'mSiDeviceRemind'", SectionItem.class);
    view = Utils.findRequiredView(source, R.id.si_remind_time, "field 'mSiRemindTime' and method 'onViewClicked'");
    target.mSiRemindTime = Utils.castView(view, R.id.si_remind_time, "field 'mSiRemindTime'", SectionItem.class);
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start button shares the same click handler and is told apart there by its id.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'onViewClicked'");
    target.mBtnStart = Utils.castView(view, R.id.btn_start, "field 'mBtnStart'", Button.class);
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MenstruationSettingActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mSiDuration = null;
    target.mSiCycle = null;
    target.mSiLatest = null;
    target.mSiAdvance = null;
    target.mSiDeviceRemind = null;
    target.mSiRemindTime = null;
    target.mBtnStart = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, and
    // through it to the target activity.
    view7f09037e.setOnClickListener(null);
    view7f09037e = null;
    view7f09037c.setOnClickListener(null);
    view7f09037c = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
