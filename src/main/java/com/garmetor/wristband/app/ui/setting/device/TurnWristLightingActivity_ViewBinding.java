package com.garmetor.wristband.app.ui.setting.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

/**
 * ButterKnife binding for TurnWristLightingActivity; the two time rows also route clicks to
 * onClick.
 */
public class TurnWristLightingActivity_ViewBinding implements Unbinder {
  private TurnWristLightingActivity target;

  private View view7f090352;

  private View view7f090350;

  public TurnWristLightingActivity_ViewBinding(TurnWristLightingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TurnWristLightingActivity_ViewBinding(final TurnWristLightingActivity target, View source) {
    this.target = target;

    View view;
    target.mSectionGroupTurnWristLighting = Utils.findRequiredViewAsType(source, R.id.section_group_turn_wrist_lighting, "field 'mSectionGroupTurnWristLighting'", SectionGroup.class);
    target.mSectionItemTurnWristLighting = Utils.findRequiredViewAsType(source, R.id.section_item_turn_wrist_lighting, "field 'mSectionItemTurnWristLighting'", SectionItem.class);
    target.mSectionGroupDetail = Utils.findRequiredViewAsType(source, R.id.section_group_turn_wrist_lighting_detail, "field 'mSectionGroupDetail'", SectionGroup.class);
    view = Utils.findRequiredView(source, R.id.section_item_turn_wrist_lighting_start_time, "field 'mSectionItemStartTime' and method 'onClick'");
    target.mSectionItemStartTime = Utils.castView(view, R.id.section_item_turn_wrist_lighting_start_time, "field 'mSectionItemStartTime'", SectionItem.class);
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_turn_wrist_lighting_end_time, "field 'mSectionItemEndTime' and method 'onClick'");
    target.mSectionItemEndTime = Utils.castView(view, R.id.section_item_turn_wrist_lighting_end_time, "field 'mSectionItemEndTime'", SectionItem.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TurnWristLightingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionGroupTurnWristLighting = null;
    target.mSectionItemTurnWristLighting = null;
    target.mSectionGroupDetail = null;
    target.mSectionItemStartTime = null;
    target.mSectionItemEndTime = null;

    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
  }
}
