/*
 * Connects the three view fields of EditIdentityIdActivity to views in its layout through
 * ButterKnife, and clears them again on unbind. The binding keeps its target so that unbind can
 * reach it. Unbind drops that reference first, so a second call throws.
 */
package com.garmetor.wristband.app.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class EditIdentityIdActivity_ViewBinding implements Unbinder {
  private EditIdentityIdActivity target;

  public EditIdentityIdActivity_ViewBinding(EditIdentityIdActivity target) {
    // Looks the views up under the window's decor view, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public EditIdentityIdActivity_ViewBinding(EditIdentityIdActivity target, View source) {
    this.target = target;

    target.mEditId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'mEditId'", EditText.class);
    target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'mTvStatus1'", TextView.class);
    target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'mTvStatus2'", TextView.class);
  }

  @Override
  public void unbind() {
    EditIdentityIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditId = null;
    target.mTvStatus1 = null;
    target.mTvStatus2 = null;
  }
}
