/*
 * Plain bean for the band bound to the account: its address, name and hardware info, the bind flag
 * and a modification time, added to whatever ServiceSyncData carries; it holds no logic.
 */
package com.garmetor.wristband.app.data.entity;

/**
 * The band bound to the account; deviceBind 1 means bound.
 */
public class BindDeviceConfig extends ServiceSyncData {

    private String deviceAddress;
    private String deviceName;
    private String deviceHardwareInfo;
    private int deviceBind;
    /**
     * No setter here updates this time, so a caller that changes a device field must set it too.
     */
    private long deviceLastModifyTime;

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceHardwareInfo() {
        return deviceHardwareInfo;
    }

    public void setDeviceHardwareInfo(String deviceHardwareInfo) {
        this.deviceHardwareInfo = deviceHardwareInfo;
    }

    public int getDeviceBind() {
        return deviceBind;
    }

    /**
     * Any int is accepted; nothing checks the value against the meaning of 1.
     */
    public void setDeviceBind(int deviceBind) {
        this.deviceBind = deviceBind;
    }

    public long getDeviceLastModifyTime() {
        return deviceLastModifyTime;
    }

    public void setDeviceLastModifyTime(long deviceLastModifyTime) {
        this.deviceLastModifyTime = deviceLastModifyTime;
    }
}
