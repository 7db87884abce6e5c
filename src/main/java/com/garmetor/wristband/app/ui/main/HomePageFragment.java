/*
 * Drives the wristband app's home screen. It observes repository LiveData for device capabilities,
 * connection state, sync progress, units, step target, today's date and the women-health mode, and
 * redraws the step header, the health module cards and the device-status banner whenever one of
 * them emits. A single button starts or stops a real-time measurement stream from the wristband.
 * Readings from that stream are collected into per-metric value holders, and when the stream ends
 * they are saved back to DataRepository. Several handlers read LiveData values synchronously with
 * getValue(), so those sources must already hold values when the fragment's activity is created.
 */
package com.garmetor.wristband.app.ui.main;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.rennelio.refreshloadlayout.RefreshLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.UserDeviceMonitor;
import com.garmetor.wristband.app.compat.ui.activity.FullScreenHelper;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRealTime;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRealTime;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRealTime;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRealTime;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRealTime;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyUtils;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.data.util.NumberUtil;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.config.WomenHealthyConfigHelper;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.domain.device.WristbandVersionWrapper;
import com.garmetor.wristband.app.mvp.contract.HomePageContract;
import com.garmetor.wristband.app.ui.base.PresenterPromptFragment;
import com.garmetor.wristband.app.ui.main.sleep.SleepTodayDataDisplay;
import com.garmetor.wristband.app.ui.main.sleep.SleepTodayDataHandler;
import com.garmetor.wristband.app.ui.main.view.HomePageRefreshView;
import com.garmetor.wristband.app.ui.main.view.HomePageStepInfoLayout;
import com.garmetor.wristband.app.ui.main.view.NormalModuleItemView;
import com.garmetor.wristband.app.ui.main.view.TemperatureModuleItemView;
import com.garmetor.wristband.app.ui.main.view.Text2ModuleItemView;
import com.garmetor.wristband.app.ui.main.view.WhModuleItemView;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.DizoDeviceListActivity;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.permission.PermissionHelper;
import com.garmetor.wristband2.bean.HealthyDataResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class HomePageFragment extends PresenterPromptFragment<HomePageContract.Presenter> implements HomePageContract.View, SleepTodayDataDisplay {


    /**
     * Injected collaborators. They are used from onActivityCreated onward, so injection must be
     * complete before then.
     */
    @Inject
    DateMonitor mDateMonitor;
    @Inject
    ConfigRepository mConfigRepository;
    @Inject
    DataRepository mDataRepository;
    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    UserDataCache mUserDataCache;
    @Inject
    GlobalDataCache mGlobalDataCache;
    @Inject
    UserDeviceMonitor mUserDeviceMonitor;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.tool_bar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.layout_refresh_load)
    RefreshLoadLayout mRefreshLoadLayout;
    @BindView(R.id.layout_step_info)
    HomePageStepInfoLayout mStepInfoLayout;

    @BindView(R.id.layout_module_temperature)
    TemperatureModuleItemView mLayoutTemperature;
    @BindView(R.id.layout_module_sleep)
    Text2ModuleItemView mLayoutSleep;
    @BindView(R.id.layout_module_heart_rate)
    Text2ModuleItemView mLayoutHeartRate;
    @BindView(R.id.layout_module_pressure)
    Text2ModuleItemView mLayoutPressure;
    @BindView(R.id.layout_module_blood_pressure)
    NormalModuleItemView mLayoutBloodPressure;
    @BindView(R.id.layout_module_oxygen)
    Text2ModuleItemView mLayoutOxygen;
    @BindView(R.id.layout_module_ecg)
    NormalModuleItemView mLayoutEcg;
    @BindView(R.id.layout_module_wh)
    WhModuleItemView mLayoutWh;

    @BindView(R.id.rl_device_status)
    RelativeLayout mRlDeviceStatus;
    @BindView(R.id.tv_device_status)
    TextView mTvDeviceStatus;
    @BindView(R.id.tv_device_status_des)
    TextView mTvDeviceStatusDes;
    @BindView(R.id.btn_device_action)
    Button mBtnDeviceAction;
    @BindView(R.id.btn_healthy_test)
    Button mBtnHealthyTest;

    /**
     * Subscription of the active real-time measurement. A null or disposed value means no test is
     * running, which is how toggleTesting tells whether to start or stop.
     */
    private Disposable mTestingDisposable;
    /**
     * Bit mask of the real-time metrics the connected wristband supports: 1 heart rate, 2 oxygen,
     * 4 blood pressure, 32 temperature, 64 pressure. It is rebuilt on every wristband config
     * change and sent to openHealthyRealTimeData.
     */
    private int mHealthyType;
    /**
     * Captured from the wristband version when a test starts. It relaxes the diastolic check in
     * updateTesting and is passed on when the blood pressure result is saved.
     */
    private boolean isAirPumpBloodPressure;
    /**
     * Copied from the blood pressure config on each wristband config change and passed to
     * createBloodPressureRealTime when a test ends.
     */
    private boolean mPrivateModel;

    /**
     * Cached unit choices. The length unit feeds the step header; the temperature unit feeds both
     * live and stored temperature display.
     */
    private boolean isLengthUnitMetric;
    private boolean isTempUnitCelsius;

    /**
     * Latest step record and target, kept so that a change of unit or target can redraw the header
     * without waiting for a new record.
     */
    private int mStepTarget;
    private StepRecord mStepRecord;
    /**
     * Last mode passed to updateWomenHealthyUI. The card click uses it to decide whether to open
     * the detail screen and which mode to open it with.
     */
    private int mCurrentWomenHealthyMode;

    private HomePageRefreshView mHomePageRefreshView;
    private SleepTodayDataHandler mSleepTodayDataHandler;

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_home_page;
    }

    /**
     * Puts each module card into its default state. This relies on the bound views being usable
     * once the super call has returned; the women-health card is not set up here but by
     * updateWomenHealthyUI.
     */
    @Override
    protected void onCreateView(LayoutInflater inflater, @Nullable Bundle savedInstanceState, Object args) {
        super.onCreateView(inflater, savedInstanceState, args);

        mLayoutTemperature.temperatureInit();
        mLayoutSleep.sleepInit();
        mLayoutHeartRate.heartRateInit();
        mLayoutPressure.pressureInit();
        mLayoutBloodPressure.bloodPressureInit();
        mLayoutOxygen.oxygenInit();

        mLayoutEcg.ecgInit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

        // Replaces the pull-to-refresh header with a custom view, so that sync progress values can
        // later be pushed into it with setProgress.
        mHomePageRefreshView = new HomePageRefreshView(getActivity());
        mRefreshLoadLayout.setRefreshView(mHomePageRefreshView);
        mRefreshLoadLayout.setOnRefreshListener(new RefreshLoadLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean isRunningUI) {
                // Only a refresh that the layout reports as running its UI starts a data sync. The
                // sync then reports back through liveSyncDataState, which ends the refresh
                // animation.
                if (isRunningUI) {
                    mDeviceRepository.syncData(true);
                }
            }
        });

        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). Once the
        // bar is collapsed even slightly, the offset is negative and a pull scrolls the content
        // instead. The null check covers callbacks that arrive after the bound view is gone.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (mRefreshLoadLayout != null) {
                mRefreshLoadLayout.setEnabled(verticalOffset >= 0, false);
            }
        });
    }

    private View mLayoutLocationNoPermission;
    private View mLayoutLocationDisabled;

    /**
     * Hides both location banners if they were ever inflated. Banners that were never inflated are
     * still null and are skipped.
     */
    private void dismissCheckLocationLayout() {
        if (mLayoutLocationNoPermission != null) {
            mLayoutLocationNoPermission.setVisibility(View.GONE);
        }
        if (mLayoutLocationDisabled != null) {
            mLayoutLocationDisabled.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the weather location status to the two lazily inflated banners. Status 0 hides both, 1
     * shows only the permission banner, 2 shows only the location-disabled banner, and 3 shows
     * both. When the wristband is not connected both are hidden, whatever the status.
     */
    private void checkLocation(boolean isWristbandConnected, int weatherLocationStatus) {
        if (!isWristbandConnected) {
            dismissCheckLocationLayout();
            return;
        }

        int level = weatherLocationStatus;
        if (level == 0) {
            dismissCheckLocationLayout();
            return;
        }

        if (level == 1 || level == 3) {
            // A ViewStub can be inflated only once. Its inflated view is therefore kept in the
            // field, and later calls just toggle its visibility.
            if (mLayoutLocationNoPermission == null) {
                mLayoutLocationNoPermission = ((ViewStub) getView().findViewById(R.id.view_stub_location_no_permission)).inflate();
                TextView tvStatus = mLayoutLocationNoPermission.findViewById(R.id.tv_status);
                Button btnAction = mLayoutLocationNoPermission.findViewById(R.id.btn_action);

                tvStatus.setText(R.string.weather_location_need_permission);
                btnAction.setText(R.string.permission_dialog_rationale_sure);
                btnAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the user grants the weather permission, the monitor re-checks the
                        // status. The resulting emission of liveWeatherLocationStatus runs
                        // checkLocation again, so the banner updates itself.
                        PermissionHelper.INSTANCE.requestWeather(HomePageFragment.this, new PermissionHelper.Listener() {
                            @Override
                            public void onGrantResult(boolean granted) {
                                if (granted) {
                                    mUserDeviceMonitor.checkWeatherLocationStatus();
                                }
                            }
                        });
                    }
                });
            }
            mLayoutLocationNoPermission.setVisibility(View.VISIBLE);
        } else {
            if (mLayoutLocationNoPermission != null) {
                mLayoutLocationNoPermission.setVisibility(View.GONE);
            }
        }

        if (level == 2 || level == 3) {
            // Same lazy inflation as above. Its button opens the system location-source settings
            // screen.
            if (mLayoutLocationDisabled == null) {
                mLayoutLocationDisabled = ((ViewStub) getView().findViewById(R.id.view_stub_location_disabled)).inflate();
                TextView tvStatus = mLayoutLocationDisabled.findViewById(R.id.tv_status);
                Button btnAction = mLayoutLocationDisabled.findViewById(R.id.btn_action);

                tvStatus.setText(R.string.weather_location_need_enabled);
                btnAction.setText(R.string.action_setting);
                btnAction.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
            }
            mLayoutLocationDisabled.setVisibility(View.VISIBLE);
        } else {
            if (mLayoutLocationDisabled != null) {
                mLayoutLocationDisabled.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wires every LiveData source to the views. All observers use the view lifecycle owner, so
     * they are removed when the view is destroyed and do not pile up when the view is recreated.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //睡眠静态数据
        mSleepTodayDataHandler = new SleepTodayDataHandler(this,
                mDataRepository, mDeviceRepository, mUserDataCache, mDateMonitor, this);
        // Draws the sleep card from data already stored, before any new sync result arrives.
        mSleepTodayDataHandler.updateSleepTodayDataUI();

        mDeviceRepository.liveWristbandConfig().observe(getViewLifecycleOwner(), new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper wristbandConfigWrapper) {
                // Null configs are skipped, so the cards keep their last visibility until a real
                // config arrives.
                if (wristbandConfigWrapper == null) {
                    return;
                }

                WristbandVersionWrapper wristbandVersion = wristbandConfigWrapper.getWristbandVersion();

                // Each module card is shown only when the wristband reports the capability. The
                // sleep card is never hidden here, and the ECG card is shown but never measured by
                // the test button.
                mLayoutTemperature.setVisibility(wristbandVersion.isTemperatureEnabled() ? View.VISIBLE : View.GONE);
                mLayoutHeartRate.setVisibility(wristbandVersion.isHeartRateEnabled() ? View.VISIBLE : View.GONE);
                mLayoutPressure.setVisibility(wristbandVersion.isPressureEnabled() ? View.VISIBLE : View.GONE);
                mLayoutBloodPressure.setVisibility(wristbandVersion.isBloodPressureEnabled() ? View.VISIBLE : View.GONE);
                mLayoutOxygen.setVisibility(wristbandVersion.isOxygenEnabled() ? View.VISIBLE : View.GONE);
                mLayoutEcg.setVisibility(wristbandVersion.isEcgEnabled() ? View.VISIBLE : View.GONE);

                // Builds the mask that openHealthyRealTimeData expects. For example, heart rate
                // plus oxygen gives 1 | 2 = 3, and adding temperature gives 3 | 32 = 35. ECG has
                // no bit.
                int flag = 0;
                flag |= wristbandVersion.isHeartRateEnabled() ? 1 : 0;
                flag |= wristbandVersion.isPressureEnabled() ? 1 << 6 : 0;
                flag |= wristbandVersion.isBloodPressureEnabled() ? 1 << 2 : 0;
                flag |= wristbandVersion.isOxygenEnabled() ? 1 << 1 : 0;
                flag |= wristbandVersion.isTemperatureEnabled() ? 1 << 5 : 0;
                mHealthyType = flag;

                // Without a single testable metric the mask is 0, and the test button is hidden so
                // that an empty stream can never be opened.
                mBtnHealthyTest.setVisibility(mHealthyType == 0 ? View.GONE : View.VISIBLE);
                mPrivateModel = wristbandConfigWrapper.getBloodPressureConfig().isPrivateModel();
            }
        });
        mDeviceRepository.liveWristbandState().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // Null states are ignored. Every non-null state other than the four listed,
                // connected included, is handled by showDeviceStatusNone.
                if (state == null) {
                    return;
                }

                if (state == DeviceRepository.STATE_NO_DEVICE) {
                    showDeviceStatusNoDevice();
                } else if (state == DeviceRepository.STATE_BT_DISABLED) {
                    showDeviceStatusBtDisabled();
                } else if (state == DeviceRepository.STATE_DISCONNECTED) {
                    showDeviceStatusDisconnect();
                } else if (state == DeviceRepository.STATE_CONNECTING) {
                    showDeviceStatusConnecting();
                } else {
                    showDeviceStatusNone();
                }
            }
        });
        mDeviceRepository.liveSyncDataState().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer result) {
                // Sync results: null ends the refresh as a success straight away; a negative value
                // ends it as a failure; 127 ends it as a success and reloads the stored real-time
                // values; any other value is taken as progress and shown in the refresh header.
                // For example, 40 calls setRefreshing(true) and then setProgress(40).
                if (result == null) {
                    mRefreshLoadLayout.setRefreshingCompleted(true, 0);
                } else if (result < 0) {
                    //Sync error
                    mRefreshLoadLayout.setRefreshingCompleted(false, 1000);
                } else if (result == 127) {
                    //Sync end
                    mRefreshLoadLayout.setRefreshingCompleted(true, 1000);
                    updateHealthyUI();
                } else {
                    mRefreshLoadLayout.setRefreshing(true);
                    mHomePageRefreshView.setProgress(result);
                }
            }
        });

        // Reads the initial units and step target synchronously, so both config LiveData must
        // already hold non-null values at this point.
        UnitConfig unitConfig = mConfigRepository.liveUnitConfig().getValue();
        isLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;
        isTempUnitCelsius = unitConfig.getTemperatureUnit() == DataConstant.TEMPERATURE_UNIT_CENTIGRADE;

        ExerciseTargetConfig exerciseTargetConfig = mConfigRepository.liveTargetConfig().getValue();
        mStepTarget = exerciseTargetConfig.getStepTarget();
        // switchMap moves the step observer to the record of the new day whenever the date
        // changes, so the header follows the date across midnight.
        LiveData<StepRecord> stepRecordLiveData = Transformations.switchMap(mDateMonitor.liveToday(), new Function<Date, LiveData<StepRecord>>() {
            @Override
            public LiveData<StepRecord> apply(Date input) {
                return mDataRepository.step().liveRecord(input);
            }
        });
        stepRecordLiveData.observe(getViewLifecycleOwner(), new Observer<StepRecord>() {
            @Override
            public void onChanged(StepRecord stepRecord) {
                // The record is cached so that the target and unit observers can redraw the header
                // with it later.
                mStepRecord = stepRecord;
                //刷新数据
                mStepInfoLayout.updateUI(mStepRecord, isLengthUnitMetric, mStepTarget);
            }
        });

        //观察目标改变
        mConfigRepository.liveTargetConfig().observe(getViewLifecycleOwner(), new Observer<ExerciseTargetConfig>() {
            @Override
            public void onChanged(ExerciseTargetConfig exerciseTargetConfig) {
                if (exerciseTargetConfig == null) {
                    return;
                }

                // The target was already read above. Redrawing only on a real change avoids a
                // second identical update when this observer first delivers the same value.
                if (exerciseTargetConfig.getStepTarget() != mStepTarget) {
                    mStepTarget = exerciseTargetConfig.getStepTarget();
                    mStepInfoLayout.updateUI(mStepRecord, isLengthUnitMetric, mStepTarget);
                }
            }
        });
        //观察单位改变
        mConfigRepository.liveUnitConfig().observe(getViewLifecycleOwner(), new Observer<UnitConfig>() {
            @Override
            public void onChanged(UnitConfig unitConfig) {
                if (unitConfig == null) {
                    return;
                }

                // Parsed as (unit == METRIC) != isLengthUnitMetric, so the header is redrawn only
                // when the metric or imperial choice actually flips. The temperature unit is
                // stored every time and used at the next temperature redraw.
                if (unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC != isLengthUnitMetric) {
                    isLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;
                    mStepInfoLayout.updateUI(mStepRecord, isLengthUnitMetric, mStepTarget);
                }
                isTempUnitCelsius = unitConfig.getTemperatureUnit() == DataConstant.TEMPERATURE_UNIT_CENTIGRADE;
            }
        });
        // Redraws the women-health card whenever the mode changes. The mode is unboxed to int on
        // the way in, so the LiveData must not emit null.
        mConfigRepository.getWomenHealthyConfigHelper().liveMode().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                updateWomenHealthyUI(integer);
            }
        });
        mDateMonitor.liveToday().observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                // The first date emission is skipped, because the card is first drawn from the
                // mode observer. Later date changes redraw the card with the current mode, since
                // its texts depend on today's date. The mode is unboxed here, so it must already
                // hold a value.
                if (mFirstWomenHealthyDateUpdate) {
                    mFirstWomenHealthyDateUpdate = false;
                    return;
                }

                int mode = mConfigRepository.getWomenHealthyConfigHelper().liveMode().getValue();
                updateWomenHealthyUI(mode);
            }
        });
        mUserDeviceMonitor.liveWeatherLocationStatus().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Reads the current wristband state and unboxes it, so it must hold a value. The
                // location banners count only while the wristband is connected, and a null status
                // is treated as 0, which hides them.
                int wristbandState = mDeviceRepository.liveWristbandState().getValue();

                boolean connected = wristbandState == DeviceRepository.STATE_CONNECTED;
                checkLocation(connected, status == null ? 0 : status);
            }
        });
        mGlobalDataCache.liveConnectTip().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // The connect-tip flag is read inside showDeviceStatusConnecting. A change to it
                // therefore matters only while connecting, so only that banner is redrawn.
                int wristbandState = mDeviceRepository.liveWristbandState().getValue();
                if (wristbandState == DeviceRepository.STATE_CONNECTING) {
                    //更新连接UI
                    showDeviceStatusConnecting();
                }
            }
        });
    }

    /**
     * True until the first date emission has been swallowed by the liveToday observer. It is never
     * set back.
     */
    private boolean mFirstWomenHealthyDateUpdate = true;

    /**
     * Fills the women-health card for the given mode. The card is hidden when the mode is
     * MODE_NONE or no config exists. Pregnancy mode shows a single line with either the elapsed
     * days or the days remaining. Every other mode shows the current menstruation phase and, only
     * in pregnancy-prepare mode, a second line with the pregnancy rate.
     */
    private void updateWomenHealthyUI(int mode) {
        // Stored before any early return, so a click on the card always sees the latest mode,
        // MODE_NONE included.
        mCurrentWomenHealthyMode = mode;
        if (mode == WomenHealthyAppConfig.MODE_NONE) {
            mLayoutWh.setVisibility(View.GONE);
            return;
        }

        WomenHealthyAppConfig config = mConfigRepository.getWomenHealthyConfigHelper().getConfigLatest();
        if (config == null) {
            mLayoutWh.setVisibility(View.GONE);
            return;
        }

        mLayoutWh.setVisibility(View.VISIBLE);

        String title = getString(R.string.wh_home_page_title, AppUtils.getWomenHealthyModeName(provideContext(), mode));
        mLayoutWh.title(title);
        mLayoutWh.icon(R.drawable.ic_main_module_women_healthy);

        if (mode == WomenHealthyAppConfig.MODE_PREGNANCY) {
            if (config.getPregnancyRemindType() == WomenHealthyAppConfig.PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS) {
                int days = WomenHealthyUtils.getPregnancyDays(Calendar.getInstance(),
                        config.getMenstruationLatest(), config.getMenstruationCycle(), new Date());
                // A negative day count clears both lines instead of printing a negative duration.
                if (days < 0) {
                    mLayoutWh.tv1tv2(null, null);
                } else {
                    // Splits the day count into whole weeks plus leftover days. For example, 45
                    // days becomes 6 weeks and 3 days.
                    int weeks = days / 7;
                    int day = days % 7;
                    String tv1 = getString(R.string.wh_pregnancy_remind_info2, weeks, day);
                    mLayoutWh.tv1tv2(tv1, null);
                }
            } else {
                int days = WomenHealthyUtils.getDueDays(Calendar.getInstance(), config.getMenstruationLatest(), config.getMenstruationCycle(), new Date());
                if (days < 0) {
                    mLayoutWh.tv1tv2(null, null);
                } else {
                    String tv1 = getString(R.string.wh_pregnancy_remind_info1, days);
                    mLayoutWh.tv1tv2(tv1, null);
                }
            }
        } else {
            WomenHealthyConfigHelper.MenstruationResult result = mConfigRepository.getWomenHealthyConfigHelper()
                    .getMenstruationDateResult(Calendar.getInstance(), new Date());
            // Having no result, or a NONE type, clears the text while the card itself stays
            // visible.
            if (result == null || result.getType() == WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_NONE) {
                mLayoutWh.tv1tv2(null, null);
            } else {
                boolean showRate = mode == WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE;

                String tv1 = null;
                String tv2 = null;
                // A type outside the four cases leaves tv1 null.
                switch (result.getType()) {
                    case WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_MENSTRUATION:
                        tv1 = getString(R.string.wh_menstruation_remind_menstruation_days, result.getMenstruationDays());
                        break;
                    case WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_SAFE:
                        //安全期
                        tv1 = getString(R.string.wh_menstruation_remind_safe);
                        break;
                    case WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_OVULATION:
                        //排卵期
                        tv1 = getString(R.string.wh_menstruation_remind_ovulation);
                        break;
                    case WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_OVULATION_DAY:
                        //排卵日
                        tv1 = getString(R.string.wh_menstruation_remind_ovulation_day);
                        break;
                }

                // Outside the menstruation phase, a positive days-to-next-reminder count replaces
                // the phase text and hides the rate line. For example, a safe-period result with
                // getRemindNext() 3 shows the next-reminder text for 3 and no rate, even in
                // pregnancy-prepare mode.
                if (result.getType() != WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_MENSTRUATION && result.getRemindNext() > 0) {
                    showRate = false;
                    tv1 = getString(R.string.wh_menstruation_remind_next, result.getRemindNext());
                }

                if (showRate) {
                    tv2 = getString(R.string.wh_menstruation_rate, result.getPregnancyRate());
                }
                mLayoutWh.tv1tv2(tv1, tv2);
            }
        }
    }

    /**
     * Routes clicks. The test button toggles a measurement, and every card opens its detail screen
     * in the host activity.
     */
    @OnClick({R.id.btn_healthy_test, R.id.layout_step_info, R.id.layout_module_temperature, R.id.layout_module_heart_rate,
            R.id.layout_module_pressure, R.id.layout_module_blood_pressure, R.id.layout_module_oxygen, R.id.layout_module_wh,
            R.id.layout_module_sleep, R.id.layout_module_ecg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_healthy_test: {
                toggleTesting();
                break;
            }
            case R.id.layout_step_info: {
                NavHelper.toExercise(provideActivity());
                break;
            }
            case R.id.layout_module_temperature: {
                NavHelper.toTemperature(provideActivity());
                break;
            }
            case R.id.layout_module_heart_rate: {
                NavHelper.toHeartRate(provideActivity());
                break;
            }
            case R.id.layout_module_pressure: {
                NavHelper.toPressure(provideActivity());
                break;
            }
            case R.id.layout_module_blood_pressure: {
                NavHelper.toBloodPressure(provideActivity());
                break;
            }
            case R.id.layout_module_oxygen: {
                NavHelper.toOxygen(provideActivity());
                break;
            }
            case R.id.layout_module_wh: {
                // The women-health card opens its detail screen only when a mode is set, and only
                // after calendar permission is granted. The mode is read again when the grant
                // arrives.
                if (mCurrentWomenHealthyMode != WomenHealthyAppConfig.MODE_NONE) {
                    PermissionHelper.INSTANCE.requestCalendar(this, new PermissionHelper.Listener() {
                        @Override
                        public void onGrantResult(boolean granted) {
                            if (granted) {
                                NavHelper.toWomenHealthDetail(provideActivity(), mCurrentWomenHealthyMode);
                            }
                        }
                    });
                }
                break;
            }
            case R.id.layout_module_sleep: {
                NavHelper.toSleep(provideActivity());
                break;
            }
            case R.id.layout_module_ecg: {
                NavHelper.toEcg(provideActivity());
                break;
            }
        }
    }

    /**
     * Starts a real-time test when none is running. It refuses with a toast while the wristband is
     * disconnected or a data sync is running. If a test is already running, disposing it stops the
     * test, and doOnDispose then saves the results.
     */
    private void toggleTesting() {
        if (mTestingDisposable == null || mTestingDisposable.isDisposed()) {
            if (!mDeviceRepository.getWristbandManager().isConnected()) {
                toast(R.string.device_state_disconnect);
                return;
            }

            if (mDeviceRepository.getWristbandManager().isSyncingData()) {
                toast(R.string.sync_data_ongoing);
                return;
            }

            // The stream requests every metric in mHealthyType. Because observeOn comes first, the
            // terminate and item callbacks below run on the Android main thread and can touch
            // views.
            mTestingDisposable = mDeviceRepository.getWristbandManager().openHealthyRealTimeData(mHealthyType, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs when the subscription is made, before any result arrives, so
                            // the cards and value holders are reset before updateTesting sees the
                            // first reading.
                            startTesting();
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Both completion or error and a manual dispose end the test through
                            // stopTesting, which saves the collected values and restores the
                            // stored display.
                            stopTesting();
                        }
                    })
                    .doOnDispose(new Action() {
                        @Override
                        public void run() throws Exception {
                            stopTesting();
                        }
                    })
                    .subscribe(new Consumer<HealthyDataResult>() {
                        @Override
                        public void accept(HealthyDataResult result) throws Exception {
                            updateTesting(result);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Stream errors are only logged. doOnTerminate still runs stopTesting,
                            // so the button text and cards are restored.
                            Timber.tag("HomePageFragment").w(throwable, "心率测量");
                        }
                    });

        } else {
            mTestingDisposable.dispose();
        }
    }

    /**
     * One holder per metric. A holder is non-null only while its bit is set in the mask of the
     * current test, and updateTesting and stopTesting use that null check to decide which metrics
     * to handle.
     */
    private HealthRealTimeValueHolder mHeartRateValueHolder;
    private HealthRealTimeValueHolder mPressureValueHolder;
    private HealthRealTimeValueHolder mBloodPressureValueHolder;
    private HealthRealTimeValueHolder mOxygenValueHolder;
    private HealthRealTimeValueHolder mTemperatureValueHolder;

    /**
     * Prepares a test run. It captures the air-pump flag, zeroes every card, and switches the
     * button to its end-test label. It then creates or resets the holder of each metric in the
     * mask and nulls the rest, so no values are left over from a previous run. The wristband
     * config LiveData must hold a value here.
     */
    private void startTesting() {
        WristbandConfigWrapper wristbandConfig = mDeviceRepository.liveWristbandConfig().getValue();
        isAirPumpBloodPressure = wristbandConfig.getWristbandVersion().isAirPumpBloodPressure();


        mLayoutHeartRate.heartRateValue(0);
        mLayoutPressure.pressureValue(0);
        mLayoutBloodPressure.bloodPressureValue(0, 0);
        mLayoutOxygen.oxygenValue(0);
        mLayoutTemperature.temperatureReset(isTempUnitCelsius);
        mBtnHealthyTest.setText(R.string.healthy_end_test);

        // These masks match the bits built in the config observer: 1 heart rate, 64 pressure, 4
        // blood pressure, 2 oxygen, 32 temperature.
        if (NumberUtil.isFlagEnable(mHealthyType, 1)) {
            if (mHeartRateValueHolder == null) {
                mHeartRateValueHolder = new HealthRealTimeValueHolder();
            } else {
                mHeartRateValueHolder.reset();
            }
        } else {
            mHeartRateValueHolder = null;
        }
        if (NumberUtil.isFlagEnable(mHealthyType, 64)) {
            if (mPressureValueHolder == null) {
                mPressureValueHolder = new HealthRealTimeValueHolder();
            } else {
                mPressureValueHolder.reset();
            }
        } else {
            mPressureValueHolder = null;
        }
        if (NumberUtil.isFlagEnable(mHealthyType, 4)) {
            if (mBloodPressureValueHolder == null) {
                mBloodPressureValueHolder = new HealthRealTimeValueHolder();
            } else {
                mBloodPressureValueHolder.reset();
            }
        } else {
            mBloodPressureValueHolder = null;
        }
        if (NumberUtil.isFlagEnable(mHealthyType, 2)) {
            if (mOxygenValueHolder == null) {
                mOxygenValueHolder = new HealthRealTimeValueHolder();
            } else {
                mOxygenValueHolder.reset();
            }
        } else {
            mOxygenValueHolder = null;
        }
        if (NumberUtil.isFlagEnable(mHealthyType, 32)) {
            if (mTemperatureValueHolder == null) {
                mTemperatureValueHolder = new HealthRealTimeValueHolder();
            } else {
                mTemperatureValueHolder.reset();
            }
        } else {
            mTemperatureValueHolder = null;
        }
    }

    /**
     * Feeds one stream result to the active holders and cards. A zero or negative value means that
     * metric has no reading yet, and it is skipped, so neither the holder nor the card changes.
     */
    private void updateTesting(HealthyDataResult result) {
        if (mHeartRateValueHolder != null) {
            int value = result.getHeartRate();
            if (value > 0) {
                mHeartRateValueHolder.addValue(value);
                mLayoutHeartRate.heartRateValue(value);
            }
        }
        if (mPressureValueHolder != null) {
            int value = result.getPressure();
            if (value > 0) {
                mPressureValueHolder.addValue(value);
                mLayoutPressure.pressureValue(value);
            }
        }
        if (mBloodPressureValueHolder != null) {
            int systolic = result.getSystolicPressure();
            int diastole = result.getDiastolicPressure();
            // A reading is taken whenever systolic is positive, with diastolic required positive
            // too unless the wristband uses an air pump. For example, 120/0 is recorded on an
            // air-pump band and ignored otherwise.
            if (systolic > 0 && (isAirPumpBloodPressure || diastole > 0)) {
                mBloodPressureValueHolder.addValue(systolic, diastole);
                mLayoutBloodPressure.bloodPressureValue(systolic, diastole);
            }
        }
        if (mOxygenValueHolder != null) {
            int value = result.getOxygen();
            if (value > 0) {
                mOxygenValueHolder.addValue(value);
                mLayoutOxygen.oxygenValue(value);
            }
        }
        if (mTemperatureValueHolder != null) {
            float bodyTemp = result.getTemperatureBody();
            float wristTemp = result.getTemperatureWrist();
            // Only the wrist temperature decides whether a sample counts. A sample with wrist 33.5
            // and body 0 is still added and shown.
            if (wristTemp != 0) {
                mTemperatureValueHolder.addValue(bodyTemp, wristTemp);
                mLayoutTemperature.temperatureValue(bodyTemp, wristTemp, isTempUnitCelsius);
            }
        }
    }

    /**
     * Saves one summary result for each metric that collected at least one sample, so a test
     * stopped before any valid reading leaves the stored value untouched. It then restores the
     * button label and redraws the cards from the stored values, which now include the new
     * results.
     */
    private void stopTesting() {
        if (mHeartRateValueHolder != null && mHeartRateValueHolder.count() > 0) {
            HeartRateRealTime heartRateRealTime = mHeartRateValueHolder.createHeartRateRealTime();
            mDataRepository.heartRate().setHeartRateRealTime(heartRateRealTime);
        }
        if (mPressureValueHolder != null && mPressureValueHolder.count() > 0) {
            PressureRealTime pressureRealTime = mPressureValueHolder.createPressureRealTime();
            mDataRepository.pressure().setPressureRealTime(pressureRealTime);
        }
        if (mBloodPressureValueHolder != null && mBloodPressureValueHolder.count() > 0) {
            BloodPressureRealTime bloodPressureRealTime = mBloodPressureValueHolder.createBloodPressureRealTime(
                    mPrivateModel, isAirPumpBloodPressure);
            mDataRepository.bloodPressure().setBloodPressureRealTime(bloodPressureRealTime);
        }
        if (mOxygenValueHolder != null && mOxygenValueHolder.count() > 0) {
            OxygenRealTime oxygenRealTime = mOxygenValueHolder.createOxygenRealTime();
            mDataRepository.oxygen().setOxygenRealTime(oxygenRealTime);
        }
        if (mTemperatureValueHolder != null && mTemperatureValueHolder.count() > 0) {
            TemperatureRealTime temperatureRealTime = mTemperatureValueHolder.createTemperatureRealTime();
            mDataRepository.temperature().setTemperatureRealTime(temperatureRealTime);
        }
        mBtnHealthyTest.setText(R.string.healthy_start_test);
        //恢复到原先的UI
        updateHealthyUI();
    }

    /**
     * Leaving the page ends a running test. The dispose triggers stopTesting, so the readings
     * collected so far are still saved.
     */
    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        //界面消失，停止测量
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluates the sleep tips each time the page resumes.
        mSleepTodayDataHandler.adjustShouldShowSleepTips();

        // The connecting banner depends on location permission and the location providers, which
        // are read only when the banner is drawn. Redrawing on resume picks up changes the user
        // made in system settings. The state LiveData must hold a value here because it is
        // unboxed.
        int wristbandState = mDeviceRepository.liveWristbandState().getValue();
        if (wristbandState == DeviceRepository.STATE_CONNECTING) {
            //更新连接UI
            showDeviceStatusConnecting();
        }
    }

    /**
     * Sets up the toolbar. The flavor check decides whether a navigation icon opens the sport home
     * page. The title goes into a separate TextView, and the toolbar is padded by the top window
     * inset from MainActivity.
     */
    private void setupToolbar() {
        if (!AppUtils.isFlavorDizo()) {
            mToolbar.setNavigationIcon(R.drawable.ic_menu_run);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavHelper.toSportHomePage(provideActivity());
                }
            });
        } else {
            mToolbar.setNavigationIcon(null);
        }

        mToolbar.setTitle("");
        mTitleTv.setText(R.string.data_time_today);

        // Waits for a layout in which the toolbar is taller than the standard action bar size,
        // meaning the top inset padding has been applied. It then removes itself and shrinks the
        // step header so that header plus toolbar fill the background height. For example, a 600px
        // background with a 200px toolbar leaves 400px for the header.
        mToolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Context context = getContext();
                // Layout passes can arrive after the fragment is detached, when there is no
                // context to resolve the attribute, so those passes are skipped.
                if (context == null) {
                    return;
                }
                int actionBarSize = AttrUtils.getDimensionPixelSize(context, R.attr.actionBarSize);
                if (mToolbar.getHeight() > actionBarSize) {
                    mToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int originViewSize = getResources().getDimensionPixelSize(R.dimen.ic_home_page_small_bg_height);
                    mStepInfoLayout.getLayoutParams().height = originViewSize - mToolbar.getHeight();
                    mStepInfoLayout.requestLayout();
                }
            }
        });
        ((MainActivity) getActivity()).getWindowInsetTop(new Consumer<Integer>() {
            @Override
            public void accept(Integer t) throws Exception {
                FullScreenHelper.setViewPadding(mToolbar, t);
            }
        });
    }

    /**
     * No paired device: neutral banner with a bind button. The flavor check picks between the
     * device-list activity and the pairing screen. This state and the next two hide the location
     * banners, since those apply only while connected.
     */
    private void showDeviceStatusNoDevice() {
        dismissCheckLocationLayout();

        mRlDeviceStatus.setBackgroundColor(ContextCompat.getColor(provideContext(), R.color.app_content_background));
        mRlDeviceStatus.setVisibility(View.VISIBLE);
        mTvDeviceStatus.setTextColor(AttrUtils.getColor(provideContext(), android.R.attr.textColorSecondary));
        mTvDeviceStatus.setText(R.string.device_state_no_device);
        Drawable leftIcon = ContextCompat.getDrawable(provideContext(), R.drawable.ic_home_device_status_no_device);
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            mTvDeviceStatus.setCompoundDrawablesRelative(leftIcon, null, null, null);
        }

        mTvDeviceStatusDes.setVisibility(View.GONE);
        mBtnDeviceAction.setVisibility(View.VISIBLE);
        mBtnDeviceAction.setText(R.string.device_action_bind);
        mBtnDeviceAction.setTextColor(ContextCompat.getColor(provideContext(), R.color.app_color_primary));
        mBtnDeviceAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //绑定
                if (AppUtils.isFlavorDizo()) {
                    startActivity(new Intent(requireContext(), DizoDeviceListActivity.class));
                } else {
                    NavHelper.toPair(getActivity(), true);
                }
            }
        });
    }

    /**
     * Bluetooth off: neutral banner whose warning-colored button asks the system to enable
     * Bluetooth.
     */
    private void showDeviceStatusBtDisabled() {
        dismissCheckLocationLayout();

        mRlDeviceStatus.setBackgroundColor(ContextCompat.getColor(provideContext(), R.color.app_content_background));
        mRlDeviceStatus.setVisibility(View.VISIBLE);
        mTvDeviceStatus.setTextColor(AttrUtils.getColor(provideContext(), android.R.attr.textColorSecondary));
        mTvDeviceStatus.setText(R.string.device_state_bt_disabled);
        Drawable leftIcon = ContextCompat.getDrawable(provideContext(), R.drawable.ic_home_device_status_bt_disabled);
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            mTvDeviceStatus.setCompoundDrawablesRelative(leftIcon, null, null, null);
        }

        mTvDeviceStatusDes.setVisibility(View.GONE);
        mBtnDeviceAction.setVisibility(View.VISIBLE);
        mBtnDeviceAction.setText(R.string.device_action_open);
        mBtnDeviceAction.setTextColor(ContextCompat.getColor(provideContext(), R.color.color_warning));
        mBtnDeviceAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        });
    }

    /**
     * Disconnected: neutral banner whose button opens the disconnect help screen.
     */
    private void showDeviceStatusDisconnect() {
        dismissCheckLocationLayout();

        mRlDeviceStatus.setBackgroundColor(ContextCompat.getColor(provideContext(), R.color.app_content_background));
        mRlDeviceStatus.setVisibility(View.VISIBLE);
        mTvDeviceStatus.setTextColor(AttrUtils.getColor(provideContext(), android.R.attr.textColorSecondary));
        mTvDeviceStatus.setText(R.string.device_state_disconnect);
        Drawable leftIcon = ContextCompat.getDrawable(provideContext(), R.drawable.ic_home_device_status_disconnect);
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            mTvDeviceStatus.setCompoundDrawablesRelative(leftIcon, null, null, null);
        }

        mTvDeviceStatusDes.setVisibility(View.GONE);
        mBtnDeviceAction.setVisibility(View.VISIBLE);
        mBtnDeviceAction.setText(R.string.device_action_help);
        mBtnDeviceAction.setTextColor(ContextCompat.getColor(provideContext(), R.color.color_warning));
        mBtnDeviceAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //问题定位
                NavHelper.toDisconnectHelp(provideContext());
            }
        });
    }

    /**
     * Shows the connecting banner. It uses a red, warning style with an action button only when
     * the connect-tip flag is set and location access is missing. Otherwise it shows a plain
     * neutral banner without a button. The connect-tip LiveData must hold a value because it is
     * unboxed.
     */
    private void showDeviceStatusConnecting() {
        dismissCheckLocationLayout();

        boolean showConnectingTips = mGlobalDataCache.liveConnectTip().getValue();

        boolean locationPermission = true;
        // Permission counts as present when either fine or coarse location is granted. Only denial
        // of both marks it missing.
        if (ContextCompat.checkSelfPermission(provideContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(provideContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermission = false;
        }
        boolean locationEnable = true;
        LocationManager locationManager = (LocationManager) provideContext().getSystemService(Context.LOCATION_SERVICE);
        // Location counts as enabled when either the GPS or the network provider is on.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationEnable = false;
        }


        if (showConnectingTips && (!locationPermission || !locationEnable)) {
            mRlDeviceStatus.setBackgroundColor(ContextCompat.getColor(provideContext(), R.color.color_top_snack_action_error));
            mRlDeviceStatus.setVisibility(View.VISIBLE);
            mTvDeviceStatus.setTextColor(Color.WHITE);
            mTvDeviceStatus.setText(R.string.device_state_connecting);
            Drawable leftIcon = ContextCompat.getDrawable(provideContext(), R.drawable.ic_home_device_status_disconnect);
            if (leftIcon != null) {
                leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
                mTvDeviceStatus.setCompoundDrawablesRelative(leftIcon, null, null, null);
            }

            mTvDeviceStatusDes.setVisibility(View.VISIBLE);
            mBtnDeviceAction.setVisibility(View.VISIBLE);
            mBtnDeviceAction.setText(R.string.device_action_open);
            mBtnDeviceAction.setTextColor(ContextCompat.getColor(provideContext(), R.color.color_warning));
            mBtnDeviceAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button first asks for the permission and only opens the location
                    // settings once it is granted, so a denial leaves the user on this page.
                    PermissionHelper.INSTANCE.requestWeather(HomePageFragment.this, new PermissionHelper.Listener() {
                        @Override
                        public void onGrantResult(boolean granted) {
                            if (granted) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                requireActivity().startActivity(intent);
                            }
                        }
                    });
                }
            });
        } else {
            mRlDeviceStatus.setBackgroundColor(ContextCompat.getColor(provideContext(), R.color.app_content_background));
            mRlDeviceStatus.setVisibility(View.VISIBLE);
            mTvDeviceStatus.setTextColor(AttrUtils.getColor(provideContext(), android.R.attr.textColorSecondary));
            mTvDeviceStatus.setText(R.string.device_state_connecting);
            Drawable leftIcon = ContextCompat.getDrawable(provideContext(), R.drawable.ic_home_device_status_disconnect);
            if (leftIcon != null) {
                leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
                mTvDeviceStatus.setCompoundDrawablesRelative(leftIcon, null, null, null);
            }

            mTvDeviceStatusDes.setVisibility(View.GONE);
            mBtnDeviceAction.setVisibility(View.GONE);
        }
    }

    /**
     * Used for connected and any other unlisted state. The weather location banners are shown from
     * the current status, treated as connected, and a null status counts as 0. The device banner
     * is hidden.
     */
    private void showDeviceStatusNone() {
        Integer level = mUserDeviceMonitor.liveWeatherLocationStatus().getValue();
        checkLocation(true, level == null ? 0 : level);

        mRlDeviceStatus.setVisibility(View.GONE);
    }

    /**
     * Reloads the stored real-time values each time the page becomes visible, because a test or
     * sync that happened elsewhere may have changed them.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();

        updateHealthyUI();
    }

    /**
     * Shows the last stored real-time result on each card that is not GONE. Cards hidden by the
     * wristband's capabilities are skipped, and the temperature card is formatted with the current
     * unit.
     */
    private void updateHealthyUI() {
        if (mLayoutHeartRate.getVisibility() != View.GONE) {
            mLayoutHeartRate.heartRateRealTime(mDataRepository.heartRate().getHeartRateRealTime());
        }
        if (mLayoutPressure.getVisibility() != View.GONE) {
            mLayoutPressure.pressureRealTime(mDataRepository.pressure().getPressureRealTime());
        }
        if (mLayoutBloodPressure.getVisibility() != View.GONE) {
            mLayoutBloodPressure.bloodPressureRealTime(mDataRepository.bloodPressure().getBloodPressureRealTime());
        }
        if (mLayoutOxygen.getVisibility() != View.GONE) {
            mLayoutOxygen.oxygenRealTime(mDataRepository.oxygen().getOxygenRealTime());
        }
        if (mLayoutTemperature.getVisibility() != View.GONE) {
            mLayoutTemperature.temperatureRealTime(mDataRepository.temperature().getTemperatureRealTime(), isTempUnitCelsius);
        }
    }

    @Override
    public void showSleepTodayNoData(int res) {
        mLayoutSleep.des(res);
    }

    @Override
    public void showSleepTodayTips(int res) {
        mLayoutSleep.des(res);
    }

    /**
     * Sleep duration shown on the card is deep plus light sleep. For example, 90 deep and 300
     * light gives 390.
     */
    @Override
    public void showSleepTodayData(SleepRecord sleepRecord) {
        mLayoutSleep.sleepValue(sleepRecord.getDeepSleep() + sleepRecord.getLightSleep());
    }

    /**
     * Always 1 for this display. The value is read by SleepTodayDataHandler.
     */
    @Override
    public int getSwitchType() {
        return 1;
    }

    /**
     * Always true, so the sleep handler is always allowed to update this card.
     */
    @Override
    public boolean shouldUpdateSleepTodayUI() {
        return true;
    }
}
