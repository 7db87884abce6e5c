/*
 * Connects the fragment's annotated fields to views in the inflated layout and sends clicks from
 * nine views to its onViewClicked. The constructor looks up each required view and casts it to its
 * field type. For click targets, it also stores the view and attaches a debouncing listener.
 * unbind reverses this exactly once: it clears the fields, detaches every listener and forgets the
 * fragment.
 */
package com.garmetor.wristband.app.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardRelativeLayout;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardScrollView;
import com.garmetor.wristband.app.ui.widget.ValidateEditText;

public class PhoneRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PhoneRegisterFragment target;

  /**
   * This and the following View fields keep the click targets so that unbind can detach their
   * listeners.
   */
  private View view7f09008c;

  private View view7f090089;

  private View view7f09019a;

  private View view7f090189;

  private View view7f090191;

  private View view7f090170;

  private View view7f090198;

  private View view7f09044e;

  private View view7f090160;

  public PhoneRegisterFragment_ViewBinding(final PhoneRegisterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change that drops a bound view fails here.
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", ValidateEditText.class);
    target.mEditAuthCode = Utils.findRequiredViewAsType(source, R.id.edit_auth_code, "field 'mEditAuthCode'", EditText.class);
    // The send-code button is both a field and a click target, so it is looked up once, then cast
    // and stored.
    view = Utils.findRequiredView(source, R.id.btn_send_auth_code, "field 'mBtnSendAuthCode' and method 'onViewClicked'");
    target.mBtnSendAuthCode = Utils.castView(view, R.id.btn_send_auth_code, "field 'mBtnSendAuthCode'", Button.class);
    view7f09008c = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked. This
    // keeps a double tap from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutQuickLoginZh = Utils.findRequiredViewAsType(source, R.id.layout_quick_login_zh, "field 'mLayoutQuickLoginZh'", LinearLayout.class);
    target.mLayoutQuickLoginEn = Utils.findRequiredViewAsType(source, R.id.layout_quick_login_en, "field 'mLayoutQuickLoginEn'", LinearLayout.class);
    target.mKeyboardScrollView = Utils.findRequiredViewAsType(source, R.id.keyboard_scroll_view, "field 'mKeyboardScrollView'", KeyboardScrollView.class);
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mKeyboardLayout'", KeyboardRelativeLayout.class);
    target.mLayoutQuickLogin = Utils.findRequiredViewAsType(source, R.id.layout_quick_login, "field 'mLayoutQuickLogin'", LinearLayout.class);
    // The social icons, the email link and the help icon are not stored on the fragment; they are
    // only wired for clicks.
    view = Utils.findRequiredView(source, R.id.img_wechat, "method 'onViewClicked'");
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "method 'onViewClicked'");
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sina, "method 'onViewClicked'");
    view7f090191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_facebook, "method 'onViewClicked'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_twitter, "method 'onViewClicked'");
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_register, "method 'onViewClicked'");
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_auth_code_help, "method 'onViewClicked'");
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRegisterFragment target = this.target;
    // A second unbind throws instead of silently running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its references to the destroyed view hierarchy.
    target.mEditUserName = null;
    target.mEditAuthCode = null;
    target.mBtnSendAuthCode = null;
    target.mEditPwd = null;
    target.mBtnRegister = null;
    target.mLayoutQuickLoginZh = null;
    target.mLayoutQuickLoginEn = null;
    target.mKeyboardScrollView = null;
    target.mKeyboardLayout = null;
    target.mLayoutQuickLogin = null;

    // Detaching the listeners stops the views from referring back to the fragment through the
    // anonymous click classes.
    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
  }
}
