/*
 * Gives typed access to the view tree of R.layout.activity_notification_other, exposing its
 * lceView and recyclerView children. inflate builds the tree and hands its root to bind. bind
 * looks up the two ids in turn and either returns an instance holding both views or throws with
 * the name of the first id it could not find.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;

public final class ActivityNotificationOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataLceView lceView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNotificationOtherBinding(@NonNull LinearLayout rootView,
      @NonNull DataLceView lceView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lceView = lceView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attachToRoot stays
    // false so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_notification_other, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed. If lce_view
    // is missing, recycler_view is never searched, and the message names lce_view.
    missingId: {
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

      // Both lookups succeeded by this point; the root must be a LinearLayout or the cast throws.
      return new ActivityNotificationOtherBinding((LinearLayout) rootView, lceView, recyclerView);
    }
    // The resource name turns the raw integer into a readable id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
