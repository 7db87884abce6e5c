/*
 * Drives the alarm screens as a user would. After connecting, it opens the alarm list and adds an
 * alarm for 7:30 labelled Gym that repeats on Monday and Tuesday. It confirms the repeat dialog,
 * saves, checks the one alarm held by the band, then deletes it from the list.
 */
package com.garmetor.wristband.app.ui.setting.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TimePicker;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.setting.device.BandJobTestBase;
import com.garmetor.wristband2.bean.WristbandAlarm;

import org.junit.Test;

/** Alarms on the band, added, given repeat days, and deleted. */
public class AlarmJobTest extends BandJobTestBase {

    /** Taps a menu item of the top screen. */
    private void menu(int id) throws Exception {
        // Menu clicks go through the Robolectric shadow of the current activity, and settle lets
        // the resulting work finish before the next step.
        shadowOf(app.current()).clickMenuItem(id);
        app.settle();
    }

    @Test
    public void alarmIsAddedWithRepeatDaysAndDeleted() throws Exception {
        connect("alarm@example.com");
        steps("section_item_alarm");
        assertEquals(AlarmListActivity.class, app.current().getClass());
        steps("btn_add");
        TimePicker time = (TimePicker) app.find("time_picker");
        time.setHour(7);
        time.setMinute(30);
        steps("edit_label=Gym", "section_item_repeat");
        pick("Monday");
        pick("Tuesday");
        menu(R.id.menu_id_sure);
        menu(R.id.menu_id_save);

        assertEquals(1, band().alarms.size());
        WristbandAlarm alarm = band().alarms.get(0);
        // Comparing minutes since midnight checks hour and minute in one assertion: 7 * 60 + 30 =
        // 450.
        assertEquals(7 * 60 + 30, alarm.getHour() * 60 + alarm.getMinute());
        // Picking Monday and then Tuesday is expected to set the two low bits: 0b11 = 3.
        assertEquals(0b11, alarm.getRepeat());
        assertEquals("Gym", alarm.getLabel());
        assertTrue(alarm.isEnable());
        assertEquals(AlarmListActivity.class, app.current().getClass());

        steps("Gym", "btn_delete");
        assertTrue(band().alarms.isEmpty());
    }
}
