package com.garmetor.wristband.app.ui.friend;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;

/**
 * ButterKnife binding for FriendMessageActivity: the message list and its load state view.
 */
public class FriendMessageActivity_ViewBinding implements Unbinder {
  private FriendMessageActivity target;

  public FriendMessageActivity_ViewBinding(FriendMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendMessageActivity_ViewBinding(FriendMessageActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mLceView = Utils.findRequiredViewAsType(source, R.id.lce_view, "field 'mLceView'", DataLceView.class);
  }

  @Override
  public void unbind() {
    FriendMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLceView = null;
  }
}
