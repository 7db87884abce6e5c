/*
 * Mirrors a women's-health reminder setup into the device calendar through the CalendarContract
 * provider. updateWomenHealthyAppConfig finds or creates a local calendar under a fixed account
 * name and type and deletes every event in it. Then, when the config has a mode other than
 * MODE_NONE and a latest menstruation date, it writes either repeating menstruation reminders or a
 * single due-date event. Each inserted event gets an alert reminder row. Without WRITE_CALENDAR
 * permission, or when no calendar id can be found or created, nothing is changed.
 */
package com.garmetor.wristband.app.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class WomenHealthyCalendarUtils {

    private static final String TAG = "CalendarUtils";

    private static final String ACCOUNT_NAME = "FitCloudPro";
    private static final String ACCOUNT_TYPE = "LOCAL";

    /**
     * Returns the id of the first non-deleted calendar with this account name and type. It returns
     * -1 when there is no match, the cursor is null or the query throws; errors are only printed.
     * The try-with-resources closes the cursor on every path.
     */
    @SuppressLint("MissingPermission")
    public static int getMyCalendar(Context context) {
        try {
            try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID}, CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=? AND " + CalendarContract.Calendars.DELETED + "=?", new String[]{ACCOUNT_NAME, ACCOUNT_TYPE, "0"}, null)) {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Creates the calendar row and returns its new id. It returns -1 when the insert gives null or
     * throws.
     */
    public static int addMyCalendar(Context context) {
        ContentValues values = new ContentValues();
        // 账户名
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        // 账户类型
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        // 日历显示在日历应用上的名称，如“我的日历”
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        // 日历在账户上的显示名称
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        // 日历日程颜色
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        // 日历访问权限，所有者权限
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        // 拥有者账户
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // 是否会被同步
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // 日历相关联的时区
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // 提醒方式
        values.put(CalendarContract.Calendars.ALLOWED_REMINDERS,
                CalendarContract.Reminders.METHOD_DEFAULT);
        // Offers only the free availability value and the no-attendee type for this calendar's
        // events.
        values.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY,
                CalendarContract.Events.AVAILABILITY_FREE);
        values.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES,
                CalendarContract.Attendees.TYPE_NONE);
        // 日历的显示状态，1代表可见，0代表隐藏
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        // 组织者是否可以回复自己的事件
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        try {
            Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
            // Inserting calendar rows is done as a sync adapter, so the URI carries
            // caller_is_syncadapter plus the same account name and type as the values.
            calendarUri = calendarUri.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER,
                            "true")
                    .appendQueryParameter(
                            CalendarContract.Calendars.ACCOUNT_NAME,
                            ACCOUNT_NAME)
                    .appendQueryParameter(
                            CalendarContract.Calendars.ACCOUNT_TYPE,
                            ACCOUNT_TYPE).build();
            Uri uri = context.getContentResolver().insert(calendarUri, values);
            return uri != null ? (int) ContentUris.parseId(uri) : -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns -1 without WRITE_CALENDAR before touching the provider. Otherwise it reuses an
     * existing calendar and creates one only when lookup gives a negative id.
     */
    @SuppressLint("MissingPermission")
    private static int getCalendar(Context context) {
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return -1;
        }
        int calId = getMyCalendar(context);
        if (calId < 0) {
            calId = addMyCalendar(context);
        }
        return calId;
    }

    @SuppressLint("MissingPermission")
    public static void updateWomenHealthyAppConfig(Context context, WomenHealthyAppConfig womenHealthyAppConfig) {
        int calId = getCalendar(context);
        Log.d(TAG, "calId:" + calId);
        if (calId < 0) {
            return;
        }

        // Old events are removed before the early returns below. A null config, MODE_NONE or a
        // missing latest date therefore leaves the calendar empty rather than keeping stale
        // reminders.
        deleteAllEvent(context, calId);

        if (womenHealthyAppConfig == null) {
            return;
        }

        if (womenHealthyAppConfig.getMode() == WomenHealthyAppConfig.MODE_NONE) {
            return;
        }

        if (womenHealthyAppConfig.getMenstruationLatest() == null) {
            return;
        }

        // Menstruation and pregnancy-prepare modes both get the cycle reminders; any other mode
        // that got this far gets the due-date event.
        if (womenHealthyAppConfig.getMode() == WomenHealthyAppConfig.MODE_MENSTRUATION || womenHealthyAppConfig.getMode() == WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE) {
            addMenstruationEvent(context, calId, womenHealthyAppConfig);
        } else {
            addPregnancyEvent(context, calId, womenHealthyAppConfig);
        }
    }

    @SuppressLint("MissingPermission")
    private static void deleteAllEvent(Context context, int calId) {
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.CALENDAR_ID + "=?", new String[]{String.valueOf(calId)});
    }

    private static void addMenstruationEvent(Context context, int calId, WomenHealthyAppConfig womenHealthyAppConfig) {
        // 设置起始时间
        Calendar calSchedule = Calendar.getInstance();
        calSchedule.setTime(womenHealthyAppConfig.getMenstruationLatest());
        // 设置起始时刻
        int calcRemindTime = womenHealthyAppConfig.getRemindTime();
        // Remind time is minutes after midnight, valid from 0 to 1439. Anything outside that range
        // falls back to 1260, which is 21:00.
        if (calcRemindTime < 0 || calcRemindTime > (60 * 24 - 1)) {
            calcRemindTime = (21 * 60);
        }
        calSchedule.set(Calendar.HOUR_OF_DAY, calcRemindTime / 60);
        calSchedule.set(Calendar.MINUTE, calcRemindTime % 60);
        calSchedule.set(Calendar.SECOND, 0);
        calSchedule.set(Calendar.MILLISECOND, 0);

        // Each event runs from the remind time to 23:59 of its day. A remind time of 1260 leaves
        // 179 minutes, written as PT2H59M0S.
        int remindDuration = (60 * 24 - 1) - calcRemindTime;
        String duration = "PT" + remindDuration / 60 + "H" + (remindDuration % 60) + "M0S";

        // RRULE用于指定循环事件的行为。
        String rRule = "FREQ=" + "DAILY" + ";INTERVAL=" + womenHealthyAppConfig.getMenstruationCycle();

        String timeZone = (TimeZone.getDefault()).getID();
        // Writes one event per day of advance notice, each starting a day earlier than the last.
        // An advance of 3 with a latest date on the 10th gives starts on the 9th, 8th and 7th,
        // with i being 1, 2 and 3 in the titles. Each event repeats every cycle-length days
        // through the RRULE. An advance of zero or less writes nothing.
        for (int i = 1; i <= womenHealthyAppConfig.getMenstruationAdvance(); i++) {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calId);
            event.put(CalendarContract.Events.ORGANIZER, ACCOUNT_NAME);

            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);

            // The Calendar is lenient by default, so a DATE of 0 rolls back to the last day of the
            // previous month.
            calSchedule.set(Calendar.DATE, calSchedule.get(Calendar.DATE) - 1);
            event.put(CalendarContract.Events.DTSTART, calSchedule.getTimeInMillis());

            event.put(CalendarContract.Events.DURATION, duration);
            event.put(CalendarContract.Events.RRULE, rRule);

            event.put(CalendarContract.Events.TITLE, context.getString(R.string.wh_menstruation_remind_next, i));
            event.put(CalendarContract.Events.DESCRIPTION, context.getString(R.string.wh_women_health));

            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);

            // The reminder row links to the new event by the id parsed from its URI; a null insert
            // result skips the reminder.
            if (newEvent != null) {
                long id = ContentUris.parseId(newEvent);
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Reminders.EVENT_ID, id);
                // 提前0分钟有提醒
                values.put(CalendarContract.Reminders.MINUTES, 0);
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
            }

        }
    }

    private static void addPregnancyEvent(Context context, int calId, WomenHealthyAppConfig womenHealthyAppConfig) {
        // 设置起始时间
        Calendar calSchedule = Calendar.getInstance();
        // The day comes from WomenHealthyUtils.calculateDueDate, given the latest menstruation
        // date and the cycle length. The time of day is then replaced by the remind time below.
        calSchedule.setTime(WomenHealthyUtils.calculateDueDate(calSchedule, womenHealthyAppConfig.getMenstruationLatest(), womenHealthyAppConfig.getMenstruationCycle()));

        // 设置起始时刻
        int calcRemindTime = womenHealthyAppConfig.getRemindTime();
        if (calcRemindTime < 0 || calcRemindTime > (60 * 24 - 1)) {
            calcRemindTime = (21 * 60);
        }
        calSchedule.set(Calendar.HOUR_OF_DAY, calcRemindTime / 60);
        calSchedule.set(Calendar.MINUTE, calcRemindTime % 60);
        calSchedule.set(Calendar.SECOND, 0);
        calSchedule.set(Calendar.MILLISECOND, 0);

        String timeZone = (TimeZone.getDefault()).getID();
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.ORGANIZER, ACCOUNT_NAME);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);
        // The due-date event is a single event, so it gets DTEND. The recurring menstruation
        // events use DURATION instead, which is how CalendarContract separates the two kinds.
        event.put(CalendarContract.Events.DTSTART, calSchedule.getTimeInMillis());
        // 结束时刻为当天23:59
        calSchedule.set(Calendar.HOUR_OF_DAY, 23);
        calSchedule.set(Calendar.MINUTE, 59);
        // Seconds were zeroed above, so the end is 23:59:00. A remind time of 1439 makes the start
        // equal the end.
        event.put(CalendarContract.Events.DTEND, calSchedule.getTimeInMillis());
        event.put(CalendarContract.Events.ALL_DAY, 0);

        event.put(CalendarContract.Events.TITLE, context.getString(R.string.wh_due_date));
        event.put(CalendarContract.Events.DESCRIPTION, context.getString(R.string.wh_women_health));

        Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);

        if (newEvent != null) {
            long id = ContentUris.parseId(newEvent);
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, id);
            // 提前0分钟有提醒
            values.put(CalendarContract.Reminders.MINUTES, 0);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
        }
    }
}
