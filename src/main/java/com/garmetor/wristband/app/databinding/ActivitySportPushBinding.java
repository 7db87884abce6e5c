/*
 * Gives typed access to the sport push layout (R.layout.activity_sport_push): a commit button, a
 * DataLceView and two RecyclerViews. inflate builds the tree and passes its root to bind. bind
 * resolves the four ids in order and throws on the first one it cannot find; otherwise it builds
 * an instance whose final fields keep those references.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;

public final class ActivitySportPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final DataLceView lceView;

  /**
   * The two RecyclerView fields share a type and differ only by the id each was found under,
   * recycler_view_category or recycler_view_item.
   */
  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewItem;

  private ActivitySportPushBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull DataLceView lceView, @NonNull RecyclerView recyclerViewCategory,
      @NonNull RecyclerView recyclerViewItem) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.lceView = lceView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewItem = recyclerViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.activity_sport_push, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportPushBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it naming the absent view. For example,
    // a missing recycler_view_item lets the first three lookups succeed and then reports
    // recycler_view_item.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.lce_view;
      DataLceView lceView = ViewBindings.findChildViewById(rootView, id);
      if (lceView == null) {
        break missingId;
      }

      id = R.id.recycler_view_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      // Every lookup returned non-null before this point; the cast needs a LinearLayout root.
      return new ActivitySportPushBinding((LinearLayout) rootView, btnCommit, lceView,
          recyclerViewCategory, recyclerViewItem);
    }
    // The resource name turns the integer id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
