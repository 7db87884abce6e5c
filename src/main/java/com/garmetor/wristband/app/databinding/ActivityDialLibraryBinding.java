/*
 * Binds activity_dial_library, a LinearLayout-rooted screen with a Toolbar, a RadioGroup holding
 * two RadioButtons, and a ViewPager. inflate creates the tree and hands the root to bind. bind
 * looks up the five children by id and constructs the binding only if all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garmetor.wristband.app.R;

public final class ActivityDialLibraryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbLocalDial;

  @NonNull
  public final RadioButton rbRemoteDial;

  @NonNull
  public final RadioGroup rgAction;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: instances come only from bind, once all five views have been found.
   */
  private ActivityDialLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbLocalDial, @NonNull RadioButton rbRemoteDial,
      @NonNull RadioGroup rgAction, @NonNull Toolbar toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rbLocalDial = rbLocalDial;
    this.rbRemoteDial = rbRemoteDial;
    this.rgAction = rgAction;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while attachment is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dial_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialLibraryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookup order is rb_local_dial, rb_remote_dial, rg_action, tool_bar, view_pager, and the
    // first failure stops the rest.
    missingId: {
      id = R.id.rb_local_dial;
      RadioButton rbLocalDial = ViewBindings.findChildViewById(rootView, id);
      if (rbLocalDial == null) {
        break missingId;
      }

      id = R.id.rb_remote_dial;
      RadioButton rbRemoteDial = ViewBindings.findChildViewById(rootView, id);
      if (rbRemoteDial == null) {
        break missingId;
      }

      id = R.id.rg_action;
      RadioGroup rgAction = ViewBindings.findChildViewById(rootView, id);
      if (rgAction == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The result is assigned to the androidx.appcompat Toolbar type, so the view found under
      // tool_bar must be that class or a subclass, or the assignment throws ClassCastException.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDialLibraryBinding((LinearLayout) rootView, rbLocalDial, rbRemoteDial,
          rgAction, toolBar, viewPager);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
