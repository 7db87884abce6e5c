/*
 * Binds the activity_dial_component layout, whose root must be a LinearLayout, to a DataLceView
 * and a RecyclerView found by id. inflate creates the tree and delegates to bind. bind checks both
 * children, passes them to the private constructor, and throws a NullPointerException naming the
 * first id that is absent.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;

public final class ActivityDialComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataLceView lceView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDialComponentBinding(@NonNull LinearLayout rootView,
      @NonNull DataLceView lceView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lceView = lceView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater. The root is added to parent only when attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dial_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialComponentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // lce_view is checked before recycler_view, so if both are missing the message names lce_view.
    missingId: {
      id = R.id.lce_view;
      DataLceView lceView = ViewBindings.findChildViewById(rootView, id);
      if (lceView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, and only after both lookups have succeeded.
      return new ActivityDialComponentBinding((LinearLayout) rootView, lceView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
