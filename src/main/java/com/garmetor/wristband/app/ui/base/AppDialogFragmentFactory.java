/*
 * Builds the integer wheel-picker dialogs for settings. Each static method picks a tag, a lower
 * and upper bound, a third integer, a title and a unit, and passes them to
 * WheelIntSelectDialogFragment.newInstance. The tag constants are what callers pass in, and the
 * same string is handed on to the dialog. Methods that take a tag accept only their own constants
 * and throw IllegalArgumentException for anything else, including null. Titles and units are
 * resolved through the given Context when the dialog is created.
 */
package com.garmetor.wristband.app.ui.base;

import android.content.Context;

import com.garmetor.wristband.app.R;

public class AppDialogFragmentFactory {
    public static final String TAG_DRINK_WATER_INTERVAL = "drink_water_interval";
    public static final String TAG_SBP = "sbp";
    public static final String TAG_DBP = "dbp";
    public static final String TAG_SBP_LOWER = "sbp_lower";
    public static final String TAG_SBP_UPPER = "sbp_upper";
    public static final String TAG_DBP_LOWER = "dbp_lower";
    public static final String TAG_DBP_UPPER = "dbp_upper";
    public static final String TAG_HR_STATIC_VALUE = "hr_static_value";
    public static final String TAG_HR_DYNAMIC_VALUE = "hr_dynamic_value";
    public static final String TAG_TARGET_STEP = "target_step";
    public static final String TAG_TARGET_CALORIE = "target_calorie";

    /**
     * Tag TAG_DRINK_WATER_INTERVAL with bounds 1 and 6, third integer 30, and a minute unit.
     */
    public static WheelIntSelectDialogFragment drinkWaterInterval(Context context){
        return WheelIntSelectDialogFragment.newInstance(TAG_DRINK_WATER_INTERVAL,
                1,6,30,
                context.getString(R.string.ds_drink_water_interval),
                context.getString(R.string.unit_minute));
    }

    //血压
    public static WheelIntSelectDialogFragment bloodPressureValue(Context context,String tag){
        // equals is called on the constant, so a null tag falls through to the exception instead
        // of causing a NullPointerException.
        if (TAG_SBP.equals(tag)){
            // Systolic picker: bounds 50 to 200 mmHg, third integer 1.
            return WheelIntSelectDialogFragment.newInstance(tag,50,200,1,context.getString(R.string.user_info_sbp),context.getString(R.string.unit_mmhg));
        }else if (TAG_DBP.equals(tag)){
            // Diastolic picker: bounds 20 to 120 mmHg, third integer 1.
            return WheelIntSelectDialogFragment.newInstance(tag,20,120,1,context.getString(R.string.user_info_dbp),context.getString(R.string.unit_mmhg));
        }else {
            throw new IllegalArgumentException();
        }
    }

    //血压报警
    public static WheelIntSelectDialogFragment bloodPressureWarnValue(Context context,String tag){
        // Only the title and bounds differ between the four alarm tags. The third integer is 1 and
        // the unit is mmHg in every branch, so one newInstance call at the end serves all of them.
        int min;
        int max;
        int name;
        // The ranges of paired limits overlap. For example, 100 is offered both as a systolic
        // upper limit (90–180) and as a systolic lower limit (60–120).
        if (TAG_SBP_UPPER.equals(tag)){
            name = R.string.ds_warn_blood_pressure_sbp_upper;
            min = 90;
            max = 180;
        }else if (TAG_SBP_LOWER.equals(tag)){
            name = R.string.ds_warn_blood_pressure_sbp_lower;
            min = 60;
            max = 120;
        }else if (TAG_DBP_UPPER.equals(tag)){
            name = R.string.ds_warn_blood_pressure_dbp_upper;
            min = 60;
            max = 120;
        }else if (TAG_DBP_LOWER.equals(tag)){
            name = R.string.ds_warn_blood_pressure_dbp_lower;
            min = 40;
            max = 100;
        }else {
            throw new IllegalArgumentException();
        }
        return WheelIntSelectDialogFragment.newInstance(tag,min,max,1,context.getString(name),context.getString(R.string.unit_mmhg));
    }

    //心率报警
    public static WheelIntSelectDialogFragment heartRateWarnValue(Context context,String tag){
        // Unlike the blood pressure alarms, these alarms also vary the third integer: 10 for the
        // static tag and 1 for the dynamic tag.
        int name;
        int min;
        int max;
        int step;
        if (TAG_HR_STATIC_VALUE.equals(tag)){
            name = R.string.ds_warn_heart_rate_static_value;
            min = 10;
            max = 15;
            step = 10;
        }else if (TAG_HR_DYNAMIC_VALUE.equals(tag)){
            name = R.string.ds_warn_heart_rate_dynamic_value;
            min = 100;
            max = 200;
            step = 1;
        }else {
            throw new IllegalArgumentException();
        }
        return WheelIntSelectDialogFragment.newInstance(tag,min,max,step,context.getString(name),context.getString(R.string.unit_frequency_per_minute));
    }

    //目标步数
    public static WheelIntSelectDialogFragment targetStep(Context context){
        // Step target uses bounds 1 to 50 with third integer 1000.
        return WheelIntSelectDialogFragment.newInstance(TAG_TARGET_STEP,1,50,1000,context.getString(R.string.ds_page_config_step),context.getString(R.string.unit_step));
    }

    //目标卡路里
    public static WheelIntSelectDialogFragment targetCalorie(Context context){
        // Same bounds as the step target, but with third integer 30 and a kilocalorie unit.
        return WheelIntSelectDialogFragment.newInstance(TAG_TARGET_CALORIE,1,50,30,context.getString(R.string.ds_page_config_calorie),context.getString(R.string.unit_k_calorie));
    }



}
