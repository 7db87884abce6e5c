/*
 * Wraps one private SharedPreferences file and stores objects, lists and byte arrays in it as
 * fastjson JSON strings. Subclasses pick the file name through the constructor and read or write
 * through the protected helpers. Every write uses apply(), so the in-memory preferences change at
 * once and the disk write happens in the background.
 */
package com.garmetor.wristband.app.data.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

abstract class BaseSp {

    protected Context mContext;
    protected SharedPreferences mSharedPreferences;

    BaseSp(Context context, String name) {
        mContext = context;
        mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * A later read needs the same class that was written, because the JSON string does not record
     * the type.
     */
    protected void setJsonObject(String key, Object object) {
        String json = JSON.toJSONString(object);
        mSharedPreferences.edit().putString(key, json).apply();
    }

    protected <T> T getJsonObject(String key, Class<T> clasz) {
        // A missing key gives null here, and that null is passed on to the parser.
        String json = mSharedPreferences.getString(key, null);
        return JSON.parseObject(json, clasz);
    }

    protected void setJsonList(String key, List<?> list) {
        String json = JSON.toJSONString(list);
        mSharedPreferences.edit().putString(key, json).apply();
    }

    protected <T> List<T> getJsonList(String key, Class<T> clasz) {
        String json = mSharedPreferences.getString(key, null);
        return JSON.parseArray(json, clasz);
    }

    protected void setBytes(String key, byte[] datas) {
        String json = null;
        // A null or zero-length array is stored as null, which removes the key from the
        // preferences, so getBytes later returns null rather than an empty array.
        if (datas != null && datas.length > 0) {
            json = JSON.toJSONString(datas);
        }
        mSharedPreferences.edit().putString(key, json).apply();
    }

    protected byte[] getBytes(String key) {
        byte[] result = null;
        String json = mSharedPreferences.getString(key, null);
        // Skips parsing when the key is missing or holds an empty string, returning null.
        if (!TextUtils.isEmpty(json)) {
            result = JSON.parseObject(json, byte[].class);
        }
        return result;
    }

    public Context getContext() {
        return mContext;
    }
}
