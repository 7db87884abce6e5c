/*
 * Inflates or wraps the dialog_skin_upgrade layout, whose root must be a LinearLayout, and
 * resolves four required children: img_game, tv_name, tv_size and the ProgressButton upgrade_view.
 * bind checks them in that order and either returns a binding that holds all five views or throws
 * an exception naming the first id it could not find.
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
import com.garmetor.wristband.app.ui.widget.ProgressButton;

/**
 * Binding for dialog_skin_upgrade, the game skin push dialog.
 */
public final class DialogSkinUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ProgressButton upgradeView;

  private DialogSkinUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGame,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull ProgressButton upgradeView) {
    this.rootView = rootView;
    this.imgGame = imgGame;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.upgradeView = upgradeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkinUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, because there is nothing to
    // create LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkinUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_skin_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkinUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first missing view stops the rest, so only one id
    // is reported even when several are missing.
    missingId: {
      id = R.id.img_game;
      ImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.upgrade_view;
      // The generic result is cast to ProgressButton on assignment, so a view with this id of
      // another class throws ClassCastException instead of being reported as missing.
      ProgressButton upgradeView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeView == null) {
        break missingId;
      }

      return new DialogSkinUpgradeBinding((LinearLayout) rootView, imgGame, tvName, tvSize,
          upgradeView);
    }
    // getResourceName returns the full name in the form package:id/entry, for example ending in
    // id/tv_size when tv_size is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
