/*
 * Connects a DrinkWaterActivity to its layout: the constructor looks up six views by id, stores
 * them in the activity's fields, and gives the start time, end time and interval items click
 * listeners that all forward to the activity's single onClick. The three clickable views are also
 * kept in this object so unbind can detach their listeners. Construction must come after the
 * activity's content view is set, and unbind may be called only once.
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

public class DrinkWaterActivity_ViewBinding implements Unbinder {
  private DrinkWaterActivity target;

  private View view7f09032c;

  private View view7f09032a;

  private View view7f09032b;

  @UiThread
  public DrinkWaterActivity_ViewBinding(DrinkWaterActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's current view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrinkWaterActivity_ViewBinding(final DrinkWaterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found or the view is not of the requested
    // class; the quoted text names the field in that error message.
    target.mSectionGroupDrinkWater = Utils.findRequiredViewAsType(source, R.id.section_group_drink_water, "field 'mSectionGroupDrinkWater'", SectionGroup.class);
    target.mSectionItemDrinkWater = Utils.findRequiredViewAsType(source, R.id.section_item_drink_water, "field 'mSectionItemDrinkWater'", SectionItem.class);
    target.mSectionGroupDetail = Utils.findRequiredViewAsType(source, R.id.section_group_drink_water_detail, "field 'mSectionGroupDetail'", SectionGroup.class);
    view = Utils.findRequiredView(source, R.id.section_item_drink_water_start_time, "field 'mSectionItemStartTime' and method 'onClick'");
    target.mSectionItemStartTime = Utils.castView(view, R.id.section_item_drink_water_start_time, "field 'mSectionItemStartTime'", SectionItem.class);
    view7f09032c = view;
    // One listener body serves all three items; the activity tells them apart by the id of the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_drink_water_end_time, "field 'mSectionItemEndTime' and method 'onClick'");
    target.mSectionItemEndTime = Utils.castView(view, R.id.section_item_drink_water_end_time, "field 'mSectionItemEndTime'", SectionItem.class);
    view7f09032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_drink_water_interval, "field 'mSectionItemInterval' and method 'onClick'");
    target.mSectionItemInterval = Utils.castView(view, R.id.section_item_drink_water_interval, "field 'mSectionItemInterval'", SectionItem.class);
    view7f09032b = view;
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
    DrinkWaterActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionGroupDrinkWater = null;
    target.mSectionItemDrinkWater = null;
    target.mSectionGroupDetail = null;
    target.mSectionItemStartTime = null;
    target.mSectionItemEndTime = null;
    target.mSectionItemInterval = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer call into it.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
  }
}
