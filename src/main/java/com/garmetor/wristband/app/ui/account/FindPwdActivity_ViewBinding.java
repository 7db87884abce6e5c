/*
 * Connects FindPwdActivity's annotated fields and its click handler to views in its layout. The
 * constructor looks up each view by id, fails if the view is missing or of the wrong type, and
 * stores it on the activity. The three clickable views get listeners that forward to
 * onViewClicked, and they are kept here so unbind can detach them. unbind reverses all of this
 * exactly once.
 */
package com.garmetor.wristband.app.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardLinearLayout;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardScrollView;
import com.garmetor.wristband.app.ui.widget.ValidateEditText;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  private View mSendAuthCodeView;

  private View mModifyPasswordView;

  private View mAuthCodeHelpView;

  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    // The quoted descriptions appear only in the exception thrown when a view is missing or cannot
    // be cast.
    target.mTvFindPwdTips = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd_tips, "field 'mTvFindPwdTips'", TextView.class);
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", ValidateEditText.class);
    target.mEditAuthCode = Utils.findRequiredViewAsType(source, R.id.edit_auth_code, "field 'mEditAuthCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_auth_code, "field 'mBtnSendAuthCode' and method 'onViewClicked'");
    target.mBtnSendAuthCode = Utils.castView(view, R.id.btn_send_auth_code, "field 'mBtnSendAuthCode'", Button.class);
    mSendAuthCodeView = view;
    // The debouncing listener drops clicks that arrive before an earlier click has been handled,
    // so a quick double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_password, "field 'mBtnModifyPassword' and method 'onViewClicked'");
    target.mBtnModifyPassword = Utils.castView(view, R.id.btn_modify_password, "field 'mBtnModifyPassword'", Button.class);
    mModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mKeyboardScrollView = Utils.findRequiredViewAsType(source, R.id.keyboard_scroll_view, "field 'mKeyboardScrollView'", KeyboardScrollView.class);
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mKeyboardLayout'", KeyboardLinearLayout.class);
    // The help image is bound for its click only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.img_auth_code_help, "method 'onViewClicked'");
    mAuthCodeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFindPwdTips = null;
    target.mEditUserName = null;
    target.mEditAuthCode = null;
    target.mBtnSendAuthCode = null;
    target.mEditPwd = null;
    target.mBtnModifyPassword = null;
    target.mKeyboardScrollView = null;
    target.mKeyboardLayout = null;

    // Listeners are detached so these views no longer hold references back to the activity.
    mSendAuthCodeView.setOnClickListener(null);
    mSendAuthCodeView = null;
    mModifyPasswordView.setOnClickListener(null);
    mModifyPasswordView = null;
    mAuthCodeHelpView.setOnClickListener(null);
    mAuthCodeHelpView = null;
  }
}
