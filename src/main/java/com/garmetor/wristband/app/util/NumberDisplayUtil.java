/*
 * Turns raw readings into display strings: heights, weights, temperatures, pressures, heart rates,
 * durations, distances, paces and byte counts, converting metric input to imperial units when
 * asked. Whole numbers go through String.format with the app's system locale. One- and two-decimal
 * values go through two shared DecimalFormat objects that init builds for a given locale, so init
 * must run before any method that reaches decimal1Str or decimal2Str. Health values are also
 * mapped to localized result labels by fixed thresholds, and unit strings come from string
 * resources with the number filled in.
 */
package com.garmetor.wristband.app.util;

import android.content.Context;

import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.util.NumberUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberDisplayUtil {

    /**
     * Base of the binary size steps in fileSizeStr; each unit is 1024 times the one before.
     */
    public static final long KB = 1024;

    /**
     * 单位转换使用了
     * {@link com.garmetor.wristband.app.data.util.NumberUtil}
     */
    private static DecimalFormat DECIMAL_1_FORMAT;
    private static DecimalFormat DECIMAL_2_FORMAT;

    /**
     * Both patterns fix the fraction digits, so 2 prints as 2.0 or 2.00. Both formats truncate
     * toward zero instead of rounding, so 1.99 shows as 1.9 and 1.999 as 1.99. The locale decides
     * the decimal separator.
     */
    public static void init(Locale locale) {
        DECIMAL_1_FORMAT = (DecimalFormat) NumberFormat.getInstance(locale);
        DECIMAL_1_FORMAT.applyPattern("0.0");
        DECIMAL_1_FORMAT.setRoundingMode(RoundingMode.DOWN);
        DECIMAL_2_FORMAT = (DecimalFormat) NumberFormat.getInstance(locale);
        DECIMAL_2_FORMAT.applyPattern("0.00");
        DECIMAL_2_FORMAT.setRoundingMode(RoundingMode.DOWN);
    }

    public static String intStr(int value) {
        return String.format(MyApplication.getSystemLocal(), "%d", value);
    }

    public static String decimal1Str(float value) {
        // Going through Float.toString keeps the float's shortest decimal form. 0.7f is widened as
        // 0.7 rather than 0.69999998..., which the DOWN rounding would otherwise cut to 0.6.
        return DECIMAL_1_FORMAT.format(Double.parseDouble(Float.toString(value)));
    }

    public static String decimal2Str(float value) {
        return DECIMAL_2_FORMAT.format(Double.parseDouble(Float.toString(value)));
    }

    /**
     * Metric heights are passed through NumberUtil.height and shown as whole centimetres, with any
     * fraction dropped by the int cast.
     */
    public static String userHeightUnitStr(Context context, float height, boolean metric) {
        if (metric) {
            height = NumberUtil.height(height);
            return context.getResources().getString(R.string.unit_cm_param, intStr((int) (height)));
        } else {
            // The centimetre value is scaled by 0.3937008, passed through NumberUtil.height and
            // truncated to a whole count in inches, then split by 12. A count of 66 gives 5 feet 6
            // inches.
            int totalInch = (int) NumberUtil.height(cm2ft(height));
            int feet = totalInch / 12;
            int inch = totalInch % 12;
            return context.getResources().getString(R.string.unit_feet_inch_param, feet, inch);
        }
    }

    public static String userWeightUnitStr(Context context, float weight, boolean metric) {
        if (metric) {
            weight = NumberUtil.weight(weight);
            return context.getResources().getString(R.string.unit_kg_param, decimal1Str(weight));
        } else {
            // Input is kilograms. kg2lb turns 70 kg into about 154.32 before NumberUtil.weight,
            // and both branches show one truncated decimal.
            weight = NumberUtil.weight(kg2lb(weight));
            return context.getResources().getString(R.string.unit_lbs_param, decimal1Str(weight));
        }
    }

    /**
     * Input is taken as Celsius and converted for Fahrenheit only, so 100 becomes 212 and prints
     * as 212.00.
     */
    public static String temperatureStr(float value, boolean centigradeUnit) {
        if (!centigradeUnit) {
            value = celsius2Fahrenheit(value);
        }
        return decimal2Str(value);
    }

    /**
     * Same conversion as temperatureStr, with the two-decimal value placed into the Celsius or
     * Fahrenheit unit string.
     */
    public static String temperatureUnitStr(Context context, float value, boolean centigradeUnit) {
        int unit;
        if (centigradeUnit) {
            unit = R.string.unit_centigrade_param;
        } else {
            unit = R.string.unit_fahrenheit_param;
            value = celsius2Fahrenheit(value);
        }
        return context.getString(unit, decimal2Str(value));
    }

    /**
     * The placeholder text from resources takes the number's place inside the chosen unit string.
     */
    public static String temperatureNoneUnitStr(Context context, boolean centigradeUnit) {
        String none = context.getString(R.string.realtime_none_temperature);
        if (centigradeUnit) {
            return context.getString(R.string.unit_centigrade_param, none);
        } else {
            return context.getString(R.string.unit_fahrenheit_param, none);
        }
    }

    /**
     * Only the unit label depends on the flag. The value is printed as given, with no
     * Celsius-to-Fahrenheit step.
     */
    public static String temperatureUnitStrWithoutConvert(Context context, float value, boolean centigradeUnit) {
        int unit;
        if (centigradeUnit) {
            unit = R.string.unit_centigrade_param;
        } else {
            unit = R.string.unit_fahrenheit_param;
        }

        return context.getString(unit, decimal2Str(value));
    }

    public static String pressureStr(int value) {
        return intStr(value);
    }

    /**
     * Builds the number followed by its band label in brackets; 45 gives 45 then the
     * pressure_result_2 text in parentheses.
     */
    public static String pressureValueAndResult(Context context, int value) {
        return intStr(value) + "(" + pressureResult(context, value) + ")";
    }

    /**
     * Bands have exclusive upper bounds: below 30, 30 to 59, 60 to 79, and 80 or more map to
     * results 1 to 4, so 30 already falls in the second band.
     */
    public static String pressureResult(Context context, int pressure) {
        if (pressure < 30) {
            return context.getString(R.string.pressure_result_1);
        } else if (pressure < 60) {
            return context.getString(R.string.pressure_result_2);
        } else if (pressure < 80) {
            return context.getString(R.string.pressure_result_3);
        } else {
            return context.getString(R.string.pressure_result_4);
        }
    }

    public static String heartRateStr(int value) {
        return intStr(value);
    }

    public static String heartRateUnitStr(Context context, int value) {
        // The raw int is handed to the resource format rather than the string from intStr.
        return context.getString(R.string.unit_frequency_per_minute_param, value);
    }

    /**
     * Below 60 is low, 60 to 100 inclusive is normal, above 100 is high.
     */
    public static String heartRateResult(Context context, int heartRate) {
        if (heartRate < 60) {
            return context.getString(R.string.healthy_result_low);
        } else if (heartRate <= 100) {
            return context.getString(R.string.healthy_result_normal);
        } else {
            return context.getString(R.string.healthy_result_high);
        }
    }

    /**
     * second / 3600 gives whole hours and second % 3600 / 60 the remaining whole minutes. Leftover
     * seconds are dropped, so 3725 gives 1 hour 2 minutes.
     */
    public static String hourMinuteUnitStr(Context context, int second) {
        return context.getString(R.string.unit_hour_minute_param, second / 3600, second % 3600 / 60);
    }

    public static String hourOnlyStr(int second) {
        int hour = second / 3600;
        return intStr(hour);
    }

    /**
     * Minutes past the whole hour, matching the minute part of hourMinuteUnitStr; 3725 gives 2.
     */
    public static String minuteOnlyStr(int second) {
        int minute = second % 3600 / 60;
        return intStr(minute);
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds; 3725 gives 01:02:05. Hours are
     * not capped at 24, so 90000 gives 25:00:00.
     */
    public static String second2SportDuration(int second) {
        int hour = second / 3600;

        second = second % 3600;
        int min = second / 60;
        second = second % 60;

        return String.format(MyApplication.getSystemLocal(), "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * 75 minutes gives 01:15; hours grow past two digits rather than wrapping.
     */
    public static String minute2Duration(int minute) {
        int hour = minute / 60;
        minute = minute % 60;

        return String.format(MyApplication.getSystemLocal(), "%02d:%02d", hour, minute);
    }

    /**
     * A diastolic value of zero or less is treated as absent. 120 and 80 give 120/80, while 120
     * and 0 give just 120.
     */
    public static String bloodPressureStr(int sbp, int dbp) {
        if (dbp <= 0) {
            return String.format(MyApplication.getSystemLocal(), "%d", sbp);
        } else {
            return String.format(MyApplication.getSystemLocal(), "%d/%d", sbp, dbp);
        }
    }

    public static String bloodPressureUnitStr(Context context, int sbp, int dbp) {
        String value = bloodPressureStr(sbp, dbp);
        return context.getString(R.string.unit_mmhg_param, value);
    }

    public static String bloodPressureStr(int value) {
        return intStr(value);
    }

    public static String bloodPressureUnitStr(Context context, int value) {
        return context.getString(R.string.unit_mmhg_param, bloodPressureStr(value));
    }

    /**
     * Each value is placed in band 1 to 3 with inclusive upper bounds. Band 3 on either side wins,
     * otherwise the lower band wins. So sbp 140 (band 3) with dbp 70 (band 2) reads as high.
     */
    public static String bloodPressureResult(Context context, int sbp, int dbp) {
        int level1;
        if (sbp < 110) {
            level1 = 1;
        } else if (sbp <= 135) {
            level1 = 2;
        } else {
            level1 = 3;
        }
        int level2;
        if (dbp < 65) {
            level2 = 1;
        } else if (dbp <= 90) {
            level2 = 2;
        } else {
            level2 = 3;
        }

        // Without a band-3 value the lower band decides. sbp 100 (band 1) with dbp 80 (band 2)
        // reads as low, and both in band 2 read as normal.
        int level = (level1 == 3 || level2 == 3) ? 3 : Math.min(level1, level2);
        if (level == 1) {
            return context.getString(R.string.healthy_result_low);
        } else if (level == 2) {
            return context.getString(R.string.healthy_result_normal);
        } else {
            return context.getString(R.string.healthy_result_high);
        }
    }

    public static String oxygenStr(int value) {
        return intStr(value);
    }

    public static String oxygenUnitStr(Context context, int value) {
        return context.getString(R.string.unit_oxygen_param, value);
    }

    /**
     * Below 90 maps to oxygen_des1, 90 to 93 inclusive to oxygen_des2, and above 93 to
     * oxygen_des3.
     */
    public static String oxygenResult(Context context, int value) {
        if (value < 90) {
            return context.getString(R.string.oxygen_des1);
        } else if (value <= 93) {
            return context.getString(R.string.oxygen_des2);
        } else {
            return context.getString(R.string.oxygen_des3);
        }
    }

    public static String stepStr(int value) {
        return intStr(value);
    }

    /**
     * Pads to at least two digits, so 5 shows as 05; larger values keep all their digits.
     */
    public static String stepSportStr(int value) {
        return String.format(MyApplication.getSystemLocal(), "%02d", value);
    }

    /**
     * The fraction is dropped, so 12.9 shows as 12.
     */
    public static String calorieStr(float value) {
        return intStr((int) value);
    }

    /**
     * Input is kilometres. In imperial mode it is converted to miles before being truncated to one
     * decimal.
     */
    public static String distanceStr(float value, boolean metric) {
        if (!metric) {
            value = km2mi(value);
        }

        return decimal1Str(value);
    }

    /**
     * Decimals shrink as the value grows: below 100 two decimals, up to 999.9 one decimal, above
     * that a whole number, all truncated. 5 km in imperial is about 3.107 miles and shows as 3.10.
     */
    public static String deviceDistanceStr(float value, boolean metric) {
        if (!metric) {
            value = km2mi(value);
        }

        if (value < 100) {
            return decimal2Str(value);
        } else if (value <= 999.9) {
            return decimal1Str(value);
        } else {
            return intStr((int) value);
        }
    }

    /**
     * calculatePace yields minutes per kilometre, which the float overload then formats.
     */
    public static String paceStr(float distance, int second, boolean metric) {
        float pace = calculatePace(distance, second);
        return paceStr(pace, metric);
    }

    /**
     * Pace is minutes per km. In imperial mode it becomes minutes per mile and is then truncated
     * to whole seconds. 5.5 min/km prints as 05' 30" in metric and as 08' 51" in imperial (531
     * seconds).
     */
    public static String paceStr(float pace, boolean metric) {
        if (!metric) {
            pace = paceKm2Mi(pace);
        }

        return paceStr((int) (pace * 60));
    }

    /**
     * Minutes are not capped at 60, so 3725 seconds gives 62' 05".
     */
    public static String paceStr(int second) {
        int min = second / 60;
        second = second % 60;

        return String.format(MyApplication.getSystemLocal(), "%02d' %02d\"", min, second);
    }

    public static String pace2SpeedStr(float distance, int second, boolean metric) {
        float pace = calculatePace(distance, second);
        return pace2SpeedStr(pace, metric);
    }

    /**
     * Speed is 60 divided by minutes per unit, giving units per hour; 5 min/km gives 12.0. A zero
     * pace yields 0.0 instead of dividing by zero.
     */
    public static String pace2SpeedStr(float pace, boolean metric) {
        if (!metric) {
            pace = paceKm2Mi(pace);
        }

        float speed = 0f;

        if (pace != 0) {
            speed = 60f / pace;
        }

        return decimal1Str(speed);
    }

    /**
     * Uses 1024-based steps with one truncated decimal. Non-positive lengths show 0KB, anything
     * under 102.4 bytes (such as 50) shows 0.1KB, and 1536 bytes shows 1.5KB.
     */
    public static String fileSizeStr(long length) {
        String value;
        if (length <= 0) {
            value = "0KB";
        } else if ((float) length < KB / 10f) {
            value = "0.1KB";
        } else if (length < KB * KB) {
            value = decimal1Str((float) length / KB) + "KB";
        } else if (length < KB * KB * KB) {
            value = decimal1Str((float) length / (KB * KB)) + "MB";
        } else if (length < KB * KB * KB * KB) {
            value = decimal1Str((float) length / (KB * KB * KB)) + "GB";
        } else {
            value = decimal1Str((float) length / (KB * KB * KB * KB)) + "TB";
        }

        return value;
    }

    /**
     * Minutes per unit distance are 1 / distance times the minutes, so 10 km in 3000 seconds gives
     * 5.0. Zero distance returns 0 instead of infinity.
     */
    public static float calculatePace(float distance, int second) {
        if (distance == 0) {
            return 0;
        }

        float pace = 1 / distance * (second / 60f);

        return pace;
    }

    public static float celsius2Fahrenheit(float celsius) {
        return celsius * 1.8f + 32;
    }

    /**
     * Multiplies by 0.3937008, the centimetre-to-inch factor; ft2cm divides by the same number and
     * undoes it.
     */
    public static float cm2ft(float cm) {
        return cm * 0.3937008f;
    }

    public static float ft2cm(float ft) {
        return ft / 0.3937008f;
    }

    public static float kg2lb(float kg) {
        return kg * 2.2046225f;
    }

    public static float lb2kg(float lb) {
        return lb / 2.2046225f;
    }

    public static float km2mi(float km) {
        return km * 0.6213712f;
    }

    public static float mi2km(float mi) {
        return mi / 0.6213712f;
    }

    /**
     * A pace per km becomes a pace per mile by dividing by the km-to-mile factor, because a mile
     * covers more ground; 5 min/km gives about 8.05.
     */
    public static float paceKm2Mi(float minute) {
        return minute / 0.6213712f;
    }
}
