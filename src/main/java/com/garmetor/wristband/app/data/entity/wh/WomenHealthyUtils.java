/*
 * Date arithmetic for pregnancy tracking, all built on one span from the latest menstruation date:
 * 280 days when cycle exceeds 28, otherwise cycle + 252 days (for example, cycle 26 gives 278).
 * calculateLatestByDueDate applies the same span backwards, so it undoes calculateDueDate for the
 * same cycle. Each helper passes the given Calendar to DateTimeUtils for its date steps.
 */
package com.garmetor.wristband.app.data.entity.wh;

import com.garmetor.wristband.app.data.util.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;

public class WomenHealthyUtils {

    //计算预产期
    public static Date calculateDueDate(Calendar c, Date latestDate, int cycle) {
        if (cycle > 28) {
            return DateTimeUtils.getDateBetween(c, latestDate, 280);
        } else {
            return DateTimeUtils.getDateBetween(c, latestDate, cycle + 252);
        }
    }

    //逆向计算孕期最近月经日
    public static Date calculateLatestByDueDate(Calendar c, Date dueDate, int cycle) {
        if (cycle > 28) {
            return DateTimeUtils.getDateBetween(c, dueDate, -280);
        } else {
            return DateTimeUtils.getDateBetween(c, dueDate, -(cycle + 252));
        }
    }

    //计算指定日期距离预产期天数
    public static int getDueDays(Calendar c, Date latestDate, int cycle, Date targetDate) {
        // Returns -1 for a target before the latest date or beyond the span; otherwise it returns
        // the days left. With cycle 28 the span is 280, so a target that differentDays counts as
        // 10 days later gives 270, and the latest date itself gives 280.
        if (DateTimeUtils.dateBefore(c, targetDate, latestDate)) {
            return -1;
        }
        int diff = DateTimeUtils.differentDays(c, latestDate, targetDate);
        int sum;
        if (cycle > 28) {
            sum = 280;
        } else {
            sum = cycle + 252;
        }
        if (diff > sum) {
            return -1;
        }
        return sum - diff;
    }

    //计算指定日期孕期天数
    public static int getPregnancyDays(Calendar c, Date latestDate, int cycle, Date targetDate) {
        if (DateTimeUtils.dateBefore(c, targetDate, latestDate)) {
            return -1;
        }
        int diff = DateTimeUtils.differentDays(c, latestDate, targetDate);
        int sum;
        if (cycle > 28) {
            sum = 280;
        } else {
            sum = cycle + 252;
        }
        if (diff > sum) {
            return -1;
        }
        // The latest date counts as day 1, so the same 10-day gap gives 11.
        return diff + 1;
    }
}
