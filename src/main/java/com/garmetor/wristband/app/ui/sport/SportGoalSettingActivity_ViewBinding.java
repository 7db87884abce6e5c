/*
 * Connects SportGoalSettingActivity to its layout using ButterKnife. The constructor looks up
 * seven views into the activity's annotated fields and attaches click listeners to the three goal
 * rows, all routed to onViewClicked. The row views are kept in fields only so that unbind can
 * detach those listeners. unbind then nulls every reference, and it may run only once.
 */
package com.garmetor.wristband.app.ui.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class SportGoalSettingActivity_ViewBinding implements Unbinder {
  private SportGoalSettingActivity target;

  private View view7f0902e0;

  private View view7f0902de;

  private View view7f0902e1;

  public SportGoalSettingActivity_ViewBinding(SportGoalSettingActivity target) {
    // With no explicit root, the window's whole decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SportGoalSettingActivity_ViewBinding(final SportGoalSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    target.mImgRunGoalNoneSelect = Utils.findRequiredViewAsType(source, R.id.img_sport_goal_none_select, "field 'mImgRunGoalNoneSelect'", ImageView.class);
    target.mImgRunGoalDistanceSelect = Utils.findRequiredViewAsType(source, R.id.img_sport_goal_distance_select, "field 'mImgRunGoalDistanceSelect'", ImageView.class);
    target.mImgRunGoalTimeSelect = Utils.findRequiredViewAsType(source, R.id.img_sport_goal_time_select, "field 'mImgRunGoalTimeSelect'", ImageView.class);
    target.mRlRunGoalDistanceDetail = Utils.findRequiredViewAsType(source, R.id.rl_sport_goal_distance_detail, "field 'mRlRunGoalDistanceDetail'", RelativeLayout.class);
    target.mRlRunGoalTimeDetail = Utils.findRequiredViewAsType(source, R.id.rl_sport_goal_time_detail, "field 'mRlRunGoalTimeDetail'", RelativeLayout.class);
    target.mTvRunGoalDistanceDetail = Utils.findRequiredViewAsType(source, R.id.tv_sport_goal_distance_detail, "field 'mTvRunGoalDistanceDetail'", TextView.class);
    target.mTvRunGoalTimeDetail = Utils.findRequiredViewAsType(source, R.id.tv_sport_goal_time_detail, "field 'mTvRunGoalTimeDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sport_goal_none, "method 'onViewClicked'");
    view7f0902e0 = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a double
    // tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sport_goal_distance, "method 'onViewClicked'");
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sport_goal_time, "method 'onViewClicked'");
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportGoalSettingActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRunGoalNoneSelect = null;
    target.mImgRunGoalDistanceSelect = null;
    target.mImgRunGoalTimeSelect = null;
    target.mRlRunGoalDistanceDetail = null;
    target.mRlRunGoalTimeDetail = null;
    target.mTvRunGoalDistanceDetail = null;
    target.mTvRunGoalTimeDetail = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
  }
}
