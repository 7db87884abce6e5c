/*
 * Holds one sleep keyed by its inherited time, with stage durations in seconds, a modification
 * time and an optional segment list. userId is kept out of JSON, so a record parsed from JSON has
 * userId 0 until the owner is set again.
 */
package com.garmetor.wristband.app.data.entity.data.sleep;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband.app.data.entity.data.TimeBaseData;

import java.util.List;

/**
 * One sleep, keyed by its time: deep, light and sober (awake) durations in seconds and, when
 * loaded, its segments.
 */
public class SleepRecord extends TimeBaseData {

    @JSONField(serialize = false, deserialize = false)
    private long userId;
    private int deepSleep;
    private int lightSleep;
    private int soberSleep;
    /**
     * Unlike userId, this goes into JSON with the record.
     */
    private long lastModifyTime;
    /**
     * Null when the segments were not loaded, so callers check before iterating.
     */
    private List<SleepItem> detail;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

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

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public List<SleepItem> getDetail() {
        return detail;
    }

    public void setDetail(List<SleepItem> detail) {
        this.detail = detail;
    }
}
