package com.garmetor.wristband.app.ui.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.garmetor.wristband.app.ui.setting.device.BandJobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Weather on the band (jobs 103-105). */
public class WeatherJobTest extends BandJobTestBase {

    private static void location(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    @Test
    public void weatherSwitchTurnsBandWeatherOnAndOff() throws Exception {
        location(true);
        connect("weather@example.com");
        toggle("section_item_weather");
        assertTrue(band().config.functionConfig.isFlagEnable(5));
        assertTrue(switchOn("section_item_weather"));
        toggle("section_item_weather");
        assertFalse(band().config.functionConfig.isFlagEnable(5));
    }

    @Test
    public void withLocationOffWeatherStaysOffAndThePhoneAsksToTurnItOn() throws Exception {
        connect("noloc@example.com");
        location(false);
        toggle("section_item_weather");
        assertFalse(band().config.functionConfig.isFlagEnable(5));
        assertFalse(switchOn("section_item_weather"));
        assertNotNull(app.find("Turn on location for the weather"));
    }
}
