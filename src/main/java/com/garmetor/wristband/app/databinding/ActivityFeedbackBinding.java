/*
 * Binds the activity_feedback layout. It exposes a commit button, two text inputs, four image
 * slots and two hint texts under a LinearLayout root. inflate produces the tree and defers to
 * bind. bind resolves nine children one after another, leaving at the first absent one with a
 * NullPointerException that names its id. When every lookup succeeds, the private constructor
 * stores the references, which callers then read from the public final fields.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeedbackCommit;

  @NonNull
  public final EditText editFeedbackContact;

  @NonNull
  public final EditText editFeedbackContent;

  /**
   * imgFeedbackImg00 to imgFeedbackImg03 are four separate image views, each looked up by its own
   * id; bind requires all four to be present.
   */
  @NonNull
  public final ImageView imgFeedbackImg00;

  @NonNull
  public final ImageView imgFeedbackImg01;

  @NonNull
  public final ImageView imgFeedbackImg02;

  @NonNull
  public final ImageView imgFeedbackImg03;

  /**
   * The two TextViews are separate views, each found and checked like the others.
   */
  @NonNull
  public final TextView tvFeedbackContentLimitTips;

  @NonNull
  public final TextView tvFeedbackImgLimitTips;

  /**
   * Private; bind is the only caller and supplies nine non-null views plus the cast root.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnFeedbackCommit,
      @NonNull EditText editFeedbackContact, @NonNull EditText editFeedbackContent,
      @NonNull ImageView imgFeedbackImg00, @NonNull ImageView imgFeedbackImg01,
      @NonNull ImageView imgFeedbackImg02, @NonNull ImageView imgFeedbackImg03,
      @NonNull TextView tvFeedbackContentLimitTips, @NonNull TextView tvFeedbackImgLimitTips) {
    this.rootView = rootView;
    this.btnFeedbackCommit = btnFeedbackCommit;
    this.editFeedbackContact = editFeedbackContact;
    this.editFeedbackContent = editFeedbackContent;
    this.imgFeedbackImg00 = imgFeedbackImg00;
    this.imgFeedbackImg01 = imgFeedbackImg01;
    this.imgFeedbackImg02 = imgFeedbackImg02;
    this.imgFeedbackImg03 = imgFeedbackImg03;
    this.tvFeedbackContentLimitTips = tvFeedbackContentLimitTips;
    this.tvFeedbackImgLimitTips = tvFeedbackImgLimitTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; addView below does the attaching, so a
    // true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Nine lookups in fixed order, from btn_feedback_commit to tv_feedback_img_limit_tips. For
    // example, if img_feedback_img02 and img_feedback_img03 are both missing, id stops at
    // R.id.img_feedback_img02 and the last three lookups never run.
    missingId: {
      id = R.id.btn_feedback_commit;
      Button btnFeedbackCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackCommit == null) {
        break missingId;
      }

      id = R.id.edit_feedback_contact;
      EditText editFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (editFeedbackContact == null) {
        break missingId;
      }

      id = R.id.edit_feedback_content;
      EditText editFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (editFeedbackContent == null) {
        break missingId;
      }

      id = R.id.img_feedback_img00;
      ImageView imgFeedbackImg00 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedbackImg00 == null) {
        break missingId;
      }

      id = R.id.img_feedback_img01;
      ImageView imgFeedbackImg01 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedbackImg01 == null) {
        break missingId;
      }

      id = R.id.img_feedback_img02;
      ImageView imgFeedbackImg02 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedbackImg02 == null) {
        break missingId;
      }

      id = R.id.img_feedback_img03;
      ImageView imgFeedbackImg03 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedbackImg03 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content_limit_tips;
      TextView tvFeedbackContentLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContentLimitTips == null) {
        break missingId;
      }

      id = R.id.tv_feedback_img_limit_tips;
      TextView tvFeedbackImgLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackImgLimitTips == null) {
        break missingId;
      }

      // The root cast is reached only after all nine children were found. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnFeedbackCommit,
          editFeedbackContact, editFeedbackContent, imgFeedbackImg00, imgFeedbackImg01,
          imgFeedbackImg02, imgFeedbackImg03, tvFeedbackContentLimitTips, tvFeedbackImgLimitTips);
    }
    // getResourceName yields a package:id/entry string for the id that failed, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
