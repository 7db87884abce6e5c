/*
 * View binding for the lib_navi_fragment_bd_poi_map layout: a CoordinatorLayout root holding a
 * map, a top bar, and a ratio bottom sheet with a list and status text. inflate inflates the
 * layout and passes its root to bind. bind finds the seven child views by id in order and fails on
 * the first one it cannot find. A binding that is returned holds every view, and each field is set
 * exactly once.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.github.rennelio.navi.R;
import com.github.rennelio.tool.widget.bottomsheet.RatioBottomSheetLayout;

import views.ViewFinder;

import viewbinding.RootViewBinding;

public final class LibNaviFragmentBdPoiMapBinding implements RootViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RatioBottomSheetLayout bottomSheetLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutTopContainer;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLoadState;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is only reachable from bind, once all seven views have been resolved.
   */
  private LibNaviFragmentBdPoiMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RatioBottomSheetLayout bottomSheetLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutTopContainer, @NonNull TextureMapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLoadState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.imgBack = imgBack;
    this.layoutTopContainer = layoutTopContainer;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvLoadState = tvLoadState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviFragmentBdPoiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviFragmentBdPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the CoordinatorLayout itself. parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.lib_navi_fragment_bd_poi_map, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviFragmentBdPoiMapBinding bind(@NonNull View rootView) {
    // Each step updates id before its lookup, so when the block is left by a break, id is the
    // resource that came back null.
    int id;
    // Any break skips the constructor call and falls through to the throw. If every lookup
    // succeeds, the return exits first.
    missingId: {
      id = R.id.bottom_sheet_layout;
      // RatioBottomSheetLayout comes from another module. A view with this id but a different
      // class throws ClassCastException here.
      RatioBottomSheetLayout bottomSheetLayout = (RatioBottomSheetLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_top_container;
      LinearLayout layoutTopContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutTopContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = (TextureMapView) ViewFinder.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_load_state;
      TextView tvLoadState = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvLoadState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout. It is cast, not found by id.
      return new LibNaviFragmentBdPoiMapBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          imgBack, layoutTopContainer, mapView, recyclerView, tvLoadState, tvTitle);
    }
    // For example, if recycler_view is missing, the message is "Missing required view with ID: "
    // followed by the package name and :id/recycler_view. Views later in the order are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
