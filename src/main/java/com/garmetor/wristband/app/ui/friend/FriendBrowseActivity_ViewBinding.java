/*
 * Binds the activity's lce_view to mLceView, and unbind clears it; unbind may run only once, and a
 * second call throws.
 */
package com.garmetor.wristband.app.ui.friend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;

public class FriendBrowseActivity_ViewBinding implements Unbinder {
  private FriendBrowseActivity target;

  public FriendBrowseActivity_ViewBinding(FriendBrowseActivity target) {
    // When no root is given, the activity's window decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public FriendBrowseActivity_ViewBinding(FriendBrowseActivity target, View source) {
    this.target = target;

    target.mLceView = Utils.findRequiredViewAsType(source, R.id.lce_view, "field 'mLceView'", DataLceView.class);
  }

  @Override
  public void unbind() {
    FriendBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLceView = null;
  }
}
