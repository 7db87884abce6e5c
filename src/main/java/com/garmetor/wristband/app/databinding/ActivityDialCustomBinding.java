/*
 * Binds activity_dial_custom, a screen with a LinearLayout root holding a set button, a DialView,
 * a content container, a DataLceView, and a TabLayout over a ViewPager. inflate produces the tree
 * and calls bind. bind finds the six children by id in sequence and, if all exist, passes them to
 * the private constructor. The fields are final and set once, so they do not change after binding.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband2.dial.DialView;

public final class ActivityDialCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final DialView dialView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final DataLceView lceView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private ActivityDialCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnSet,
      @NonNull DialView dialView, @NonNull LinearLayout layoutContent,
      @NonNull DataLceView lceView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.dialView = dialView;
    this.layoutContent = layoutContent;
    this.lceView = lceView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done by addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dial_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialCustomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The six lookups run in the order btn_set, dial_view, layout_content, lce_view, tab_layout,
    // view_pager. If dial_view and view_pager are both missing, the error names dial_view, because
    // the block is left at the first null.
    missingId: {
      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.dial_view;
      DialView dialView = ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lce_view;
      DataLceView lceView = ViewBindings.findChildViewById(rootView, id);
      if (lceView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as a ClassCastException only when
      // every child was found.
      return new ActivityDialCustomBinding((LinearLayout) rootView, btnSet, dialView, layoutContent,
          lceView, tabLayout, viewPager);
    }
    // getResourceName converts the remembered id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
