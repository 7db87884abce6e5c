/*
 * Binds the business-card layout: a LinearLayout root holding eleven SectionItem rows. inflate
 * builds the tree and passes it to bind. bind finds each row by id in a fixed order and either
 * returns a binding with all eleven or throws an exception naming the first id not found. The
 * binding holds only references and reads or writes nothing in the rows.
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

public final class ActivityBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every row shares the SectionItem type, so a view with a matching id but a different class
   * fails at its assignment in bind rather than being skipped.
   */
  @NonNull
  public final SectionItem itemEmail;

  @NonNull
  public final SectionItem itemFacebook;

  @NonNull
  public final SectionItem itemInstagram;

  @NonNull
  public final SectionItem itemLine;

  @NonNull
  public final SectionItem itemLinkedin;

  @NonNull
  public final SectionItem itemPhone;

  @NonNull
  public final SectionItem itemQq;

  @NonNull
  public final SectionItem itemSkype;

  @NonNull
  public final SectionItem itemTwitter;

  @NonNull
  public final SectionItem itemWechat;

  @NonNull
  public final SectionItem itemWhatsapp;

  /**
   * Private, and bind calls it only after all eleven lookups succeed, so none of the fields is
   * null.
   */
  private ActivityBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull SectionItem itemEmail, @NonNull SectionItem itemFacebook,
      @NonNull SectionItem itemInstagram, @NonNull SectionItem itemLine,
      @NonNull SectionItem itemLinkedin, @NonNull SectionItem itemPhone,
      @NonNull SectionItem itemQq, @NonNull SectionItem itemSkype, @NonNull SectionItem itemTwitter,
      @NonNull SectionItem itemWechat, @NonNull SectionItem itemWhatsapp) {
    this.rootView = rootView;
    this.itemEmail = itemEmail;
    this.itemFacebook = itemFacebook;
    this.itemInstagram = itemInstagram;
    this.itemLine = itemLine;
    this.itemLinkedin = itemLinkedin;
    this.itemPhone = itemPhone;
    this.itemQq = itemQq;
    this.itemSkype = itemSkype;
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
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only shapes layout params. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of the labeled block and skips the rest. When several rows are
    // absent, the earliest in this order is the one reported, starting at item_email.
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

      id = R.id.item_line;
      SectionItem itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_linkedin;
      SectionItem itemLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedin == null) {
        break missingId;
      }

      id = R.id.item_phone;
      SectionItem itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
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

      // Argument order must match the constructor's parameter list. All eleven share one type, so
      // a swap would compile but bind rows to the wrong fields.
      return new ActivityBusinessCardBinding((LinearLayout) rootView, itemEmail, itemFacebook,
          itemInstagram, itemLine, itemLinkedin, itemPhone, itemQq, itemSkype, itemTwitter,
          itemWechat, itemWhatsapp);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
