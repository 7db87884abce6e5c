/*
 * ButterKnife binding for EmailRegisterFragment: the constructor looks up the required views in
 * the given root, stores them in the fragment's fields and routes clicks on the two buttons, the
 * help icon and five social icons to onViewClicked. The clickable views are also kept in view1 to
 * view8 so that unbind can remove their listeners. unbind must be called once per binding; it
 * clears every field set here.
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

/**
 * Binds EmailRegisterFragment's views and routes its buttons and social icons to onViewClicked.
 */
public class EmailRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that has already been
   * unbound.
   */
  private EmailRegisterFragment target;

  /**
   * Views whose click listeners unbind must remove, in binding order: the send-code and register
   * buttons, the code help icon, then the five social icons.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  public EmailRegisterFragment_ViewBinding(final EmailRegisterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that message.
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mKeyboardLayout'", KeyboardRelativeLayout.class);
    target.mKeyboardScrollView = Utils.findRequiredViewAsType(source, R.id.keyboard_scroll_view, "field 'mKeyboardScrollView'", KeyboardScrollView.class);
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", ValidateEditText.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.btn_send_auth_code, "field 'mBtnSendAuthCode' and method 'onViewClicked'");
    target.mBtnSendAuthCode = Utils.castView(view, R.id.btn_send_auth_code, "field 'mBtnSendAuthCode'", Button.class);
    view1 = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // one has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so any view type in the layout is accepted.
    target.mLayoutAuthCode = Utils.findRequiredView(source, R.id.layout_auth_code, "field 'mLayoutAuthCode'");
    target.mEditAuthCode = Utils.findRequiredViewAsType(source, R.id.edit_auth_code, "field 'mEditAuthCode'", EditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutQuickLoginZh = Utils.findRequiredViewAsType(source, R.id.layout_quick_login_zh, "field 'mLayoutQuickLoginZh'", LinearLayout.class);
    target.mLayoutQuickLoginEn = Utils.findRequiredViewAsType(source, R.id.layout_quick_login_en, "field 'mLayoutQuickLoginEn'", LinearLayout.class);
    target.mLayoutQuickLogin = Utils.findRequiredViewAsType(source, R.id.layout_quick_login, "field 'mLayoutQuickLogin'", LinearLayout.class);
    // Click-only bindings from here on: these views get no field in the fragment, only a listener.
    view = Utils.findRequiredView(source, R.id.img_auth_code_help, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wechat, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sina, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_facebook, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_twitter, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailRegisterFragment target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the fragment afterwards.
    this.target = null;

    // Nulling the fields lets the view tree be freed while the fragment lives on.
    target.mKeyboardLayout = null;
    target.mKeyboardScrollView = null;
    target.mEditUserName = null;
    target.mBtnSendAuthCode = null;
    target.mLayoutAuthCode = null;
    target.mEditAuthCode = null;
    target.mEditPwd = null;
    target.mBtnRegister = null;
    target.mLayoutQuickLoginZh = null;
    target.mLayoutQuickLoginEn = null;
    target.mLayoutQuickLogin = null;

    // Removing each listener drops the reference to the fragment that the view held through the
    // anonymous listener.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
