package com.garmetor.wristband.app.data.entity.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Second-precision text such as "2018-04-01 08:30:00". Stored times compare as text, and this
 * format sorts in time order.
 * Null stays null, and text that does not parse gives null.
 */
public class TimeConverter {

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    @TypeConverter
    public static String fromDate(Date date) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(FORMAT, Locale.US).format(date);
    }

    @TypeConverter
    public static Date fromStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return new SimpleDateFormat(FORMAT, Locale.US).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

}
