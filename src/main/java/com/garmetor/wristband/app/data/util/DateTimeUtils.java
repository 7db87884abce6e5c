/*
 * Derives hour and day boundaries, day offsets and calendar-day comparisons from Date values by
 * loading each date into a caller-supplied Calendar and reading or overwriting its fields. Every
 * method overwrites that Calendar's time and leaves it holding the last date it worked on, so
 * results follow the Calendar's own time zone, and one instance can't be used from two threads at
 * once. Comparisons and day counts look only at year and day-of-year, so time of day never affects
 * them.
 */
package com.garmetor.wristband.app.data.util;

import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

    /**
     * Zeroes minutes, seconds and milliseconds but keeps the hour, so 14:37:12.500 becomes
     * 14:00:00.000 on the same day.
     */
    public static Date getHourStartTime(Calendar calendar, Date date) {
        calendar.setTime(date);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Pairs with getHourStartTime: 14:37 maps to 14:59:59.999, the last millisecond of that hour,
     * so the two bound an inclusive range.
     */
    public static Date getHourEndTime(Calendar calendar, Date date) {
        calendar.setTime(date);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    public static Date getDayStartTime(Calendar calendar, Date date) {
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getDayEndTime(Calendar calendar, Date date) {
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE,59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Takes the start of today and steps back day whole days. The lenient Calendar, which is the
     * default, carries a day-of-month below 1 into earlier months, so March 3 with day 5 gives
     * February 26 00:00 in a non-leap year.
     */
    public static Date getExpireLimitTime(Calendar calendar, int day) {
        calendar.setTime(DateTimeUtils.getDayStartTime(calendar, new Date()));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - day);
        return calendar.getTime();
    }

    /**
     * Adds day days and keeps the time of day. A negative day moves backwards, and the lenient
     * Calendar handles month and year rollover.
     */
    public static Date getDateBetween(Calendar calendar, Date date, int day) {
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + day);
        return calendar.getTime();
    }

    /**
     * Counts calendar-day boundaries between the dates, not 24-hour periods. The swap below makes
     * the result never negative, whatever the argument order.
     */
    public static int differentDays(Calendar calendar, Date date1, Date date2) {
        if (!date1.before(date2)) {
            Date sw = date2;
            date2 = date1;
            date1 = sw;
        }
        calendar.setTime(date1);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        int year1 = calendar.get(Calendar.YEAR);
        calendar.setTime(date2);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);
        int year2 = calendar.get(Calendar.YEAR);

        // Across years, adds each whole year's length from year1 up to year2, then corrects by the
        // day-of-year difference. For 2023-12-31 (day 365) to 2024-01-01 (day 1), the loop adds
        // 365 for 2023, giving 365 + (1 - 365) = 1.
        if (year1 != year2) {
            int timeDistance = 0;//两个日期相差多少天
            for (int i = year1; i < year2; i++) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So 2000
                // counts 366 days and 1900 counts 365.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            return timeDistance + (day2 - day1);
        } else {
            return day2 - day1;
        }
    }

    /**
     * True when both dates fall on the same calendar day, even at different times of day.
     */
    public static boolean dateEquals(Calendar calendar, Date date1, Date date2) {
        calendar.setTime(date1);
        int year1 = calendar.get(Calendar.YEAR);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTime(date2);
        int year2 = calendar.get(Calendar.YEAR);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);
        return year1 == year2 && day1 == day2;
    }

    public static boolean dateBefore(Calendar calendar, Date date1, Date date2) {// date1 < date2
        calendar.setTime(date1);
        int year1 = calendar.get(Calendar.YEAR);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTime(date2);
        int year2 = calendar.get(Calendar.YEAR);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);

        // Two times on the same day give false here, and they give false in dateAfter as well.
        if (year1 < year2) {
            return true;
        } else if (year1 == year2) {
            return day1 < day2;
        } else {
            return false;
        }
    }

    public static boolean dateAfter(Calendar calendar, Date date1, Date date2) {// date1 > date2
        calendar.setTime(date1);
        int year1 = calendar.get(Calendar.YEAR);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTime(date2);
        int year2 = calendar.get(Calendar.YEAR);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);

        if (year1 < year2) {
            return false;
        } else if (year1 == year2) {
            return day1 > day2;
        } else {
            return true;
        }
    }

}
