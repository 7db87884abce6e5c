// Stand-in for the band maker's SDK: flag helpers and the band's language code.
package com.garmetor.wristband2.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Utils {

    /** The band's language codes are the positions in this list; 0 (English) for any other. */
    private static final List<String> LANGUAGES = Arrays.asList(
            "en", "zh", "ja", "ko", "de", "fr", "es", "it", "pt", "ru", "ar", "tr", "pl", "nl", "th", "vi");

    public static boolean isFlagEnable(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public static int addFlag(int flags, int flag) {
        return flags | flag;
    }

    public static int clearFlag(int flags, int flag) {
        return flags & ~flag;
    }

    public static byte getSystemLanguageType(Context context) {
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        return (byte) Math.max(0, LANGUAGES.indexOf(language));
    }
}
