package com.garmetor.wristband.app.weather;

/**
 * Test option: when enabled, the weather is fetched for this location ("lat,lng") instead of the
 * phone's.
 */
public class WeatherMockParam {

    private boolean enabled;
    private String location;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
