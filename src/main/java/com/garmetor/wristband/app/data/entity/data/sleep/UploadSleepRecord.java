/*
 * Holds the body of one sleep upload: the inherited time, three stage durations and the segments.
 * It has no owner or modification time, so neither is part of what it carries.
 */
package com.garmetor.wristband.app.data.entity.data.sleep;

import com.garmetor.wristband.app.data.entity.data.TimeBaseData;

import java.util.List;

/**
 * A sleep sent to the server with its segments.
 */
public class UploadSleepRecord extends TimeBaseData {

    private int deepSleep;
    private int lightSleep;
    private int soberSleep;
    /**
     * Segments keep the second-precision JSON form set on SleepItem's start and end.
     */
    private List<SleepItem> detail;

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

    public int getSoberSleep() {
        return soberSleep;
    }

    public void setSoberSleep(int soberSleep) {
        this.soberSleep = soberSleep;
    }

    public List<SleepItem> getDetail() {
        return detail;
    }

    public void setDetail(List<SleepItem> detail) {
        this.detail = detail;
    }
}
