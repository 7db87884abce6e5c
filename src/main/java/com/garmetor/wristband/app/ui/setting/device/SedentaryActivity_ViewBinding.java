/*
 * Finds the activity's views by id, stores them in its annotated fields, and routes clicks on the
 * start- and end-time rows to its onClick; unbind reverses all of this. Every lookup uses the
 * required form, so a missing view or one of the wrong type fails during binding with a message
 * naming the field. The two clickable rows are also kept here so their listeners can be removed
 * later.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class SedentaryActivity_ViewBinding implements Unbinder {
  private SedentaryActivity target;

  private View view7f09034a;

  private View view7f090348;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public SedentaryActivity_ViewBinding(SedentaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SedentaryActivity_ViewBinding(final SedentaryActivity target, View source) {
    this.target = target;

    View view;
    target.mSectionGroupSedentary = Utils.findRequiredViewAsType(source, R.id.section_group_sedentary, "field 'mSectionGroupSedentary'", SectionGroup.class);
    target.mSectionItemSedentary = Utils.findRequiredViewAsType(source, R.id.section_item_sedentary, "field 'mSectionItemSedentary'", SectionItem.class);
    target.mSectionGroupDetail = Utils.findRequiredViewAsType(source, R.id.section_group_sedentary_detail, "field 'mSectionGroupDetail'", SectionGroup.class);
    view = Utils.findRequiredView(source, R.id.section_item_sedentary_start_time, "field 'mSectionItemStartTime' and method 'onClick'");
    target.mSectionItemStartTime = Utils.castView(view, R.id.section_item_sedentary_start_time, "field 'mSectionItemStartTime'", SectionItem.class);
    view7f09034a = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_sedentary_end_time, "field 'mSectionItemEndTime' and method 'onClick'");
    target.mSectionItemEndTime = Utils.castView(view, R.id.section_item_sedentary_end_time, "field 'mSectionItemEndTime'", SectionItem.class);
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSectionItemNoDisturb = Utils.findRequiredViewAsType(source, R.id.section_item_sedentary_no_disturb, "field 'mSectionItemNoDisturb'", SectionItem.class);
  }

  /**
   * Clears every bound field and both click listeners so the activity no longer holds its views. A
   * second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    SedentaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionGroupSedentary = null;
    target.mSectionItemSedentary = null;
    target.mSectionGroupDetail = null;
    target.mSectionItemStartTime = null;
    target.mSectionItemEndTime = null;
    target.mSectionItemNoDisturb = null;

    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
  }
}
