/*
 * View binding for the lib_navi_navi_type_tab_item layout, a LinearLayout holding an icon and a
 * label. Both children use the framework ids android.R.id.icon and android.R.id.text1, not app
 * ids. bind finds them in that order and throws NullPointerException naming the first one missing.
 * Otherwise it returns a binding that holds both views.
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

import com.github.rennelio.navi.R;

import views.ViewFinder;

import viewbinding.RootViewBinding;

public final class LibNaviNaviTypeTabItemBinding implements RootViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  private LibNaviNaviTypeTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviNaviTypeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviNaviTypeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the LinearLayout. parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.lib_navi_navi_type_tab_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviNaviTypeTabItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      // Framework ids resolve to names in the android package, so a missing icon is reported as
      // android:id/icon.
      id = android.R.id.icon;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not looked up. Another root type throws
      // ClassCastException.
      return new LibNaviNaviTypeTabItemBinding((LinearLayout) rootView, icon, text1);
    }
    // Reached only by a break. For example, a missing label gives "Missing required view with ID:
    // android:id/text1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
