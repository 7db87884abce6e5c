/*
 * Gives typed access to the auth-code help dialog layout (R.layout.dialog_auth_code_help),
 * exposing its btnAction button and tvDes2 text. inflate creates the tree and bind resolves both
 * ids in order. bind throws naming the first id that is missing, or returns an instance holding
 * both views.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;

public final class DialogAuthCodeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvDes2;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private DialogAuthCodeHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull TextView tvDes2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvDes2 = tvDes2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.dialog_auth_code_help, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthCodeHelpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports it; if btn_action is missing, tv_des2
    // is never searched.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new DialogAuthCodeHelpBinding((LinearLayout) rootView, btnAction, tvDes2);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
