/*
 * Binds ModifyPwdActivity's five view fields by id under the decor view or a given root, and
 * routes commit-button clicks through a debouncing listener to onViewClicked. unbind nulls the
 * fields and detaches that listener; the target is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package com.garmetor.wristband.app.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardLinearLayout;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardScrollView;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View view1;

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEditOldPwd = Utils.findRequiredViewAsType(source, R.id.edit_old_pwd, "field 'mEditOldPwd'", EditText.class);
    target.mEditNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'mEditNewPwd'", EditText.class);
    target.mKeyboardScrollView = Utils.findRequiredViewAsType(source, R.id.keyboard_scroll_view, "field 'mKeyboardScrollView'", KeyboardScrollView.class);
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mKeyboardLayout'", KeyboardLinearLayout.class);
    // The commit button is looked up once, cast to Button for the field, and kept in view1 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view1 = view;
    // Clicks are debounced, so a fast double tap on commit does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditOldPwd = null;
    target.mEditNewPwd = null;
    target.mKeyboardScrollView = null;
    target.mKeyboardLayout = null;
    target.mBtnCommit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
