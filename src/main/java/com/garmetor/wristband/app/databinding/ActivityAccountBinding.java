/*
 * Holds the views of the account layout, whose root is a LinearLayout with four SectionItem rows.
 * The inflate methods build the view tree and hand it to bind. bind looks every row up by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionItem itemDeleteAccount;

  @NonNull
  public final SectionItem itemEmail;

  @NonNull
  public final SectionItem itemModifyPwd;

  @NonNull
  public final SectionItem itemPhone;

  /**
   * Private, so instances come only from bind once all four views are found, which makes every
   * field non-null.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SectionItem itemDeleteAccount, @NonNull SectionItem itemEmail,
      @NonNull SectionItem itemModifyPwd, @NonNull SectionItem itemPhone) {
    this.rootView = rootView;
    this.itemDeleteAccount = itemDeleteAccount;
    this.itemEmail = itemEmail;
    this.itemModifyPwd = itemModifyPwd;
    this.itemPhone = itemPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_delete_account;
      SectionItem itemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.item_email;
      SectionItem itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_modify_pwd;
      SectionItem itemModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (itemModifyPwd == null) {
        break missingId;
      }

      id = R.id.item_phone;
      SectionItem itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityAccountBinding((LinearLayout) rootView, itemDeleteAccount, itemEmail,
          itemModifyPwd, itemPhone);
    }
    // Reached only by break. The resource name of the first missing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
