/*
 * Connects EcgDetailActivity's view fields and click handler to the inflated layout. The
 * constructor finds each required view by id, casts it to the field type, and hands the three
 * clickable views debouncing listeners that forward to onClick. Those three views are kept so
 * unbind can remove their listeners. unbind clears every field and throws if it is called a second
 * time.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.ui.widget.EcgView;

public class EcgDetailActivity_ViewBinding implements Unbinder {
  private EcgDetailActivity target;

  private View view7f09007c;

  private View view7f09017d;

  private View view7f09043e;

  public EcgDetailActivity_ViewBinding(EcgDetailActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EcgDetailActivity_ViewBinding(final EcgDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mDataLceView = Utils.findRequiredViewAsType(source, R.id.lce_view, "field 'mDataLceView'", DataLceView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvAmplitude = Utils.findRequiredViewAsType(source, R.id.tv_amplitude, "field 'mTvAmplitude'", TextView.class);
    target.mEcgView = Utils.findRequiredViewAsType(source, R.id.ecg_view, "field 'mEcgView'", EcgView.class);
    // The play button is both a field and a click target, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.btn_ecg_play, "field 'mBtnEcgPlay' and method 'onClick'");
    target.mBtnEcgPlay = Utils.castView(view, R.id.btn_ecg_play, "field 'mBtnEcgPlay'", Button.class);
    view7f09007c = view;
    // The debouncing listener drops a click that follows too closely after another before it calls
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_healthy_report, "method 'onClick'");
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_report, "method 'onClick'");
    view7f09043e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EcgDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of acting on an activity
    // that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataLceView = null;
    target.mTvTime = null;
    target.mTvSpeed = null;
    target.mTvAmplitude = null;
    target.mEcgView = null;
    target.mBtnEcgPlay = null;

    // Listeners are removed so the views no longer hold a reference to the activity through the
    // anonymous classes.
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f09043e.setOnClickListener(null);
    view7f09043e = null;
  }
}
