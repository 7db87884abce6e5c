/*
 * View binding for the lib_navi_poi_history_footer layout, whose whole content is a single
 * TextView root. There are no child views, so bind only checks the root for null and casts it. A
 * root that is not a TextView fails with ClassCastException.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rennelio.navi.R;

import viewbinding.RootViewBinding;

public final class LibNaviPoiHistoryFooterBinding implements RootViewBinding {
  @NonNull
  private final TextView rootView;

  private LibNaviPoiHistoryFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviPoiHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviPoiHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The footer is inflated unattached so that root is the TextView itself. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.lib_navi_poi_history_footer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviPoiHistoryFooterBinding bind(@NonNull View rootView) {
    // Without any child lookups there is no missing-id message, so a null root is reported under
    // the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LibNaviPoiHistoryFooterBinding((TextView) rootView);
  }
}
