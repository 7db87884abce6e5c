/*
 * View binding for the lib_navi_activity_base_bd_navi layout, whose root is a FrameLayout that
 * also serves as fragmentContainer. getRoot and fragmentContainer return the same view. Every
 * inflate path goes through bind, which needs a non-null root of that type.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rennelio.navi.R;

import viewbinding.RootViewBinding;

public final class LibNaviActivityBaseBdNaviBinding implements RootViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private LibNaviActivityBaseBdNaviBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviActivityBaseBdNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviActivityBaseBdNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, and parent only supplies its layout params. Attaching
    // happens below so that root stays the layout's own root view.
    View root = inflater.inflate(R.layout.lib_navi_activity_base_bd_navi, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviActivityBaseBdNaviBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself instead of looking for a child. A root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new LibNaviActivityBaseBdNaviBinding((FrameLayout) rootView, fragmentContainer);
  }
}
