/*
 * Connects a LoginFragment to views found under a given root: eight fields are filled with views
 * looked up by id and checked for type, and the login button plus six more views get click
 * listeners that all forward to the fragment's single onViewClicked, which has to tell them apart
 * by view id. The seven clickable views are kept here so unbind can detach their listeners; after
 * unbind the fragment's view fields are null and a second unbind throws.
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

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * view1 to view7 hold the clickable views in binding order (login button, five image views,
   * forgot-password text) so unbind clears exactly the listeners set here.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", EditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    // The login button is both a field and a click target, so it is looked up once and then cast,
    // instead of being searched for twice.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view1 = view;
    // ButterKnife's debouncing listener ignores a click that comes right after one it has just
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutQuickLoginZh = Utils.findRequiredViewAsType(source, R.id.layout_quick_login_zh, "field 'mLayoutQuickLoginZh'", LinearLayout.class);
    target.mLayoutQuickLoginEn = Utils.findRequiredViewAsType(source, R.id.layout_quick_login_en, "field 'mLayoutQuickLoginEn'", LinearLayout.class);
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mKeyboardLayout'", KeyboardRelativeLayout.class);
    target.mKeyboardScrollView = Utils.findRequiredViewAsType(source, R.id.keyboard_scroll_view, "field 'mKeyboardScrollView'", KeyboardScrollView.class);
    target.mLayoutQuickLogin = Utils.findRequiredViewAsType(source, R.id.layout_quick_login, "field 'mLayoutQuickLogin'", LinearLayout.class);
    // The remaining click targets have no field; they are only kept in view2 to view7 for unbind.
    view = Utils.findRequiredView(source, R.id.img_wechat, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sina, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_facebook, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_twitter, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind fail with
    // IllegalStateException instead of clearing twice.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditUserName = null;
    target.mEditPwd = null;
    target.mBtnLogin = null;
    target.mLayoutQuickLoginZh = null;
    target.mLayoutQuickLoginEn = null;
    target.mKeyboardLayout = null;
    target.mKeyboardScrollView = null;
    target.mLayoutQuickLogin = null;

    // Removing the listeners drops the references the anonymous classes hold back to the fragment.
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
  }
}
