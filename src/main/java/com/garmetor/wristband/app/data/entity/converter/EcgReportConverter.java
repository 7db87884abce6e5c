/*
 * Turns EcgReport lists into fastjson text and back, mapping a null list to null text, and null or
 * empty text to a null list rather than an empty one.
 */
package com.garmetor.wristband.app.data.entity.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgReport;

import java.util.List;

public class EcgReportConverter {

    public static String fromList(List<EcgReport> dataList) {
        if (dataList == null) {
            return null;
        }
        return JSON.toJSONString(dataList);
    }

    public static List<EcgReport> fromStr(String dataStr) {
        if (TextUtils.isEmpty(dataStr)) {
            return null;
        }
        return JSON.parseArray(dataStr, EcgReport.class);
    }

}
