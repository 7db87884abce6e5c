/*
 * Holds one weather reply as plain getters and setters: a current-conditions object and a list of
 * day forecasts, each value kept as the text it was set with. Nothing here parses or checks a
 * value, so an unset field stays null and any caller that needs numbers must parse the text and
 * handle bad input itself.
 */
package com.garmetor.wristband.app.data.entity;

import java.util.List;

/**
 * Current weather and daily forecasts of a city; values come as text.
 */
public class HeWeather {

    private Now now;
    /**
     * Null until setDaily is called; the list is kept as given, so its order and length are
     * whatever the caller set, and an empty list stays empty.
     */
    private List<Daily> daily;

    public Now getNow() {
        return now;
    }

    public void setNow(Now now) {
        this.now = now;
    }

    public List<Daily> getDaily() {
        return daily;
    }

    public void setDaily(List<Daily> daily) {
        this.daily = daily;
    }

    /**
     * Current conditions as five text fields; the underscore in cond_type is part of the property
     * name, so its getter and setter carry it too.
     */
    public static class Now {
        private String tmp;
        private String cond_type;
        private String pressure;
        private String windScale;
        private String vis;

        public String getTmp() {
            return tmp;
        }

        public void setTmp(String tmp) {
            this.tmp = tmp;
        }

        public String getCond_type() {
            return cond_type;
        }

        public void setCond_type(String cond_type) {
            this.cond_type = cond_type;
        }

        public String getPressure() {
            return pressure;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public String getWindScale() {
            return windScale;
        }

        public void setWindScale(String windScale) {
            this.windScale = windScale;
        }

        public String getVis() {
            return vis;
        }

        public void setVis(String vis) {
            this.vis = vis;
        }
    }

    /**
     * One day's forecast. tempMin and tempMax are text, so comparing them as strings does not give
     * numeric order: "9" sorts after "10".
     */
    public static class Daily {
        private String tempMin;
        private String tempMax;
        private String weatherDayType;

        public String getTempMin() {
            return tempMin;
        }

        public void setTempMin(String tempMin) {
            this.tempMin = tempMin;
        }

        public String getTempMax() {
            return tempMax;
        }

        public void setTempMax(String tempMax) {
            this.tempMax = tempMax;
        }

        public String getWeatherDayType() {
            return weatherDayType;
        }

        public void setWeatherDayType(String weatherDayType) {
            this.weatherDayType = weatherDayType;
        }
    }
}
