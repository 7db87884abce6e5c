/*
 * Binds the progress dialog's image, progress bar, state text and title text. inflate builds the
 * dialog content from sport_bin_upgrade and passes the root to bind. bind finds the four children
 * in that order and throws NullPointerException naming the first absent id, so a returned binding
 * always has all four set.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;

/**
 * Binding for sport_bin_upgrade, the sport push progress dialog.
 */
public final class SportBinUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  /**
   * The ProgressBar found under the root; this class only stores it and sets no range or value.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private SportBinUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.progressBar = progressBar;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBinUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportBinUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_bin_upgrade, parent, false);
    if (attachToParent) {
      // Runs only when asked; with a null parent it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportBinUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; a null result breaks here with that id, and
    // getResourceName after the block turns it into the message text.
    missingId: {
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new SportBinUpgradeBinding((LinearLayout) rootView, imgView, progressBar, tvState,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
