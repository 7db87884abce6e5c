package com.garmetor.wristband.app.data.entity;

import android.text.format.DateUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

/**
 * The result of the last update check: the app version on offer (null if none), whether the
 * band has a firmware update, and the day of the check.
 */
public class CacheUpdateInfo {

    private String appUpdateVersion;
    private boolean hardwareHasUpdate;
    private Date date;

    public CacheUpdateInfo() {
    }

    public CacheUpdateInfo(String appUpdateVersion, boolean hardwareHasUpdate, Date date) {
        this.appUpdateVersion = appUpdateVersion;
        this.hardwareHasUpdate = hardwareHasUpdate;
        this.date = date;
    }

    public String getAppUpdateVersion() {
        return appUpdateVersion;
    }

    public void setAppUpdateVersion(String appUpdateVersion) {
        this.appUpdateVersion = appUpdateVersion;
    }

    public boolean isHardwareHasUpdate() {
        return hardwareHasUpdate;
    }

    public void setHardwareHasUpdate(boolean hardwareHasUpdate) {
        this.hardwareHasUpdate = hardwareHasUpdate;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isToday() {
        return date != null && DateUtils.isToday(date.getTime());
    }
}
