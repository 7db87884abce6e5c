/*
 * Tests the system locale returned by SystemUtil against specific language codes. Some checks
 * compare the language code exactly, some by substring, and only some of them guard against a null
 * locale.
 */
package com.garmetor.wristband.app.compat.util;

import android.content.Context;
import android.text.TextUtils;

import com.github.rennelio.tool.system.SystemUtil;

import java.util.Locale;

public class LocalUtils {

    /**
     * Private constructor keeps this class static-only.
     */
    private LocalUtils() {

    }

    /**
     * True when the language is exactly Chinese ("zh") or English ("en"); a null locale gives
     * false.
     */
    public static boolean is_zh_or_en(Context context) {
        Locale locale = SystemUtil.INSTANCE.getSystemLocal(context);
        if (locale == null) {
            return false;
        }
        return locale.getLanguage().equals(Locale.CHINESE.getLanguage()) ||
                locale.getLanguage().equals(Locale.ENGLISH.getLanguage());
    }

    public static boolean is_zh(Context context) {
        Locale locale = SystemUtil.INSTANCE.getSystemLocal(context);
        if (locale == null) {
            return false;
        }
        return locale.getLanguage().equals(Locale.CHINESE.getLanguage());
    }


    public static boolean is_de(Context context) {
        String lan = SystemUtil.INSTANCE.getSystemLocal(context).getLanguage();
        // Substring match on the lowercased code, so any language code containing "de" counts.
        return lan.toLowerCase().contains("de");
    }

    public static boolean is_ko(Context context) {
        String lan = SystemUtil.INSTANCE.getSystemLocal(context).getLanguage();
        // Same substring rule as is_de, applied to "ko".
        return lan.toLowerCase().contains("ko");
    }



    /**
     * A Chinese locale with no country is treated as mainland, so "zh" and "zh_CN" give true while
     * "zh_TW" gives false.
     */
    public static boolean is_zh_cn(Context context) {
        Locale locale = SystemUtil.INSTANCE.getSystemLocal(context);
        if (locale == null) {
            return false;
        }
        if (locale.getLanguage().equals(Locale.CHINESE.getLanguage())) {
            String country = locale.getCountry();
            if (TextUtils.isEmpty(country)) {
                return true;
            }
            // Uppercasing makes "cn" match as well.
            return country.toUpperCase().equals("CN");
        } else {
            return false;
        }
    }
}
