/*
 * Connects the fragment's layout to its fields and its click handler. The constructor finds five
 * views by id and stores them in the fragment. It then finds the eight label views and the add
 * button, gives each a debouncing click listener that forwards to onViewClicked, and keeps a
 * reference to each so that unbind can detach the listeners later. unbind clears all of this and
 * may run only once; a second call throws.
 */
package com.garmetor.wristband.app.ui.friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class FriendAddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that the bindings have been cleared.
   */
  private FriendAddFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View tvMark1View;

  private View tvMark2View;

  private View tvMark3View;

  private View tvMark4View;

  private View tvMark5View;

  private View tvMark6View;

  private View tvMark7View;

  private View tvMark8View;

  private View btnAddView;

  public FriendAddFragment_ViewBinding(final FriendAddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEditMark = Utils.findRequiredViewAsType(source, R.id.edit_mark, "field 'mEditMark'", EditText.class);
    target.mEditMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'mEditMsg'", EditText.class);
    // The local view variable is reused for each clickable view; the quoted text names the handler
    // method if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_mark1, "method 'onViewClicked'");
    tvMark1View = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, which keeps a quick double tap on the add button from sending
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark2, "method 'onViewClicked'");
    tvMark2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark3, "method 'onViewClicked'");
    tvMark3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark4, "method 'onViewClicked'");
    tvMark4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark5, "method 'onViewClicked'");
    tvMark5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark6, "method 'onViewClicked'");
    tvMark6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark7, "method 'onViewClicked'");
    tvMark7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark8, "method 'onViewClicked'");
    tvMark8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add button shares the same handler as the labels; onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendAddFragment target = this.target;
    // Guards against a second unbind; the target is read into a local before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old view hierarchy be released while the fragment object lives
    // on.
    target.mImgAvatar = null;
    target.mTvNickName = null;
    target.mTvTime = null;
    target.mEditMark = null;
    target.mEditMsg = null;

    // Each listener holds the fragment, so removing it stops the views from keeping the fragment
    // reachable.
    tvMark1View.setOnClickListener(null);
    tvMark1View = null;
    tvMark2View.setOnClickListener(null);
    tvMark2View = null;
    tvMark3View.setOnClickListener(null);
    tvMark3View = null;
    tvMark4View.setOnClickListener(null);
    tvMark4View = null;
    tvMark5View.setOnClickListener(null);
    tvMark5View = null;
    tvMark6View.setOnClickListener(null);
    tvMark6View = null;
    tvMark7View.setOnClickListener(null);
    tvMark7View = null;
    tvMark8View.setOnClickListener(null);
    tvMark8View = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
