/*
 * Keeps the app's view of one paired wristband and drives its connection, setup and data sync. It
 * merges three inputs into one LiveData state: the bound-device config from ConfigRepository, the
 * Bluetooth adapter on/off broadcast, and the WristbandManager connection stream. _init_
 * subscribes to those sources and to the user, unit, target and women-health configs, and
 * _release_ undoes every subscription, so the two must run as a pair. The private connect records
 * mTryAddress and mTryName. onConnected and requestWristbandConfig check the connected device
 * against those before they save anything. syncData streams raw packets and routes each one by its
 * type byte to a parser and a DataRepository store, while the config setters hand work to
 * WristbandConfigHelper.
 */
package com.garmetor.wristband.app.domain.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.garmetor.wristband.app.data.entity.BindDeviceConfig;
import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureItem;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRealTime;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateItem;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRealTime;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenItem;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRealTime;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureItem;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRealTime;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.entity.data.step.StepItem;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureItem;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRealTime;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.DomainUtils;
import com.garmetor.wristband.app.domain.InitRelease;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.ecg.TaskSaveDeviceEcg;
import com.garmetor.wristband.app.domain.googlefit.GoogleFitHelper;
import com.garmetor.wristband.app.domain.sport.TaskSaveDeviceSport;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;
import com.garmetor.wristband2.bean.ConnectionState;
import com.garmetor.wristband2.bean.SyncDataRaw;
import com.garmetor.wristband2.bean.WristbandConfig;
import com.garmetor.wristband2.bean.WristbandContacts;
import com.garmetor.wristband2.bean.WristbandVersion;
import com.garmetor.wristband2.bean.config.BloodPressureConfig;
import com.garmetor.wristband2.bean.config.BrightnessVibrateConfig;
import com.garmetor.wristband2.bean.config.DrinkWaterConfig;
import com.garmetor.wristband2.bean.config.FunctionConfig;
import com.garmetor.wristband2.bean.config.HealthyConfig;
import com.garmetor.wristband2.bean.config.NotificationConfig;
import com.garmetor.wristband2.bean.config.PageConfig;
import com.garmetor.wristband2.bean.config.ProtectionReminderConfig;
import com.garmetor.wristband2.bean.config.SedentaryConfig;
import com.garmetor.wristband2.bean.config.TurnWristLightingConfig;
import com.garmetor.wristband2.bean.config.WarnBloodPressureConfig;
import com.garmetor.wristband2.bean.config.WarnHeartRateConfig;
import com.garmetor.wristband2.bean.data.BloodPressureData;
import com.garmetor.wristband2.bean.data.EcgData;
import com.garmetor.wristband2.bean.data.HeartRateData;
import com.garmetor.wristband2.bean.data.OxygenData;
import com.garmetor.wristband2.bean.data.PressureData;
import com.garmetor.wristband2.bean.data.SleepData;
import com.garmetor.wristband2.bean.data.SportData;
import com.garmetor.wristband2.bean.data.StepData;
import com.garmetor.wristband2.bean.data.TemperatureData;
import com.garmetor.wristband2.bean.data.TodayTotalData;
import com.garmetor.wristband2.packet.SyncDataParser;
import com.garmetor.wristband2.utils.Utils;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Several fire-and-forget subscribe() calls below drop the Disposable they return, and this
 * annotation stops lint from flagging those ignored results.
 */
@SuppressLint("CheckResult")
public class DeviceRepository extends InitRelease {

    private static final String TAG = "DeviceRepository";

    /**
     * 表示首次启动是否需要同步手环数据
     */
    public static boolean SYNC_FLAG = true;

    /**
     * Build DeviceRepository
     */
    public static class Builder {

        /**
         * The injector fills these fields, and the private constructor then copies them with no
         * null checks. build() must therefore run only after injection, or a later call fails on a
         * null dependency.
         */
        @Inject
        Context mContext;
        @Inject
        ConfigRepository mConfigRepository;
        @Inject
        UserDataCache mUserDataCache;
        @Inject
        DataRepository mDataRepository;

        /**
         * Dagger's Lazy creates the task only on the first get(). Here that happens only inside
         * syncData, when a sport or ECG batch actually arrives.
         */
        @Inject
        Lazy<TaskSaveDeviceSport> mTaskSaveDeviceSportLazy;
        @Inject
        Lazy<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazy;
        @Inject
        GoogleFitHelper mGoogleFitHelper;
        @Inject
        CustomEventManager mCustomEventManager;
        @Inject
        GlobalDataCache mGlobalDataCache;

        /**
         * The injectable constructor lets the injector create the Builder itself, and its field
         * injection happens as part of that.
         */
        @Inject
        public Builder() {
        }

        /**
         * Each call creates a new repository from the builder's current fields, and nothing here
         * caches the result.
         */
        public DeviceRepository build() {
            return new DeviceRepository(this);
        }
    }

    /**
     * Converts the current local time to minutes since midnight and accepts 240 (04:00) through
     * 720 (12:00), both ends inclusive. For example, 09:15 gives 555 and returns true, 12:00 gives
     * 720 and returns true, and 12:01 gives 721 and returns false.
     */
    public static boolean isInExitSleepMonitorTime(){
        Calendar calendar = Calendar.getInstance();
        int time = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        return time >= 4 * 60 && time <= 12 * 60;
    }

    /**
     * Because && binds tighter than ||, the rule reads: after 21:30 (over 1290), or before 04:00
     * (under 240), or before noon while not yet exited. For example, 23:00 is 1380 and returns
     * true either way, while 10:00 is 600 and returns true only when exited is false.
     */
    public static boolean shouldShowSleepTips(boolean exited){
        Calendar calendar = Calendar.getInstance();
        int time = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        return time > 21 * 60 + 30 || time < 4 * 60 || !exited && time < 12 * 60;
    }

    /**
     * These are the values published by liveWristbandState(). NO_DEVICE and BT_DISABLED are
     * derived from the bound-device config and the adapter flag, and the last three copy
     * mConnectState.
     */
    public static final int STATE_NO_DEVICE = 0;
    public static final int STATE_BT_DISABLED = 1;
    public static final int STATE_DISCONNECTED = 2;
    public static final int STATE_CONNECTING = 3;
    public static final int STATE_CONNECTED = 4;


    /**
     * Used to register the Bluetooth broadcast receiver and to read the system language for the
     * wristband.
     */
    Context mContext;

    ConfigRepository mConfigRepository;

    UserDataCache mUserDataCache;

    /**
     * getDefaultAdapter() returns null on hardware without Bluetooth, so each use of this field is
     * null-guarded.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private WristbandManager mWristbandManager;
    /**
     * The constructor gives this a value before anything else runs, and adjustWristbandState and
     * connect(boolean, String) both rely on that through requireNonNull.
     */
    private MutableLiveData<Integer> mLiveWristbandState;
    /**
     * Starts with no value and is filled only by the sync-state subscription, so observers see
     * null until the first emission.
     */
    private MutableLiveData<Integer> mLiveSyncDataState;
    private DataRepository mDataRepository;

    private Lazy<TaskSaveDeviceSport> mTaskSaveDeviceSportLazy;
    private Lazy<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazy;
    private GoogleFitHelper mGoogleFitHelper;
    private CustomEventManager mCustomEventManager;
    private GlobalDataCache mGlobalDataCache;

    private WristbandConfigHelper mWristbandConfigHelper;

    /**
     * Cached adapter state, so that bluetoothStateChanged recomputes the public state only when
     * the value actually flips.
     */
    private boolean mBluetoothEnabled;
    /**
     * Changes only inside the connection-state subscription, and it counts only while a device is
     * bound and Bluetooth is on.
     */
    private int mConnectState = STATE_DISCONNECTED;
    /**
     * Target of the latest connect attempt. When a connection completes, onConnected requires both
     * fields to be non-empty and the address to match the connected MAC.
     */
    private String mTryAddress;
    private String mTryName;
    /**
     * Wall-clock milliseconds of the last connect attempt, reset to 0 on disconnect.
     * connect(boolean, String) uses it for its 5-second retry throttle.
     */
    private long mTryTime;

    /**
     * These are disposed in _release_. The two state streams are created in _init_, and the config
     * request is created in requestWristbandConfig.
     */
    private Disposable mSyncStateDisposable;
    private Disposable mConnectionStateDisposable;
    private Disposable mRequestWristbandConfigDisposable;

    /**
     * Start from DomainUtils defaults with no user and are refreshed by mUserEntityObserver. The
     * step mapping reads them when the firmware lacks extra step data.
     */
    private float mStepLength;
    private float mWeight;

    /**
     * Last language code sent to the wristband. adjustLanguage compares against it to skip sending
     * the same value again.
     */
    private byte mLanguageValue;

    /**
     * Must run on the main thread, because LiveData.setValue throws elsewhere. It also needs
     * ConfigRepository to already hold a bound-device config, because adjustWristbandState
     * dereferences that value.
     */
    private DeviceRepository(Builder builder) {
        mContext = builder.mContext;
        mConfigRepository = builder.mConfigRepository;
        mUserDataCache = builder.mUserDataCache;
        mDataRepository = builder.mDataRepository;

        // The manager is a process-wide instance owned by WristbandApplication, which is why
        // _release_ closing it affects every other user.
        mWristbandManager = WristbandApplication.getWristbandManager();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            mBluetoothEnabled = mBluetoothAdapter.isEnabled();
        }

        mStepLength = DomainUtils.getStepLength(null);
        mWeight = DomainUtils.getWeight(null);

        // The helper receives this repository, so it must not call back into members that are
        // assigned later in this constructor.
        mWristbandConfigHelper = new WristbandConfigHelper(this, mUserDataCache);

        mLiveWristbandState = new MutableLiveData<>();
        // The value must be set before adjustWristbandState, which calls requireNonNull on the
        // current value and would throw on a fresh, empty LiveData.
        mLiveWristbandState.setValue(STATE_NO_DEVICE);
        adjustWristbandState();

        mLiveSyncDataState = new MutableLiveData<>();

        // Assigned after the state check, which is harmless because adjustWristbandState does not
        // use these fields.
        mTaskSaveDeviceSportLazy = builder.mTaskSaveDeviceSportLazy;
        mTaskSaveDeviceEcgLazy = builder.mTaskSaveDeviceEcgLazy;
        mGoogleFitHelper = builder.mGoogleFitHelper;
        mCustomEventManager = builder.mCustomEventManager;
        mGlobalDataCache = builder.mGlobalDataCache;
    }

    public RxBleClient getRxBleClient() {
        return WristbandApplication.getRxBleClient();
    }

    public WristbandManager getWristbandManager() {
        return mWristbandManager;
    }

    public LiveData<Integer> liveWristbandState() {
        return mLiveWristbandState;
    }

    public LiveData<WristbandConfigWrapper> liveWristbandConfig() {
        return mWristbandConfigHelper.liveWristbandConfig();
    }

    @Override
    protected void _init_() {
        // postValue is used so that the update works whatever thread the manager's stream emits
        // on.
        mSyncStateDisposable = mWristbandManager.observerSyncDataState()
                .subscribe(syncState -> mLiveSyncDataState.postValue(syncState));

        // Any state other than DISCONNECTED and CONNECTING counts as connected, runs onConnected,
        // and then republishes the combined state.
        mConnectionStateDisposable = mWristbandManager.observerConnectionState()
                .subscribe((Consumer<ConnectionState>) connectionState -> {
                    if (connectionState == ConnectionState.DISCONNECTED) {
                        mConnectState = STATE_DISCONNECTED;
                        // Clearing the attempt time means the next connect(boolean, String) is
                        // never held back by the 5-second throttle after a disconnect.
                        mTryTime = 0L;
                    } else if (connectionState == ConnectionState.CONNECTING) {
                        mConnectState = STATE_CONNECTING;
                    } else {
                        mConnectState = STATE_CONNECTED;
                        onConnected();
                    }
                    adjustWristbandState();
                });

        // observeForever delivers the current value straight away if one is set, so the
        // bound-device observer can start a connect attempt during _init_. These observers stay
        // active until _release_ removes them.
        mConfigRepository.liveDeviceConfig().observeForever(mBindDeviceConfigObserver);
        mConfigRepository.liveUnitConfig().observeForever(mUnitConfigObserver);

        mConfigRepository.liveUserEntity().observeForever(mUserEntityObserver);
        mConfigRepository.liveTargetConfig().observeForever(mTargetObserver);
        mConfigRepository.getWomenHealthyConfigHelper().liveMode().observeForever(mWomenHealthyObserver);

        // The receiver catches later adapter changes, and the direct call picks up any change
        // since construction. It recomputes state only if the flag differs.
        mContext.registerReceiver(mBluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        bluetoothStateChanged(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled());
    }

    /**
     * Callers pass the new on/off value, and the publish step is skipped when that value equals
     * the cached one.
     */
    private void bluetoothStateChanged(boolean enabled) {
        boolean previousEnabled = mBluetoothEnabled;
        mBluetoothEnabled = enabled;
        if (previousEnabled != enabled) {
            adjustWristbandState();
        }
    }

    /**
     * Reverses _init_ step for step. This must follow _init_, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that was never registered.
     */
    @Override
    protected void _release_() {
        if (mSyncStateDisposable != null && !mSyncStateDisposable.isDisposed()) {
            mSyncStateDisposable.dispose();
        }

        if (mConnectionStateDisposable != null && !mConnectionStateDisposable.isDisposed()) {
            mConnectionStateDisposable.dispose();
        }

        mConfigRepository.liveDeviceConfig().removeObserver(mBindDeviceConfigObserver);
        mConfigRepository.liveUnitConfig().removeObserver(mUnitConfigObserver);
        mConfigRepository.liveUserEntity().removeObserver(mUserEntityObserver);
        mConfigRepository.liveTargetConfig().removeObserver(mTargetObserver);
        mConfigRepository.getWomenHealthyConfigHelper().liveMode().removeObserver(mWomenHealthyObserver);

        mContext.unregisterReceiver(mBluetoothStateReceiver);

        Log.w("WristbandManager", "WristbandManager.close() trigger by:release");
        // Closes the connection and clears the crash-report hardware info, so no stale device
        // details remain after release.
        mWristbandManager.close();
        mCustomEventManager.setHardwareInfo(null);

        if (mRequestWristbandConfigDisposable != null && !mRequestWristbandConfigDisposable.isDisposed()) {
            mRequestWristbandConfigDisposable.dispose();
        }
    }

    /**
     * Throws IllegalStateException unless the last attempt recorded a valid address and name and
     * the connected device has that MAC. The check keeps a late connection from being saved as the
     * bound device. It then stores the binding, pushes the notification, language and target
     * settings, and on a fresh bind clears the contacts and step caches.
     */
    private void onConnected() {
        String tryAddress = mTryAddress;
        String tryName = mTryName;
        if (!checkDeviceInfoValid(tryAddress, tryName)) {
            throw new IllegalStateException();
        }
        // The manager is expected to expose the device once it reports a connection, so a null
        // here ends in a NullPointerException.
        RxBleDevice rxBleDevice = Objects.requireNonNull(mWristbandManager.getRxBleDevice());
        if (!rxBleDevice.getMacAddress().equals(tryAddress)) {
            throw new IllegalStateException();
        }

        // The raw firmware version is stored with the binding, and the same config is later handed
        // to the helper.
        WristbandConfig wristbandConfig = Objects.requireNonNull(mWristbandManager.getWristbandConfig());
        mConfigRepository.setBindDevice(tryAddress, tryName, wristbandConfig.getWristbandVersion().getRawVersion());

        // The bind/login flag is passed along so the helper can tell a fresh pairing from a
        // reconnection. requestWristbandConfig always passes false.
        mWristbandConfigHelper.setChange(mWristbandManager.isBindOrLogin(), tryAddress, wristbandConfig);

        if (mWristbandManager.isBindOrLogin()) {
            //清除联系人数据缓存，下次获取联系人数据时，会同步手环联系人数据
            mUserDataCache.setContactsList(null);
        }

        //开启所有消息推送
        NotificationConfig notificationConfig = new NotificationConfig(new byte[]{-1, -1, -1, -1});
        // onErrorComplete turns a failed write into a quiet completion, so a rejected setting
        // never fails the connection handling.
        mWristbandManager.setNotificationConfig(notificationConfig)
                .onErrorComplete()
                .subscribe();

        //校验语言
        adjustLanguage(true);

        //校验运动目标
        ExerciseTargetConfig targetConfig = Objects.requireNonNull(mConfigRepository.liveTargetConfig().getValue());
        // Requires the target config LiveData to hold a value, because requireNonNull throws
        // otherwise.
        adjustExerciseTarget(targetConfig);

        // A fresh bind or login saves a step record for this address through
        // DeviceDataUtils.mapClearStepRecord and resets the cached device shell.
        if (mWristbandManager.isBindOrLogin()){
            //保存一条清除计步数据的记录
            mDataRepository.step().saveRecordFromDevice(DeviceDataUtils.mapClearStepRecord(tryAddress))
                    .onErrorComplete()
                    .subscribe();

            // The shell string is taken from the raw firmware version by the SDK's project parser
            // and stored in the global cache.
            String deviceShell = WristbandVersion.get_version_project(wristbandConfig.getWristbandVersion().getRawVersion());
            mGlobalDataCache.resetCacheDeviceShell(deviceShell);
        }

        // The static flag limits the automatic sync to the first connection in the process. It
        // passes false, so this sync never leaves sleep monitoring.
        if (SYNC_FLAG) {
            syncData(false);
            SYNC_FLAG = false;
        }
    }

    /**
     * Asks the device for its full config and handles the answer on the main thread. The result is
     * dropped silently when the recorded attempt is invalid or targets another MAC. Errors are
     * swallowed, and each call replaces the stored disposable.
     */
    public void requestWristbandConfig() {
        mRequestWristbandConfigDisposable = mWristbandManager.requestWristbandConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<WristbandConfig>) wristbandConfig -> {
                    // Uses the same guard as onConnected, but returns instead of throwing, because
                    // a late reply here is expected to be ignored.
                    String tryAddress = mTryAddress;
                    String tryName = mTryName;
                    if (!checkDeviceInfoValid(tryAddress, tryName)) {
                        return;
                    }
                    //当前连接设备的mac地址与尝试连接的地址不同，就不做处理返回
                    RxBleDevice rxBleDevice = Objects.requireNonNull(mWristbandManager.getRxBleDevice());
                    if (!rxBleDevice.getMacAddress().equals(tryAddress)) {
                        return;
                    }

                    mWristbandConfigHelper.setChange(false, tryAddress, wristbandConfig);

                }, throwable -> {
                    //do nothing
                });
    }

    public LiveData<Integer> liveSyncDataState() {
        return mLiveSyncDataState;
    }

    /**
     * 系统配置改变后，手环配置也需要修改
     */
    public void adjustSystemChanged() {
        // Fixes the function config first, then sends the language only if it differs from the
        // last value sent, since force is false here.
        mWristbandConfigHelper.fixFunctionConfig();

        adjustLanguage(false);
    }

    /**
     * 同步手环数据
     * @param needExitMonitor   数据同步时是否需要退出睡眠检测
     */
    public void syncData(boolean needExitMonitor) {
        // Both conditions must hold: the caller asks for the exit and the clock is between 04:00
        // and 12:00. The exit request runs without waiting, and the date is recorded even if the
        // wristband rejects it.
        if (needExitMonitor && isInExitSleepMonitorTime()) {
            //同步数据前退出睡眠检测
            mWristbandManager.exitSleepMonitor()
                .onErrorComplete()
                .subscribe();
            mUserDataCache.setExitSleepMonitorDate(new Date());
        }

        // The address is read once, so every packet of this run is stored under the same device.
        // The step, total and ECG branches drop their data when it is empty.
        String device = mWristbandManager.getConnectedAddress();

        // observeOn with delayError true lets packets already queued be processed before an
        // upstream error is delivered. flatMapCompletable runs the saves concurrently and
        // completes when all of them finish. It fails on the first save error.
        mWristbandManager.syncData()
                .observeOn(Schedulers.io(), true)
                .flatMapCompletable((Function<SyncDataRaw, CompletableSource>) syncDataRaw -> {
                    // The type byte picks the parser. Each branch returns its save Completable,
                    // and an unmatched or empty case falls through to an immediately completing
                    // one.
                    byte dataType = syncDataRaw.getDataType();
                    if (dataType == 3) {
                        List<HeartRateData> array = SyncDataParser.parserHeartRateData(syncDataRaw.getDatas());
                        if (array != null && array.size() > 0) {
                            return mDataRepository.heartRate().saveItemsFromDevice(DeviceDataUtils.mapHeartRate(array));
                        }
                    } else if (dataType == -125) {
                        // Measurement packets also set a real-time reading from the last parsed
                        // item, with max, min and avg all equal to that one value. For example,
                        // readings 72 and 80 give 80/80/80 at the second reading's time. Indexing
                        // the mapped list by the parsed size assumes mapping keeps one item per
                        // input.
                        List<HeartRateData> array = SyncDataParser.parserHeartRateMeasure(syncDataRaw);
                        if (array != null && array.size() > 0) {
                            List<HeartRateItem> heartRateItems = DeviceDataUtils.mapHeartRate(array);
                            HeartRateItem lastest = heartRateItems.get(array.size() - 1);
                            HeartRateRealTime realTime = new HeartRateRealTime();
                            realTime.setTime(lastest.getTime());
                            realTime.setMax(lastest.getHeartRate());
                            realTime.setMin(lastest.getHeartRate());
                            realTime.setAvg(lastest.getHeartRate());
                            mDataRepository.heartRate().setHeartRateRealTime(realTime);
                            return mDataRepository.heartRate().saveItemsFromDevice(heartRateItems);
                        }
                    } else if (dataType == 5) {
                        List<BloodPressureData> array = SyncDataParser.parserBloodPressureData(syncDataRaw.getDatas());
                        if (array != null && array.size() > 0) {
                            return mDataRepository.bloodPressure().saveItemsFromDevice(DeviceDataUtils.mapBloodPressure(array));
                        }
                    } else if (dataType == -123) {
                        List<BloodPressureData> array = SyncDataParser.parserBloodPressureMeasure(syncDataRaw);
                        if (array != null && array.size() > 0) {
                            List<BloodPressureItem> bpItems = DeviceDataUtils.mapBloodPressure(array);
                            BloodPressureItem lastest = bpItems.get(array.size() - 1);
                            BloodPressureRealTime realTime = new BloodPressureRealTime();
                            realTime.setTime(lastest.getTime());
                            realTime.setMaxDbp(lastest.getDbp());
                            realTime.setMinDbp(lastest.getDbp());
                            realTime.setAvgDbp(lastest.getDbp());
                            realTime.setMaxSbp(lastest.getSbp());
                            realTime.setMinSbp(lastest.getSbp());
                            realTime.setAvgSbp(lastest.getSbp());
                            mDataRepository.bloodPressure().setBloodPressureRealTime(realTime);
                            return mDataRepository.bloodPressure().saveItemsFromDevice(bpItems);
                        }
                    } else if (dataType == 4) {
                        List<OxygenData> array = SyncDataParser.parserOxygenData(syncDataRaw.getDatas());
                        if (array != null && array.size() > 0) {
                            return mDataRepository.oxygen().saveItemsFromDevice(DeviceDataUtils.mapOxygen(array));
                        }
                    } else if (dataType == -124) {
                        List<OxygenData> array = SyncDataParser.parserOxygenMeasure(syncDataRaw);
                        if (array != null && array.size() > 0) {
                            List<OxygenItem> oxygenItems = DeviceDataUtils.mapOxygen(array);
                            OxygenItem lastest = oxygenItems.get(array.size() - 1);
                            OxygenRealTime realTime = new OxygenRealTime();
                            realTime.setTime(lastest.getTime());
                            realTime.setMax(lastest.getOxygen());
                            realTime.setMin(lastest.getOxygen());
                            realTime.setAvg(lastest.getOxygen());
                            mDataRepository.oxygen().setOxygenRealTime(realTime);
                            return mDataRepository.oxygen().saveItemsFromDevice(oxygenItems);
                        }
                    } else if (dataType == 2) {
                        // Each night is saved as its own record, and these saves also run
                        // concurrently inside the outer merge.
                        List<SleepData> array = SyncDataParser.parserSleepData(syncDataRaw.getDatas(), syncDataRaw.getConfig());
                        if (array != null && array.size() > 0) {
                            return Flowable.fromIterable(array)
                                    .flatMapCompletable((Function<SleepData, CompletableSource>) sleepData -> mDataRepository.sleep().saveRecordFromDevice(DeviceDataUtils.mapSleep(sleepData)));
                        }
                    } else if (dataType == 16) {
                        // Mapping can drop entries, so the sport task is created only if at least
                        // one record survives.
                        List<SportData> array = SyncDataParser.parserSportData(syncDataRaw.getDatas(), syncDataRaw.getConfig());
                        if (array != null && array.size() > 0) {
                            List<SportRecord> sportRecords = DeviceDataUtils.mapSport(array, syncDataRaw.getConfig());
                            if (sportRecords != null && sportRecords.size() > 0) {
                                return mTaskSaveDeviceSportLazy.get().getCompletable(sportRecords);
                            }
                        }
                    } else if (dataType == 1) {
                        if (TextUtils.isEmpty(device)) {
                            Log.e(TAG, "Sync step success,but address is null");
                        } else {
                            List<StepData> array = SyncDataParser.parserStepData(syncDataRaw.getDatas(), syncDataRaw.getConfig());
                            if (array != null && array.size() > 0) {
                                List<StepItem> stepItems;
                                // Firmware with extra step data is mapped from the device values
                                // alone. Otherwise the cached step length and weight are supplied
                                // to the mapping.
                                if(syncDataRaw.getConfig().getWristbandVersion().isExtStepExtra()){
                                    stepItems = DeviceDataUtils.mapStep(array, device);
                                } else {
                                    stepItems = DeviceDataUtils.mapStep(array, device, mStepLength, mWeight);
                                }
                                return mDataRepository.step().saveItemsFromDevice(stepItems);
                            }
                        }
                    } else if (dataType == -1) {
                        if (TextUtils.isEmpty(device)) {
                            Log.e(TAG, "Sync total data success,but address is null");
                        } else {
                            // The parsed total is passed straight to the mapper without a null
                            // check, unlike the list branches.
                            TodayTotalData totalData = SyncDataParser.parserTotalData(syncDataRaw.getDatas());
                            return mDataRepository.step().saveRecordFromDevice(DeviceDataUtils.mapTotalDataToStepRecord(totalData, device));
                        }
                    } else if (dataType == 17) {
                        List<TemperatureData> array = SyncDataParser.parserTemperatureData(syncDataRaw.getDatas());
                        if (array != null && array.size() > 0) {
                            return mDataRepository.temperature().saveItemsFromDevice(DeviceDataUtils.mapTemperature(array));
                        }
                    } else if (dataType == -111) {
                        List<TemperatureData> array = SyncDataParser.parserTemperatureMeasure(syncDataRaw);
                        if (array != null && array.size() > 0) {
                            List<TemperatureItem> temperatureItems = DeviceDataUtils.mapTemperature(array);
                            TemperatureItem lastest = temperatureItems.get(array.size() - 1);
                            TemperatureRealTime realTime = new TemperatureRealTime();
                            realTime.setTime(lastest.getTime());
                            realTime.setMaxBody(lastest.getBody());
                            realTime.setMinBody(lastest.getBody());
                            realTime.setAvgBody(lastest.getBody());
                            realTime.setMaxWrist(lastest.getWrist());
                            realTime.setMinWrist(lastest.getWrist());
                            realTime.setAvgWrist(lastest.getWrist());
                            mDataRepository.temperature().setTemperatureRealTime(realTime);
                            return mDataRepository.temperature().saveItemsFromDevice(temperatureItems);
                        }
                    } else if (dataType == 18) {
                        List<PressureData> array = SyncDataParser.parserPressureData(syncDataRaw.getDatas());
                        if (array != null && array.size() > 0) {
                            return mDataRepository.pressure().saveItemsFromDevice(DeviceDataUtils.mapPressure(array));
                        }
                    } else if (dataType == -110) {
                        List<PressureData> array = SyncDataParser.parserPressureMeasure(syncDataRaw);
                        if (array != null && array.size() > 0) {
                            List<PressureItem> pressureItems = DeviceDataUtils.mapPressure(array);
                            PressureItem last = pressureItems.get(array.size() - 1);
                            PressureRealTime realTime = new PressureRealTime();
                            realTime.setTime(last.getTime());
                            realTime.setMax(last.getPressure());
                            realTime.setMin(last.getPressure());
                            realTime.setAvg(last.getPressure());
                            mDataRepository.pressure().setPressureRealTime(realTime);
                            return mDataRepository.pressure().saveItemsFromDevice(pressureItems);
                        }
                    } else if (dataType == 7) {
                        if (TextUtils.isEmpty(device)) {
                            Log.e(TAG, "Sync ecg success,but address is null");
                        } else {
                            // A single ECG capture is wrapped in a one-element list because the
                            // save task takes a list.
                            EcgData ecgData = SyncDataParser.parserEcgData(syncDataRaw.getDatas());
                            Log.e(TAG, "Sync ecg success,ecgData:" + ecgData);
                            if (ecgData != null) {
                                List<EcgRecord> ecgRecordList = new ArrayList<>(1);
                                ecgRecordList.add(DeviceDataUtils.mapEcg(ecgData, device, syncDataRaw.getConfig()));
                                return mTaskSaveDeviceEcgLazy.get().getCompletable(ecgRecordList);
                            }
                        }
                    }
                    // Completing instead of failing means an unknown type or an empty parse never
                    // stops the rest of the sync.
                    return Completable.complete();
                })
                .doOnComplete(() -> {
                })
                .subscribe(() -> {
                    Log.d(TAG, "Sync Data Success");
                    mGoogleFitHelper.syncData();
                    mCustomEventManager.recordSyncSuccess();
                }, throwable -> {
                    Log.e(TAG, "Sync Data Failed", throwable);
                    mCustomEventManager.recordSyncFailed(throwable);
                });
    }

    /**
     * This setter and each one below it through setBrightnessVibrateConfig pass the config
     * unchanged to WristbandConfigHelper, and this class adds no checks of its own.
     */
    public void setNotificationConfig(NotificationConfig config) {
        mWristbandConfigHelper.setNotificationConfig(config);
    }

    public void setPageConfig(PageConfig config) {
        mWristbandConfigHelper.setPageConfig(config);
    }

    public void setFunctionConfig(FunctionConfig config) {
        mWristbandConfigHelper.setFunctionConfig(config);
    }

    public void setHealthyConfig(HealthyConfig config) {
        mWristbandConfigHelper.setHealthyConfig(config);
    }

    public void setSedentaryConfig(SedentaryConfig config) {
        mWristbandConfigHelper.setSedentaryConfig(config);
    }

    public void setDrinkWaterConfig(DrinkWaterConfig config) {
        mWristbandConfigHelper.setDrinkWaterConfig(config);
    }

    public void setBloodPressureConfig(BloodPressureConfig config) {
        mWristbandConfigHelper.setBloodPressureConfig(config);
    }

    public void setTurnWristLightingConfig(TurnWristLightingConfig config) {
        mWristbandConfigHelper.setTurnWristLightingConfig(config);
    }

    public void setWarnHeartRateConfig(WarnHeartRateConfig config) {
        mWristbandConfigHelper.setWarnHeartRateConfig(config);
    }

    public void setWarnBloodPressureConfig(WarnBloodPressureConfig config) {
        mWristbandConfigHelper.setWarnBloodPressureConfig(config);
    }

    public void setProtectionReminderConfig(ProtectionReminderConfig config) {
        mWristbandConfigHelper.setProtectionReminderConfig(config);
    }

    public void setBrightnessVibrateConfig(BrightnessVibrateConfig config) {
        mWristbandConfigHelper.setBrightnessVibrateConfig(config);
    }


    /**
     * Precedence runs in this order: no bound device, then Bluetooth off, then the live connection
     * state. For example, with a bound address, bind 1, the adapter off and mConnectState
     * CONNECTED, the result is BT_DISABLED. setValue runs only on a real change, so observers get
     * no duplicate emissions.
     */
    private void adjustWristbandState() {
        Integer state = Objects.requireNonNull(mLiveWristbandState.getValue());
        BindDeviceConfig bindDeviceConfig = Objects.requireNonNull(mConfigRepository.liveDeviceConfig().getValue());
        int currentState;
        if (TextUtils.isEmpty(bindDeviceConfig.getDeviceAddress()) || bindDeviceConfig.getDeviceBind() == 0) {
            currentState = STATE_NO_DEVICE;
        } else {
            if (!mBluetoothEnabled) {
                currentState = STATE_BT_DISABLED;
            } else {
                currentState = mConnectState;
            }
        }

        if (currentState != state) {
            mLiveWristbandState.setValue(currentState);
        }
    }

    /**
     * Only STATE_ON counts as enabled, so intermediate states such as turning on count as
     * disabled. A missing extra defaults to STATE_OFF.
     */
    private final BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                boolean enabled = state == BluetoothAdapter.STATE_ON;
                // The state must be recomputed before the connect call. connect(boolean, String)
                // reads the published state, and while it still says BT_DISABLED it returns
                // without trying.
                bluetoothStateChanged(enabled);

                if (enabled) {
                    connect(false, "bluetooth state change");
                }
            }
        }
    };


    /**
     * TextUtils.isEmpty treats null and "" alike, so both null and empty strings make the device
     * info invalid.
     */
    private boolean checkDeviceInfoValid(String address, String name) {
        return !TextUtils.isEmpty(address) && !TextUtils.isEmpty(name);
    }

    /**
     * Ignores null emissions. It sets the crash-report hardware info only for bind value 1, then
     * republishes state before deciding to connect or close. A bind value other than 0 or 1 takes
     * the connect path, but connect(boolean, String) needs exactly 1, so nothing further happens.
     */
    private final Observer<BindDeviceConfig> mBindDeviceConfigObserver = new Observer<BindDeviceConfig>() {
        @Override
        public void onChanged(BindDeviceConfig bindDeviceConfig) {
            if (bindDeviceConfig == null) {
                return;
            }

            if (bindDeviceConfig.getDeviceBind() == 1) {
                //已绑定，配置硬件信息
                mCustomEventManager.setHardwareInfo(bindDeviceConfig.getDeviceHardwareInfo());
            } else {
                mCustomEventManager.setHardwareInfo(null);
            }

            adjustWristbandState();

            if (!TextUtils.isEmpty(bindDeviceConfig.getDeviceAddress()) && bindDeviceConfig.getDeviceBind() != 0) {
                connect(false, "device config change");
            } else {
                close("device config change");
            }
        }
    };

    /**
     * Stamps the attempt time and target before calling the manager, so the throttle and the
     * onConnected check see this attempt. A user entity value is required. Sex 0 is passed as the
     * boolean flag and the user id as a string.
     */
    private void connect(String address, String name, boolean update, String reason) {
        mTryTime = System.currentTimeMillis();
        mTryAddress = address;
        mTryName = name;

        UserEntity userEntity = Objects.requireNonNull(mConfigRepository.liveUserEntity().getValue());
        Log.w("WristbandManager", "WristbandManager.connect() trigger by:" + reason);
        mWristbandManager.connect(address, String.valueOf(userEntity.getUserId()), update,
                userEntity.getSex() == 0,
                UserEntity.getUserAge(userEntity),
                userEntity.getHeight(), userEntity.getWeight());
    }

    /**
     * Does nothing without a bound device, with Bluetooth off, or when already connected. For
     * example, if CONNECTING began 3000 ms ago it returns, but at 6000 ms it retries.
     */
    public void connect(boolean update, String reason) {
        Integer state = Objects.requireNonNull(mLiveWristbandState.getValue());
        if (state == STATE_NO_DEVICE || state == STATE_BT_DISABLED || state == STATE_CONNECTED) {
            //没有绑定手环，蓝牙未打开，手环已连接，三种情况不会尝试连接
            return;
        }

        if (state == STATE_CONNECTING && System.currentTimeMillis() - mTryTime < 5000L) {
            //连接中，而且未超过5秒，不会尝试请求连接
            return;
        }

        //连接绑定手环
        BindDeviceConfig bindDeviceConfig = Objects.requireNonNull(mConfigRepository.liveDeviceConfig().getValue());
        String address = bindDeviceConfig.getDeviceAddress();
        String name = bindDeviceConfig.getDeviceName();
        if (checkDeviceInfoValid(address, name) && bindDeviceConfig.getDeviceBind() == 1) {
            //手环已绑定，且地址和名称合法的情况下连接
            connect(address, name, update, reason);
        }
    }

    /**
     * Used for pairing. It skips the state and throttle checks and always passes update as true.
     */
    public void connect(String address, String name) {
        if (!checkDeviceInfoValid(address, name)) {
            return;
        }

        connect(address, name, true, "pair");
    }

    /**
     * mConnectState is not changed here, so the published state follows later, when the connection
     * stream reports DISCONNECTED.
     */
    public void close(String reason) {
        Log.w("WristbandManager", "WristbandManager.close() trigger by:" + reason);
        mWristbandManager.close();
        adjustWristbandState();
    }

    /**
     * Unlike close, this also clears the stored binding, so the following state check can drop to
     * NO_DEVICE.
     */
    public void reset(String reason) {
        Log.w("WristbandManager", "WristbandManager.close() trigger by:reset of " + reason);
        mWristbandManager.close();
        mConfigRepository.clearBindDevice();
        adjustWristbandState();
    }

    private final Observer<UnitConfig> mUnitConfigObserver = new Observer<UnitConfig>() {
        @Override
        public void onChanged(UnitConfig unitConfig) {
            // A unit change only makes the helper recompute the function config, and the emitted
            // value itself is not used.
            mWristbandConfigHelper.fixFunctionConfig();
        }
    };

    /**
     * Ignores null emissions. It refreshes the step-mapping inputs and pushes body data only while
     * connected, and write failures are ignored. Sex 0 also clears the women-health mode.
     */
    private final Observer<UserEntity> mUserEntityObserver = new Observer<UserEntity>() {
        @Override
        public void onChanged(UserEntity userEntity) {
            if (userEntity == null) {
                return;
            }

            mStepLength = DomainUtils.getStepLength(userEntity);
            mWeight = DomainUtils.getWeight(userEntity);

            if (mWristbandManager.isConnected()) {
                mWristbandManager.setUserInfo(userEntity.getSex() == 0,
                        UserEntity.getUserAge(userEntity),
                        userEntity.getHeight(),
                        userEntity.getWeight())
                        .onErrorComplete()
                        .subscribe();
            }

            if (userEntity.getSex() == 0){
                //男性用户，重置女性健康模式
                mConfigRepository.getWomenHealthyConfigHelper().setMode(WomenHealthyAppConfig.MODE_NONE);
            }
        }
    };

    /**
     * force is true from onConnected and false after a system config change, so a reconnect always
     * resends the language even when it has not changed.
     */
    private void adjustLanguage(boolean force) {
        byte languageValue = Utils.getSystemLanguageType(mContext);
        Log.e("Rennelio", "Old language value:" + mLanguageValue);
        Log.e("Rennelio", "New language value:" + languageValue);
        if (force || mLanguageValue != languageValue) {
            //强制设置，或目标语言与上次设置的不同，才进行设置
            mLanguageValue = languageValue;
            mWristbandManager.setLanguage(languageValue)
                    .onErrorComplete()
                    .subscribe();
        }
    }

    /**
     * For example, a 5.0 km target is sent as 500000 and a 2.5 km target as 250000, because the
     * int cast truncates the float. A calorie target of 300 is sent as 300000.
     */
    private void adjustExerciseTarget(ExerciseTargetConfig targetConfig) {
        //距离目标由 km 换算为 cm，卡路里目标乘以 1000
        mWristbandManager.setExerciseTarget(targetConfig.getStepTarget(), (int)(targetConfig.getDistanceTarget() * 1000f * 100f), targetConfig.getCalorieTarget() * 1000)
                .onErrorComplete()
                .subscribe();
    }

    /**
     * Ignores null emissions and pushes each new target at once. The write fails quietly if the
     * device is not connected, because of onErrorComplete.
     */
    private final Observer<ExerciseTargetConfig> mTargetObserver = new Observer<ExerciseTargetConfig>() {
        @Override
        public void onChanged(ExerciseTargetConfig exerciseTargetConfig) {
            if (exerciseTargetConfig == null) {
                return;
            }

            //运动目标变更，手动校验
            adjustExerciseTarget(exerciseTargetConfig);
        }
    };

    /**
     * Returns the cache first. Any non-null cached list, even an empty one, counts as a hit, so
     * the device is queried only after onConnected clears the cache on a bind. A successful device
     * reply refills the cache.
     */
    public Single<List<WristbandContacts>> requestContactsList() {
        List<WristbandContacts> cacheContactsList = mUserDataCache.getContactsList();
        if (cacheContactsList != null) {
            return Single.just(cacheContactsList);
        }

        return mWristbandManager.requestContactsList()
                .doOnSuccess(list -> mUserDataCache.setContactsList(list));
    }

    /**
     * The cache is updated only after the wristband confirms the write. Errors are ignored, so a
     * failed write leaves the old cached list in place.
     */
    public void setContactsList(List<WristbandContacts> contactsList) {
        mWristbandManager.setContactsList(contactsList)
                .subscribe(() -> mUserDataCache.setContactsList(contactsList), throwable -> {
                    //do nothing
                });
    }

    /**
     * The emitted mode value is not used. The latest device-ready config is re-read and handed to
     * the helper on every change.
     */
    private final Observer<Integer> mWomenHealthyObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            WomenHealthyAppConfig config = mConfigRepository.getWomenHealthyConfigHelper().getConfigLatestForDeviceSetting();
            mWristbandConfigHelper.setWomenHealthyConfig(config);
        }
    };

}
