/*
 * Butter Knife view binding for ProtectionReminderActivity. The constructor looks up every bound
 * view by id under a root view, casts it and stores it in the activity's field. The three time and
 * interval items also get a click listener that forwards to the activity's onClick. unbind
 * reverses this by clearing the fields and detaching the listeners, and can run only once.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class ProtectionReminderActivity_ViewBinding implements Unbinder {
  private ProtectionReminderActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's own
   * fields are cleared.
   */
  private View view7f09032c;

  private View view7f09032a;

  private View view7f09032b;

  public ProtectionReminderActivity_ViewBinding(ProtectionReminderActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProtectionReminderActivity_ViewBinding(final ProtectionReminderActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent from the layout or the view is
    // not of the given type.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mSectionGroupDrinkWater = Utils.findRequiredViewAsType(source, R.id.section_group_drink_water, "field 'mSectionGroupDrinkWater'", SectionGroup.class);
    target.mSectionItemDrinkWater = Utils.findRequiredViewAsType(source, R.id.section_item_drink_water, "field 'mSectionItemDrinkWater'", SectionItem.class);
    target.mSectionGroupDetail = Utils.findRequiredViewAsType(source, R.id.section_group_drink_water_detail, "field 'mSectionGroupDetail'", SectionGroup.class);
    // For clickable items the view is found once and then cast, so the same object serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.section_item_drink_water_start_time, "field 'mSectionItemStartTime' and method 'onClick'");
    target.mSectionItemStartTime = Utils.castView(view, R.id.section_item_drink_water_start_time, "field 'mSectionItemStartTime'", SectionItem.class);
    view7f09032c = view;
    // DebouncingOnClickListener drops further clicks until it resets, so a fast double tap opens
    // one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_drink_water_end_time, "field 'mSectionItemEndTime' and method 'onClick'");
    target.mSectionItemEndTime = Utils.castView(view, R.id.section_item_drink_water_end_time, "field 'mSectionItemEndTime'", SectionItem.class);
    view7f09032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_drink_water_interval, "field 'mSectionItemInterval' and method 'onClick'");
    target.mSectionItemInterval = Utils.castView(view, R.id.section_item_drink_water_interval, "field 'mSectionItemInterval'", SectionItem.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProtectionReminderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTips = null;
    target.mSectionGroupDrinkWater = null;
    target.mSectionItemDrinkWater = null;
    target.mSectionGroupDetail = null;
    target.mSectionItemStartTime = null;
    target.mSectionItemEndTime = null;
    target.mSectionItemInterval = null;

    // Detaching the listeners drops their references to the activity held through the views.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
  }
}
