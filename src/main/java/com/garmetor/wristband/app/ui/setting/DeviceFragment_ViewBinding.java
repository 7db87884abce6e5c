/*
 * Connects the views of an inflated layout to a DeviceFragment and sends their clicks to it, in
 * the ButterKnife binding style. The constructor looks up each view by resource id. It then stores
 * the view in a field of the fragment, in a field of this binder, or in both. Every click listener
 * it attaches calls the fragment's single onClick(View). unbind() reverses this work: it clears
 * the fragment's view fields and removes each listener using the views this binder kept. It can
 * run only once per binder.
 */
package com.garmetor.wristband.app.ui.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.ui.widget.BatteryImageView;

public class DeviceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and that null is how a second unbind()
   * call is detected and rejected.
   */
  private DeviceFragment target;

  /**
   * Each of these View fields keeps a view that got a click listener, so unbind() can remove that
   * listener later. This matters most for the last five, which have no matching field on the
   * fragment and could not be reached any other way.
   */
  private View itemCollectionCodeView;

  private View itemBusinessCardView;

  private View itemNucleicAcidCodeView;

  private View sectionItemAlarmView;

  private View sectionItemSedentaryView;

  private View sectionItemDrinkWaterView;

  private View sectionItemProtectionReminderView;

  private View sectionItemDialView;

  private View sectionItemDialComponentView;

  private View sectionItemTurnWristLightingView;

  private View sectionItemHealthyMonitorView;

  private View sectionItemScreenView;

  private View sectionItemVibrateView;

  private View sectionItemWearWayView;

  private View sectionItemHourStyleView;

  private View sectionItemPageConfigView;

  private View sectionItemRestoreSettingsView;

  private View itemSportPushView;

  private View itemGamePushView;

  private View btnUnbindView;

  private View sectionItemNotificationView;

  private View sectionItemFindWristbandView;

  private View sectionItemShakeTakePhotosView;

  private View rlDeviceVersionView;

  private View sectionItemContactsView;

  /**
   * Lookups run in layout order, and the first required view that is missing or of the wrong type
   * stops the constructor. For example, if the layout lacks R.id.btn_unbind,
   * Utils.findRequiredView throws IllegalStateException with a message that includes "field
   * 'mBtnUnbind' and method 'onClick'". Any fields assigned before that point stay set, and no
   * later listeners are attached.
   */
  public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every view that needs both a typed field and a click
    // listener. Each block assigns it before use, so no value carries over from one block to the
    // next.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. A view with this id but a
    // different class raises IllegalStateException rather than a raw ClassCastException.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    // This overload has no class argument, so mLlAddDevice receives the plain View, and the
    // fragment can only use it through the View API.
    target.mLlAddDevice = Utils.findRequiredView(source, R.id.ll_add_device, "field 'mLlAddDevice'");
    target.mRlDeviceStatus = Utils.findRequiredViewAsType(source, R.id.rl_device_status, "field 'mRlDeviceStatus'", RelativeLayout.class);
    target.mTvDeviceStatusText = Utils.findRequiredViewAsType(source, R.id.tv_device_status_text, "field 'mTvDeviceStatusText'", TextView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'mTvBattery'", TextView.class);
    target.mBatteryView = Utils.findRequiredViewAsType(source, R.id.battery_view, "field 'mBatteryView'", BatteryImageView.class);
    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mLayoutSettingAll = Utils.findRequiredViewAsType(source, R.id.layout_setting_all, "field 'mLayoutSettingAll'", ViewGroup.class);
    // Clickable items use two steps instead of findRequiredViewAsType. The untyped View is needed
    // for the listener and for the binder's own field, and the typed SectionItem is needed for the
    // fragment.
    view = Utils.findRequiredView(source, R.id.item_collection_code, "field 'mItemCollectionCode' and method 'onClick'");
    // castView checks the same view found above against SectionItem. The id is passed again only
    // for the error message if the cast fails.
    target.mItemCollectionCode = Utils.castView(view, R.id.item_collection_code, "field 'mItemCollectionCode'", SectionItem.class);
    // Keeping this reference lets unbind() detach the listener after the fragment's
    // mItemCollectionCode has been set to null.
    itemCollectionCodeView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // an earlier click, so a fast double tap reaches the fragment only once. Its enabled flag is
    // shared across all its instances, so one tap on any bound item also briefly blocks the
    // others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All items route to the same fragment method. The fragment must tell them apart by
        // clickedView's id: a tap on R.id.section_item_alarm arrives here with that alarm view as
        // clickedView. The captured target is the constructor parameter, not this.target, so
        // clearing the field in unbind() does not affect this reference.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_business_card, "field 'mItemBusinessCard' and method 'onClick'");
    target.mItemBusinessCard = Utils.castView(view, R.id.item_business_card, "field 'mItemBusinessCard'", SectionItem.class);
    itemBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_nucleic_acid_code, "field 'mItemNucleicAcidCode' and method 'onClick'");
    target.mItemNucleicAcidCode = Utils.castView(view, R.id.item_nucleic_acid_code, "field 'mItemNucleicAcidCode'", SectionItem.class);
    itemNucleicAcidCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The blocks from here to section_item_page_config repeat the same pattern: find the view,
    // cast it to SectionItem on the fragment, keep it in the binder, and attach a listener that
    // forwards to onClick.
    view = Utils.findRequiredView(source, R.id.section_item_alarm, "field 'mSectionItemAlarm' and method 'onClick'");
    target.mSectionItemAlarm = Utils.castView(view, R.id.section_item_alarm, "field 'mSectionItemAlarm'", SectionItem.class);
    sectionItemAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_sedentary, "field 'mSectionItemSedentary' and method 'onClick'");
    target.mSectionItemSedentary = Utils.castView(view, R.id.section_item_sedentary, "field 'mSectionItemSedentary'", SectionItem.class);
    sectionItemSedentaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_drink_water, "field 'mSectionItemDrinkWater' and method 'onClick'");
    target.mSectionItemDrinkWater = Utils.castView(view, R.id.section_item_drink_water, "field 'mSectionItemDrinkWater'", SectionItem.class);
    sectionItemDrinkWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_protection_reminder, "field 'mSectionItemProtectionReminder' and method 'onClick'");
    target.mSectionItemProtectionReminder = Utils.castView(view, R.id.section_item_protection_reminder, "field 'mSectionItemProtectionReminder'", SectionItem.class);
    sectionItemProtectionReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_dial, "field 'mSectionItemDial' and method 'onClick'");
    target.mSectionItemDial = Utils.castView(view, R.id.section_item_dial, "field 'mSectionItemDial'", SectionItem.class);
    sectionItemDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_dial_component, "field 'mSectionItemDialComponent' and method 'onClick'");
    target.mSectionItemDialComponent = Utils.castView(view, R.id.section_item_dial_component, "field 'mSectionItemDialComponent'", SectionItem.class);
    sectionItemDialComponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_turn_wrist_lighting, "field 'mSectionItemTurnWristLighting' and method 'onClick'");
    target.mSectionItemTurnWristLighting = Utils.castView(view, R.id.section_item_turn_wrist_lighting, "field 'mSectionItemTurnWristLighting'", SectionItem.class);
    sectionItemTurnWristLightingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // mSectionItemStrengthenTest is bound as a field but gets no listener, so taps on it never
    // reach the fragment's onClick through this binder.
    target.mSectionItemStrengthenTest = Utils.findRequiredViewAsType(source, R.id.section_item_strengthen_test, "field 'mSectionItemStrengthenTest'", SectionItem.class);
    view = Utils.findRequiredView(source, R.id.section_item_healthy_monitor, "field 'mSectionItemHealthyMonitor' and method 'onClick'");
    target.mSectionItemHealthyMonitor = Utils.castView(view, R.id.section_item_healthy_monitor, "field 'mSectionItemHealthyMonitor'", SectionItem.class);
    sectionItemHealthyMonitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_screen, "field 'mSectionItemScreen' and method 'onClick'");
    target.mSectionItemScreen = Utils.castView(view, R.id.section_item_screen, "field 'mSectionItemScreen'", SectionItem.class);
    sectionItemScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_vibrate, "field 'mSectionItemVibrate' and method 'onClick'");
    target.mSectionItemVibrate = Utils.castView(view, R.id.section_item_vibrate, "field 'mSectionItemVibrate'", SectionItem.class);
    sectionItemVibrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_wear_way, "field 'mSectionItemWearWay' and method 'onClick'");
    target.mSectionItemWearWay = Utils.castView(view, R.id.section_item_wear_way, "field 'mSectionItemWearWay'", SectionItem.class);
    sectionItemWearWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_hour_style, "field 'mSectionItemHourStyle' and method 'onClick'");
    target.mSectionItemHourStyle = Utils.castView(view, R.id.section_item_hour_style, "field 'mSectionItemHourStyle'", SectionItem.class);
    sectionItemHourStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_page_config, "field 'mSectionItemPageConfig' and method 'onClick'");
    target.mSectionItemPageConfig = Utils.castView(view, R.id.section_item_page_config, "field 'mSectionItemPageConfig'", SectionItem.class);
    sectionItemPageConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These three views are fields only. Their behaviour, such as showing text or a badge, is
    // entirely up to the fragment, and unbind() resets them along with the rest.
    target.mSectionGroupContacts = Utils.findRequiredViewAsType(source, R.id.section_group_contacts, "field 'mSectionGroupContacts'", SectionGroup.class);
    target.mTvDeviceVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_version_text, "field 'mTvDeviceVersion'", TextView.class);
    target.mImgHardwareUpdateDotRed = Utils.findRequiredViewAsType(source, R.id.img_hardware_update_dot_red, "field 'mImgHardwareUpdateDotRed'", ImageView.class);
    // Bound the same way as the items above, even though it sits between non-clickable fields. The
    // order of lookups only changes which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.section_item_restore_settings, "field 'mSectionItemRestoreSettings' and method 'onClick'");
    target.mSectionItemRestoreSettings = Utils.castView(view, R.id.section_item_restore_settings, "field 'mSectionItemRestoreSettings'", SectionItem.class);
    sectionItemRestoreSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The weather group here and mSectionItemWeather below are plain fields without listeners,
    // while the sport and game push items between them are clickable.
    target.mSectionGroupWeather = Utils.findRequiredViewAsType(source, R.id.section_group_weather, "field 'mSectionGroupWeather'", SectionGroup.class);
    view = Utils.findRequiredView(source, R.id.item_sport_push, "field 'mItemSportPush' and method 'onClick'");
    target.mItemSportPush = Utils.castView(view, R.id.item_sport_push, "field 'mItemSportPush'", SectionItem.class);
    itemSportPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_game_push, "field 'mItemGamePush' and method 'onClick'");
    target.mItemGamePush = Utils.castView(view, R.id.item_game_push, "field 'mItemGamePush'", SectionItem.class);
    itemGamePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mSectionItemWeather = Utils.findRequiredViewAsType(source, R.id.section_item_weather, "field 'mSectionItemWeather'", SectionItem.class);
    // The unbind button is the only clickable view cast to Button rather than SectionItem. A
    // layout that puts another widget type at this id fails in castView.
    view = Utils.findRequiredView(source, R.id.btn_unbind, "field 'mBtnUnbind' and method 'onClick'");
    target.mBtnUnbind = Utils.castView(view, R.id.btn_unbind, "field 'mBtnUnbind'", Button.class);
    btnUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here on, the views are looked up only to receive a listener. The description "method
    // 'onClick'" names no field, because the fragment has none for these views. The binder's own
    // fields are their only references.
    view = Utils.findRequiredView(source, R.id.section_item_notification, "method 'onClick'");
    sectionItemNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_find_wristband, "method 'onClick'");
    sectionItemFindWristbandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_shake_take_photos, "method 'onClick'");
    sectionItemShakeTakePhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rl_device_version is the clickable row. The text inside it, R.id.tv_device_version_text, was
    // bound earlier as mTvDeviceVersion without a listener.
    view = Utils.findRequiredView(source, R.id.rl_device_version, "method 'onClick'");
    rlDeviceVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_contacts, "method 'onClick'");
    sectionItemContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Must be called at most once, and only after the constructor has finished. A second call
   * throws. A binder whose constructor threw never existed, so unbind() cannot run on it.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it. The rest of the method still needs the
    // fragment even after this.target becomes null.
    DeviceFragment target = this.target;
    // Serves as the only guard against repeated calls. Without it, a second call would hit a
    // NullPointerException on the fragment, or on the view fields below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder stops referencing the fragment even if a later step throws.
    this.target = null;

    // Resets every fragment field that the constructor assigned, in the same order. This includes
    // the six views that never had listeners. The five listener-only views have no fragment field
    // to reset.
    target.mTitleTv = null;
    target.mToolbar = null;
    target.mLlAddDevice = null;
    target.mRlDeviceStatus = null;
    target.mTvDeviceStatusText = null;
    target.mTvDeviceName = null;
    target.mTvBattery = null;
    target.mBatteryView = null;
    target.mImgDevice = null;
    target.mLayoutSettingAll = null;
    target.mItemCollectionCode = null;
    target.mItemBusinessCard = null;
    target.mItemNucleicAcidCode = null;
    target.mSectionItemAlarm = null;
    target.mSectionItemSedentary = null;
    target.mSectionItemDrinkWater = null;
    target.mSectionItemProtectionReminder = null;
    target.mSectionItemDial = null;
    target.mSectionItemDialComponent = null;
    target.mSectionItemTurnWristLighting = null;
    target.mSectionItemStrengthenTest = null;
    target.mSectionItemHealthyMonitor = null;
    target.mSectionItemScreen = null;
    target.mSectionItemVibrate = null;
    target.mSectionItemWearWay = null;
    target.mSectionItemHourStyle = null;
    target.mSectionItemPageConfig = null;
    target.mSectionGroupContacts = null;
    target.mTvDeviceVersion = null;
    target.mImgHardwareUpdateDotRed = null;
    target.mSectionItemRestoreSettings = null;
    target.mSectionGroupWeather = null;
    target.mItemSportPush = null;
    target.mItemGamePush = null;
    target.mSectionItemWeather = null;
    target.mBtnUnbind = null;

    // Each listener is removed before its reference is dropped. The views may outlive this
    // binding, and a listener left on them would still hold the fragment through its captured
    // target. These calls assume the constructor completed, since any of these fields would
    // otherwise be null.
    itemCollectionCodeView.setOnClickListener(null);
    itemCollectionCodeView = null;
    itemBusinessCardView.setOnClickListener(null);
    itemBusinessCardView = null;
    itemNucleicAcidCodeView.setOnClickListener(null);
    itemNucleicAcidCodeView = null;
    sectionItemAlarmView.setOnClickListener(null);
    sectionItemAlarmView = null;
    sectionItemSedentaryView.setOnClickListener(null);
    sectionItemSedentaryView = null;
    sectionItemDrinkWaterView.setOnClickListener(null);
    sectionItemDrinkWaterView = null;
    sectionItemProtectionReminderView.setOnClickListener(null);
    sectionItemProtectionReminderView = null;
    sectionItemDialView.setOnClickListener(null);
    sectionItemDialView = null;
    sectionItemDialComponentView.setOnClickListener(null);
    sectionItemDialComponentView = null;
    sectionItemTurnWristLightingView.setOnClickListener(null);
    sectionItemTurnWristLightingView = null;
    sectionItemHealthyMonitorView.setOnClickListener(null);
    sectionItemHealthyMonitorView = null;
    sectionItemScreenView.setOnClickListener(null);
    sectionItemScreenView = null;
    sectionItemVibrateView.setOnClickListener(null);
    sectionItemVibrateView = null;
    sectionItemWearWayView.setOnClickListener(null);
    sectionItemWearWayView = null;
    sectionItemHourStyleView.setOnClickListener(null);
    sectionItemHourStyleView = null;
    sectionItemPageConfigView.setOnClickListener(null);
    sectionItemPageConfigView = null;
    sectionItemRestoreSettingsView.setOnClickListener(null);
    sectionItemRestoreSettingsView = null;
    itemSportPushView.setOnClickListener(null);
    itemSportPushView = null;
    itemGamePushView.setOnClickListener(null);
    itemGamePushView = null;
    btnUnbindView.setOnClickListener(null);
    btnUnbindView = null;
    // The five listener-only views are detached last. Only the binder's fields reach them, so
    // skipping this step would leave their listeners forwarding to the fragment.
    sectionItemNotificationView.setOnClickListener(null);
    sectionItemNotificationView = null;
    sectionItemFindWristbandView.setOnClickListener(null);
    sectionItemFindWristbandView = null;
    sectionItemShakeTakePhotosView.setOnClickListener(null);
    sectionItemShakeTakePhotosView = null;
    rlDeviceVersionView.setOnClickListener(null);
    rlDeviceVersionView = null;
    sectionItemContactsView.setOnClickListener(null);
    sectionItemContactsView = null;
  }
}
