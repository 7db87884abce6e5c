/*
 * Turns a workout's heart-rate points into a JSON array string and back with fastjson, keeping
 * list order; a null list gives null text, and null or empty text gives a null list, not an empty
 * one.
 */
package com.garmetor.wristband.app.data.entity.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garmetor.wristband.app.data.entity.data.sport.SportHeartRate;

import java.util.List;

public class SportHeartRateConverter {

    public static String fromList(List<SportHeartRate> dataList) {
        if (dataList == null) {
            return null;
        }
        return JSON.toJSONString(dataList);
    }

    public static List<SportHeartRate> fromStr(String dataStr) {
        if (TextUtils.isEmpty(dataStr)) {
            return null;
        }
        return JSON.parseArray(dataStr, SportHeartRate.class);
    }

}
