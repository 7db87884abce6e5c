/*
 * Drives the wristband's device settings screen, keeping it in step with the connection state, the
 * band's configuration, firmware update info, the bound-device record and the alarm list through
 * lifecycle-aware observers. Each observer redraws part of the screen. updateUI shows or hides
 * each setting according to the band's capability flags. User changes flow back either from
 * switches through onCheckedChanged or from child dialogs through the listener callbacks; both
 * edit the current WristbandConfigWrapper in place and push it with a DeviceRepository setter.
 * RxJava streams poll the battery, fetch the device shell image, and run unbind, restore and
 * update checks, each held in a Disposable that is released in a matching lifecycle callback.
 */
package com.garmetor.wristband.app.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.github.rennelio.tool.util.LocalUtil;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.UserDeviceMonitor;
import com.garmetor.wristband.app.compat.glide.GlideApp;
import com.garmetor.wristband.app.compat.ui.activity.FullScreenHelper;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.compat.util.Utils;
import com.garmetor.wristband.app.data.entity.BindDeviceConfig;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.domain.task.TaskGetDeviceShell;
import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.base.ItemPositionSelectDialogFragment;
import com.garmetor.wristband.app.ui.main.MainActivity;
import com.garmetor.wristband.app.ui.observer.FlowablePromptObserver;
import com.garmetor.wristband.app.ui.setting.device.BusinessCardActivity;
import com.garmetor.wristband.app.ui.setting.device.CollectionCodeActivity;
import com.garmetor.wristband.app.ui.setting.device.QrCodeSettingActivity;
import com.garmetor.wristband.app.ui.setting.device.ScreenActivity;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentActivity;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryActivity;
import com.garmetor.wristband.app.ui.setting.dialog.HourStyleDialogFragment;
import com.garmetor.wristband.app.ui.setting.dialog.PageConfigDialogFragment;
import com.garmetor.wristband.app.ui.setting.dialog.RestoreSettingsFragment;
import com.garmetor.wristband.app.ui.setting.dialog.UnbindDialogFragment;
import com.garmetor.wristband.app.ui.setting.dialog.WearWayDialogFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushActivity;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushActivity;
import com.garmetor.wristband.app.ui.widget.BatteryImageView;
import com.garmetor.wristband.app.util.AppAssistOptions;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.DizoDeviceListActivity;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.permission.PermissionHelper;
import com.garmetor.wristband2.bean.BatteryStatus;
import com.garmetor.wristband2.bean.WristbandAlarm;
import com.garmetor.wristband2.bean.config.BrightnessVibrateConfig;
import com.garmetor.wristband2.bean.config.PageConfig;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import dagger.Lazy;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * Serves as its own switch listener and as the callback target of every child dialog it shows. The
 * dialogs read the live config from it and write changes back through it, so the fragment is the
 * single place where settings are sent to the band.
 */
public class DeviceFragment extends BasePromptFragment implements
        CompoundButton.OnCheckedChangeListener,
        WearWayDialogFragment.Listener,
        HourStyleDialogFragment.Listener,
        PageConfigDialogFragment.Listener,
        UnbindDialogFragment.Listener,
        RestoreSettingsFragment.Listener,
        ItemPositionSelectDialogFragment.Listener {

    /**
     * Tag given to the vibration-level picker, so that dialogSetItemPosition can tell its result
     * apart from any other item-position dialog.
     */
    private static final String TAG_VIBRATE = "vibrate";

    @Inject
    DeviceRepository mDeviceRepository;

    @Inject
    ConfigRepository mConfigRepository;

    @Inject
    UserDataCache mUserDataCache;

    @Inject
    UserDeviceMonitor mUserDeviceMonitor;

    @Inject
    WristbandAlarmHelper mWristbandAlarmHelper;

    @Inject
    Lazy<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazy;

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;

    @BindView(R.id.tool_bar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.btn_unbind)
    Button mBtnUnbind;

    @BindView(R.id.battery_view)
    BatteryImageView mBatteryView;

    @BindView(R.id.tv_battery)
    TextView mTvBattery;

    @BindView(R.id.section_item_sedentary)
    SectionItem mSectionItemSedentary;

    @BindView(R.id.section_item_drink_water)
    SectionItem mSectionItemDrinkWater;

    @BindView(R.id.section_item_healthy_monitor)
    SectionItem mSectionItemHealthyMonitor;

    @BindView(R.id.section_item_turn_wrist_lighting)
    SectionItem mSectionItemTurnWristLighting;

    @BindView(R.id.section_item_vibrate)
    SectionItem mSectionItemVibrate;

    @BindView(R.id.section_item_screen)
    SectionItem mSectionItemScreen;

    @BindView(R.id.section_item_strengthen_test)
    SectionItem mSectionItemStrengthenTest;

    @BindView(R.id.section_item_wear_way)
    SectionItem mSectionItemWearWay;

    @BindView(R.id.section_item_hour_style)
    SectionItem mSectionItemHourStyle;

    @BindView(R.id.section_item_page_config)
    SectionItem mSectionItemPageConfig;

    @BindView(R.id.section_item_protection_reminder)
    SectionItem mSectionItemProtectionReminder;

    @BindView(R.id.section_item_dial)
    SectionItem mSectionItemDial;

    @BindView(R.id.section_item_dial_component)
    SectionItem mSectionItemDialComponent;
    @BindView(R.id.item_collection_code)
    SectionItem mItemCollectionCode;

    @BindView(R.id.item_business_card)
    SectionItem mItemBusinessCard;

    @BindView(R.id.item_nucleic_acid_code)
    SectionItem mItemNucleicAcidCode;

    @BindView(R.id.section_item_restore_settings)
    SectionItem mSectionItemRestoreSettings;

    @BindView(R.id.tv_device_version_text)
    TextView mTvDeviceVersion;

    @BindView(R.id.section_group_weather)
    SectionGroup mSectionGroupWeather;

    @BindView(R.id.section_item_weather)
    SectionItem mSectionItemWeather;

    @BindView(R.id.section_group_contacts)
    SectionGroup mSectionGroupContacts;

    @BindView(R.id.section_item_alarm)
    SectionItem mSectionItemAlarm;

    @BindView(R.id.item_sport_push)
    SectionItem mItemSportPush;
    @BindView(R.id.item_game_push)
    SectionItem mItemGamePush;
    @BindView(R.id.img_hardware_update_dot_red)
    ImageView mImgHardwareUpdateDotRed;

    @BindView(R.id.tv_device_name)
    TextView mTvDeviceName;

    @BindView(R.id.tv_device_status_text)
    TextView mTvDeviceStatusText;

    @BindView(R.id.rl_device_status)
    RelativeLayout mRlDeviceStatus;

    @BindView(R.id.ll_add_device)
    View mLlAddDevice;

    @BindView(R.id.layout_setting_all)
    ViewGroup mLayoutSettingAll;

    @BindView(R.id.img_device)
    ImageView mImgDevice;

    /**
     * Created on the first update check and then reused for every later check.
     */
    private FlowablePromptObserver mTaskRequestUpdateInfoObserver;

    /**
     * Latest hardware-update flag from the cached update info, shared by the red dot here and the
     * device dot on MainActivity.
     */
    private boolean mHasVersionUpdate;
    /**
     * Owned by the unbind and restore requests and only disposed in onDestroy, so they survive the
     * view being torn down.
     */
    private Disposable mUnbindDisposable;
    private Disposable mRestoreSettingsDisposable;
    private Disposable mRequestBatteryDisposable;
    private Disposable mGetDeviceShellDisposable;
    /**
     * Image model for the bound device's shell; null means the placeholder image is shown.
     */
    private String mDeviceShell;

    /**
     * Set while code changes switch states itself, so that onCheckedChanged ignores those changes
     * and does not echo them back to the band.
     */
    private boolean mUpdateUIStateAuto;
    @Inject
    Lazy<TaskGetDeviceShell> mTaskGetDeviceShellLazy;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // the bound views it touches always exist while it runs.
        mDeviceRepository.liveWristbandState().observe(getViewLifecycleOwner(), connectStatus -> {
            if (connectStatus == null) {
                return;
            }

            //0:未绑定 1:蓝牙关闭 2:断开 3:连接中 4:已连接
            boolean connect;
            String connectText;
            // With no bound device, the add-device panel replaces the status header and no device
            // config is read; every other state needs a bound device config.
            if (connectStatus == DeviceRepository.STATE_NO_DEVICE) {
                connect = false;
                connectText = "";
                showDeviceAddView();
            } else {
                // Throws if the device config is not yet loaded while the band state already
                // reports a bound device, so the two live sources must be populated in that order.
                BindDeviceConfig config = Objects.requireNonNull(mConfigRepository.liveDeviceConfig().getValue());
                String deviceName = config.getDeviceName();
                if (connectStatus == DeviceRepository.STATE_BT_DISABLED) {
                    connect = false;
                    connectText = getString(R.string.device_state_bt_disabled);
                } else if (connectStatus == DeviceRepository.STATE_DISCONNECTED) {
                    connect = false;
                    connectText = getString(R.string.device_state_disconnect);
                } else if (connectStatus == DeviceRepository.STATE_CONNECTING) {
                    connect = false;
                    connectText = getString(R.string.device_state_connecting);
                } else if (connectStatus == DeviceRepository.STATE_CONNECTED) {
                    connect = true;
                    connectText = getString(R.string.device_state_connect);
                } else {
                    connect = false;
                    connectText = "";
                }

                // Any state constant not matched above still shows the status header, with empty
                // text in the parentheses, and is treated as not connected.
                showDeviceStateView(deviceName, connectText);
            }

            // Settings stay disabled unless the band is connected. Reaching the connected state is
            // also what starts battery polling, because startRequestBattery ignores the call when
            // a poll is already running.
            if (connect) {
                //连接上时开始请求电量，刷新界面上的电量显示
                Utils.setAllChildEnabled(mLayoutSettingAll, true);
                startRequestBattery();
            } else {
                Utils.setAllChildEnabled(mLayoutSettingAll, false);
            }
        });

        mDeviceRepository.liveWristbandConfig().observe(getViewLifecycleOwner(), config -> {
            if (config == null) {
                return;
            }

            //更新界面
            updateUI(config);
        });

        mUserDataCache.liveUpdateInfo().observe(getViewLifecycleOwner(), updateInfo -> {
            // A null update info counts as no update, which hides the dot.
            mHasVersionUpdate = updateInfo != null && updateInfo.isHardwareHasUpdate();
            if (mHasVersionUpdate) {
                mImgHardwareUpdateDotRed.setVisibility(View.VISIBLE);
            } else {
                mImgHardwareUpdateDotRed.setVisibility(View.GONE);
            }

            updateMainActivityDeviceDot();
        });

        mConfigRepository.liveDeviceConfig().observe(getViewLifecycleOwner(), config -> {
            // Only a bind value of 1 counts as bound. The restore-settings row then shows the
            // device address and the shell image is fetched from the hardware info; otherwise both
            // are cleared.
            if (config != null && config.getDeviceBind() == 1) {
                mSectionItemRestoreSettings.getTextView().setText(config.getDeviceAddress());
                getDeviceShell(config.getDeviceHardwareInfo());
            } else {
                mSectionItemRestoreSettings.getTextView().setText(null);
                clearDeviceShell();
            }

        });

        // Null lists are skipped, so the alarm count keeps its last shown value.
        mWristbandAlarmHelper.live().observeData(getViewLifecycleOwner(), wristbandAlarms -> {
            if (wristbandAlarms != null) {
                updateAlarmUI(wristbandAlarms);
            }
        });
    }

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);

        setupToolbar();

        // Only these two rows have switches wired here; the other rows react through onClick.
        mSectionItemStrengthenTest.getSwitchView().setOnCheckedChangeListener(this);
        mSectionItemWeather.getSwitchView().setOnCheckedChangeListener(this);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For the Dizo flavor, the device action button opens the device list; otherwise the
        // add-device panel starts pairing.
        if (AppUtils.isFlavorDizo()) {
            View deviceAction = getView().findViewById(R.id.btn_device_action);
            deviceAction.setOnClickListener(v -> {
                startActivity(new Intent(requireContext(), DizoDeviceListActivity.class));
            });
        } else {
            mLlAddDevice.setOnClickListener(v -> NavHelper.toPair(provideActivity(), true));
        }
    }

    /**
     * The title goes into the custom title view instead of the toolbar title. The toolbar is
     * padded by the window's top inset so that it clears the status bar in full-screen layouts.
     */
    private void setupToolbar() {
        //不显示返回箭头
        mToolbar.setNavigationIcon(null);
        mToolbar.setTitle("");
        mTitleTv.setText(R.string.module_device);
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.getWindowInsetTop(top -> FullScreenHelper.setViewPadding(mToolbar, top));
        }
    }

    /**
     * Redraws every setting row from one config snapshot. Each optional row is shown only when the
     * band's version flags report support for it, and some rows are also gated by app flavor or
     * locale.
     */
    private void updateUI(@NonNull WristbandConfigWrapper config) {
        // Raised before any switch is set programmatically and lowered at the end, so that
        // setChecked calls below do not reach onCheckedChanged as user input.
        mUpdateUIStateAuto = true;

        if (config.getWristbandVersion().isExtCollectionCode()) {
            mItemCollectionCode.setVisibility(View.VISIBLE);
        } else {
            mItemCollectionCode.setVisibility(View.GONE);
        }

        if (config.getWristbandVersion().isExtBusinessCard()) {
            mItemBusinessCard.setVisibility(View.VISIBLE);
        } else {
            mItemBusinessCard.setVisibility(View.GONE);
        }

        // The nucleic acid code row needs both band support and a Chinese locale.
        if (config.getWristbandVersion().isExtNucleicAcidCode() && LocalUtil.Companion.isZh(requireContext())) {
            mItemNucleicAcidCode.setVisibility(View.VISIBLE);
        } else {
            mItemNucleicAcidCode.setVisibility(View.GONE);
        }

        mSectionItemSedentary.getTextView().setText(config.getSedentaryConfig().isEnable() ? R.string.tip_opened : R.string.tip_not_opened);

        mSectionItemDrinkWater.getTextView().setText(config.getDrinkWaterConfig().isEnable() ? R.string.tip_opened : R.string.tip_not_opened);
        mSectionItemDrinkWater.getSubTitleView().setVisibility(View.VISIBLE);
        // The subtitle formats the drink-water interval into the description string; the
        // protection reminder below reuses that same string with its own interval.
        mSectionItemDrinkWater.getSubTitleView().setText(getString(R.string.ds_drink_water_des, config.getDrinkWaterConfig().getInterval()));

        if (config.getWristbandVersion().isExtDialUpgrade()) {
            mSectionItemDial.setVisibility(View.VISIBLE);
        } else {
            mSectionItemDial.setVisibility(View.GONE);
        }

        // The dial component row also requires the FitCloudPro flavor.
        if (config.getWristbandVersion().isExtDialComponent() && AppUtils.isFlavorFitCloudPro()) {
            mSectionItemDialComponent.setVisibility(View.VISIBLE);
        } else {
            mSectionItemDialComponent.setVisibility(View.GONE);
        }

        mSectionItemTurnWristLighting.getTextView().setText(config.getTurnWristLightingConfig().isEnable() ? R.string.tip_opened : R.string.tip_not_opened);

        //配置不是每个手环都支持的，做一层特化
        if (config.getWristbandVersion().isHeartRateEnabled()) {
            // Strength test and health monitoring are shown only on bands with heart rate support;
            // when hidden, their switch and text are left unchanged.
            mSectionItemStrengthenTest.setVisibility(View.VISIBLE);
            //标志位1：强力测试
            mSectionItemStrengthenTest.getSwitchView().setChecked(config.getFunctionConfig().isFlagEnable(1));
            mSectionItemHealthyMonitor.setVisibility(View.VISIBLE);
            mSectionItemHealthyMonitor.getTextView().setText(config.getHealthyConfig().isEnable() ? R.string.tip_opened : R.string.tip_not_opened);
        } else {
            mSectionItemStrengthenTest.setVisibility(View.GONE);
            mSectionItemHealthyMonitor.setVisibility(View.GONE);
        }

        if (config.getWristbandVersion().isBrightnessVibrateEnabled()) {
            mSectionItemScreen.setVisibility(View.VISIBLE);

            BrightnessVibrateConfig.Vibrate vibrateLevel = config.getBrightnessVibrateConfig().vibrate();
            // A band may support brightness and vibration but offer no vibration levels; the
            // vibrate row is then hidden while the screen row stays visible.
            if (vibrateLevel.getItems().length > 0) {
                mSectionItemVibrate.setVisibility(View.VISIBLE);
                mSectionItemVibrate.getTextView().setText(getString(R.string.unit_level_param, vibrateLevel.getSelectPosition()));
            } else {
                mSectionItemVibrate.setVisibility(View.GONE);
            }
        } else {
            mSectionItemScreen.setVisibility(View.GONE);
            mSectionItemVibrate.setVisibility(View.GONE);
        }

        //标志位0：右手佩戴
        mSectionItemWearWay.getTextView().setText(config.getFunctionConfig().isFlagEnable(0) ? R.string.ds_wear_way_right : R.string.ds_wear_way_left);


        //标志位2：12小时制
        mSectionItemHourStyle.getTextView().setText(config.getFunctionConfig().isFlagEnable(2) ? R.string.ds_hour_style_12 : R.string.ds_hour_style_24);

        // The page config row uses an inverted flag: the capability bit hides it.
        if (config.getWristbandVersion().isExtHidePageConfig()) {
            mSectionItemPageConfig.setVisibility(View.GONE);
        } else {
            mSectionItemPageConfig.setVisibility(View.VISIBLE);
        }

        if (config.getWristbandVersion().isExtContacts()) {
            mSectionGroupContacts.setVisibility(View.VISIBLE);
        } else {
            mSectionGroupContacts.setVisibility(View.GONE);
        }

        if (config.getWristbandVersion().isExtProtectionReminder()) {
            mSectionItemProtectionReminder.setVisibility(View.VISIBLE);
            mSectionItemProtectionReminder.getTextView().setText(config.getProtectionReminderConfig().isEnable() ? R.string.tip_opened : R.string.tip_not_opened);
            mSectionItemProtectionReminder.getSubTitleView().setVisibility(View.VISIBLE);
            // The interval fills the same description string the drink-water row uses.
            mSectionItemProtectionReminder.getSubTitleView().setText(getString(R.string.ds_drink_water_des, config.getProtectionReminderConfig().getInterval()));
        } else {
            mSectionItemProtectionReminder.setVisibility(View.GONE);
        }

        // The version text shows the raw hardware version after AppUtils formats it for display.
        mTvDeviceVersion.setText(AppUtils.convertHardwareInfoToDisplay(config.getWristbandVersion().getRawVersion()));

        if (config.getWristbandVersion().isWeatherEnabled()) {
            mSectionGroupWeather.setVisibility(View.VISIBLE);
            //标志位5：天气推送
            boolean weatherEnable = config.getFunctionConfig().isFlagEnable(5);
            mSectionItemWeather.getSwitchView().setChecked(weatherEnable);
        } else {
            mSectionGroupWeather.setVisibility(View.GONE);
        }

        if (config.getWristbandVersion().isSportPushEnabled()) {
            mItemSportPush.setVisibility(View.VISIBLE);
        } else {
            mItemSportPush.setVisibility(View.GONE);
        }

        // The game push row needs the FitCloudPro or Kumi flavor and game skin support.
        if ((AppUtils.isFlavorFitCloudPro() || AppUtils.isFlavorKumi())
                && config.getWristbandVersion().isExtGameSkin()) {
            mItemGamePush.setVisibility(View.VISIBLE);
        } else {
            mItemGamePush.setVisibility(View.GONE);
        }

        // Lowered only at the end; if any line above throws, the flag stays raised and switch
        // changes are ignored from then on.
        mUpdateUIStateAuto = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores changes made by updateUI or by the reverts in the permission callback.
        if (mUpdateUIStateAuto) {
            return;
        }

        // Also requires the switch to be pressed, which further filters out programmatic
        // setChecked calls made outside the auto-update guard.
        if (!buttonView.isPressed()) {
            return;
        }

        // The wrapper is edited in place and then handed back to the repository, which sends it to
        // the band. Throws if no config has loaded.
        WristbandConfigWrapper config = Objects.requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());
        if (buttonView == mSectionItemStrengthenTest.getSwitchView()) {
            config.getFunctionConfig().setFlagEnable(1, isChecked);
            mDeviceRepository.setFunctionConfig(config.getFunctionConfig());
        } else if (buttonView == mSectionItemWeather.getSwitchView()) {
            // Turning weather off clears bit 5 at once; turning it on first needs permission and
            // enabled location.
            if (!isChecked) {
                //关闭
                config.getFunctionConfig().setFlagEnable(5, false);
                mDeviceRepository.setFunctionConfig(config.getFunctionConfig());

                mUserDeviceMonitor.checkWeatherLocationStatus();
            } else {
                // The permission result arrives later. It acts on the config wrapper captured when
                // the switch was toggled, not on a fresh read.
                PermissionHelper.INSTANCE.requestWeather(this, new PermissionHelper.Listener() {
                    @Override
                    public void onGrantResult(boolean granted) {
                        if (granted) {
                            mUserDeviceMonitor.checkWeatherLocationStatus();
                            // checkLocationEnabled receives a message resource for the case where
                            // location is off; bit 5 is set only when location is on.
                            if (AppUtils.checkLocationEnabled(provideActivity(), R.string.weather_location_need_enabled)) {
                                config.getFunctionConfig().setFlagEnable(5, true);
                                mDeviceRepository.setFunctionConfig(config.getFunctionConfig());
                            } else {
                                // Reverts the switch under the auto-update guard, so the revert
                                // does not start another permission request.
                                mUpdateUIStateAuto = true;
                                buttonView.setChecked(false);
                                mUpdateUIStateAuto = false;
                            }

                        } else {
                            // Permission denied: the switch goes back to off without sending
                            // anything to the band.
                            mUpdateUIStateAuto = true;
                            buttonView.setChecked(false);
                            mUpdateUIStateAuto = false;
                        }
                    }
                });
            }
        }
    }

    @OnClick({R.id.btn_unbind, R.id.section_item_find_wristband, R.id.section_item_shake_take_photos, R.id.section_item_notification,
            R.id.section_item_contacts, R.id.section_item_alarm, R.id.item_sport_push, R.id.item_game_push, R.id.section_item_dial, R.id.section_item_dial_component,
            R.id.rl_device_version, R.id.section_item_sedentary, R.id.section_item_drink_water, R.id.section_item_healthy_monitor,
            R.id.section_item_turn_wrist_lighting, R.id.section_item_vibrate, R.id.section_item_wear_way, R.id.section_item_hour_style,
            R.id.section_item_screen, R.id.section_item_page_config, R.id.section_item_protection_reminder,
            R.id.item_collection_code, R.id.item_business_card, R.id.item_nucleic_acid_code,
            R.id.section_item_restore_settings
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_unbind:
                UnbindDialogFragment unbindDialog = new UnbindDialogFragment();
                unbindDialog.showAllowingStateLoss(getChildFragmentManager(), null);
                break;
            case R.id.item_collection_code:
                startActivity(new Intent(requireContext(), CollectionCodeActivity.class));
                break;
            case R.id.item_business_card:
                startActivity(new Intent(requireContext(), BusinessCardActivity.class));
                break;
            case R.id.item_nucleic_acid_code:
                QrCodeSettingActivity.Companion.start(requireContext(), 128);
                break;
            case R.id.section_item_find_wristband:
                // Fire-and-forget: errors are swallowed and the subscription is not kept, so
                // nothing can cancel it.
                mDeviceRepository.getWristbandManager().findWristband()
                        .onErrorComplete()
                        .subscribe();
                break;
            case R.id.section_item_sedentary:
                NavHelper.toDeviceSettingSedentary(provideActivity());
                break;
            case R.id.section_item_drink_water:
                NavHelper.toDeviceSettingDrinkWater(provideActivity());
                break;
            case R.id.section_item_healthy_monitor:
                NavHelper.toDeviceSettingHealthyMonitor(provideActivity());
                break;
            case R.id.section_item_turn_wrist_lighting:
                NavHelper.toDeviceSettingTurnWristLighting(provideActivity());
                break;
            case R.id.section_item_screen:
                startActivity(new Intent(provideContext(), ScreenActivity.class));
                break;
            case R.id.section_item_vibrate: {
                // The picker lists one entry per level the band reports and preselects the current
                // level; an empty level list opens nothing.
                WristbandConfigWrapper config = Objects.requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());

                BrightnessVibrateConfig.Vibrate vibrateLevel = config.getBrightnessVibrateConfig().vibrate();
                int[] levels = vibrateLevel.getItems();
                if (levels.length > 0) {
                    CharSequence[] itemNames = new CharSequence[levels.length];
                    for (int i = 0; i < levels.length; i++) {
                        // Entries are named by index, matching how updateUI labels the selected
                        // position; for example, three levels give the labels 0, 1 and 2, and the
                        // chosen index comes back through dialogSetItemPosition.
                        itemNames[i] = getString(R.string.unit_level_param, i);
                    }
                    ItemPositionSelectDialogFragment.newInstance(TAG_VIBRATE, itemNames, vibrateLevel.getSelectPosition(), getString(R.string.ds_vibration_intensity)).showAllowingStateLoss(getChildFragmentManager(), null);
                }
            }
            break;
            case R.id.section_item_wear_way:
                WearWayDialogFragment wearWayDialog = new WearWayDialogFragment();
                wearWayDialog.showAllowingStateLoss(getChildFragmentManager(), null);
                break;
            case R.id.section_item_hour_style:
                HourStyleDialogFragment hourStyleDialog = new HourStyleDialogFragment();
                hourStyleDialog.showAllowingStateLoss(getChildFragmentManager(), null);
                break;
            case R.id.section_item_page_config:
                PageConfigDialogFragment pageConfigDialogFragment = new PageConfigDialogFragment();
                pageConfigDialogFragment.showAllowingStateLoss(getChildFragmentManager(), null);
                break;
            case R.id.section_item_protection_reminder:
                NavHelper.toProtectionReminder(provideActivity());
                break;
            case R.id.section_item_dial:
                startActivity(new Intent(requireContext(), DialLibraryActivity.class));
                break;
            case R.id.section_item_dial_component:
                startActivity(new Intent(requireContext(), DialComponentActivity.class));
                break;
            case R.id.section_item_restore_settings:
                RestoreSettingsFragment restoreSettingsFragment = new RestoreSettingsFragment();
                restoreSettingsFragment.showAllowingStateLoss(getChildFragmentManager(), null);
                break;
            case R.id.section_item_contacts:
                NavHelper.toContacts(provideActivity());
                break;
            case R.id.section_item_alarm:
                NavHelper.toAlarmList(provideActivity());
                break;
            case R.id.item_sport_push:
                startActivity(new Intent(requireContext(), SportPushActivity.class));
                break;
            case R.id.item_game_push:
                GamePushActivity.Companion.start(requireContext());
                break;
            case R.id.section_item_shake_take_photos:
                NavHelper.toCamera(provideActivity());
                break;
            case R.id.section_item_notification:
                NavHelper.toDeviceSettingNotification(provideActivity());
                break;
            case R.id.rl_device_version:
                requestUpdate();
                break;
        }
    }

    private void requestUpdate() {
        // Created lazily and kept, so repeated taps reuse one observer.
        if (mTaskRequestUpdateInfoObserver == null) {
            mTaskRequestUpdateInfoObserver = new FlowablePromptObserver(this);
        }

        // The task's flowable is moved to the main thread because the result handler navigates or
        // shows a toast.
        Flowable<VersionInfo> flowable = mTaskRequestUpdateInfoLazy.get()
                .getFlowable(false)
                .observeOn(AndroidSchedulers.mainThread());
        // Three outcomes: an available update opens the update screen with its version info; with
        // no update, the local DFU option still opens it with null; otherwise the user is told the
        // firmware is current.
        mTaskRequestUpdateInfoObserver.attach(flowable, version -> {
            if (version.isHardwareHasUpdate()) {
                NavHelper.toHardwareUpdate(provideContext(), version);
            } else if (AppAssistOptions.isLocalDfu()) {
                NavHelper.toHardwareUpdate(provideContext(), null);
            } else {
                toast(R.string.version_is_latest_version);
            }
        });
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();

        //重新开始从手环获取电量
        startRequestBattery();
        // Each time the screen becomes visible, battery polling restarts, the alarm list refresh
        // is scheduled, and the shell image fetched while hidden is applied.
        mWristbandAlarmHelper.refreshAlarmListDelay();
        updateDeviceShell();
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();

        // Polling stops while hidden, and onFragmentVisible resumes it.
        if (mRequestBatteryDisposable != null && !mRequestBatteryDisposable.isDisposed()) {
            mRequestBatteryDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shell fetch writes to view-bound state, so it is cancelled together with the view.
        if (mGetDeviceShellDisposable != null && !mGetDeviceShellDisposable.isDisposed()) {
            mGetDeviceShellDisposable.dispose();
        }
    }

    /**
     * The null check covers calls made after the bound views are gone.
     */
    private void updateAlarmUI(@NonNull List<WristbandAlarm> wristbandAlarms) {
        if (mSectionItemAlarm == null) {
            return;
        }

        // Only enabled alarms are counted; for example, four alarms with two enabled show 2.
        int alarmCount = 0;
        for (WristbandAlarm item : wristbandAlarms) {
            if (item.isEnable()) {
                alarmCount++;
            }
        }

        mSectionItemAlarm.getTextView().setText(getString(R.string.ds_alarm_opened_count, alarmCount));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The unbind and restore requests are released only when the fragment itself is destroyed,
        // not when its view is.
        if (mUnbindDisposable != null && !mUnbindDisposable.isDisposed()) {
            mUnbindDisposable.dispose();
        }

        if (mRestoreSettingsDisposable != null && !mRestoreSettingsDisposable.isDisposed()) {
            mRestoreSettingsDisposable.dispose();
        }
    }

    private void showDeviceAddView() {
        mLlAddDevice.setVisibility(View.VISIBLE);
        mRlDeviceStatus.setVisibility(View.GONE);
        mBtnUnbind.setVisibility(View.GONE);
    }

    /**
     * Each non-empty state change resets the battery display to unknown until the next poll result
     * arrives.
     */
    private void showDeviceStateView(String name, String state) {
        mLlAddDevice.setVisibility(View.GONE);
        mRlDeviceStatus.setVisibility(View.VISIBLE);
        mBtnUnbind.setVisibility(View.VISIBLE);
        mTvDeviceStatusText.setText("(" + state + ")");
        mTvDeviceName.setText(name);
        mBatteryView.setBatteryUnknown();
        mTvBattery.setText(null);
    }

    /**
     * The device dot on MainActivity reflects only mHasVersionUpdate and is skipped under any
     * other host activity.
     */
    private void updateMainActivityDeviceDot() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.updateDeviceDot(mHasVersionUpdate);
        }
    }

    @Override
    public boolean dialogIsWearWayRight() {
        // Bit 0 of the function config means right-wrist wear.
        WristbandConfigWrapper config = Objects.requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());
        return config.getFunctionConfig().isFlagEnable(0);
    }

    @Override
    public void dialogSetWearWayRight(boolean isRight) {
        WristbandConfigWrapper config = Objects.requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());
        // Like every setter here, it edits the live wrapper in place and then pushes the changed
        // part to the band.
        config.getFunctionConfig().setFlagEnable(0, isRight);
        mDeviceRepository.setFunctionConfig(config.getFunctionConfig());
    }

    @Override
    public WristbandConfigWrapper dialogGetWristbandConfigWrapper() {
        return Objects.requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());
    }

    @Override
    public void dialogSetPageConfig(@NonNull PageConfig pageConfig) {
        mDeviceRepository.setPageConfig(pageConfig);
    }

    @Override
    public void dialogOnUnbindSure() {
        showPromptProgress(R.string.ds_unbinding, false, null);
        // Errors are turned into completion, so the local reset("unbind") and the prompt dismissal
        // run whether or not the band acknowledged the unbind.
        mUnbindDisposable = mDeviceRepository.getWristbandManager().userUnBind()
                .ignoreElement()
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Resetting the repository clears the bound state that the observers in
                    // onActivityCreated react to.
                    mDeviceRepository.reset("unbind");
                    dismissPrompt();
                });
    }

    @Override
    public void dialogOnRestoreSettingsSure() {
        showPromptProgress(R.string.ds_restore_settings, false, null);
        // Unlike unbind, restore only resets local state after the band reports success; on
        // failure the prompt changes to an error hint.
        mRestoreSettingsDisposable = mDeviceRepository.getWristbandManager().resetWristband()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    mDeviceRepository.reset("restore");
                    dismissPrompt();
                }, throwable -> {
                    //页面已退出时不再弹出提示
                    if (getActivity() != null) {
                        // Skipped once the fragment is detached, because the error parser and the
                        // prompt need an activity.
                        showPromptHint(2, ErrorHelper.parserErrorBLE(getActivity(), throwable));
                    }
                });
    }

    @Override
    public boolean dialogIsHourStyle12() {
        WristbandConfigWrapper config = Objects.requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());
        return config.getFunctionConfig().isFlagEnable(2);
    }

    @Override
    public void dialogSetHourStyle12(boolean is12) {
        // The manual choice is recorded in the user cache before bit 2 (12-hour time) is sent to
        // the band.
        mUserDataCache.changeHourStyleByManual(is12);

        WristbandConfigWrapper config = Objects.requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());
        config.getFunctionConfig().setFlagEnable(2, is12);
        mDeviceRepository.setFunctionConfig(config.getFunctionConfig());
    }

    /**
     * Polls the battery while a poll is not already running. Each result updates the battery icon
     * and the percentage text.
     */
    private void startRequestBattery() {
        // Avoids a second parallel poll when both the connection observer and onFragmentVisible
        // call this method.
        if (mRequestBatteryDisposable != null && !mRequestBatteryDisposable.isDisposed()) {
            return;
        }

        // The first request goes out 1 s after subscribing, and the next ones every 5 s after
        // that; flatMapSingle lets a slow reply overlap the next tick.
        mRequestBatteryDisposable = Flowable.interval(1000, 5000, TimeUnit.MILLISECONDS)
                .flatMapSingle(new Function<Long, SingleSource<BatteryStatus>>() {
                    @Override
                    public SingleSource<BatteryStatus> apply(Long aLong) throws Exception {
                        return mDeviceRepository.getWristbandManager().requestBattery();
                    }
                }).retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(Flowable<Throwable> throwable) throws Exception {
                        return throwable.flatMap(new Function<Throwable, Publisher<?>>() {
                            @Override
                            public Publisher<?> apply(Throwable throwable) throws Exception {
                                // A disconnect ends the poll through the empty error handler. Any
                                // other error resubscribes after a 5 s timer, and the interval
                                // then waits its 1 s initial delay, so the next request comes
                                // about 6 s after the failure.
                                if (throwable instanceof BleDisconnectedException) {
                                    //断开连接不再请求
                                    return Flowable.error(throwable);
                                }
                                //其他异常5秒后继续重试
                                return Flowable.timer(5000, TimeUnit.MILLISECONDS);
                            }
                        });
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(batteryStatus -> {
                    // The views may already be unbound when a late result arrives on the main
                    // thread.
                    if (mBatteryView == null || mTvBattery == null) {
                        return;
                    }

                    // Integer division rounds down to a multiple of 10, so 87 shows as 80, 9 as 0
                    // and 100 stays 100.
                    int battery = batteryStatus.getPercentage() / 10 * 10;
                    mBatteryView.setBatteryStatus(batteryStatus.isCharging(), battery);
                    // While charging, the percentage text is hidden and only the icon shows the
                    // state.
                    mTvBattery.setText(batteryStatus.isCharging() ? null : battery + "%");
                }, throwable -> {
                });
    }

    /**
     * At most one fetch runs at a time; a call made while one is running is dropped, even if the
     * hardware info has changed.
     */
    private void getDeviceShell(String deviceVersion) {
        if (mGetDeviceShellDisposable != null && !mGetDeviceShellDisposable.isDisposed()) {
            return;
        }

        mGetDeviceShellDisposable = mTaskGetDeviceShellLazy.get()
                .getFlowable(deviceVersion)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceShell -> {
                    // The result is always stored, but it is drawn only when visible; otherwise
                    // onFragmentVisible applies it later.
                    mDeviceShell = deviceShell;
                    if (isFragmentVisible()) {
                        updateDeviceShell();
                    }
                }, throwable -> {
                });
    }

    /**
     * Clears the stored shell so that the next draw falls back to the placeholder.
     */
    private void clearDeviceShell() {
        mDeviceShell = null;
        if (isFragmentVisible()) {
            updateDeviceShell();
        }
    }

    /**
     * Runs only while the image view is bound. With only a placeholder set, loading a null shell
     * leaves the default device image.
     */
    private void updateDeviceShell() {
        if (mImgDevice == null) {
            return;
        }
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.ic_device_default);
        GlideApp.with(mImgDevice.getContext())
                .load(mDeviceShell)
                .apply(options)
                .into(mImgDevice);
    }

    @Override
    public void dialogSetItemPosition(String tag, int position) {
        // Only the vibration picker's result is handled. The chosen index is written into the live
        // config and the whole brightness and vibration config is sent.
        if (TAG_VIBRATE.equals(tag)) {
            WristbandConfigWrapper config = Objects.requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());
            config.getBrightnessVibrateConfig().vibrate().setSelectPosition(position);
            mDeviceRepository.setBrightnessVibrateConfig(config.getBrightnessVibrateConfig());
        }
    }

    @Override
    public int getSwitchType() {
        return 1;
    }
}
