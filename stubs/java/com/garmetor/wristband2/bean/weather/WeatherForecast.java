// Stand-in for the band maker's SDK: one forecast day sent to the band.
package com.garmetor.wristband2.bean.weather;

public class WeatherForecast {

    private int lowTemperature;
    private int highTemperature;
    private int weatherCode;

    public int getLowTemperature() {
        return lowTemperature;
    }

    public void setLowTemperature(int lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public int getHighTemperature() {
        return highTemperature;
    }

    public void setHighTemperature(int highTemperature) {
        this.highTemperature = highTemperature;
    }

    public int getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }
}
