/*
 * Caches weather data as fastjson strings in one private preferences file: the last location, the
 * last weather result and a short list of city entries. A separate flag for the background-run
 * prompt lives in the app's default preferences. Each public weather method opens the file from
 * the given context, reads or writes through the JSON helpers, and catches every exception,
 * printing it and returning null or doing nothing. Callers therefore see a cache miss instead of
 * an error. City entries are replaced in place when they match and otherwise appended, with the
 * oldest dropped once the list holds five.
 */
package com.garmetor.wristband.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSON;
import com.github.rennelio.sport.entity.LocationSimpleInfo;
import com.garmetor.wristband.app.weather.CityCache;
import com.garmetor.wristband.app.weather.WeatherCache;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DefaultPreferencesUtil {

    private static final String SP_WEATHER = "sp_weather1";
    private static final String KEY_LOCATION = "location2";
    private static final String KEY_WEATHER = "weather1";
    private static final String KEY_CITY = "city1";

    /**
     * Upper bound on stored city entries; saveCityCache removes index 0 before adding when the
     * list is already this size.
     */
    private static final int CITY_CACHE_SIZE = 5;

    private static final String KEY_SHOW_BG_RUN = "show_bg_run";

    public static LocationSimpleInfo getLocationCache(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WEATHER, Context.MODE_PRIVATE);
            return getJsonObject(sharedPreferences, KEY_LOCATION, LocationSimpleInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setLocationCache(Context context, LocationSimpleInfo locationCache) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WEATHER, Context.MODE_PRIVATE);
            setJsonObject(sharedPreferences, KEY_LOCATION, locationCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static WeatherCache getWeatherCache(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WEATHER, Context.MODE_PRIVATE);
            return getJsonObject(sharedPreferences, KEY_WEATHER, WeatherCache.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static void setWeatherCache(Context context, WeatherCache weatherCache) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WEATHER, Context.MODE_PRIVATE);
            setJsonObject(sharedPreferences, KEY_WEATHER, weatherCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search by cityIdentity. A null cityIdentity throws inside the try and gives null, as
     * does a missing or empty list.
     */
    public static CityCache getCityCache(Context context, String cityIdentity) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WEATHER, Context.MODE_PRIVATE);
            List<CityCache> list = getJsonList(sharedPreferences, KEY_CITY, CityCache.class);

            if (list != null && list.size() > 0) {
                for (CityCache cityCache : list) {
                    if (cityIdentity.equals(cityCache.getCityIdentity())) {
                        Timber.tag("WeatherWorker").i("cityCache found : %s", cityCache);
                        return cityCache;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void saveCityCache(Context context, CityCache cityCache) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WEATHER, Context.MODE_PRIVATE);
            List<CityCache> list = getJsonList(sharedPreferences, KEY_CITY, CityCache.class);
            if (list == null) {
                list = new ArrayList<>(1);
            }

            // A match needs equal cityId and equal cityIdentity; the matching entry is replaced
            // where it stands, keeping its position.
            boolean update = false;
            for (int i = 0; i < list.size(); i++) {
                CityCache info = list.get(i);
                if (cityCache.getCityId().equals(info.getCityId())
                        && cityCache.getCityIdentity().equals(info.getCityIdentity())) {
                    update = true;
                    Timber.tag("WeatherWorker").i("cityCache update : %s", cityCache);
                    list.set(i, cityCache);
                    break;
                }
            }

            if (!update) {
                // New entries go to the end, so index 0 is the oldest insertion: with A to E
                // stored, saving F gives B to F. Updates do not move an entry, so age counts from
                // first insertion.
                if (list.size() >= CITY_CACHE_SIZE) {
                    list.remove(0);
                }

                list.add(cityCache);
                Timber.tag("WeatherWorker").i("cityCache new : %s", cityCache);
            }

            // The whole list is rewritten as one JSON array on every save.
            setJsonList(sharedPreferences, KEY_CITY, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteCityCache(Context context, CityCache cityCache) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WEATHER, Context.MODE_PRIVATE);
            List<CityCache> list = getJsonList(sharedPreferences, KEY_CITY, CityCache.class);

            if (list != null && list.size() > 0) {
                boolean delete = false;
                for (int i = 0; i < list.size(); i++) {
                    CityCache info = list.get(i);
                    // Unlike saveCityCache, this matches on cityId alone and removes only the
                    // first match. The list is written back only if something was removed.
                    if (cityCache.getCityId().equals(info.getCityId())) {
                        Timber.tag("WeatherWorker").i("cityCache delete : %s", cityCache);
                        list.remove(i);
                        delete = true;
                        break;
                    }
                }
                if(delete){
                    setJsonList(sharedPreferences, KEY_CITY, list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 利用default的SharePreferences
     */
    public static boolean isShowBgRun(Context context) {
        // Kept in the default preferences rather than the weather file; it reads true until
        // setShowBgRunNone writes false, and nothing here sets it back.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_SHOW_BG_RUN, true);
    }

    /**
     * 设置默认就不再显示
     */
    public static void setShowBgRunNone(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_SHOW_BG_RUN, false).apply();
    }

    private static void setJsonObject(SharedPreferences sharedPreferences, String key, Object value) {
        String json = JSON.toJSONString(value);
        sharedPreferences.edit().putString(key, json).apply();
    }

    private static <T> T getJsonObject(SharedPreferences sharedPreferences, String key, Class<T> tClass) {
        String json = sharedPreferences.getString(key, null);
        return JSON.parseObject(json, tClass);
    }

    private static void setJsonList(SharedPreferences sharedPreferences, String key, List<?> value) {
        String json = JSON.toJSONString(value);
        sharedPreferences.edit().putString(key, json).apply();
    }

    /**
     * Reads the stored array text and parses it into a list of the given class; an absent key
     * passes null to parseArray.
     */
    private static <T> List<T> getJsonList(SharedPreferences sharedPreferences, String key, Class<T> tClass) {
        String json = sharedPreferences.getString(key, null);
        return JSON.parseArray(json, tClass);
    }


}
