/*
 * Binds activity_long_time_bright_duration, a LinearLayout root holding a group container and two
 * SectionItem rows. inflate builds the tree and calls bind. bind finds layout_group,
 * section_item_duration and section_item_enabled in that order and builds the instance through the
 * private constructor. If any of them is absent, it throws a NullPointerException naming the first
 * missing id.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public final class ActivityLongTimeBrightDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutGroup;

  /**
   * Two SectionItem rows, each bound from its own id; bind requires both.
   */
  @NonNull
  public final SectionItem sectionItemDuration;

  @NonNull
  public final SectionItem sectionItemEnabled;

  /**
   * Private, so bind is the only way in, and it passes only views already checked against null.
   */
  private ActivityLongTimeBrightDurationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGroup, @NonNull SectionItem sectionItemDuration,
      @NonNull SectionItem sectionItemEnabled) {
    this.rootView = rootView;
    this.layoutGroup = layoutGroup;
    this.sectionItemDuration = sectionItemDuration;
    this.sectionItemEnabled = sectionItemEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongTimeBrightDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongTimeBrightDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root to parent afterwards only when asked; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_long_time_bright_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongTimeBrightDurationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If both section items are missing, the error names section_item_duration, since it is
    // checked before section_item_enabled.
    missingId: {
      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.section_item_duration;
      SectionItem sectionItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemDuration == null) {
        break missingId;
      }

      id = R.id.section_item_enabled;
      SectionItem sectionItemEnabled = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemEnabled == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three children are found, and a different
      // root type throws ClassCastException.
      return new ActivityLongTimeBrightDurationBinding((LinearLayout) rootView, layoutGroup,
          sectionItemDuration, sectionItemEnabled);
    }
    // id is the one whose lookup just returned null; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
