/*
 * Gives typed access to the view tree of the notification screen layout
 * (R.layout.activity_notification). The inflate overloads build that tree and pass its root to
 * bind. bind finds each required child by id, in order, and stops at the first one that is absent.
 * It then either returns an instance whose final fields hold every child or throws an exception
 * that names the missing id. Nothing changes after the private constructor assigns the fields, so
 * each instance keeps pointing at the tree it was bound to.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionItem itemNoticeAll;

  @NonNull
  public final SectionItem itemNoticeOther;

  @NonNull
  public final SectionItem itemScreenOff;

  /**
   * Holds a nested binding built from the view with id layout_config, so that included layout's
   * own children are reached through it instead of through a plain View.
   */
  @NonNull
  public final LayoutAppNotificationBinding layoutConfig;

  @NonNull
  public final TextView tvNotificationTips;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull SectionItem itemNoticeAll, @NonNull SectionItem itemNoticeOther,
      @NonNull SectionItem itemScreenOff, @NonNull LayoutAppNotificationBinding layoutConfig,
      @NonNull TextView tvNotificationTips) {
    this.rootView = rootView;
    this.itemNoticeAll = itemNoticeAll;
    this.itemNoticeOther = itemNoticeOther;
    this.itemScreenOff = itemScreenOff;
    this.layoutConfig = layoutConfig;
    this.tvNotificationTips = tvNotificationTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater use the parent for layout
    // parameters while still returning the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the view that
    // was not found. For example, if item_notice_other is absent, the block exits with id equal to
    // R.id.item_notice_other, and the three later ids are never checked.
    missingId: {
      id = R.id.item_notice_all;
      SectionItem itemNoticeAll = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeAll == null) {
        break missingId;
      }

      id = R.id.item_notice_other;
      SectionItem itemNoticeOther = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeOther == null) {
        break missingId;
      }

      id = R.id.item_screen_off;
      SectionItem itemScreenOff = ViewBindings.findChildViewById(rootView, id);
      if (itemScreenOff == null) {
        break missingId;
      }

      id = R.id.layout_config;
      View layoutConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfig == null) {
        break missingId;
      }
      // Reached only after layout_config was found, so the nested bind always receives a non-null
      // view.
      LayoutAppNotificationBinding binding_layoutConfig = LayoutAppNotificationBinding.bind(layoutConfig);

      id = R.id.tv_notification_tips;
      TextView tvNotificationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityNotificationBinding((LinearLayout) rootView, itemNoticeAll,
          itemNoticeOther, itemScreenOff, binding_layoutConfig, tvNotificationTips);
    }
    // Turns the numeric id into its resource name, so the exception message shows the id as
    // written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
