/*
 * Binds the home page activity's five views from a root view and sends clicks on the three mode
 * rows to its onViewClicked(View). The switch row and the mode group are only stored, since the
 * activity sets the switch's check listener itself. The three View fields here keep the mode rows
 * so that unbind can remove their click listeners. unbind also clears the activity's fields and
 * may run only once.
 */
package com.garmetor.wristband.app.ui.setting.wh;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class WomenHealthHomePageActivity_ViewBinding implements Unbinder {
  private WomenHealthHomePageActivity target;

  private View view2131296793;

  private View view2131296795;

  private View view2131296794;

  public WomenHealthHomePageActivity_ViewBinding(WomenHealthHomePageActivity target) {
    // Searches the decor view, so setContentView must already have run. The activity's onCreate
    // uses these fields right after its own setContentView call, so binding has to happen between
    // those two steps.
    this(target, target.getWindow().getDecorView());
  }

  public WomenHealthHomePageActivity_ViewBinding(final WomenHealthHomePageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSiWomenHealth = Utils.findRequiredViewAsType(source, R.id.si_women_health, "field 'mSiWomenHealth'", SectionItem.class);
    target.mSgMode = Utils.findRequiredViewAsType(source, R.id.sg_mode, "field 'mSgMode'", SectionGroup.class);
    // Each mode row is stored in the activity and given a debouncing click listener that forwards
    // to the same handler, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.si_mode_menstruation, "field 'mSiModeMenstruation' and method 'onViewClicked'");
    target.mSiModeMenstruation = Utils.castView(view, R.id.si_mode_menstruation, "field 'mSiModeMenstruation'", SectionItem.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_mode_pregnancy_prepare, "field 'mSiModePregnancyPrepare' and method 'onViewClicked'");
    target.mSiModePregnancyPrepare = Utils.castView(view, R.id.si_mode_pregnancy_prepare, "field 'mSiModePregnancyPrepare'", SectionItem.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_mode_pregnancy, "field 'mSiModePregnancy' and method 'onViewClicked'");
    target.mSiModePregnancy = Utils.castView(view, R.id.si_mode_pregnancy, "field 'mSiModePregnancy'", SectionItem.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WomenHealthHomePageActivity target = this.target;
    // A second unbind throws rather than working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSiWomenHealth = null;
    target.mSgMode = null;
    target.mSiModeMenstruation = null;
    target.mSiModePregnancyPrepare = null;
    target.mSiModePregnancy = null;

    // Detaching the listeners drops the references to the activity that the rows' anonymous
    // listeners hold.
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
