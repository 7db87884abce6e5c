/*
 * Converts SleepItem lists to and from JSON text with fastjson, passing any input, null or empty
 * included, straight to the library.
 */
package com.garmetor.wristband.app.data.entity.converter;

import com.alibaba.fastjson.JSON;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepItem;

import java.util.List;

public class SleepItemConverter {

    public static List<SleepItem> fromStr(String dataStr) {
        return JSON.parseArray(dataStr, SleepItem.class);
    }

    public static String fromList(List<SleepItem> dataList) {
        return JSON.toJSONString(dataList);
    }

}
