/*
 * Holds typed references to the views of one device row so callers skip repeated lookups. inflate
 * builds the row from its layout and hands the root to bind. bind finds each required child by id
 * and throws NullPointerException naming the first one absent, so a binding exists only once all
 * six children are found.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.SignalView;

/**
 * Binding for item_device_list, one scanned device row.
 */
public final class ItemDeviceListBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind casts the passed view to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final SignalView signalView;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRssi;

  private ItemDeviceListBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnect,
      @NonNull LinearLayout layoutMiddle, @NonNull SignalView signalView,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvDeviceName, @NonNull TextView tvRssi) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.layoutMiddle = layoutMiddle;
    this.signalView = signalView;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
    this.tvRssi = tvRssi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; parent can still supply the root's layout
    // params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks out of this block with id
    // still holding the missing view's id, and the lines after the block turn that id into a
    // resource name for the error message.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.signal_view;
      SignalView signalView = ViewBindings.findChildViewById(rootView, id);
      if (signalView == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_rssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      return new ItemDeviceListBinding((LinearLayout) rootView, btnConnect, layoutMiddle,
          signalView, tvDeviceAddress, tvDeviceName, tvRssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
