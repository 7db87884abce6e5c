/*
 * Connects a friend-data screen's views to its fields and routes taps on the top card and six
 * health-module tiles to the screen's onClick. The constructor looks up each view by id in a root
 * view and assigns it to a field on the target activity. For clickable views, it also installs a
 * debounced click listener and keeps the view in a private field. unbind later clears the target's
 * fields, and it can use those private fields to detach every listener it installed. unbind may
 * run only once per binding.
 */
package com.garmetor.wristband.app.ui.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.main.view.NormalModuleItemView;
import com.garmetor.wristband.app.ui.main.view.TemperatureModuleItemView;
import com.garmetor.wristband.app.ui.main.view.Text2ModuleItemView;
import com.garmetor.wristband.app.ui.widget.DataLceView;

/**
 * Each binding object serves one activity instance. The target's fields must not be private,
 * because this class assigns them directly.
 */
public class FriendDataActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind. unbind uses a null value here to detect a
   * second call.
   */
  private FriendDataActivity target;

  /**
   * This and the six fields below hold only the views that received a click listener, so unbind
   * can remove those listeners after the target's fields are cleared.
   */
  private View cardViewTopView;

  private View layoutTemperatureView;

  private View layoutHeartRateView;

  private View layoutPressureView;

  private View layoutBloodPressureView;

  private View layoutOxygenView;

  private View layoutEcgView;

  public FriendDataActivity_ViewBinding(FriendDataActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must exist in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public FriendDataActivity_ViewBinding(final FriendDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field so the failure message points to it.
    target.mLceView = Utils.findRequiredViewAsType(source, R.id.lce_view, "field 'mLceView'", DataLceView.class);
    target.mScrollContentView = Utils.findRequiredView(source, R.id.scroll_content_view, "field 'mScrollContentView'");
    // The view is fetched untyped first so the same object can be cast into the field, saved for
    // unbind and given a listener. The quoted text names both the field and the click method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.card_view_top, "field 'mCardViewTop' and method 'onClick'");
    target.mCardViewTop = Utils.castView(view, R.id.card_view_top, "field 'mCardViewTop'", CardView.class);
    cardViewTopView = view;
    // The debouncing listener drops a tap that arrives in the same frame as a previous accepted
    // tap on any debounced view, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'mTvDisplayName'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStepValue = Utils.findRequiredViewAsType(source, R.id.tv_step_value, "field 'mTvStepValue'", TextView.class);
    target.mTvSleepHourValue = Utils.findRequiredViewAsType(source, R.id.tv_sleep_hour_value, "field 'mTvSleepHourValue'", TextView.class);
    target.mTvSleepMinuteValue = Utils.findRequiredViewAsType(source, R.id.tv_sleep_minute_value, "field 'mTvSleepMinuteValue'", TextView.class);
    target.mTvDistanceValue = Utils.findRequiredViewAsType(source, R.id.tv_distance_value, "field 'mTvDistanceValue'", TextView.class);
    target.mTvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'mTvDistanceUnit'", TextView.class);
    // All six module tiles are bound the same way. Each is cast to its own widget class, and all
    // forward to the single target.onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_module_temperature, "field 'mLayoutTemperature' and method 'onClick'");
    target.mLayoutTemperature = Utils.castView(view, R.id.layout_module_temperature, "field 'mLayoutTemperature'", TemperatureModuleItemView.class);
    layoutTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_heart_rate, "field 'mLayoutHeartRate' and method 'onClick'");
    target.mLayoutHeartRate = Utils.castView(view, R.id.layout_module_heart_rate, "field 'mLayoutHeartRate'", Text2ModuleItemView.class);
    layoutHeartRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_pressure, "field 'mLayoutPressure' and method 'onClick'");
    target.mLayoutPressure = Utils.castView(view, R.id.layout_module_pressure, "field 'mLayoutPressure'", Text2ModuleItemView.class);
    layoutPressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_blood_pressure, "field 'mLayoutBloodPressure' and method 'onClick'");
    target.mLayoutBloodPressure = Utils.castView(view, R.id.layout_module_blood_pressure, "field 'mLayoutBloodPressure'", NormalModuleItemView.class);
    layoutBloodPressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_oxygen, "field 'mLayoutOxygen' and method 'onClick'");
    target.mLayoutOxygen = Utils.castView(view, R.id.layout_module_oxygen, "field 'mLayoutOxygen'", Text2ModuleItemView.class);
    layoutOxygenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_module_ecg, "field 'mLayoutEcg' and method 'onClick'");
    target.mLayoutEcg = Utils.castView(view, R.id.layout_module_ecg, "field 'mLayoutEcg'", NormalModuleItemView.class);
    layoutEcgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendDataActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling an unrelated state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped first, so any later unbind call hits the check above.
    this.target = null;

    target.mLceView = null;
    target.mScrollContentView = null;
    target.mCardViewTop = null;
    target.mImgAvatar = null;
    target.mTvDisplayName = null;
    target.mTvNickName = null;
    target.mTvTime = null;
    target.mTvStepValue = null;
    target.mTvSleepHourValue = null;
    target.mTvSleepMinuteValue = null;
    target.mTvDistanceValue = null;
    target.mTvDistanceUnit = null;
    target.mLayoutTemperature = null;
    target.mLayoutHeartRate = null;
    target.mLayoutPressure = null;
    target.mLayoutBloodPressure = null;
    target.mLayoutOxygen = null;
    target.mLayoutEcg = null;

    // Removing listeners matters because each anonymous listener captures the target. Without this
    // step the views would keep the activity reachable.
    cardViewTopView.setOnClickListener(null);
    cardViewTopView = null;
    layoutTemperatureView.setOnClickListener(null);
    layoutTemperatureView = null;
    layoutHeartRateView.setOnClickListener(null);
    layoutHeartRateView = null;
    layoutPressureView.setOnClickListener(null);
    layoutPressureView = null;
    layoutBloodPressureView.setOnClickListener(null);
    layoutBloodPressureView = null;
    layoutOxygenView.setOnClickListener(null);
    layoutOxygenView = null;
    layoutEcgView.setOnClickListener(null);
    layoutEcgView = null;
  }
}
