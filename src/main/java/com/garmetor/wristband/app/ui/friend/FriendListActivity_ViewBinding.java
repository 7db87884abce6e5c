/*
 * Wires a FriendListActivity to its layout by finding the list, empty and LCE views and storing
 * them in its fields. Clicks on btn_add go to target.onClick through a debouncing listener, and
 * unbind clears all of this again.
 */
package com.garmetor.wristband.app.ui.friend;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;

public class FriendListActivity_ViewBinding implements Unbinder {
  private FriendListActivity target;

  /**
   * Holds the click-bound button so unbind can remove its listener later.
   */
  private View view7f090072;

  public FriendListActivity_ViewBinding(FriendListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FriendListActivity_ViewBinding(final FriendListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the quoted text names the field in that
    // error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mLceView = Utils.findRequiredViewAsType(source, R.id.lce_view, "field 'mLceView'", DataLceView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendListActivity target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mLceView = null;

    // Dropping the listener releases the anonymous class, which holds the activity.
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
