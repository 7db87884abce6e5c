/*
 * Looks up the detail screen's views in a given root view, stores them in the activity's fields,
 * and sends clicks on six of them to the activity's single onViewClicked(View) handler. The
 * constructor does all the binding at once, and unbind later reverses it by clearing every field
 * and listener. The six View fields of this class keep the clickable views so that unbind can
 * detach their listeners; two of them, the arrow images, have no field on the activity at all.
 * unbind may be called only once per binding.
 */
package com.garmetor.wristband.app.ui.setting.wh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.ui.widget.WomenHealthyCalendarView;

public class WomenHealthDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private WomenHealthDetailActivity target;

  private View view2131296377;

  private View view2131296574;

  private View view2131296603;

  private View view2131296604;

  private View view2131296632;

  private View view2131296643;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, otherwise the required lookups fail.
   */
  public WomenHealthDetailActivity_ViewBinding(WomenHealthDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WomenHealthDetailActivity_ViewBinding(final WomenHealthDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message includes this description string when
    // the id is absent, so a layout missing any of these ids stops binding at that point.
    view = Utils.findRequiredView(source, R.id.tv_goto_today, "field 'mTvGotoToday' and method 'onViewClicked'");
    target.mTvGotoToday = Utils.castView(view, R.id.tv_goto_today, "field 'mTvGotoToday'", TextView.class);
    view2131296632 = view;
    // Every clickable view gets its own debouncing listener that forwards to the same handler, and
    // the activity tells the views apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_month, "field 'mTvYearMonth' and method 'onViewClicked'");
    target.mTvYearMonth = Utils.castView(view, R.id.tv_year_month, "field 'mTvYearMonth'", TextView.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", WomenHealthyCalendarView.class);
    target.mTvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
    target.mTvSelectWeek = Utils.findRequiredViewAsType(source, R.id.tv_select_week, "field 'mTvSelectWeek'", TextView.class);
    target.mTvSelectInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_select_info1, "field 'mTvSelectInfo1'", TextView.class);
    target.mTvSelectInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_select_info2, "field 'mTvSelectInfo2'", TextView.class);
    // The two legend layouts are kept as plain View, so no cast is needed.
    target.mLayoutLegendPregnancy = Utils.findRequiredView(source, R.id.layout_legend_pregnancy, "field 'mLayoutLegendPregnancy'");
    target.mLayoutLegendMenstruation = Utils.findRequiredView(source, R.id.layout_legend_menstruation, "field 'mLayoutLegendMenstruation'");
    view = Utils.findRequiredView(source, R.id.si_set_due_date, "field 'mSiSetDueDate' and method 'onViewClicked'");
    target.mSiSetDueDate = Utils.castView(view, R.id.si_set_due_date, "field 'mSiSetDueDate'", SectionItem.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_latest, "field 'mSiLatest' and method 'onViewClicked'");
    target.mSiLatest = Utils.castView(view, R.id.si_latest, "field 'mSiLatest'", SectionItem.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSiStart = Utils.findRequiredViewAsType(source, R.id.si_start, "field 'mSiStart'", SectionItem.class);
    target.mSiEnd = Utils.findRequiredViewAsType(source, R.id.si_end, "field 'mSiEnd'", SectionItem.class);
    target.mTvNoOperation = Utils.findRequiredViewAsType(source, R.id.tv_no_operation, "field 'mTvNoOperation'", TextView.class);
    // The arrow images are wired only for clicks, and the stored View is the only reference to
    // them here.
    view = Utils.findRequiredView(source, R.id.img_arrow_left, "method 'onViewClicked'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_right, "method 'onViewClicked'");
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method reach the activity
    // while the binding already reads as cleared; a second call throws instead of working on null
    // fields.
    WomenHealthDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once unbound.
    target.mTvGotoToday = null;
    target.mTvYearMonth = null;
    target.mCalendarView = null;
    target.mTvSelectDate = null;
    target.mTvSelectWeek = null;
    target.mTvSelectInfo1 = null;
    target.mTvSelectInfo2 = null;
    target.mLayoutLegendPregnancy = null;
    target.mLayoutLegendMenstruation = null;
    target.mSiSetDueDate = null;
    target.mSiLatest = null;
    target.mSiStart = null;
    target.mSiEnd = null;
    target.mTvNoOperation = null;

    // Removing each listener breaks the reference from the view to the activity that the anonymous
    // listener holds, and then the field is cleared too.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
  }
}
