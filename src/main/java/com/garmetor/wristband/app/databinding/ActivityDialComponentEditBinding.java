/*
 * Gives typed access to the views of activity_dial_component_edit: a DialComponentView, a content
 * LinearLayout and a ScrollView, all under a LinearLayout root. Both inflate overloads end in
 * bind. bind resolves the three children in order and stops with a NullPointerException naming the
 * first missing id; only when all three are found does it build the instance through the private
 * constructor.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentView;

public final class ActivityDialComponentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialComponentView componentView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Reached only from bind, so each argument has already been found and checked against null.
   */
  private ActivityDialComponentEditBinding(@NonNull LinearLayout rootView,
      @NonNull DialComponentView componentView, @NonNull LinearLayout layoutContent,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.componentView = componentView;
    this.layoutContent = layoutContent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialComponentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialComponentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dial_component_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialComponentEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The three lookups run in a fixed order: component_view, layout_content, scroll_view. The
    // first one that returns null decides the reported id.
    missingId: {
      id = R.id.component_view;
      DialComponentView componentView = ViewBindings.findChildViewById(rootView, id);
      if (componentView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityDialComponentEditBinding((LinearLayout) rootView, componentView,
          layoutContent, scrollView);
    }
    // id still holds the value assigned just before the failed lookup, for example
    // R.id.scroll_view when only the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
