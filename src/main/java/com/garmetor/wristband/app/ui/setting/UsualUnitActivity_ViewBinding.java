/*
 * Binds seven views from the unit settings layout onto fields of UsualUnitActivity and sends
 * clicks on six of them to its single onViewClicked method. The constructor looks up each view
 * under the source root and casts it to the expected widget type. It stores the view on the
 * activity and, for clickable items, keeps its own reference so the listener can be removed later.
 * unbind reverses this once: it nulls the activity's fields and detaches every listener, and it
 * throws if called a second time.
 */
package com.garmetor.wristband.app.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class UsualUnitActivity_ViewBinding implements Unbinder {
  private UsualUnitActivity target;

  /**
   * The view7f09… fields hold the clickable views separately from the activity's fields. unbind
   * clears the activity's fields first and still needs these references to remove the listeners.
   */
  private View view7f090354;

  private View view7f090353;

  private View view7f090358;

  private View view7f090357;

  private View view7f090355;

  private View view7f090356;

  public UsualUnitActivity_ViewBinding(UsualUnitActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UsualUnitActivity_ViewBinding(final UsualUnitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from the description string, if the id
    // is absent under source. A layout missing any of these items therefore fails here rather than
    // later.
    view = Utils.findRequiredView(source, R.id.section_item_unit_length_metric, "field 'mSectionItemUnitLengthMetric' and method 'onViewClicked'");
    target.mSectionItemUnitLengthMetric = Utils.castView(view, R.id.section_item_unit_length_metric, "field 'mSectionItemUnitLengthMetric'", SectionItem.class);
    view7f090354 = view;
    // Every item uses the same callback, so onViewClicked has to tell the length, weight and
    // temperature choices apart by the clicked view. The debouncing listener drops a click that
    // arrives while an earlier debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_unit_length_imperial, "field 'mSectionItemUnitLengthImperial' and method 'onViewClicked'");
    target.mSectionItemUnitLengthImperial = Utils.castView(view, R.id.section_item_unit_length_imperial, "field 'mSectionItemUnitLengthImperial'", SectionItem.class);
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_unit_weight_metric, "field 'mSectionItemUnitWeightMetric' and method 'onViewClicked'");
    target.mSectionItemUnitWeightMetric = Utils.castView(view, R.id.section_item_unit_weight_metric, "field 'mSectionItemUnitWeightMetric'", SectionItem.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_unit_weight_imperial, "field 'mSectionItemUnitWeightImperial' and method 'onViewClicked'");
    target.mSectionItemUnitWeightImperial = Utils.castView(view, R.id.section_item_unit_weight_imperial, "field 'mSectionItemUnitWeightImperial'", SectionItem.class);
    view7f090357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The temperature group is bound only as a field and gets no listener, so it has no view7f09…
    // reference and unbind only nulls it.
    target.mGroupTemperature = Utils.findRequiredViewAsType(source, R.id.section_group_temperature, "field 'mGroupTemperature'", SectionGroup.class);
    view = Utils.findRequiredView(source, R.id.section_item_unit_temperature_centigrade, "field 'mItemTemperatureCentigrade' and method 'onViewClicked'");
    target.mItemTemperatureCentigrade = Utils.castView(view, R.id.section_item_unit_temperature_centigrade, "field 'mItemTemperatureCentigrade'", SectionItem.class);
    view7f090355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_unit_temperature_fahrenheit, "field 'mItemTemperatureFahrenheit' and method 'onViewClicked'");
    target.mItemTemperatureFahrenheit = Utils.castView(view, R.id.section_item_unit_temperature_fahrenheit, "field 'mItemTemperatureFahrenheit'", SectionItem.class);
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UsualUnitActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than repeating the
    // cleanup.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSectionItemUnitLengthMetric = null;
    target.mSectionItemUnitLengthImperial = null;
    target.mSectionItemUnitWeightMetric = null;
    target.mSectionItemUnitWeightImperial = null;
    target.mGroupTemperature = null;
    target.mItemTemperatureCentigrade = null;
    target.mItemTemperatureFahrenheit = null;

    // Removing the listeners drops the anonymous listener instances, which capture the activity,
    // so the views no longer hold a reference to it.
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f090357.setOnClickListener(null);
    view7f090357 = null;
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
