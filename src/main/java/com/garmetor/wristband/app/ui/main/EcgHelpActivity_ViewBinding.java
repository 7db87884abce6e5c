package com.garmetor.wristband.app.ui.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DotViewPagerIndicator;

/**
 * ButterKnife binding for EcgHelpActivity: the help pager and its dot indicator.
 */
public class EcgHelpActivity_ViewBinding implements Unbinder {
  private EcgHelpActivity target;

  public EcgHelpActivity_ViewBinding(EcgHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EcgHelpActivity_ViewBinding(EcgHelpActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'mViewPagerIndicator'", DotViewPagerIndicator.class);
  }

  @Override
  public void unbind() {
    EcgHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;
  }
}
