/*
 * Holds one sleep with its owner, start time, stage totals, segment list, modification time and
 * the two upload fields, as plain getters and setters with no logic. It carries the same sleep
 * values as SleepRecord, but keeps the owner and upload state as ordinary fields with no JSON
 * annotations.
 */
package com.garmetor.wristband.app.data.entity.data.sleep;

import java.util.Date;
import java.util.List;

/**
 * A sleep as stored on the phone with its segments and its upload state (uploadFlag 1 uploaded;
 * uploadAttempts is the upload pass that last picked it up).
 */
public class SleepDetail {

    private long userId;
    private Date time;
    private int deepSleep;
    private int lightSleep;
    private int soberSleep;
    /**
     * Segments are kept in the order set; nothing here checks that they add up to the stage
     * totals.
     */
    private List<SleepItem> detail;
    private long lastModifyTime;
    /**
     * A new object starts at 0, so a fresh sleep is not marked as uploaded until a caller sets 1.
     */
    private int uploadFlag;
    /**
     * Records which upload pass last picked this sleep up, not how many tries it took; 0 on a new
     * object.
     */
    private int uploadAttempts;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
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

    public List<SleepItem> getDetail() {
        return detail;
    }

    public void setDetail(List<SleepItem> detail) {
        this.detail = detail;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public int getUploadAttempts() {
        return uploadAttempts;
    }

    public void setUploadAttempts(int uploadAttempts) {
        this.uploadAttempts = uploadAttempts;
    }
}
