/*
 * Stores assist switches and filter values in a private SharedPreferences file, which callers
 * reach through static getters and setters that share one static preferences handle. init must run
 * before any other method, because every accessor uses that handle. Most getters check the master
 * switch first, and while it is off they return a fixed fallback (false, 0, null or true) instead
 * of the stored value, although setters still write. Weather mock data is kept as a fastjson
 * string. init also migrates a legacy company-id key into a boolean flag.
 */
package com.garmetor.wristband.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.garmetor.wristband.app.weather.WeatherMockParam;

public class AppAssistOptions {

    private static final String NAME = "AppAssistConfig";

    private AppAssistOptions() {
    }

    /**
     * Set by init from the application context and null until then, so calling any accessor
     * earlier throws NullPointerException.
     */
    private static SharedPreferences mSharedPreferences;

    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_LOG_ENABLED = "log_enabled";
    private static final String KEY_LOCAL_DFU = "local_dfu";
    private static final String KEY_USE_GOOGLE_MAP = "use_google_map";
    private static final String KEY_WEATHER_MOCK_PARAM = "weather_mock_param";
    private static final String KEY_DEVICE_NAME_FILTER_TYPE = "device_filter_type";
    private static final String KEY_DEVICE_NAME_FILTER_TEXT = "device_filter_text";
    /**
     * Legacy int key; init is the only reader, and it converts the key and then removes it.
     */
    @Deprecated
    private static final String KEY_DEVICE_COMPANY_ID_FILTER = "device_company_id_filter";
    private static final String KEY_DEVICE_COMPANY_ID_FILTER_ENABLED = "device_company_id_filter_enabled";
    private static final String KEY_DEVICE_RSSI_FILTER_TEXT = "device_rssi_filter_text";


    public static void init(Context context) {
        // The application context is used so that the static handle does not keep the caller's
        // Activity alive.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);

        // Migration: if the old key holds DEVICE_COMPANY_ID_1, the new flag is written true. Any
        // other value writes nothing, which leaves the flag at its default true in
        // isDeviceCompanyIdFilterEnabled. In both cases the old key is removed, so this block runs
        // at most once per install.
        if (mSharedPreferences.contains(KEY_DEVICE_COMPANY_ID_FILTER)) {
            int companyId = mSharedPreferences.getInt(KEY_DEVICE_COMPANY_ID_FILTER, 0);
            if (companyId == AppConstant.DEVICE_COMPANY_ID_1) {
                //默认是开启的
                setDeviceCompanyIdFilterEnabled(true);
            }
            mSharedPreferences.edit().remove(KEY_DEVICE_COMPANY_ID_FILTER).apply();
        }
    }

    /**
     * @return 是否打开总开关
     */
    public static boolean isEnabled() {
        return mSharedPreferences.getBoolean(KEY_ENABLED, false);
    }

    public static void setEnabled(boolean enabled) {
        mSharedPreferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /**
     * 是否打开log输出
     */
    public static boolean isLogEnabled() {
        return mSharedPreferences.getBoolean(KEY_LOG_ENABLED, false);
    }

    public static void setLogEnabled(boolean enabled) {
        mSharedPreferences.edit().putBoolean(KEY_LOG_ENABLED, enabled).apply();
    }

    public static boolean isLocalDfu() {
        // Needs both the master switch and the stored flag; while the master switch is off, the
        // stored flag is ignored but kept.
        return isEnabled() && mSharedPreferences.getBoolean(KEY_LOCAL_DFU, false);
    }

    public static void setLocalDfu(boolean enabled) {
        mSharedPreferences.edit().putBoolean(KEY_LOCAL_DFU, enabled).apply();
    }

    public static boolean isUseGoogleMap() {
        // Same gating as isLocalDfu: true only when the master switch and the stored map flag are
        // both on.
        return isEnabled() && mSharedPreferences.getBoolean(KEY_USE_GOOGLE_MAP, false);
    }

    public static void setUseGoogleMap(boolean enabled) {
        mSharedPreferences.edit().putBoolean(KEY_USE_GOOGLE_MAP, enabled).apply();
    }


    public static void setWeatherMockParam(WeatherMockParam weatherMockParam) {
        setJsonObject(mSharedPreferences, KEY_WEATHER_MOCK_PARAM, weatherMockParam);
    }

    /**
     * Yields null while the master switch is off; otherwise the stored JSON text is handed to
     * fastjson and parsed into WeatherMockParam.
     */
    public static WeatherMockParam getWeatherMockParam() {
        WeatherMockParam weatherMockParam = null;
        if (isEnabled()) {
            weatherMockParam = getJsonObject(mSharedPreferences, KEY_WEATHER_MOCK_PARAM, WeatherMockParam.class);
        }
        return weatherMockParam;
    }

    public static void setDeviceNameFilterType(int filterType) {
        mSharedPreferences.edit().putInt(KEY_DEVICE_NAME_FILTER_TYPE, filterType).apply();
    }

    /**
     * Returns 0 both while the master switch is off and when no filter type was ever stored, so
     * callers cannot tell these cases apart.
     */
    public static int getDeviceNameFilterType() {
        int result = 0;
        if (isEnabled()) {
            result = mSharedPreferences.getInt(KEY_DEVICE_NAME_FILTER_TYPE, 0);
        }
        return result;
    }

    public static void setDeviceNameFilterText(String filterText) {
        mSharedPreferences.edit().putString(KEY_DEVICE_NAME_FILTER_TEXT, filterText).apply();
    }

    public static String getDeviceNameFilterText() {
        String result = null;
        if (isEnabled()) {
            result = mSharedPreferences.getString(KEY_DEVICE_NAME_FILTER_TEXT, null);
        }
        return result;
    }


    public static void setDeviceCompanyIdFilterEnabled(boolean enabled) {
        mSharedPreferences.edit().putBoolean(KEY_DEVICE_COMPANY_ID_FILTER_ENABLED, enabled).apply();
    }

    /**
     * Defaults to true on both paths, whether the master switch is off or nothing is stored; only
     * an explicit false, read while enabled, turns the filter off.
     */
    public static boolean isDeviceCompanyIdFilterEnabled() {
        boolean result = true;
        if (isEnabled()) {
            result = mSharedPreferences.getBoolean(KEY_DEVICE_COMPANY_ID_FILTER_ENABLED, true);
        }
        return result;
    }

    /**
     * Returns the raw stored text and does no parsing; null while the master switch is off or when
     * unset.
     */
    public static String getDeviceRssiFilterText() {
        String result = null;
        if (isEnabled()) {
            result = mSharedPreferences.getString(KEY_DEVICE_RSSI_FILTER_TEXT, null);
        }
        return result;
    }

    public static void setDeviceRssiFilterText(String filterText) {
        mSharedPreferences.edit().putString(KEY_DEVICE_RSSI_FILTER_TEXT, filterText).apply();
    }


    /**
     * Serializes the object with fastjson and writes it with apply, which updates the in-memory
     * map at once and persists in the background.
     */
    private static void setJsonObject(SharedPreferences sharedPreferences, String key, Object value) {
        String json = JSON.toJSONString(value);
        sharedPreferences.edit().putString(key, json).apply();
    }

    /**
     * Reads the stored string, null when the key is absent, and passes it to fastjson parseObject
     * for the requested class.
     */
    private static <T> T getJsonObject(SharedPreferences sharedPreferences, String key, Class<T> tClass) {
        String json = sharedPreferences.getString(key, null);
        return JSON.parseObject(json, tClass);
    }


}
