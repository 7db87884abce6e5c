/*
 * Checks the DateTimeUtils day comparisons, which count calendar days rather than 24-hour spans
 * and ignore the time of day. Each call is passed a Calendar to work with.
 */
package com.garmetor.wristband.app.data.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Day arithmetic that the history screens and the expiry of cached records rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateTimeUtilsTest {

    private static Date date(int y, int m, int d, int h) {
        // Month m is 1-based and the minutes are zero: date(2024, 3, 1, 8) is 1 March 2024 at
        // 08:00.
        return new GregorianCalendar(y, m - 1, d, h, 0).getTime();
    }

    @Test
    public void differentDaysCountsCalendarDaysAcrossLeapYearsInEitherOrder() {
        Calendar c = Calendar.getInstance();
        // One hour apart but on different calendar days, so the count is 1.
        assertEquals(1, DateTimeUtils.differentDays(c, date(2023, 12, 31, 23), date(2024, 1, 1, 0)));
        // From 31 December 2023 to 1 January 2025 is 1 + 366 days (2024 is a leap year), giving
        // 367 even with the later date passed first.
        assertEquals(367, DateTimeUtils.differentDays(c, date(2025, 1, 1, 0), date(2023, 12, 31, 12)));
        assertEquals(0, DateTimeUtils.differentDays(c, date(2024, 2, 29, 1), date(2024, 2, 29, 23)));
    }

    @Test
    public void sameDayIsNeitherBeforeNorAfter() {
        Calendar c = Calendar.getInstance();
        Date morning = date(2024, 3, 1, 8), evening = date(2024, 3, 1, 20);
        // 08:00 and 20:00 on the same day compare equal, so neither counts as before or after the
        // other.
        assertTrue(DateTimeUtils.dateEquals(c, morning, evening));
        assertFalse(DateTimeUtils.dateBefore(c, morning, evening));
        assertFalse(DateTimeUtils.dateAfter(c, evening, morning));
        assertTrue(DateTimeUtils.dateBefore(c, date(2023, 12, 31, 8), morning));
    }
}
