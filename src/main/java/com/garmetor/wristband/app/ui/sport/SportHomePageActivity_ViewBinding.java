/*
 * Connects SportHomePageActivity's layout to its fields and its click handler. The constructor
 * looks up each required view, stores it on the activity, and sends clicks on the cumulative text
 * and the three sport-type views to onViewClicked. It keeps its own references to the four
 * clickable views so unbind can detach their listeners and clear every field. After that the
 * binding cannot be used again.
 */
package com.garmetor.wristband.app.ui.sport;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.GpsSignalView;

public class SportHomePageActivity_ViewBinding implements Unbinder {
  private SportHomePageActivity target;

  private View view7f0904b6;

  private View view7f0904be;

  private View view7f0904bf;

  private View view7f0904bd;

  public SportHomePageActivity_ViewBinding(SportHomePageActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SportHomePageActivity_ViewBinding(final SportHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the view is missing or has the wrong type; the
    // description string names the field in that error.
    target.mTvSportTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_sport_total_distance, "field 'mTvSportTotalDistance'", TextView.class);
    target.mTvSportTotalDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_sport_total_distance_unit, "field 'mTvSportTotalDistanceUnit'", TextView.class);
    // This view is both the mTvSportCumulative field and a click source, so it is found once, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_sport_cumulative, "field 'mTvSportCumulative' and method 'onViewClicked'");
    target.mTvSportCumulative = Utils.castView(view, R.id.tv_sport_cumulative, "field 'mTvSportCumulative'", TextView.class);
    view7f0904b6 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGpsSignalView = Utils.findRequiredViewAsType(source, R.id.gps_signal_view, "field 'mGpsSignalView'", GpsSignalView.class);
    target.mLayoutSportType = Utils.findRequiredView(source, R.id.layout_sport_type, "field 'mLayoutSportType'");
    view = Utils.findRequiredView(source, R.id.tv_sport_type_od, "method 'onViewClicked'");
    view7f0904be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sport_type_walk, "method 'onViewClicked'");
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sport_type_climb, "method 'onViewClicked'");
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportHomePageActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSportTotalDistance = null;
    target.mTvSportTotalDistanceUnit = null;
    target.mTvSportCumulative = null;
    target.mGpsSignalView = null;
    target.mLayoutSportType = null;

    view7f0904b6.setOnClickListener(null);
    view7f0904b6 = null;
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
  }
}
