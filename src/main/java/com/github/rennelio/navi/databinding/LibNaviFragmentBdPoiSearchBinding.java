/*
 * View binding for the lib_navi_fragment_bd_poi_search layout, whose LinearLayout root holds a
 * back button, a POI input, a my-location row and a result list. Both inflate overloads end in
 * bind. bind resolves the five child views by id in a fixed order and either builds the binding
 * with all of them or throws NullPointerException naming the first missing id.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rennelio.navi.R;
import com.github.rennelio.navi.widget.PoiInputSearchView;

import views.ViewFinder;

import viewbinding.RootViewBinding;

public final class LibNaviFragmentBdPoiSearchBinding implements RootViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutMyLocation;

  @NonNull
  public final ConstraintLayout layoutTopContent;

  @NonNull
  public final PoiInputSearchView poiInput;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way in, and every field it receives has already been checked for
   * null.
   */
  private LibNaviFragmentBdPoiSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull FrameLayout layoutMyLocation,
      @NonNull ConstraintLayout layoutTopContent, @NonNull PoiInputSearchView poiInput,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutMyLocation = layoutMyLocation;
    this.layoutTopContent = layoutTopContent;
    this.poiInput = poiInput;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviFragmentBdPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviFragmentBdPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the LinearLayout root. parent, when
    // given, is used only for its layout params.
    View root = inflater.inflate(R.layout.lib_navi_fragment_bd_poi_search, parent, false);
    if (attachToParent) {
      // parent must be non-null here. attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviFragmentBdPoiSearchBinding bind(@NonNull View rootView) {
    // id records the id being looked up at each step, so the throw after the block can report
    // exactly which view was missing.
    int id;
    // A null lookup breaks to the throw below. Only a full set of five views reaches the return.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_my_location;
      FrameLayout layoutMyLocation = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutMyLocation == null) {
        break missingId;
      }

      id = R.id.layout_top_content;
      ConstraintLayout layoutTopContent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.poi_input;
      // poiInput must really be a PoiInputSearchView. Another view class under poi_input throws
      // ClassCastException rather than the missing-id error.
      PoiInputSearchView poiInput = (PoiInputSearchView) ViewFinder.findChildViewById(rootView, id);
      if (poiInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout directly, and any other root type throws
      // ClassCastException.
      return new LibNaviFragmentBdPoiSearchBinding((LinearLayout) rootView, imgBack,
          layoutMyLocation, layoutTopContent, poiInput, recyclerView);
    }
    // For example, with img_back present but layout_my_location absent, the message ends with the
    // package name followed by :id/layout_my_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
