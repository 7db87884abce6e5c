/*
 * Gives typed access to the screen settings layout (R.layout.activity_screen): one SectionGroup
 * and five SectionItem rows. inflate creates the tree from the layout and passes the root to bind,
 * which resolves each id in order. bind stops at the first id it cannot find and throws with that
 * id's name; otherwise it builds an instance whose final fields point at those views for its whole
 * life.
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
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

/**
 * All fields are final and set once, so a binding cannot be re-pointed at another tree; binding a
 * new tree means calling bind again.
 */
public final class ActivityScreenBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionGroup sectionGroupScreen;

  @NonNull
  public final SectionItem sectionItemAlwaysBright;

  @NonNull
  public final SectionItem sectionItemBrightDuration;

  @NonNull
  public final SectionItem sectionItemBrightness;

  @NonNull
  public final SectionItem sectionItemLongTimeBrightDuration;

  @NonNull
  public final SectionItem sectionItemTurnWristBrightDuration;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityScreenBinding(@NonNull LinearLayout rootView,
      @NonNull SectionGroup sectionGroupScreen, @NonNull SectionItem sectionItemAlwaysBright,
      @NonNull SectionItem sectionItemBrightDuration, @NonNull SectionItem sectionItemBrightness,
      @NonNull SectionItem sectionItemLongTimeBrightDuration,
      @NonNull SectionItem sectionItemTurnWristBrightDuration) {
    this.rootView = rootView;
    this.sectionGroupScreen = sectionGroupScreen;
    this.sectionItemAlwaysBright = sectionItemAlwaysBright;
    this.sectionItemBrightDuration = sectionItemBrightDuration;
    this.sectionItemBrightness = sectionItemBrightness;
    this.sectionItemLongTimeBrightDuration = sectionItemLongTimeBrightDuration;
    this.sectionItemTurnWristBrightDuration = sectionItemTurnWristBrightDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a root that belongs to no parent; the caller attaches it, for
    // example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is always the layout root; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that a break leaves the failing id in place. For
    // example, if section_item_brightness is missing, the first three lookups succeed, id becomes
    // R.id.section_item_brightness, the block exits, and the last two ids are never searched.
    missingId: {
      id = R.id.section_group_screen;
      SectionGroup sectionGroupScreen = ViewBindings.findChildViewById(rootView, id);
      if (sectionGroupScreen == null) {
        break missingId;
      }

      id = R.id.section_item_always_bright;
      SectionItem sectionItemAlwaysBright = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemAlwaysBright == null) {
        break missingId;
      }

      id = R.id.section_item_bright_duration;
      SectionItem sectionItemBrightDuration = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemBrightDuration == null) {
        break missingId;
      }

      id = R.id.section_item_brightness;
      SectionItem sectionItemBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemBrightness == null) {
        break missingId;
      }

      id = R.id.section_item_long_time_bright_duration;
      SectionItem sectionItemLongTimeBrightDuration = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemLongTimeBrightDuration == null) {
        break missingId;
      }

      id = R.id.section_item_turn_wrist_bright_duration;
      SectionItem sectionItemTurnWristBrightDuration = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemTurnWristBrightDuration == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout's root is of another
      // type.
      return new ActivityScreenBinding((LinearLayout) rootView, sectionGroupScreen,
          sectionItemAlwaysBright, sectionItemBrightDuration, sectionItemBrightness,
          sectionItemLongTimeBrightDuration, sectionItemTurnWristBrightDuration);
    }
    // The label and this local share the name missingId, which Java allows because labels live in
    // their own namespace; the local holds the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
