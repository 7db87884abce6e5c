/*
 * Binds the activity's @BindView fields to views looked up by ID under a root view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as that root, so
 * the content view must be set before binding. findRequiredViewAsType throws if a view is missing
 * or has the wrong type. unbind nulls every bound field, and a second call throws because the
 * target is already cleared.
 */
package com.garmetor.wristband.app.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.UpdateProgressLayout;

public class HardwareUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private HardwareUpdateActivity target;

  public HardwareUpdateActivity_ViewBinding(HardwareUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HardwareUpdateActivity_ViewBinding(HardwareUpdateActivity target, View source) {
    this.target = target;

    target.mTvUpdateNoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_update_note_title, "field 'mTvUpdateNoteTitle'", TextView.class);
    target.mTvUpdateNoteText1 = Utils.findRequiredViewAsType(source, R.id.tv_update_note_text1, "field 'mTvUpdateNoteText1'", TextView.class);
    target.mTvUpdateNoteText2 = Utils.findRequiredViewAsType(source, R.id.tv_update_note_text2, "field 'mTvUpdateNoteText2'", TextView.class);
    target.mUpdateProgressLayout = Utils.findRequiredViewAsType(source, R.id.layout_update_progress, "field 'mUpdateProgressLayout'", UpdateProgressLayout.class);
    target.mTvLatestVersion = Utils.findRequiredViewAsType(source, R.id.tv_latest_version, "field 'mTvLatestVersion'", TextView.class);
    target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mTvUpdateContent'", TextView.class);
    target.mBtnUpgrade = Utils.findRequiredViewAsType(source, R.id.btn_upgrade, "field 'mBtnUpgrade'", Button.class);
  }

  @Override
  public void unbind() {
    HardwareUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.mTvUpdateNoteTitle = null;
    target.mTvUpdateNoteText1 = null;
    target.mTvUpdateNoteText2 = null;
    target.mUpdateProgressLayout = null;
    target.mTvLatestVersion = null;
    target.mTvUpdateContent = null;
    target.mBtnUpgrade = null;
  }
}
