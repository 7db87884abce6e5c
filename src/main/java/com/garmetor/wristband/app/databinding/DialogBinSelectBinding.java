/*
 * Gives typed access to the bin selection dialog layout (R.layout.dialog_bin_select), exposing a
 * confirm button and a RecyclerView. inflate builds the tree and passes the root to bind. bind
 * checks btn_sure and then recycler_view, and throws naming the first missing id; otherwise it
 * returns an instance whose final fields never change.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;

public final class DialogBinSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBinSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that a dialog can take as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bin_select, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinSelectBinding bind(@NonNull View rootView) {
    int id;
    // Setting id first means a break reports the view that was absent. With btn_sure present and
    // recycler_view missing, the message names recycler_view.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout for the cast.
      return new DialogBinSelectBinding((LinearLayout) rootView, btnSure, recyclerView);
    }
    // The resource name gives readable text in place of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
