/*
 * Connects the activity's view fields and its click handler to views found under a root view. Each
 * required lookup fails if the id is missing or the view has the wrong type. Four rows get
 * debouncing click listeners that all forward to the single onClick, which tells them apart by id.
 * The four view fields keep those rows so unbind can detach their listeners. unbind may run only
 * once and sets every field it assigned back to null.
 */
package com.garmetor.wristband.app.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class AppAssistOptionsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks a binding that has already been released.
   */
  private AppAssistOptionsActivity target;

  /**
   * Keeps the hardware-info row so unbind can remove its click listener. The next three fields do
   * the same for the weather-refresh, sleep-raw and wristband-info rows.
   */
  private View view2131297078;

  private View view2131297121;

  private View view2131297101;

  private View view2131297125;

  /**
   * Looks up views in the window's decor view, so the content view must already be set when this
   * runs.
   */
  public AppAssistOptionsActivity_ViewBinding(AppAssistOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppAssistOptionsActivity_ViewBinding(final AppAssistOptionsActivity target, View source) {
    this.target = target;

    View view;
    target.mSectionItemLocalDfu = Utils.findRequiredViewAsType(source, R.id.section_item_local_dfu, "field 'mSectionItemLocalDfu'", SectionItem.class);
    // The hardware row is both a field and a click source, so it is found once and then cast. Its
    // description names both uses for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.section_item_hardware_info, "field 'mSectionItemHardwareInfo' and method 'onClick'");
    target.mSectionItemHardwareInfo = Utils.castView(view, R.id.section_item_hardware_info, "field 'mSectionItemHardwareInfo'", SectionItem.class);
    view2131297078 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so rapid taps
    // on a row lead to a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSectionItemDialInfo = Utils.findRequiredViewAsType(source, R.id.section_item_dial_info, "field 'mSectionItemDialInfo'", SectionItem.class);
    target.mSectionItemUseGoogleMap = Utils.findRequiredViewAsType(source, R.id.section_item_use_google_map, "field 'mSectionItemUseGoogleMap'", SectionItem.class);
    target.mSpinnerDeviceNameFilter = Utils.findRequiredViewAsType(source, R.id.spinner_device_name_filter, "field 'mSpinnerDeviceNameFilter'", Spinner.class);
    target.mEditDeviceNameFilter = Utils.findRequiredViewAsType(source, R.id.edit_device_name_filter, "field 'mEditDeviceNameFilter'", EditText.class);
    target.mSiDeviceCompanyIdFilter = Utils.findRequiredViewAsType(source, R.id.section_item_device_company_id_filter, "field 'mSiDeviceCompanyIdFilter'", SectionItem.class);
    target.mEditDeviceRssiFilter = Utils.findRequiredViewAsType(source, R.id.edit_device_rssi_filter, "field 'mEditDeviceRssiFilter'", EditText.class);
    target.mSectionItemWeatherMockTest = Utils.findRequiredViewAsType(source, R.id.section_item_weather_mock_test, "field 'mSectionItemWeatherMockTest'", SectionItem.class);
    target.mEditWeatherMockLocation = Utils.findRequiredViewAsType(source, R.id.edit_weather_mock_location, "field 'mEditWeatherMockLocation'", EditText.class);
    // Rows used only for clicks are found without a type cast, because no field of theirs needs
    // one.
    view = Utils.findRequiredView(source, R.id.section_item_weather_try_refresh, "method 'onClick'");
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_sleep_raw, "method 'onClick'");
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_wristband_info, "method 'onClick'");
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppAssistOptionsActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionItemLocalDfu = null;
    target.mSectionItemHardwareInfo = null;
    target.mSectionItemDialInfo = null;
    target.mSectionItemUseGoogleMap = null;
    target.mSpinnerDeviceNameFilter = null;
    target.mEditDeviceNameFilter = null;
    target.mSiDeviceCompanyIdFilter = null;
    target.mEditDeviceRssiFilter = null;
    target.mSectionItemWeatherMockTest = null;
    target.mEditWeatherMockLocation = null;

    // Removing the listeners stops the rows from keeping the activity reachable through them.
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
  }
}
