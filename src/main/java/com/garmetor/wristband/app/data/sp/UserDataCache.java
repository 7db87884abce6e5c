/*
 * Keeps one signed-in user's data on the device in an Android SharedPreferences file whose name is
 * built from the user id, with each value under a fixed key. Most objects and lists go through the
 * inherited JSON helpers, while plain strings, numbers, flags and a set of addresses go straight
 * to the preferences. Several getters build a default object when nothing is stored, and the
 * upload-attempt getters also count up and save on every call. The cached update info and the
 * exit-sleep-monitor date are mirrored into LiveData: init loads both and starts a change
 * listener, and release stops it and releases the per-user UserStorage.
 */
package com.garmetor.wristband.app.data.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband.app.data.entity.BindDeviceConfig;
import com.garmetor.wristband.app.data.entity.CacheUpdateInfo;
import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRealTime;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRealTime;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRealTime;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRealTime;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalConfig;
import com.garmetor.wristband.app.data.entity.data.sport.SportTotalEntity;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRealTime;
import com.garmetor.wristband.app.data.entity.friend.FriendMsg;
import com.garmetor.wristband.app.data.entity.wh.PregnancyConfig;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband2.bean.WristbandContacts;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserDataCache extends BaseSp {

    /**
     * Prefix of the preferences file name; the constructor appends the user id, so changing this
     * string leaves data saved under the old name unread.
     */
    private static final String NAME = "UserDataSp";

    /**
     * These strings are the persisted key names; renaming one makes values already saved under it
     * unreachable, so new keys should be added rather than existing ones edited.
     */
    private static final String KEY_WRISTBAND_ADDRESS = "wristband_address";
    private static final String KEY_WRISTBAND_CONFIG = "wristband_config";
    private static final String KEY_CACHE_UPDATE_INFO = "cache_update_info";
    private static final String KEY_UNIT_CONFIG = "unit_config";
    private static final String KEY_BIND_DEVICE_CONFIG = "bind_device_config";
    private static final String KEY_HEART_RATE_REAL_TIME = "heart_rate_real_time";
    private static final String KEY_HEART_RATE_UPLOAD_ATTEMPTS = "heart_rate_upload_attempts";
    private static final String KEY_HEART_RATE_SYNC_SUCCESS_DATE = "heart_rate_sync_success_date";
    private static final String KEY_OXYGEN_REAL_TIME = "oxygen_real_time";
    private static final String KEY_OXYGEN_UPLOAD_ATTEMPTS = "oxygen_upload_attempts";
    private static final String KEY_OXYGEN_SYNC_SUCCESS_DATE = "oxygen_sync_success_date";
    private static final String KEY_BLOOD_PRESSURE_REAL_TIME = "blood_pressure_real_time";
    private static final String KEY_BLOOD_PRESSURE_UPLOAD_ATTEMPTS = "blood_pressure_upload_attempts";
    private static final String KEY_BLOOD_PRESSURE_SYNC_SUCCESS_DATE = "blood_pressure_sync_success_date";
    private static final String KEY_TEMPERATURE_REAL_TIME = "temperature_real_time";
    private static final String KEY_TEMPERATURE_UPLOAD_ATTEMPTS = "temperature_upload_attempts";
    private static final String KEY_TEMPERATURE_SYNC_SUCCESS_DATE = "temperature_sync_success_date";
    private static final String KEY_PRESSURE_REAL_TIME = "pressure_real_time";
    private static final String KEY_PRESSURE_UPLOAD_ATTEMPTS = "pressure_upload_attempts";
    private static final String KEY_PRESSURE_SYNC_SUCCESS_DATE = "pressure_sync_success_date";
    private static final String KEY_SLEEP_UPLOAD_ATTEMPTS = "sleep_upload_attempts";
    private static final String KEY_SLEEP_SYNC_SUCCESS_DATE = "sleep_sync_success_date";
    private static final String KEY_STEP_UPLOAD_ATTEMPTS = "step_upload_attempts";
    private static final String KEY_STEP_SYNC_SUCCESS_DATE = "step_sync_success_date";
    private static final String KEY_EXERCISE_TARGET_CONFIG = "exercise_target_config";
    private static final String KEY_EXIT_SLEEP_MONITOR_DATE = "exit_sleep_monitor_date";
    private static final String KEY_QR_CODE_CONTENT = "qr_code_content";

    private static final String SPORT_GOAL_CONFIG = "sport_goal_config";
    private static final String SPORT_TOTAL = "sport_total";

    /**
     * This value is a persisted key like the others and must keep matching what was written
     * before.
     */
    private static final String GOOGLE_FIT_SAVED_INFO = "google_fit_saved_info3";

    private static final String HOUR_STYLE_INFO = "hour_style_info";//手环时间样式
    //手环联系人
    private static final String KEY_CONTACTS_LIST = "key_contacts_list";

    //蓝牙绑定 Mac 地址
    private static final String KEY_BOND_MAC = "KEY_BOND_MAC";

    private static final String KET_FRIEND_MSG = "key_friend_msg";
    //获取朋友圈更新时间
    private static final String KET_FRIEND_MSG_CACHE_TIME = "key_friend_msg_cache_time";
    //读取朋友圈更新时间
    private static final String KET_FRIEND_MSG_READ_TIME = "key_friend_msg_read_time";

    private static final String KEY_WH_LATEST_CONFIG = "wh_latest_config";
    private static final String KEY_WH_PREGNANCY_CONFIG = "wh_pregnancy_config";
    private static final String KEY_WH_PREVIOUS_VALID_MODE = "wh_previous_valid_mode";

    /**
     * Id this cache was built for; it also picks the preferences file and the UserStorage
     * instance.
     */
    private final long mUserId;
    private final UserStorage mUserStorage;

    /**
     * Filled only by init and by the change listener, always after passing through
     * parserCacheUpdateInfo, so observers never see the raw stored JSON.
     */
    private final MutableLiveData<CacheUpdateInfo> mLiveUpdateInfo = new MutableLiveData<>();
    private final MutableLiveData<Date> mLiveExitSleepMonitorDate = new MutableLiveData<>();

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly; an anonymous listener
     * stored nowhere could be collected and stop firing. Android calls it on the main thread,
     * which LiveData.setValue requires.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener mListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Only the two keys backed by LiveData are re-read and any other key is ignored; an
            // update written by setUpdateInfo comes back through here and is filtered again before
            // observers get it.
            if (KEY_CACHE_UPDATE_INFO.equals(key)) {
                mLiveUpdateInfo.setValue(parserCacheUpdateInfo(mSharedPreferences.getString(KEY_CACHE_UPDATE_INFO, null)));
            } else if (KEY_EXIT_SLEEP_MONITOR_DATE.equals(key)) {
                mLiveExitSleepMonitorDate.setValue(parserLiveExitSleepMonitorDate(mSharedPreferences.getString(KEY_EXIT_SLEEP_MONITOR_DATE, null)));
            }
        }
    };

    public UserDataCache(Context context, long userId) {
        // The base receives "UserDataSp" followed by the id, so user 42 gets the file name
        // "UserDataSp42" and each user's data stays separate.
        super(context, NAME + userId);

        this.mUserId = userId;
        // Created alongside the cache and released in release(), so both share one lifetime.
        this.mUserStorage = new UserStorage(context, userId);
    }

    /**
     * The returned storage belongs to this cache and is released together with it in release().
     */
    public UserStorage getUserStorage() {
        return mUserStorage;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUnitConfig(UnitConfig unitConfig) {
        setJsonObject(KEY_UNIT_CONFIG, unitConfig);
    }

    public UnitConfig getUnitConfig() {
        // The fallback object is not saved, so changes made to it are lost unless passed back to
        // setUnitConfig.
        UnitConfig unitConfig = getJsonObject(KEY_UNIT_CONFIG, UnitConfig.class);
        if (unitConfig == null) {
            unitConfig = new UnitConfig();
        }
        return unitConfig;
    }

    public void setExerciseTargetConfig(ExerciseTargetConfig targetConfig) {
        setJsonObject(KEY_EXERCISE_TARGET_CONFIG, targetConfig);
    }

    public ExerciseTargetConfig getExerciseTargetConfig() {
        ExerciseTargetConfig targetConfig = getJsonObject(KEY_EXERCISE_TARGET_CONFIG, ExerciseTargetConfig.class);
        if (targetConfig == null) {
            //Default config
            targetConfig = new ExerciseTargetConfig();
            // Defaults are 8000 steps, a 5.0 distance target and 240 calories; they are only
            // returned, not persisted, and are rebuilt on each call until setExerciseTargetConfig
            // is called.
            targetConfig.setStepTarget(8000);
            targetConfig.setDistanceTarget(5.0F);
            targetConfig.setCalorieTarget(240);
        }
        return targetConfig;
    }

    public void setBindDeviceConfig(BindDeviceConfig deviceConfig) {
        setJsonObject(KEY_BIND_DEVICE_CONFIG, deviceConfig);
    }

    public BindDeviceConfig getBindDeviceConfig() {
        // A missing config yields a fresh empty BindDeviceConfig on each call, never null.
        BindDeviceConfig deviceConfig = getJsonObject(KEY_BIND_DEVICE_CONFIG, BindDeviceConfig.class);
        if (deviceConfig == null) {
            deviceConfig = new BindDeviceConfig();
        }
        return deviceConfig;
    }

    public void setWristbandAddress(String address) {
        mSharedPreferences.edit().putString(KEY_WRISTBAND_ADDRESS, address).apply();
    }

    public String getWristbandAddress() {
        // Null until an address has been saved.
        return mSharedPreferences.getString(KEY_WRISTBAND_ADDRESS, null);
    }

    public void setWristbandConfig(String config) {
        mSharedPreferences.edit().putString(KEY_WRISTBAND_CONFIG, config).apply();
    }

    public String getWristbandConfig() {
        return mSharedPreferences.getString(KEY_WRISTBAND_CONFIG, null);
    }

    public void setHeartRateRealTime(HeartRateRealTime heartRateRealTime) {
        setJsonObject(KEY_HEART_RATE_REAL_TIME, heartRateRealTime);
    }

    public HeartRateRealTime getHeartRateRealTime() {
        // Unlike the config getters there is no fallback here, so callers must handle null when no
        // reading has been stored.
        return getJsonObject(KEY_HEART_RATE_REAL_TIME, HeartRateRealTime.class);
    }

    /**
     * The day string is saved exactly as given; no format is checked here, so writers and readers
     * have to agree on one.
     */
    public void setHeartRateSyncSuccessDate(String day) {
        mSharedPreferences.edit().putString(KEY_HEART_RATE_SYNC_SUCCESS_DATE, day).apply();
    }

    public String getHeartRateSyncSuccessDate() {
        return mSharedPreferences.getString(KEY_HEART_RATE_SYNC_SUCCESS_DATE, null);
    }

    public int getHeartRateUploadAttempts() {
        // A read that also writes: each call adds one and saves it, so the first call returns 1,
        // the second 2, and calling it only to look at the count still counts an attempt. Nothing
        // in this class resets the counter.
        int count = mSharedPreferences.getInt(KEY_HEART_RATE_UPLOAD_ATTEMPTS, 0) + 1;
        mSharedPreferences.edit().putInt(KEY_HEART_RATE_UPLOAD_ATTEMPTS, count).apply();
        return count;
    }

    public void setOxygenRealTime(OxygenRealTime oxygenRealTime) {
        setJsonObject(KEY_OXYGEN_REAL_TIME, oxygenRealTime);
    }

    public OxygenRealTime getOxygenRealTime() {
        return getJsonObject(KEY_OXYGEN_REAL_TIME, OxygenRealTime.class);
    }

    public void setOxygenSyncSuccessDate(String day) {
        mSharedPreferences.edit().putString(KEY_OXYGEN_SYNC_SUCCESS_DATE, day).apply();
    }

    public String getOxygenSyncSuccessDate() {
        return mSharedPreferences.getString(KEY_OXYGEN_SYNC_SUCCESS_DATE, null);
    }

    public int getOxygenUploadAttempts() {
        // Same counting rule as the heart rate attempts, kept under its own key.
        int count = mSharedPreferences.getInt(KEY_OXYGEN_UPLOAD_ATTEMPTS, 0) + 1;
        mSharedPreferences.edit().putInt(KEY_OXYGEN_UPLOAD_ATTEMPTS, count).apply();
        return count;
    }

    public void setBloodPressureRealTime(BloodPressureRealTime bloodPressureRealTime) {
        setJsonObject(KEY_BLOOD_PRESSURE_REAL_TIME, bloodPressureRealTime);
    }

    public BloodPressureRealTime getBloodPressureRealTime() {
        return getJsonObject(KEY_BLOOD_PRESSURE_REAL_TIME, BloodPressureRealTime.class);
    }

    public void setBloodPressureSyncSuccessDate(String day) {
        mSharedPreferences.edit().putString(KEY_BLOOD_PRESSURE_SYNC_SUCCESS_DATE, day).apply();
    }

    public String getBloodPressureSyncSuccessDate() {
        return mSharedPreferences.getString(KEY_BLOOD_PRESSURE_SYNC_SUCCESS_DATE, null);
    }

    public int getBloodPressureUploadAttempts() {
        // Same counting rule again; every call raises the stored blood pressure count by one.
        int count = mSharedPreferences.getInt(KEY_BLOOD_PRESSURE_UPLOAD_ATTEMPTS, 0) + 1;
        mSharedPreferences.edit().putInt(KEY_BLOOD_PRESSURE_UPLOAD_ATTEMPTS, count).apply();
        return count;
    }

    public void setTemperatureRealTime(TemperatureRealTime temperatureRealTime) {
        setJsonObject(KEY_TEMPERATURE_REAL_TIME, temperatureRealTime);
    }

    public TemperatureRealTime getTemperatureRealTime() {
        return getJsonObject(KEY_TEMPERATURE_REAL_TIME, TemperatureRealTime.class);
    }

    public void setTemperatureSyncSuccessDate(String day) {
        mSharedPreferences.edit().putString(KEY_TEMPERATURE_SYNC_SUCCESS_DATE, day).apply();
    }

    public String getTemperatureSyncSuccessDate() {
        return mSharedPreferences.getString(KEY_TEMPERATURE_SYNC_SUCCESS_DATE, null);
    }

    public int getTemperatureUploadAttempts() {
        int count = mSharedPreferences.getInt(KEY_TEMPERATURE_UPLOAD_ATTEMPTS, 0) + 1;
        mSharedPreferences.edit().putInt(KEY_TEMPERATURE_UPLOAD_ATTEMPTS, count).apply();
        return count;
    }

    public void setPressureRealTime(PressureRealTime pressureRealTime) {
        setJsonObject(KEY_PRESSURE_REAL_TIME, pressureRealTime);
    }

    public PressureRealTime getPressureRealTime() {
        return getJsonObject(KEY_PRESSURE_REAL_TIME, PressureRealTime.class);
    }

    public void setPressureSyncSuccessDate(String day) {
        mSharedPreferences.edit().putString(KEY_PRESSURE_SYNC_SUCCESS_DATE, day).apply();
    }

    public String getPressureSyncSuccessDate() {
        return mSharedPreferences.getString(KEY_PRESSURE_SYNC_SUCCESS_DATE, null);
    }

    public int getPressureUploadAttempts() {
        int count = mSharedPreferences.getInt(KEY_PRESSURE_UPLOAD_ATTEMPTS, 0) + 1;
        mSharedPreferences.edit().putInt(KEY_PRESSURE_UPLOAD_ATTEMPTS, count).apply();
        return count;
    }

    public void setSleepSyncSuccessDate(String day) {
        mSharedPreferences.edit().putString(KEY_SLEEP_SYNC_SUCCESS_DATE, day).apply();
    }

    public String getSleepSyncSuccessDate() {
        return mSharedPreferences.getString(KEY_SLEEP_SYNC_SUCCESS_DATE, null);
    }

    public int getSleepUploadAttempts() {
        // Sleep attempts follow the same increment-and-save rule, so the first call returns 1.
        int count = mSharedPreferences.getInt(KEY_SLEEP_UPLOAD_ATTEMPTS, 0) + 1;
        mSharedPreferences.edit().putInt(KEY_SLEEP_UPLOAD_ATTEMPTS, count).apply();
        return count;
    }

    public void setStepSyncSuccessDate(String day) {
        mSharedPreferences.edit().putString(KEY_STEP_SYNC_SUCCESS_DATE, day).apply();
    }

    public String getStepSyncSuccessDate() {
        return mSharedPreferences.getString(KEY_STEP_SYNC_SUCCESS_DATE, null);
    }

    public int getStepUploadAttempts() {
        // Step attempts likewise count up on every call, independent of the other counters.
        int count = mSharedPreferences.getInt(KEY_STEP_UPLOAD_ATTEMPTS, 0) + 1;
        mSharedPreferences.edit().putInt(KEY_STEP_UPLOAD_ATTEMPTS, count).apply();
        return count;
    }

    public void setSportGoalConfig(SportGoalConfig goalConfig) {
        setJsonObject(SPORT_GOAL_CONFIG, goalConfig);
    }

    public SportGoalConfig getSportGoalConfig() {
        // The fallback is a plain new instance and is not saved.
        SportGoalConfig goalConfig = getJsonObject(SPORT_GOAL_CONFIG, SportGoalConfig.class);
        if (goalConfig == null) {
            goalConfig = new SportGoalConfig();
        }
        return goalConfig;
    }

    // 运动汇总数据
    public void setSportTotal(SportTotalEntity entity) {
        setJsonObject(SPORT_TOTAL, entity);
    }

    public SportTotalEntity getSportTotal() {
        // Returns an empty SportTotalEntity instead of null when nothing is stored; it is not
        // persisted until setSportTotal is called.
        SportTotalEntity sportTotal = getJsonObject(SPORT_TOTAL, SportTotalEntity.class);
        if (sportTotal == null) {
            sportTotal = new SportTotalEntity();
        }
        return sportTotal;
    }

    public void init() {
        Log.e("Rennelio", "UserDataCache Init");
        // Seeding both LiveData values before registering the listener lets observers see what is
        // already stored, not only later changes; because setValue is used, init must run on the
        // main thread.
        mLiveUpdateInfo.setValue(parserCacheUpdateInfo(mSharedPreferences.getString(KEY_CACHE_UPDATE_INFO, null)));
        mLiveExitSleepMonitorDate.setValue(parserLiveExitSleepMonitorDate(mSharedPreferences.getString(KEY_EXIT_SLEEP_MONITOR_DATE, null)));
        mSharedPreferences.registerOnSharedPreferenceChangeListener(mListener);
    }

    public void release() {
        Log.e("Rennelio", "UserDataCache release");
        // Stops the LiveData updates; values already held by the LiveData stay as they were.
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(mListener);
        mUserStorage.release();
    }

    private CacheUpdateInfo parserCacheUpdateInfo(String content) {
        // Missing or empty content means no update info, so observers receive null.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        try {
            // Malformed JSON throws into the catch below, which also yields null.
            CacheUpdateInfo updateInfo = JSON.parseObject(content, CacheUpdateInfo.class);
            if (updateInfo == null) {
                return null;
            }

            if (updateInfo.getAppUpdateVersion() != null) {
                String appVersion = getAppVersionName(mContext);
                // Versions are compared segment by segment, numerically where a segment is a
                // number. If getAppVersionName returned null, the comparison throws, the catch
                // returns null, and the whole update info is dropped, not just the version.
                if (VersionInfo.compareVersion(updateInfo.getAppUpdateVersion(), appVersion) <= 0) {
                    // Only the version is cleared and the rest of the info is kept, so a stored
                    // "1.2.0" with "1.2.0" or "1.3.0" installed reaches observers with a null
                    // update version.
                    updateInfo.setAppUpdateVersion(null);
                }
            }
            return updateInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Date parserLiveExitSleepMonitorDate(String value) {
        // Empty or missing strings give null, so the LiveData holds null until a date is saved.
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            return DateConverter.fromStr(value);
        }
    }

    public LiveData<Date> liveExitSleepMonitorDate() {
        return mLiveExitSleepMonitorDate;
    }

    public void setExitSleepMonitorDate(Date date) {
        // Compares the stored and new string forms so that saving the same date again skips the
        // edit altogether.
        String oldValue = mSharedPreferences.getString(KEY_EXIT_SLEEP_MONITOR_DATE, null);
        String newValue = DateConverter.fromDate(date);
        if (TextUtils.equals(oldValue, newValue)) {
            return;
        }

        // The LiveData is not set here; it changes when the listener sees this key after apply.
        mSharedPreferences.edit().putString(KEY_EXIT_SLEEP_MONITOR_DATE, newValue).apply();
    }

    public LiveData<CacheUpdateInfo> liveUpdateInfo() {
        return mLiveUpdateInfo;
    }

    public void setUpdateInfo(CacheUpdateInfo cacheUpdateInfo) {
        // The object is stored as fastjson text; observers receive it only after the listener
        // re-parses it, so an update version not above the installed one reaches them as null even
        // if it was set here.
        mSharedPreferences.edit().putString(KEY_CACHE_UPDATE_INFO, JSON.toJSONString(cacheUpdateInfo)).apply();
    }

    private String getAppVersionName(Context context) {
        // Stays null when the package lookup fails, and the error is only logged.
        String appVersionName = null;

        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }

        return appVersionName;
    }

    public boolean hasBondMac(String mac) {
        Set<String> macSet = mSharedPreferences.getStringSet(KEY_BOND_MAC, null);
        // A missing or empty set means no address has been bonded, so the answer is false without
        // a lookup.
        if (macSet == null || macSet.size() <= 0) {
            return false;
        }
        // The match is exact string equality, so the same address written in a different letter
        // case is not found.
        return macSet.contains(mac);
    }

    public void addBondMac(String mac) {
        Set<String> macSet = mSharedPreferences.getStringSet(KEY_BOND_MAC, null);
        if (macSet == null) {
            macSet = new HashSet<>();
        } else {
            // The stored set must not be modified in place, or the change is not persisted
            macSet = new HashSet<>(macSet);
        }
        // An address already present causes no write, so adding a duplicate leaves the stored set
        // unchanged.
        if (!macSet.contains(mac)) {
            macSet.add(mac);
            mSharedPreferences.edit().putStringSet(KEY_BOND_MAC, macSet).apply();
        }
    }

    public List<FriendMsg> getFriendMsg() {
        // The whole list is read back from a single key written by setFriendMsg.
        return getJsonList(KET_FRIEND_MSG, FriendMsg.class);
    }

    public void setFriendMsg(List<FriendMsg> msgList) {
        setJsonList(KET_FRIEND_MSG, msgList);
    }

    public long getFriendMsgCacheTime() {
        // Both friend-message times default to 0 when never saved.
        return mSharedPreferences.getLong(KET_FRIEND_MSG_CACHE_TIME, 0);
    }

    public void setFriendMsgCacheTime(long time) {
        mSharedPreferences.edit().putLong(KET_FRIEND_MSG_CACHE_TIME, time).apply();
    }

    public long getFriendMsgReadTime() {
        return mSharedPreferences.getLong(KET_FRIEND_MSG_READ_TIME, 0);
    }

    public void setFriendMsgReadTime(long time) {
        mSharedPreferences.edit().putLong(KET_FRIEND_MSG_READ_TIME, time).apply();
    }

    public void setGoogleFitSavedInfo(GoogleFitSavedInfo info) {
        setJsonObject(GOOGLE_FIT_SAVED_INFO, info);
    }

    public GoogleFitSavedInfo getGoogleFitSavedInfo() {
        // No fallback; null until info has been saved.
        return getJsonObject(GOOGLE_FIT_SAVED_INFO, GoogleFitSavedInfo.class);
    }

    private void setHourStyleInfo(HourStyleInfo info) {
        // Private, so the saved style changes only through the first-time default in
        // getHourStyleInfo and the two change methods below.
        setJsonObject(HOUR_STYLE_INFO, info);
    }

    public HourStyleInfo getHourStyleInfo() {

        HourStyleInfo info = getJsonObject(HOUR_STYLE_INFO, HourStyleInfo.class);
        if (info == null) {
            info = new HourStyleInfo();
            // On first use both flags copy the system setting, so a phone set to 24-hour time
            // gives false for both; the result is saved so later calls read it back instead of
            // checking the system again.
            info.isSystemStyle12 = info.isStyle12 = !DateFormat.is24HourFormat(mContext);
            setHourStyleInfo(info);
        }

        return info;
    }

    public void changeHourStyleBySystem(HourStyleInfo info, boolean isStyle12) {
        // Sets both flags on the caller's object and saves it, so a system change also overrides
        // any earlier manual choice.
        info.isSystemStyle12 = isStyle12;
        info.isStyle12 = isStyle12;
        setHourStyleInfo(info);
    }

    public void changeHourStyleByManual(boolean isStyle12) {
        // Loads the saved info first, creating the default if needed, and changes only isStyle12,
        // so the remembered system flag stays and the two can now differ.
        HourStyleInfo info = getHourStyleInfo();
        info.isStyle12 = isStyle12;
        setHourStyleInfo(info);
    }

    /**
     * 联系人存储接口
     */
    public void setContactsList(List<WristbandContacts> list) {
        // The whole contact list is saved as one value under a single key.
        setJsonList(KEY_CONTACTS_LIST, list);
    }

    /**
     * 联系人获取接口
     */
    public List<WristbandContacts> getContactsList() {
        return getJsonList(KEY_CONTACTS_LIST, WristbandContacts.class);
    }

    public void setWhLatestConfig(WomenHealthyAppConfig config) {
        setJsonObject(KEY_WH_LATEST_CONFIG, config);
    }

    public WomenHealthyAppConfig getWhLatestConfig() {
        // No fallback; null until a config is saved.
        return getJsonObject(KEY_WH_LATEST_CONFIG, WomenHealthyAppConfig.class);
    }

    public void setWhPregnancyConfig(PregnancyConfig pregnancyConfig) {
        setJsonObject(KEY_WH_PREGNANCY_CONFIG, pregnancyConfig);
    }

    public PregnancyConfig getWhPregnancyConfig() {
        return getJsonObject(KEY_WH_PREGNANCY_CONFIG, PregnancyConfig.class);
    }

    public void setWhPreviousValidMode(int mode) {
        mSharedPreferences.edit().putInt(KEY_WH_PREVIOUS_VALID_MODE, mode).apply();
    }

    public int getWhPreviousValidMode() {
        // Falls back to the menstruation mode constant when nothing has been saved.
        return mSharedPreferences.getInt(KEY_WH_PREVIOUS_VALID_MODE, WomenHealthyAppConfig.MODE_MENSTRUATION);
    }

    public boolean getWeatherSwitch() {
        // Defaults to on when the user has never changed it; this key is written inline rather
        // than through a constant.
        return mSharedPreferences.getBoolean("weather_switch", true);
    }

    public void setWeatherSwitch(boolean enable) {
        mSharedPreferences.edit().putBoolean("weather_switch", enable).apply();
    }

    public String getQrCodeContent(int wristbandVersion) {
        // The key gets the wristband version appended, so version 3 reads "qr_code_content3" and
        // each version keeps its own content.
        String content = mSharedPreferences.getString(KEY_QR_CODE_CONTENT + wristbandVersion, null);
        // An empty saved string is treated like a missing one and comes back as null.
        if (TextUtils.isEmpty(content)) {
            return null;
        } else {
            return content;
        }
    }

    public void setQrCodeContent(int wristbandVersion, String content) {
        // Saved under the same version-suffixed key that getQrCodeContent reads.
        mSharedPreferences.edit().putString(KEY_QR_CODE_CONTENT + wristbandVersion, content).apply();
    }

    public static class GoogleFitSavedInfo {
        /**
         * fastjson writes these dates as text with second precision, so milliseconds are dropped
         * when the info is saved and read back.
         */
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        public Date lastStepTime;
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        public Date lastHrTime;
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        public Date lastSleepTime;
    }

    public static class HourStyleInfo {
        /**
         * Within this class the two flags can differ only after changeHourStyleByManual; the
         * default and changeHourStyleBySystem always set both to the same value.
         */
        public boolean isStyle12;//是否使用 12 小时制
        public boolean isSystemStyle12;//系统时间 是否是 12 小时制
    }
}
