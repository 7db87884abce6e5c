/*
 * Exposes the ten per-app notification items of layout_app_notification as SectionItem fields.
 * inflate creates the layout and passes its root to bind. bind looks the items up one by one and
 * returns a binding only when all ten are found; otherwise it throws NullPointerException with the
 * resource name of the first missing item. bind also works on a root inflated elsewhere, as long
 * as that root is a LinearLayout holding all ten ids.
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

/**
 * Binding for layout_app_notification, the per-app switches included in activity_notification.
 */
public final class LayoutAppNotificationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionItem itemEmail;

  @NonNull
  public final SectionItem itemFacebook;

  @NonNull
  public final SectionItem itemInstagram;

  @NonNull
  public final SectionItem itemPhoneCall;

  @NonNull
  public final SectionItem itemQq;

  @NonNull
  public final SectionItem itemSkype;

  @NonNull
  public final SectionItem itemSms;

  @NonNull
  public final SectionItem itemTwitter;

  @NonNull
  public final SectionItem itemWechat;

  @NonNull
  public final SectionItem itemWhatsapp;

  private LayoutAppNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull SectionItem itemEmail, @NonNull SectionItem itemFacebook,
      @NonNull SectionItem itemInstagram, @NonNull SectionItem itemPhoneCall,
      @NonNull SectionItem itemQq, @NonNull SectionItem itemSkype, @NonNull SectionItem itemSms,
      @NonNull SectionItem itemTwitter, @NonNull SectionItem itemWechat,
      @NonNull SectionItem itemWhatsapp) {
    this.rootView = rootView;
    this.itemEmail = itemEmail;
    this.itemFacebook = itemFacebook;
    this.itemInstagram = itemInstagram;
    this.itemPhoneCall = itemPhoneCall;
    this.itemQq = itemQq;
    this.itemSkype = itemSkype;
    this.itemSms = itemSms;
    this.itemTwitter = itemTwitter;
    this.itemWechat = itemWechat;
    this.itemWhatsapp = itemWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional attach comes after, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. Each sets id before searching, and a null
    // result breaks to the code after the block with that id. For example, if item_qq were absent,
    // the first four items would be found, id would equal R.id.item_qq, and the message would end
    // in its resource name.
    missingId: {
      id = R.id.item_email;
      SectionItem itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_facebook;
      SectionItem itemFacebook = ViewBindings.findChildViewById(rootView, id);
      if (itemFacebook == null) {
        break missingId;
      }

      id = R.id.item_instagram;
      SectionItem itemInstagram = ViewBindings.findChildViewById(rootView, id);
      if (itemInstagram == null) {
        break missingId;
      }

      id = R.id.item_phone_call;
      SectionItem itemPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoneCall == null) {
        break missingId;
      }

      id = R.id.item_qq;
      SectionItem itemQq = ViewBindings.findChildViewById(rootView, id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_skype;
      SectionItem itemSkype = ViewBindings.findChildViewById(rootView, id);
      if (itemSkype == null) {
        break missingId;
      }

      id = R.id.item_sms;
      SectionItem itemSms = ViewBindings.findChildViewById(rootView, id);
      if (itemSms == null) {
        break missingId;
      }

      id = R.id.item_twitter;
      SectionItem itemTwitter = ViewBindings.findChildViewById(rootView, id);
      if (itemTwitter == null) {
        break missingId;
      }

      id = R.id.item_wechat;
      SectionItem itemWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemWechat == null) {
        break missingId;
      }

      id = R.id.item_whatsapp;
      SectionItem itemWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (itemWhatsapp == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field of the new binding is
      // non-null.
      return new LayoutAppNotificationBinding((LinearLayout) rootView, itemEmail, itemFacebook,
          itemInstagram, itemPhoneCall, itemQq, itemSkype, itemSms, itemTwitter, itemWechat,
          itemWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
