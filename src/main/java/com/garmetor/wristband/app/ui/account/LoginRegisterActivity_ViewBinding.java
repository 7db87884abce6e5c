/*
 * Binds the activity's radio group by id, using the window's decor view as the root when no other
 * view is given, and nulls it on unbind; unbinding twice throws IllegalStateException.
 */
package com.garmetor.wristband.app.ui.account;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  private LoginRegisterActivity target;

  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target, View source) {
    this.target = target;

    // Throws if rg_action is missing or is not a RadioGroup, so the layout must contain it.
    target.mRgAction = Utils.findRequiredViewAsType(source, R.id.rg_action, "field 'mRgAction'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    LoginRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgAction = null;
  }
}
