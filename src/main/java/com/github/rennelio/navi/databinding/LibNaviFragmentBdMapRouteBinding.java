/*
 * View binding for the lib_navi_fragment_bd_map_route layout: a FrameLayout root holding a map, a
 * POI input, tabs, a route-info card with text fields, and a navigate button. The inflate
 * overloads inflate the layout and hand its root to bind. bind looks up all twelve child views by
 * id in a fixed order and builds the binding only if every one is found. Otherwise it throws
 * NullPointerException naming the first id that is missing. The fields are final and set once, so
 * a binding always holds all of its views.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.map.TextureMapView;
import com.github.rennelio.navi.R;
import com.github.rennelio.navi.widget.PoiInputSearchView;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

import viewbinding.RootViewBinding;

public final class LibNaviFragmentBdMapRouteBinding implements RootViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNavi;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CardView layoutRouteInfo;

  @NonNull
  public final LinearLayout layoutTopContainer;

  @NonNull
  public final ConstraintLayout layoutTopContent;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final PoiInputSearchView poiInput;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvRouteDistance;

  @NonNull
  public final TextView tvRouteRecommend;

  @NonNull
  public final TextView tvRouteTime;

  /**
   * The constructor is private, so instances come only from bind, after each required view has
   * been found and cast.
   */
  private LibNaviFragmentBdMapRouteBinding(@NonNull FrameLayout rootView, @NonNull Button btnNavi,
      @NonNull ImageView imgBack, @NonNull CardView layoutRouteInfo,
      @NonNull LinearLayout layoutTopContainer, @NonNull ConstraintLayout layoutTopContent,
      @NonNull TextureMapView mapView, @NonNull PoiInputSearchView poiInput,
      @NonNull TabLayout tabLayout, @NonNull TextView tvLocationStatus,
      @NonNull TextView tvRouteDistance, @NonNull TextView tvRouteRecommend,
      @NonNull TextView tvRouteTime) {
    this.rootView = rootView;
    this.btnNavi = btnNavi;
    this.imgBack = imgBack;
    this.layoutRouteInfo = layoutRouteInfo;
    this.layoutTopContainer = layoutTopContainer;
    this.layoutTopContent = layoutTopContent;
    this.mapView = mapView;
    this.poiInput = poiInput;
    this.tabLayout = tabLayout;
    this.tvLocationStatus = tvLocationStatus;
    this.tvRouteDistance = tvRouteDistance;
    this.tvRouteRecommend = tvRouteRecommend;
    this.tvRouteTime = tvRouteTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviFragmentBdMapRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviFragmentBdMapRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.lib_navi_fragment_bd_map_route, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviFragmentBdMapRouteBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being looked up. It is set before each lookup, so
    // after a break it still names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block and past the return, into the throw below.
    // If all twelve views are found, the return leaves the method and the throw never runs.
    missingId: {
      id = R.id.btn_navi;
      // A null result counts as missing. A view found with the right id but the wrong class throws
      // ClassCastException here, not the missing-id error.
      Button btnNavi = (Button) ViewFinder.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_route_info;
      CardView layoutRouteInfo = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (layoutRouteInfo == null) {
        break missingId;
      }

      id = R.id.layout_top_container;
      LinearLayout layoutTopContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutTopContainer == null) {
        break missingId;
      }

      id = R.id.layout_top_content;
      ConstraintLayout layoutTopContent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.map_view;
      // Both the route fragment's and the POI map fragment's layouts use map_view and
      // layout_top_container, but each binding looks them up only under its own root.
      TextureMapView mapView = (TextureMapView) ViewFinder.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.poi_input;
      PoiInputSearchView poiInput = (PoiInputSearchView) ViewFinder.findChildViewById(rootView, id);
      if (poiInput == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      TextView tvLocationStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tv_route_distance;
      TextView tvRouteDistance = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRouteDistance == null) {
        break missingId;
      }

      id = R.id.tv_route_recommend;
      TextView tvRouteRecommend = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRouteRecommend == null) {
        break missingId;
      }

      id = R.id.tv_route_time;
      TextView tvRouteTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRouteTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, not looked up. A root of any other type throws
      // ClassCastException even when every child was found.
      return new LibNaviFragmentBdMapRouteBinding((FrameLayout) rootView, btnNavi, imgBack,
          layoutRouteInfo, layoutTopContainer, layoutTopContent, mapView, poiInput, tabLayout,
          tvLocationStatus, tvRouteDistance, tvRouteRecommend, tvRouteTime);
    }
    // getResourceName turns the id into its full name. For example, if btn_navi and img_back exist
    // but layout_route_info does not, id is R.id.layout_route_info and the message ends with the
    // app package followed by :id/layout_route_info. When several views are missing, only the
    // first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
