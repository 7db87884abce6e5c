/*
 * Binds the activity_delete_account layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id, treats the root itself as
 * the keyboard layout, and hands everything to the private constructor. Callers then read the
 * public final fields or getRoot without further lookups. A missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardLinearLayout;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardScrollView;
import com.garmetor.wristband.app.ui.widget.ClearEditText;
import com.garmetor.wristband.app.ui.widget.PasswordEditText;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final KeyboardLinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final PasswordEditText editPwd;

  @NonNull
  public final ClearEditText editUserName;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgSina;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final KeyboardLinearLayout keyboardLayout;

  @NonNull
  public final KeyboardScrollView keyboardScrollView;

  @NonNull
  public final LinearLayout layoutQuickLogin;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument; the
   * constructor only stores them.
   */
  private ActivityDeleteAccountBinding(@NonNull KeyboardLinearLayout rootView,
      @NonNull Button btnLogin, @NonNull PasswordEditText editPwd,
      @NonNull ClearEditText editUserName, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgQq, @NonNull ImageView imgSina, @NonNull ImageView imgWechat,
      @NonNull KeyboardLinearLayout keyboardLayout, @NonNull KeyboardScrollView keyboardScrollView,
      @NonNull LinearLayout layoutQuickLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editPwd = editPwd;
    this.editUserName = editUserName;
    this.imgFacebook = imgFacebook;
    this.imgQq = imgQq;
    this.imgSina = imgSina;
    this.imgWechat = imgWechat;
    this.keyboardLayout = keyboardLayout;
    this.keyboardScrollView = keyboardScrollView;
    this.layoutQuickLogin = layoutQuickLogin;
  }

  @Override
  @NonNull
  public KeyboardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // always left false here and done by addView below. With attachToParent true, a null parent
    // therefore fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // id that was not found. For example, if edit_pwd is absent, id equals R.id.edit_pwd and none
    // of the later views are looked up.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      PasswordEditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      ClearEditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_qq;
      ImageView imgQq = ViewBindings.findChildViewById(rootView, id);
      if (imgQq == null) {
        break missingId;
      }

      id = R.id.img_sina;
      ImageView imgSina = ViewBindings.findChildViewById(rootView, id);
      if (imgSina == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      // No lookup happens here: the root is taken as the keyboard layout, so id is not updated. A
      // root of another type throws ClassCastException instead of the missing-view error.
      KeyboardLinearLayout keyboardLayout = (KeyboardLinearLayout) rootView;

      id = R.id.keyboard_scroll_view;
      KeyboardScrollView keyboardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardScrollView == null) {
        break missingId;
      }

      id = R.id.layout_quick_login;
      LinearLayout layoutQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickLogin == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((KeyboardLinearLayout) rootView, btnLogin, editPwd,
          editUserName, imgFacebook, imgQq, imgSina, imgWechat, keyboardLayout, keyboardScrollView,
          layoutQuickLogin);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // exception message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
