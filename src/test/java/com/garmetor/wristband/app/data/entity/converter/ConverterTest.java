/*
 * Checks that DateConverter and TimeConverter write a Date as "yyyy-MM-dd" or "yyyy-MM-dd
 * HH:mm:ss" in local time, parse the same text back, and return null for null or unreadable input
 * instead of throwing.
 */
package com.garmetor.wristband.app.data.entity.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text forms of days and times used in the database, the sync keys and the server requests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConverterTest {

    /**
     * GregorianCalendar months are 0-based, so this is 1 March 2024 at 08:05:09.
     */
    private final Date time = new GregorianCalendar(2024, 2, 1, 8, 5, 9).getTime();

    @Test
    public void dayAndTimeFormats() {
        assertEquals("2024-03-01", DateConverter.fromDate(time));
        assertEquals("2024-03-01 08:05:09", TimeConverter.fromDate(time));
        // Parsing a day string gives midnight at the start of that day.
        assertEquals(new GregorianCalendar(2024, 2, 1).getTime(), DateConverter.fromStr("2024-03-01"));
        assertEquals(time, TimeConverter.fromStr("2024-03-01 08:05:09"));
    }

    @Test
    public void nullAndUnreadableTextGiveNull() {
        assertNull(DateConverter.fromDate(null));
        assertNull(TimeConverter.fromStr(null));
        assertNull(DateConverter.fromStr("March 1st"));
    }
}
