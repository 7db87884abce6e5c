/*
 * Each test connects a new account, opens one setting of the Device tab and changes it through a
 * switch or a list dialog. It then reads the matching part of the band's config to see that the
 * change arrived. Most tests then go back and reopen the screen, or read the Device tab row, to
 * check that the switch or row text shows the value the band holds. The helpers toggle, pick,
 * rowText and switchOn come from BandJobTestBase, and the two that act settle afterwards.
 */
package com.garmetor.wristband.app.ui.setting.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Device-tab settings: each choice reaches the band stand-in, and the screen shows what the band holds. */
public class BandSettingsJobTest extends BandJobTestBase {

    @Test
    public void sedentaryReminderReachesBandAndShowsOnReopen() throws Exception {
        connect("sed@example.com");
        steps("section_item_sedentary");
        assertEquals(SedentaryActivity.class, app.current().getClass());
        toggle("section_item_sedentary");
        assertTrue(band().config.sedentaryConfig.isEnable());
        steps("back");
        // Once the band's sedentary config is enabled, the Device tab row sums it up as On.
        assertEquals("On", rowText("section_item_sedentary"));
        steps("section_item_sedentary");
        assertTrue(switchOn("section_item_sedentary"));
    }

    @Test
    public void wearHandHourStyleAndStrengthenTestReachBand() throws Exception {
        connect("hand@example.com");
        steps("section_item_wear_way");
        pick("Right hand");
        // Choosing Right hand is expected to set function flag 0. Further on, 24-hour leaves flag
        // 2 clear and the strengthen switch sets flag 1, all in the same functionConfig.
        assertTrue(band().config.functionConfig.isFlagEnable(0));
        assertEquals("Right hand", rowText("section_item_wear_way"));
        steps("section_item_hour_style");
        pick("24-hour");
        assertFalse(band().config.functionConfig.isFlagEnable(2));
        // The strengthen row is toggled straight from the Device tab, without opening a screen of
        // its own.
        toggle("section_item_strengthen_test");
        assertTrue(band().config.functionConfig.isFlagEnable(1));
        assertTrue(switchOn("section_item_strengthen_test"));
    }

    @Test
    public void drinkWaterReminderReachesBandAndShowsOnReopen() throws Exception {
        connect("water@example.com");
        steps("section_item_drink_water");
        assertEquals(DrinkWaterActivity.class, app.current().getClass());
        toggle("section_item_drink_water");
        assertTrue(band().config.drinkWaterConfig.isEnable());
        steps("back", "section_item_drink_water");
        assertTrue(switchOn("section_item_drink_water"));
    }

    @Test
    public void raiseToWakeReachesBandAndShowsOnReopen() throws Exception {
        connect("wrist@example.com");
        steps("section_item_turn_wrist_lighting");
        assertEquals(TurnWristLightingActivity.class, app.current().getClass());
        // Reading the value first lets the test pass whatever default the band starts with; it
        // only requires that one toggle flips it, both on the band and on the reopened screen.
        boolean before = band().config.turnWristLightingConfig.isEnable();
        toggle("section_item_turn_wrist_lighting");
        assertEquals(!before, band().config.turnWristLightingConfig.isEnable());
        steps("back", "section_item_turn_wrist_lighting");
        assertEquals(!before, switchOn("section_item_turn_wrist_lighting"));
    }

    @Test
    public void protectionReminderReachesBandAndShowsOnReopen() throws Exception {
        connect("protect@example.com");
        steps("section_item_protection_reminder");
        assertEquals(ProtectionReminderActivity.class, app.current().getClass());
        // On the protection reminder screen, the switch row is found under the id
        // section_item_drink_water, the same id the drink water screen uses.
        toggle("section_item_drink_water");
        assertTrue(band().config.protectionReminderConfig.isEnable());
        steps("back");
        assertEquals("On", rowText("section_item_protection_reminder"));
        steps("section_item_protection_reminder");
        assertTrue(switchOn("section_item_drink_water"));
    }

    @Test
    public void healthMonitoringReachesBandAndShowsOnReopen() throws Exception {
        connect("monitor@example.com");
        steps("section_item_healthy_monitor");
        assertEquals(HealthyMonitorActivity.class, app.current().getClass());
        toggle("section_item_healthy_monitor");
        assertTrue(band().config.healthyConfig.isEnable());
        steps("back");
        assertEquals("On", rowText("section_item_healthy_monitor"));
        steps("section_item_healthy_monitor");
        assertTrue(switchOn("section_item_healthy_monitor"));
    }

    @Test
    public void heartRateAlarmReachesBandWithItsDefaultLimit() throws Exception {
        connect("hralarm@example.com");
        // The heart rate alarm screen is reached through the health monitoring screen, and going
        // back returns there before reopening it.
        steps("section_item_healthy_monitor", "section_item_warn_heart_rate");
        assertEquals(WarnHeartRateActivity.class, app.current().getClass());
        toggle("si_warn_heart_rate_static");
        assertTrue(band().config.warnHeartRateConfig.isStaticEnable());
        // Turning the static alarm on without editing the limit is expected to send a limit of 100
        // and to leave the dynamic alarm off.
        assertEquals(100, band().config.warnHeartRateConfig.getStaticValue());
        assertFalse(band().config.warnHeartRateConfig.isDynamicEnable());
        steps("back", "section_item_warn_heart_rate");
        assertTrue(switchOn("si_warn_heart_rate_static"));
    }

    @Test
    public void bloodPressureAlarmReachesBandWithItsDefaultLimits() throws Exception {
        connect("bpalarm@example.com");
        steps("section_item_healthy_monitor", "section_item_warn_blood_pressure");
        assertEquals(WarnBloodPressureActivity.class, app.current().getClass());
        toggle("si_warn_blood_pressure");
        assertTrue(band().config.warnBloodPressureConfig.isEnable());
        // Only the order of the systolic limits is checked, upper above lower, not their values.
        assertTrue(band().config.warnBloodPressureConfig.getSbpUpperLimit() > band().config.warnBloodPressureConfig.getSbpLowerLimit());
        steps("back", "section_item_warn_blood_pressure");
        assertTrue(switchOn("si_warn_blood_pressure"));
    }

    @Test
    public void screenBrightnessReachesBandAndShowsOnReopen() throws Exception {
        connect("screen@example.com");
        steps("section_item_screen");
        assertEquals(ScreenActivity.class, app.current().getClass());
        steps("section_item_brightness");
        pick("Level 5");
        // Picking Level 5 is expected to reach the band as select position 4, and the reopened
        // screen shows the same label.
        assertEquals(4, band().config.brightnessVibrateConfig.brightness().getSelectPosition());
        steps("back", "section_item_screen");
        assertEquals("Level 5", rowText("section_item_brightness"));
    }

    @Test
    public void vibrationStrengthReachesBand() throws Exception {
        connect("vibrate@example.com");
        steps("section_item_vibrate");
        pick("Level 3");
        // For vibration, picking Level 3 is expected at select position 3, and the row shows the
        // label without reopening.
        assertEquals(3, band().config.brightnessVibrateConfig.vibrate().getSelectPosition());
        assertEquals("Level 3", rowText("section_item_vibrate"));
    }

    @Test
    public void pageChoiceReachesBand() throws Exception {
        connect("pages@example.com");
        steps("section_item_page_config");
        // Reading page flag 4 first keeps the test valid for either default; picking Sleep and
        // pressing OK must flip it.
        boolean before = band().config.pageConfig.isFlagEnable(4);
        pick("Sleep");
        steps("OK");
        assertEquals(!before, band().config.pageConfig.isFlagEnable(4));
    }
}
