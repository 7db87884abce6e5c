/*
 * Inflates or wraps fragment_game_detail, whose root must be a LinearLayout, and resolves eight
 * required children. bind looks for them in the order img_game, lce_view, recycler_view, tool_bar,
 * tool_bar_title_tv, tv_download_count, tv_game_description and tv_game_name, and stops at the
 * first one missing. The constructor takes the views in that same order, and both inflate
 * overloads end in bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;

/**
 * Binding for fragment_game_detail: toolbar, game header, skin grid and the load state view.
 */
public final class FragmentGameDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final DataLceView lceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitleTv;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvGameDescription;

  @NonNull
  public final TextView tvGameName;

  /**
   * Four of the parameters are TextViews, so swapping two of them still compiles but binds the
   * wrong view to a field. Keep the argument order in bind matching this parameter list.
   */
  private FragmentGameDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGame,
      @NonNull DataLceView lceView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolBar,
      @NonNull TextView toolBarTitleTv, @NonNull TextView tvDownloadCount,
      @NonNull TextView tvGameDescription, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.imgGame = imgGame;
    this.lceView = lceView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.toolBarTitleTv = toolBarTitleTv;
    this.tvDownloadCount = tvDownloadCount;
    this.tvGameDescription = tvGameDescription;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped for lack of LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still naming the missing view.
    // Later lookups are skipped, so only the first missing id is reported.
    missingId: {
      id = R.id.img_game;
      ImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.lce_view;
      DataLceView lceView = ViewBindings.findChildViewById(rootView, id);
      if (lceView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The result is cast to the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // with this id throws ClassCastException instead of being reported as missing.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_title_tv;
      TextView toolBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_download_count;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_game_description;
      TextView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentGameDetailBinding((LinearLayout) rootView, imgGame, lceView, recyclerView,
          toolBar, toolBarTitleTv, tvDownloadCount, tvGameDescription, tvGameName);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the error message
    // names the layout entry, for example tv_game_name, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
