/*
 * Base for alarm screens that turns an alarm's repeat value into a short label. The label lists
 * the enabled day names, with special wording for all days, no days, and certain sets of five or
 * two days. onCreate loads the seven short day names and reads the system 24-hour setting once, so
 * both are valid only after super.onCreate has run.
 */
package com.garmetor.wristband.app.ui.setting.alarm;

import android.os.Bundle;
import android.text.format.DateFormat;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband2.bean.WristbandAlarm;

public abstract class AlarmBaseActivity extends BasePromptActivity {

    protected boolean is24HourFormat;
    private CharSequence[] mDayValuesSimple = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDayValuesSimple = new CharSequence[]{
                getString(R.string.ds_alarm_repeat_00_simple),
                getString(R.string.ds_alarm_repeat_01_simple),
                getString(R.string.ds_alarm_repeat_02_simple),
                getString(R.string.ds_alarm_repeat_03_simple),
                getString(R.string.ds_alarm_repeat_04_simple),
                getString(R.string.ds_alarm_repeat_05_simple),
                getString(R.string.ds_alarm_repeat_06_simple),
        };

        is24HourFormat = DateFormat.is24HourFormat(this);
    }

    protected String repeatToSimpleStr(int repeat) {
        String days = "";
        int count = 0;
        for (int i = 0; i < 7; ++i) {
            if (WristbandAlarm.isRepeatEnableIndex(repeat, i)) {
                ++count;
                // Each enabled day is appended with a following space, so a plain list such as
                // indices 0 and 2 gives two names and a trailing space.
                days = days + mDayValuesSimple[i] + " ";
            }
        }

        String daysSimple = null;

        if (count == 7) {
            daysSimple = getString(R.string.ds_alarm_repeat_every_day);
        } else if (count == 0) {
            daysSimple = getString(R.string.ds_alarm_repeat_never);
        } else if (count == 5) {
            boolean workdays = !WristbandAlarm.isRepeatEnableIndex(repeat, 5);
            workdays = workdays && !WristbandAlarm.isRepeatEnableIndex(repeat, 6);
            if (workdays) {
                daysSimple = getString(R.string.ds_alarm_repeat_workdays);
            }
        } else if (count == 2) {
            boolean weekends = WristbandAlarm.isRepeatEnableIndex(repeat, 5);
            weekends = weekends && WristbandAlarm.isRepeatEnableIndex(repeat, 6);
            if (weekends) {
                daysSimple = getString(R.string.ds_alarm_repeat_weekends);
            }
        }

        // A null label means no special case matched, for example counts 1, 3, 4 or 6, or five or
        // two days in a different pattern, so the name list is returned.
        if (daysSimple != null) {
            days = daysSimple;
        }

        return days;
    }
}
