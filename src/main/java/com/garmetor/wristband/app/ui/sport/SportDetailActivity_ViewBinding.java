/*
 * ButterKnife view binding for SportDetailActivity. The constructor looks up six views by id under
 * a root view and stores them in the activity's fields. unbind sets those fields back to null so
 * the activity no longer holds the views, and a binding can be unbound only once.
 */
package com.garmetor.wristband.app.ui.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;

public class SportDetailActivity_ViewBinding implements Unbinder {
  private SportDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * window when this runs.
   */
  public SportDetailActivity_ViewBinding(SportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportDetailActivity_ViewBinding(SportDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name is used only in that error message.
    target.mDataLceView = Utils.findRequiredViewAsType(source, R.id.lce_view, "field 'mDataLceView'", DataLceView.class);
    target.mRlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'mRlAvatar'", RelativeLayout.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SportDetailActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataLceView = null;
    target.mRlAvatar = null;
    target.mImgAvatar = null;
    target.mTvNickName = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
