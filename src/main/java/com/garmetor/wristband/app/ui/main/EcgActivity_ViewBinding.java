/*
 * Binds EcgActivity's seven view fields by id from a view tree and fails when a view is missing or
 * has the wrong type. It sends clicks on the help icon and the start-test view to
 * EcgActivity.onClick through DebouncingOnClickListener, which drops rapid repeat clicks. unbind
 * reverses all of this and can run only once.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.EcgView;

public class EcgActivity_ViewBinding implements Unbinder {
  private EcgActivity target;

  private View imgHelpInfoView;

  private View viewStartTestView;

  public EcgActivity_ViewBinding(EcgActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EcgActivity_ViewBinding(final EcgActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvAmplitude = Utils.findRequiredViewAsType(source, R.id.tv_amplitude, "field 'mTvAmplitude'", TextView.class);
    target.mEcgView = Utils.findRequiredViewAsType(source, R.id.ecg_view, "field 'mEcgView'", EcgView.class);
    target.mTvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'mTvSeconds'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_help_info, "method 'onClick'");
    imgHelpInfoView = view;
    // Both listeners forward the clicked view, and onClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_start_test, "method 'onClick'");
    viewStartTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EcgActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvSpeed = null;
    target.mTvAmplitude = null;
    target.mEcgView = null;
    target.mTvSeconds = null;
    target.mProgressBar = null;
    target.mListView = null;

    // Listeners are detached before the view references are dropped, so the views no longer hold
    // the activity.
    imgHelpInfoView.setOnClickListener(null);
    imgHelpInfoView = null;
    viewStartTestView.setOnClickListener(null);
    viewStartTestView = null;
  }
}
