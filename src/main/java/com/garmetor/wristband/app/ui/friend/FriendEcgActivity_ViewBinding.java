/*
 * Looks up the views of FriendEcgActivity's layout by id and stores them in the activity's fields,
 * and attaches click listeners to three of those views. Each listener forwards the tapped view to
 * target.onClick. unbind reverses all of this: it clears the fields, removes the listeners and
 * drops the reference to the activity. After that the binding cannot be used again.
 */
package com.garmetor.wristband.app.ui.friend;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.ui.widget.EcgView;

public class FriendEcgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to detect a second call.
   */
  private FriendEcgActivity target;

  /**
   * Kept so that unbind can remove this view's listener after the target's fields have been
   * cleared.
   */
  private View ecgPlayView;

  /**
   * This view has no field on the activity, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  private View healthyReportView;

  private View detailReportView;

  /**
   * Searches the whole window by passing its decor view as the source, so any id anywhere in the
   * activity's content can be found.
   */
  public FriendEcgActivity_ViewBinding(FriendEcgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendEcgActivity_ViewBinding(final FriendEcgActivity target, View source) {
    this.target = target;

    View view;
    // If an id is absent or the view has the wrong type, the lookup fails with a message that
    // includes this description string.
    target.mHistoryLceView = Utils.findRequiredViewAsType(source, R.id.history_lce_view, "field 'mHistoryLceView'", DataLceView.class);
    target.mLayoutContentView = Utils.findRequiredView(source, R.id.layout_content_view, "field 'mLayoutContentView'");
    target.mDetailLceView = Utils.findRequiredViewAsType(source, R.id.lce_view, "field 'mDetailLceView'", DataLceView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvAmplitude = Utils.findRequiredViewAsType(source, R.id.tv_amplitude, "field 'mTvAmplitude'", TextView.class);
    target.mEcgView = Utils.findRequiredViewAsType(source, R.id.ecg_view, "field 'mEcgView'", EcgView.class);
    // The description names both the field and the click method, so a missing view is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.btn_ecg_play, "field 'mBtnEcgPlay' and method 'onClick'");
    target.mBtnEcgPlay = Utils.castView(view, R.id.btn_ecg_play, "field 'mBtnEcgPlay'", Button.class);
    ecgPlayView = view;
    // The anonymous listener captures target. Removing it in unbind therefore stops the view from
    // keeping the activity alive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    // This view is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.img_healthy_report, "method 'onClick'");
    healthyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_report, "method 'onClick'");
    detailReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendEcgActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later call fails at the null check
    // above.
    this.target = null;

    target.mHistoryLceView = null;
    target.mLayoutContentView = null;
    target.mDetailLceView = null;
    target.mTvTime = null;
    target.mTvSpeed = null;
    target.mTvAmplitude = null;
    target.mEcgView = null;
    target.mBtnEcgPlay = null;
    target.mListView = null;

    // Each listener is detached before its view reference is dropped; with the views nulled, no
    // later call could reach them.
    ecgPlayView.setOnClickListener(null);
    ecgPlayView = null;
    healthyReportView.setOnClickListener(null);
    healthyReportView = null;
    detailReportView.setOnClickListener(null);
    detailReportView = null;
  }
}
