/*
 * Binds the temperature row's five text views: the time, plus a value and a unit each for body and
 * wrist temperature. inflate builds the row from item_temperature and passes it to bind. bind
 * checks the children in the order body unit, body value, time, wrist unit, wrist value and throws
 * NullPointerException naming the first one missing, so a binding is only returned with all five
 * set.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;

/**
 * Binding for item_temperature: the time and the body and wrist values with their units.
 */
public final class ItemTemperatureBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind requires it to be a LinearLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBodyUnit;

  @NonNull
  public final TextView tvBodyValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWristUnit;

  @NonNull
  public final TextView tvWristValue;

  private ItemTemperatureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBodyUnit,
      @NonNull TextView tvBodyValue, @NonNull TextView tvTime, @NonNull TextView tvWristUnit,
      @NonNull TextView tvWristValue) {
    this.rootView = rootView;
    this.tvBodyUnit = tvBodyUnit;
    this.tvBodyValue = tvBodyValue;
    this.tvTime = tvTime;
    this.tvWristUnit = tvWristUnit;
    this.tvWristValue = tvWristValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_temperature, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemperatureBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies exactly the child that
    // returned null. For example, a layout lacking tv_time fails after the two body views are
    // found, with id equal to R.id.tv_time.
    missingId: {
      id = R.id.tv_body_unit;
      TextView tvBodyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyUnit == null) {
        break missingId;
      }

      id = R.id.tv_body_value;
      TextView tvBodyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wrist_unit;
      TextView tvWristUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWristUnit == null) {
        break missingId;
      }

      id = R.id.tv_wrist_value;
      TextView tvWristValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWristValue == null) {
        break missingId;
      }

      return new ItemTemperatureBinding((LinearLayout) rootView, tvBodyUnit, tvBodyValue, tvTime,
          tvWristUnit, tvWristValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
