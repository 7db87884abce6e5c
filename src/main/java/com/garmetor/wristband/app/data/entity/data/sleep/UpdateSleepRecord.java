/*
 * Holds one sleep update: amounts of deep, light and sober sleep, plus a current and a previous
 * modification timestamp, on top of the time data that TimeBaseData supplies. Each getter and
 * setter only stores or returns its field, with no range checks or unit conversion.
 */
package com.garmetor.wristband.app.data.entity.data.sleep;

import com.garmetor.wristband.app.data.entity.data.TimeBaseData;

public class UpdateSleepRecord extends TimeBaseData {

    private int  deepSleep;
    private int  lightSleep;
    private int soberSleep;// 清醒
    /**
     * This is kept beside previousModifyTime so one object can carry both stamps. Nothing here
     * compares them or keeps them in order.
     */
    private long lastModifyTime;
    private long previousModifyTime;

    public int getDeepSleep() {
        return deepSleep;
    }

    public void setDeepSleep(int deepSleep) {
        this.deepSleep = deepSleep;
    }

    public int getLightSleep() {
        return lightSleep;
    }

    public void setLightSleep(int lightSleep) {
        this.lightSleep = lightSleep;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public long getPreviousModifyTime() {
        return previousModifyTime;
    }

    public void setPreviousModifyTime(long previousModifyTime) {
        this.previousModifyTime = previousModifyTime;
    }

    public int getSoberSleep() {
        return soberSleep;
    }

    public void setSoberSleep(int soberSleep) {
        this.soberSleep = soberSleep;
    }
}
