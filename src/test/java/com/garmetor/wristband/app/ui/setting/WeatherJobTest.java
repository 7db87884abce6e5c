package com.garmetor.wristband.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.garmetor.wristband.app.ui.setting.device.BandJobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

/** Weather on the band. WorkManager's code is instrumented so that its clock is the test's clock. */
@Config(instrumentedPackages = "androidx.work")
public class WeatherJobTest extends BandJobTestBase {

    private static LocationManager lm() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static void location(boolean on) {
        shadowOf(lm()).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** Weather on for a connected band on a working (validated) network; the one-off run the app schedules then waits 60 s. */
    private void weatherOn(String account) throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        location(true);
        connect(account);
        toggle("section_item_weather");
    }

    /** Lets the scheduled run start and the phone report a fix at the given place until the band has weather. */
    private void runWorker(double lat, double lng) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        for (int i = 0; i < 20 && band().weatherCity == null; i++) {
            shadowOf(lm()).simulateLocation(here);
            app.settle();
        }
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

    /**
     * The worker the app schedules takes the phone's place, asks the server for its city and weather, and pushes
     * today and the forecast; a later run that cannot reach the server pushes the city and weather the worker keeps.
     */
    @Test
    public void workerPushesTheWeatherOfThePhonesPlace() throws Exception {
        weatherOn("push@example.com");
        assertNull(band().weatherCity);
        runWorker(40.71, -74.01);
        assertEquals("New York", band().weatherCity);
        assertNotNull(band().weatherToday);
        assertEquals(3, band().weatherForecast.size());
        band().weatherCity = null;
        server.shutdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        app.settle();
        startServer(); // a new server stand-in for the class's other tests
        assertEquals("New York", band().weatherCity);
    }

    /** The assist options' mock place ("latitude,longitude"), not the phone's fix, is the one whose weather the band gets. */
    @Test
    public void tryRefreshUsesTheMockPlace() throws Exception {
        weatherOn("mock@example.com");
        steps("rb_setting");
        for (int i = 0; i < 6; i++) {
            app.act("img_avatar");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        steps("section_item_assist");
        toggle("section_item_weather_mock_test");
        steps("edit_weather_mock_location=40.71,-74.01", "section_item_weather_try_refresh");
        runWorker(0, 0);
        assertEquals("New York", band().weatherCity);
    }

    /** With weather on, location going off and then its permission going, the Home tab and the band are told which. */
    @Test
    public void homeAndBandAreToldWhyWeatherHasNoLocation() throws Exception {
        weatherOn("warn@example.com");
        steps("rb_home_page");
        assertNull(app.find("Turn on location for the weather"));
        shadowOf(lm()).setLocationEnabled(false);
        app.settle();
        assertNotNull(app.find("Turn on location for the weather"));
        assertEquals(2, band().weatherException);

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(lm()).setLocationEnabled(true);
        app.settle();
        assertNull(app.find("Turn on location for the weather"));
        assertNotNull(app.find("Allow location for the weather"));
        assertEquals(1, band().weatherException);
    }
}
