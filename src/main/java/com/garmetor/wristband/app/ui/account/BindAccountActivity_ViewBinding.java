/*
 * Connects BindAccountActivity's annotated fields and click handler to views of its layout. The
 * constructor looks up each view by id and casts it to the field's type. It routes clicks on the
 * send-code button, commit button and help image to onViewClicked. unbind reverses all of this and
 * sets the fields back to null, so the activity must not use them afterwards.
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

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  private View btnSendAuthCodeView;

  private View btnCommitView;

  private View imgAuthCodeHelpView;

  /**
   * Uses the window's decor view, so the layout has to be set on the activity before binding.
   */
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has the wrong type.
    target.mTvFindPwdTips = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd_tips, "field 'mTvFindPwdTips'", TextView.class);
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", ValidateEditText.class);
    target.mEditAuthCode = Utils.findRequiredViewAsType(source, R.id.edit_auth_code, "field 'mEditAuthCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_auth_code, "field 'mBtnSendAuthCode' and method 'onViewClicked'");
    target.mBtnSendAuthCode = Utils.castView(view, R.id.btn_send_auth_code, "field 'mBtnSendAuthCode'", Button.class);
    btnSendAuthCodeView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one has been handled, which
    // limits double submissions. The view is kept so unbind can remove the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mKeyboardScrollView = Utils.findRequiredViewAsType(source, R.id.keyboard_scroll_view, "field 'mKeyboardScrollView'", KeyboardScrollView.class);
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mKeyboardLayout'", KeyboardLinearLayout.class);
    // The help image has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.img_auth_code_help, "method 'onViewClicked'");
    imgAuthCodeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindAccountActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFindPwdTips = null;
    target.mEditUserName = null;
    target.mEditAuthCode = null;
    target.mBtnSendAuthCode = null;
    target.mEditPwd = null;
    target.mBtnCommit = null;
    target.mKeyboardScrollView = null;
    target.mKeyboardLayout = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    btnSendAuthCodeView.setOnClickListener(null);
    btnSendAuthCodeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    imgAuthCodeHelpView.setOnClickListener(null);
    imgAuthCodeHelpView = null;
  }
}
