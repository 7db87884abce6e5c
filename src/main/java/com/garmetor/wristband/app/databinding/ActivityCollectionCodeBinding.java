/*
 * Binds the collection-code layout: a LinearLayout root holding eight SectionItem rows. inflate
 * builds the tree and passes it to bind. bind looks each row up by id in a fixed order and either
 * returns a binding holding all eight or throws, naming the first id it could not find.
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
 * Keeps final references only, so once built, its fields keep pointing at the views found at bind
 * time.
 */
public final class ActivityCollectionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionItem itemAlipay;

  @NonNull
  public final SectionItem itemBhim;

  @NonNull
  public final SectionItem itemGpay;

  @NonNull
  public final SectionItem itemPaypal;

  @NonNull
  public final SectionItem itemPaytm;

  @NonNull
  public final SectionItem itemPhonePe;

  @NonNull
  public final SectionItem itemQq;

  @NonNull
  public final SectionItem itemWechat;

  /**
   * Private, and only bind calls it after all eight lookups have succeeded, so no field is null.
   */
  private ActivityCollectionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull SectionItem itemAlipay, @NonNull SectionItem itemBhim, @NonNull SectionItem itemGpay,
      @NonNull SectionItem itemPaypal, @NonNull SectionItem itemPaytm,
      @NonNull SectionItem itemPhonePe, @NonNull SectionItem itemQq,
      @NonNull SectionItem itemWechat) {
    this.rootView = rootView;
    this.itemAlipay = itemAlipay;
    this.itemBhim = itemBhim;
    this.itemGpay = itemGpay;
    this.itemPaypal = itemPaypal;
    this.itemPaytm = itemPaytm;
    this.itemPhonePe = itemPhonePe;
    this.itemQq = itemQq;
    this.itemWechat = itemWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout params.
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_collection_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. Only the earliest missing row is
    // reported, beginning with item_alipay, even if several are absent.
    missingId: {
      id = R.id.item_alipay;
      SectionItem itemAlipay = ViewBindings.findChildViewById(rootView, id);
      if (itemAlipay == null) {
        break missingId;
      }

      id = R.id.item_bhim;
      SectionItem itemBhim = ViewBindings.findChildViewById(rootView, id);
      if (itemBhim == null) {
        break missingId;
      }

      id = R.id.item_gpay;
      SectionItem itemGpay = ViewBindings.findChildViewById(rootView, id);
      if (itemGpay == null) {
        break missingId;
      }

      id = R.id.item_paypal;
      SectionItem itemPaypal = ViewBindings.findChildViewById(rootView, id);
      if (itemPaypal == null) {
        break missingId;
      }

      id = R.id.item_paytm;
      SectionItem itemPaytm = ViewBindings.findChildViewById(rootView, id);
      if (itemPaytm == null) {
        break missingId;
      }

      id = R.id.item_phone_pe;
      SectionItem itemPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (itemPhonePe == null) {
        break missingId;
      }

      id = R.id.item_qq;
      SectionItem itemQq = ViewBindings.findChildViewById(rootView, id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_wechat;
      SectionItem itemWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemWechat == null) {
        break missingId;
      }

      // The eight arguments share one type, so their order must follow the constructor's
      // parameters, or rows compile but land in the wrong fields. The cast requires a LinearLayout
      // root.
      return new ActivityCollectionCodeBinding((LinearLayout) rootView, itemAlipay, itemBhim,
          itemGpay, itemPaypal, itemPaytm, itemPhonePe, itemQq, itemWechat);
    }
    // Reached only by break. getResourceName converts the missing id to its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
