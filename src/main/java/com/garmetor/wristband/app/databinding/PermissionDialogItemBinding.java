/*
 * Holds the views of one permission row: an icon, several text views and an info container.
 * inflate builds the row from permission_dialog_item and passes it to bind. bind looks up the six
 * children by id and returns a binding only if all are present; the first absent one is reported
 * by resource name in a NullPointerException.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;

/**
 * Binding for permission_dialog_item, one permission row of the rationale dialog.
 */
public final class PermissionDialogItemBinding implements ViewBinding {
  /**
   * Row root given back by getRoot; bind's cast makes a root that is not a LinearLayout throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionDes;

  @NonNull
  public final TextView permissionExplain;

  @NonNull
  public final ImageView permissionIcon;

  /**
   * A LinearLayout inside the row, looked up like the text views, so its absence fails bind too.
   */
  @NonNull
  public final LinearLayout permissionInfo;

  @NonNull
  public final TextView permissionMore;

  @NonNull
  public final TextView permissionText;

  private PermissionDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionDes, @NonNull TextView permissionExplain,
      @NonNull ImageView permissionIcon, @NonNull LinearLayout permissionInfo,
      @NonNull TextView permissionMore, @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.permissionDes = permissionDes;
    this.permissionExplain = permissionExplain;
    this.permissionIcon = permissionIcon;
    this.permissionInfo = permissionInfo;
    this.permissionMore = permissionMore;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and its root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent only supplies layout params. The explicit add below runs
    // only on request and throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.permission_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing child. For example,
    // with permission_icon absent, the two text views before it are found and the message names
    // permission_icon.
    missingId: {
      id = R.id.permission_des;
      TextView permissionDes = ViewBindings.findChildViewById(rootView, id);
      if (permissionDes == null) {
        break missingId;
      }

      id = R.id.permission_explain;
      TextView permissionExplain = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplain == null) {
        break missingId;
      }

      id = R.id.permission_icon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permission_info;
      LinearLayout permissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (permissionInfo == null) {
        break missingId;
      }

      id = R.id.permission_more;
      TextView permissionMore = ViewBindings.findChildViewById(rootView, id);
      if (permissionMore == null) {
        break missingId;
      }

      id = R.id.permission_text;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      return new PermissionDialogItemBinding((LinearLayout) rootView, permissionDes,
          permissionExplain, permissionIcon, permissionInfo, permissionMore, permissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
