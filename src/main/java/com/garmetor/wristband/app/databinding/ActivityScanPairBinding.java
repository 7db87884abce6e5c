/*
 * Gives typed access to the scan-pair layout (R.layout.activity_scan_pair), whose root is a
 * FrameLayout. The fields hold its six required children, among them a ScanCodeLayout from an
 * outside library and two FrameLayouts named for its top and bottom. Control runs from inflate to
 * bind to the private constructor. bind checks the ids in declaration order and throws on the
 * first one that is missing, so a returned binding always has every field filled.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rennelio.tool.widget.ScanCodeLayout;
import com.garmetor.wristband.app.R;

public final class ActivityScanPairBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnFlush;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ScanCodeLayout scanCodeLayout;

  @NonNull
  public final FrameLayout scanCodeLayoutBottom;

  @NonNull
  public final FrameLayout scanCodeLayoutTop;

  @NonNull
  public final TextView tvTips;

  private ActivityScanPairBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnFlush,
      @NonNull FrameLayout rim, @NonNull ScanCodeLayout scanCodeLayout,
      @NonNull FrameLayout scanCodeLayoutBottom, @NonNull FrameLayout scanCodeLayoutTop,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnFlush = btnFlush;
    this.rim = rim;
    this.scanCodeLayout = scanCodeLayout;
    this.scanCodeLayoutBottom = scanCodeLayoutBottom;
    this.scanCodeLayoutTop = scanCodeLayoutTop;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate ends here with a null parent and false, which gives a detached root
   * with no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityScanPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent, which is
    // what bind and its cast expect.
    View root = inflater.inflate(R.layout.activity_scan_pair, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPairBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (btn_flush, rim, scan_code_layout, scan_code_layout_bottom,
    // scan_code_layout_top, tv_tips) decides which id the exception names when several views are
    // missing. For example, with both rim and tv_tips absent, id stops at R.id.rim.
    missingId: {
      id = R.id.btn_flush;
      ImageView btnFlush = ViewBindings.findChildViewById(rootView, id);
      if (btnFlush == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_code_layout;
      ScanCodeLayout scanCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeLayout == null) {
        break missingId;
      }

      id = R.id.scan_code_layout_bottom;
      FrameLayout scanCodeLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeLayoutBottom == null) {
        break missingId;
      }

      id = R.id.scan_code_layout_top;
      FrameLayout scanCodeLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeLayoutTop == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what keeps the @NonNull
      // fields true. The root must be a FrameLayout for the cast to succeed.
      return new ActivityScanPairBinding((FrameLayout) rootView, btnFlush, rim, scanCodeLayout,
          scanCodeLayoutBottom, scanCodeLayoutTop, tvTips);
    }
    // getResourceName gives the package:type/entry form of id, so the message identifies the view
    // by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
