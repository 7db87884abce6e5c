/*
 * Rounds or truncates floating-point values to a number of decimal places through BigDecimal, and
 * edits bit flags packed into an int. Half-up rounding converts the double's exact binary value,
 * while round-down converts its printed decimal form, so the two paths can see different digits
 * for the same input.
 */
package com.garmetor.wristband.app.data.util;

import java.math.BigDecimal;

public class NumberUtil {

    private static double round(double value, int scale, int roundingMode) {
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(scale, roundingMode);
        return bd.doubleValue();
    }

    /**
     * String input makes ROUND_DOWN act on the value's printed digits. For example, 36.578f prints
     * as 36.578 and truncates to 36.57 at scale 2.
     */
    private static double round(String value, int scale, int roundingMode) {
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(scale, roundingMode);
        return bd.doubleValue();
    }

    public static double roundHalfUp(double value, int scale) {
        return round(value, scale, BigDecimal.ROUND_HALF_UP);
    }
    public static float roundHalfUpFloat(float value, int scale) {
        return (float) round(value, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static double roundDown(double value, int scale) {
        return round(String.valueOf(value), scale, BigDecimal.ROUND_DOWN);
    }

    public static float roundDownFloat(float value, int scale) {
        return (float) round(String.valueOf(value), scale, BigDecimal.ROUND_DOWN);
    }

    public static int addFlag(int value, int flag) {
        return setFlag(value, flag, flag);
    }

    public static int clearFlag(int value, int flag) {
        return setFlag(value, 0, flag);
    }

    public static float temperature(float value) {
        return (float) round(String.valueOf(value), 2, BigDecimal.ROUND_DOWN);
    }

    /**
     * Rounds to a whole number half-up through the double path, so 170.5f becomes 171.
     */
    public static float height(float value) {
        return (float) round(value, 0, BigDecimal.ROUND_HALF_UP);
    }

    public static float weight(float value) {
        return (float) round(value, 1, BigDecimal.ROUND_HALF_UP);
    }

    public static int differenceFlag(int flag1, int flag2) {
        return flag1 ^ flag2;
    }

    public static boolean isFlagEnable(int value, int flag) {
        return (value & flag) > 0;
    }

    /**
     * Replaces the bits selected by code with those of flag. Value 0b1010 with code 0b0110 and
     * flag 0b0110 gives 0b1000 | 0b0110 = 0b1110, while flag 0 clears them to 0b1000.
     */
    private static int setFlag(int value, int flag, int code) {
        return ((~code) & value) | (flag & code);
    }
}
