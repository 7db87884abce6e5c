/*
 * Holds shared integer constants for boolean flags, upload state and measurement units, plus day
 * counts and a shared empty list. The @IntDef annotations have SOURCE retention, so only lint
 * checks them at compile time and any int is accepted at runtime.
 */
package com.garmetor.wristband.app.data.sp;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataConstant {

    public static final int INT_FALSE = 0;
    public static final int INT_TRUE = 1;

    /**
     * Because flag is true, lint accepts bitwise combinations of these values, for example
     * UPLOAD_FLAG_LOCAL | UPLOAD_FLAG_REMOTE gives 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {
            UPLOAD_FLAG_NONE, UPLOAD_FLAG_LOCAL, UPLOAD_FLAG_REMOTE
    })
    public @interface UploadFlag {

    }

    /**
     * The values are 0, 1 and 2, so LOCAL and REMOTE use separate bits and can be tested one at a
     * time with a bitwise AND.
     */
    public static final int UPLOAD_FLAG_NONE = 0;
    public static final int UPLOAD_FLAG_LOCAL = 1;
    public static final int UPLOAD_FLAG_REMOTE = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {
            TEMPERATURE_UNIT_CENTIGRADE, TEMPERATURE_UNIT_FAHRENHEIT
    })
    public @interface TemperatureUnit {

    }

    /**
     * Each unit pair uses 0 for the first option, so a preference that was never stored and reads
     * back as 0 means centigrade, metric weight or metric length.
     */
    public static final int TEMPERATURE_UNIT_CENTIGRADE = 0;
    public static final int TEMPERATURE_UNIT_FAHRENHEIT = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {
            WEIGHT_UNIT_METRIC, WEIGHT_UNIT_IMPERIAL
    })
    public @interface WeightUnit {

    }

    public static final int WEIGHT_UNIT_METRIC = 0;
    public static final int WEIGHT_UNIT_IMPERIAL = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {
            LENGTH_UNIT_METRIC, LENGTH_UNIT_IMPERIAL
    })
    public @interface LengthUnit {

    }

    public static final int LENGTH_UNIT_METRIC = 0;
    public static final int LENGTH_UNIT_IMPERIAL = 1;

    public static final int WEEK_DAY_COUNT = 7;

    public static final int MONTH_DAY_COUNT = 30;

    public static final int RECORD_DAY_LIMIT = 29;

    /**
     * One unmodifiable instance is shared by every caller, so adding to or removing from the
     * returned list throws UnsupportedOperationException.
     */
    private static List EMPTY_LIST = Collections.unmodifiableList(new ArrayList(0));

    /**
     * The raw list is returned under any element type without a copy, which works only because
     * nothing can be added to it.
     */
    public static <T> List<T> emptyList() {
        return EMPTY_LIST;
    }
}
