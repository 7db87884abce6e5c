/*
 * Plain holder for fourteen wristband configuration sections, each kept as an opaque byte array
 * with a matching getter and setter; nothing here parses, validates or checks the length of the
 * bytes.
 */
package com.garmetor.wristband.app.domain.device;

/**
 * Arrays are stored and returned by reference: a setter keeps the caller's array and a getter
 * hands back that same array, so later changes to its contents change what this object holds.
 */
public class WristbandConfigData {

    /**
     * Every field is null until its setter is called, so readers must handle a section that was
     * never filled.
     */
    private byte[] wristbandVersion;
    private byte[] notificationConfig;
    private byte[] pageConfig;
    private byte[] functionConfig;
    private byte[] healthyConfig;
    private byte[] sedentaryConfig;
    private byte[] drinkWaterConfig;
    private byte[] bloodPressureConfig;
    private byte[] turnWristLightingConfig;
    private byte[] warnHeartRateConfig;
    private byte[] warnBloodPressureConfig;
    private byte[] womenHealthyConfig;
    private byte[] protectionReminderConfig;
    private byte[] brightnessVibrateConfig;

    /**
     * Returns the stored array itself, or null if it was never set.
     */
    public byte[] getWristbandVersion() {
        return wristbandVersion;
    }

    /**
     * Accepts null, which clears the section again.
     */
    public void setWristbandVersion(byte[] wristbandVersion) {
        this.wristbandVersion = wristbandVersion;
    }

    public byte[] getNotificationConfig() {
        return notificationConfig;
    }

    public void setNotificationConfig(byte[] notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public byte[] getPageConfig() {
        return pageConfig;
    }

    public void setPageConfig(byte[] pageConfig) {
        this.pageConfig = pageConfig;
    }

    public byte[] getFunctionConfig() {
        return functionConfig;
    }

    public void setFunctionConfig(byte[] functionConfig) {
        this.functionConfig = functionConfig;
    }

    public byte[] getHealthyConfig() {
        return healthyConfig;
    }

    public void setHealthyConfig(byte[] healthyConfig) {
        this.healthyConfig = healthyConfig;
    }

    public byte[] getSedentaryConfig() {
        return sedentaryConfig;
    }

    public void setSedentaryConfig(byte[] sedentaryConfig) {
        this.sedentaryConfig = sedentaryConfig;
    }

    public byte[] getDrinkWaterConfig() {
        return drinkWaterConfig;
    }

    public void setDrinkWaterConfig(byte[] drinkWaterConfig) {
        this.drinkWaterConfig = drinkWaterConfig;
    }

    public byte[] getBloodPressureConfig() {
        return bloodPressureConfig;
    }

    public void setBloodPressureConfig(byte[] bloodPressureConfig) {
        this.bloodPressureConfig = bloodPressureConfig;
    }

    public byte[] getTurnWristLightingConfig() {
        return turnWristLightingConfig;
    }

    public void setTurnWristLightingConfig(byte[] turnWristLightingConfig) {
        this.turnWristLightingConfig = turnWristLightingConfig;
    }

    public byte[] getWarnHeartRateConfig() {
        return warnHeartRateConfig;
    }

    public void setWarnHeartRateConfig(byte[] warnHeartRateConfig) {
        this.warnHeartRateConfig = warnHeartRateConfig;
    }

    public byte[] getWarnBloodPressureConfig() {
        return warnBloodPressureConfig;
    }

    public void setWarnBloodPressureConfig(byte[] warnBloodPressureConfig) {
        this.warnBloodPressureConfig = warnBloodPressureConfig;
    }

    public byte[] getWomenHealthyConfig() {
        return womenHealthyConfig;
    }

    public void setWomenHealthyConfig(byte[] womenHealthyConfig) {
        this.womenHealthyConfig = womenHealthyConfig;
    }

    public byte[] getProtectionReminderConfig() {
        return protectionReminderConfig;
    }

    public void setProtectionReminderConfig(byte[] protectionReminderConfig) {
        this.protectionReminderConfig = protectionReminderConfig;
    }

    public byte[] getBrightnessVibrateConfig() {
        return brightnessVibrateConfig;
    }

    /**
     * Like every setter here, keeps the passed array without copying it.
     */
    public void setBrightnessVibrateConfig(byte[] brightnessVibrateConfig) {
        this.brightnessVibrateConfig = brightnessVibrateConfig;
    }
}
