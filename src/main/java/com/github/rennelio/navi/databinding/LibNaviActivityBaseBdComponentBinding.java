/*
 * View binding for the lib_navi_activity_base_bd_component layout, whose root view is itself a
 * FragmentContainerView. Both inflate overloads end in bind. bind checks the root for null and
 * exposes it twice: as getRoot and as fragmentContainer, which are the same object. There are no
 * child views to look up, so bind has no missing-id path.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.github.rennelio.navi.R;

import viewbinding.RootViewBinding;

public final class LibNaviActivityBaseBdComponentBinding implements RootViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private LibNaviActivityBaseBdComponentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviActivityBaseBdComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviActivityBaseBdComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root, not the parent. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.lib_navi_activity_base_bd_component, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent. With attachToParent true and a null parent,
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviActivityBaseBdComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so the root is cast rather than searched. A root of any
    // other type fails here with ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new LibNaviActivityBaseBdComponentBinding((FragmentContainerView) rootView,
        fragmentContainer);
  }
}
