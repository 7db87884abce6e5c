/*
 * Gives typed access to the splash layout (R.layout.activity_splash), whose root is a
 * RelativeLayout. The fields hold two buttons, a ConstraintLayout, a view with id layout_content
 * and a TextView. inflate produces the tree and bind resolves each child by id in order. bind
 * throws on the first missing child and otherwise returns an instance that is fully populated and
 * never changes afterwards.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout layoutAction;

  /**
   * Declared as a plain View, so any view type carrying the layout_content id satisfies the
   * lookup, and callers get no narrower type.
   */
  @NonNull
  public final View layoutContent;

  @NonNull
  public final TextView tvUseDirectly;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull ConstraintLayout layoutAction,
      @NonNull View layoutContent, @NonNull TextView tvUseDirectly) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.layoutAction = layoutAction;
    this.layoutContent = layoutContent;
    this.tvUseDirectly = tvUseDirectly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root while still using parent
    // for layout parameters.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break reports the view that failed. If
    // btn_register is absent, btn_login has already been found, id equals R.id.btn_register, and
    // the remaining three ids are skipped.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_use_directly;
      TextView tvUseDirectly = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDirectly == null) {
        break missingId;
      }

      // All five children were found by now; the root must be a RelativeLayout or this cast
      // throws.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnLogin, btnRegister,
          layoutAction, layoutContent, tvUseDirectly);
    }
    // The resource name replaces the bare integer in the exception text, so the missing id reads
    // as it does in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
