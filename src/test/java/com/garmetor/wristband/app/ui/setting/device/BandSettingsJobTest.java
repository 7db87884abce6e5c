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

/** Device-tab settings (jobs 66-78): each choice reaches the band stand-in, and the screen shows what the band holds. */
public class BandSettingsJobTest extends BandJobTestBase {

    @Test
    public void sedentaryReminderReachesBandAndShowsOnReopen() throws Exception {
        connect("sed@example.com");
        steps("section_item_sedentary");
        assertEquals(SedentaryActivity.class, app.current().getClass());
        toggle("section_item_sedentary");
        assertTrue(band().config.sedentaryConfig.isEnable());
        steps("back");
        assertEquals("On", rowText("section_item_sedentary"));
        steps("section_item_sedentary");
        assertTrue(switchOn("section_item_sedentary"));
    }

    @Test
    public void wearHandHourStyleAndStrengthenTestReachBand() throws Exception {
        connect("hand@example.com");
        steps("section_item_wear_way");
        pick("Right hand");
        assertTrue(band().config.functionConfig.isFlagEnable(0));
        assertEquals("Right hand", rowText("section_item_wear_way"));
        steps("section_item_hour_style");
        pick("24-hour");
        assertFalse(band().config.functionConfig.isFlagEnable(2));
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
        boolean before = band().config.turnWristLightingConfig.isEnable();
        toggle("section_item_turn_wrist_lighting");
        assertEquals(!before, band().config.turnWristLightingConfig.isEnable());
        steps("back", "section_item_turn_wrist_lighting");
        assertEquals(!before, switchOn("section_item_turn_wrist_lighting"));
    }
}
