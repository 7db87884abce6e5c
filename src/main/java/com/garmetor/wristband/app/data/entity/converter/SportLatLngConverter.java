/*
 * Serializes SportLatLng lists to fastjson text and parses them back; a null list gives null text,
 * and null or empty text gives a null list, not an empty one.
 */
package com.garmetor.wristband.app.data.entity.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;

import java.util.List;

public class SportLatLngConverter {

    public static String fromList(List<SportLatLng> dataList) {
        if (dataList == null) {
            return null;
        }
        return JSON.toJSONString(dataList);
    }

    public static List<SportLatLng> fromStr(String dataStr) {
        if (TextUtils.isEmpty(dataStr)) {
            return null;
        }
        return JSON.parseArray(dataStr, SportLatLng.class);
    }

}
