/*
 * Bean for one usage event, holding its name and time and the app version, OS, phone model and
 * hardware info when it occurred. Fastjson writes and reads every field except id, so an uploaded
 * event carries no local key and an event parsed from JSON keeps id at 0 until set.
 */
package com.garmetor.wristband.app.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One usage event, kept in the database until it is uploaded; id is the local row key only.
 */
public class CustomEvent {

    /**
     * Excluded from fastjson both ways, so it exists only for the local database row.
     */
    @JSONField(serialize = false, deserialize = false)
    private long id;
    private String eventName;
    private long eventTime;
    private String appVersion;
    private String osInfo;
    private String phoneModel;
    private String hardwareInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOsInfo() {
        return osInfo;
    }

    public void setOsInfo(String osInfo) {
        this.osInfo = osInfo;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getHardwareInfo() {
        return hardwareInfo;
    }

    public void setHardwareInfo(String hardwareInfo) {
        this.hardwareInfo = hardwareInfo;
    }

    /**
     * id is left out, so two events that differ only in their row key print the same.
     */
    @Override
    public String toString() {
        return "CustomEvent{eventName=" + eventName + ", eventTime=" + eventTime
                + ", appVersion=" + appVersion + ", osInfo=" + osInfo
                + ", phoneModel=" + phoneModel + ", hardwareInfo=" + hardwareInfo + "}";
    }
}
