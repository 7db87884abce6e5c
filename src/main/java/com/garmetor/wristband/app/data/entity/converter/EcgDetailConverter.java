/*
 * Turns a record's integer ECG samples into a JSON array string and back with fastjson; a null
 * list gives null text, and null or empty text gives a null list rather than an empty one.
 */
package com.garmetor.wristband.app.data.entity.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Stores the ECG samples of a record as a JSON array.
 */
public class EcgDetailConverter {

    public static String fromList(List<Integer> dataList) {
        if (dataList == null) {
            return null;
        }
        return JSON.toJSONString(dataList);
    }

    public static List<Integer> fromStr(String dataStr) {
        if (TextUtils.isEmpty(dataStr)) {
            return null;
        }
        return JSON.parseArray(dataStr, Integer.class);
    }

}
