/*
 * View binding for the dialog_export_sport layout: inflate builds the view tree, and bind resolves
 * the root and its five required children into final fields. bind looks up each child by id in
 * order and throws a NullPointerException naming the first id not found, so a binding object
 * always holds every view.
 */
package com.pritezo.fitcloud.pro.databinding;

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

import com.pritezo.fitcloud.pro.R;

public final class DialogExportSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvFormatTitle;

  private DialogExportSportBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull TextView tvFile, @NonNull TextView tvFileTitle, @NonNull TextView tvFormat,
      @NonNull TextView tvFormatTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.tvFile = tvFile;
    this.tvFileTitle = tvFileTitle;
    this.tvFormat = tvFormat;
    this.tvFormatTitle = tvFormatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_export_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportSportBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view; e.g. if
    // tv_file is absent, the message uses the resource name of R.id.tv_file.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_format_title;
      TextView tvFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new DialogExportSportBinding((LinearLayout) rootView, btnShare, tvFile, tvFileTitle,
          tvFormat, tvFormatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
