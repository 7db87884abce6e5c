// Stand-in for the band maker's SDK: the version and settings the band reports.
package com.garmetor.wristband2.bean;

import com.garmetor.wristband2.bean.config.BloodPressureConfig;
import com.garmetor.wristband2.bean.config.BrightnessVibrateConfig;
import com.garmetor.wristband2.bean.config.DrinkWaterConfig;
import com.garmetor.wristband2.bean.config.FunctionConfig;
import com.garmetor.wristband2.bean.config.HealthyConfig;
import com.garmetor.wristband2.bean.config.NotificationConfig;
import com.garmetor.wristband2.bean.config.PageConfig;
import com.garmetor.wristband2.bean.config.ProtectionReminderConfig;
import com.garmetor.wristband2.bean.config.SedentaryConfig;
import com.garmetor.wristband2.bean.config.TurnWristLightingConfig;
import com.garmetor.wristband2.bean.config.WarnBloodPressureConfig;
import com.garmetor.wristband2.bean.config.WarnHeartRateConfig;
import com.garmetor.wristband2.bean.config.WomenHealthyConfig;

/**
 * A new config holds the band's defaults. A block is null when the band lacks that feature.
 */
public class WristbandConfig {

    public WristbandVersion wristbandVersion;
    public NotificationConfig notificationConfig = new NotificationConfig(null);
    public PageConfig pageConfig = new PageConfig(null);
    public FunctionConfig functionConfig = new FunctionConfig(null);
    public HealthyConfig healthyConfig = new HealthyConfig(null);
    public SedentaryConfig sedentaryConfig = new SedentaryConfig(null);
    public DrinkWaterConfig drinkWaterConfig = new DrinkWaterConfig(null);
    public BloodPressureConfig bloodPressureConfig = new BloodPressureConfig(null);
    public TurnWristLightingConfig turnWristLightingConfig = new TurnWristLightingConfig(null);
    public WarnHeartRateConfig warnHeartRateConfig = new WarnHeartRateConfig();
    public WarnBloodPressureConfig warnBloodPressureConfig = new WarnBloodPressureConfig();
    public WomenHealthyConfig womenHealthyConfig = new WomenHealthyConfig();
    public ProtectionReminderConfig protectionReminderConfig = new ProtectionReminderConfig();
    public BrightnessVibrateConfig brightnessVibrateConfig = new BrightnessVibrateConfig();

    public WristbandConfig(WristbandVersion wristbandVersion) {
        this.wristbandVersion = wristbandVersion;
    }

    /** A copy whose blocks the holder may change without touching this one. */
    public WristbandConfig(WristbandConfig c) {
        wristbandVersion = c.wristbandVersion;
        notificationConfig = c.notificationConfig == null ? null : new NotificationConfig(c.notificationConfig.getBytes());
        pageConfig = c.pageConfig == null ? null : new PageConfig(c.pageConfig.getBytes());
        functionConfig = c.functionConfig == null ? null : new FunctionConfig(c.functionConfig.getBytes());
        healthyConfig = c.healthyConfig == null ? null : new HealthyConfig(c.healthyConfig.getBytes());
        sedentaryConfig = c.sedentaryConfig == null ? null : new SedentaryConfig(c.sedentaryConfig.getBytes());
        drinkWaterConfig = c.drinkWaterConfig == null ? null : new DrinkWaterConfig(c.drinkWaterConfig.getBytes());
        bloodPressureConfig = c.bloodPressureConfig == null ? null : new BloodPressureConfig(c.bloodPressureConfig.getBytes());
        turnWristLightingConfig = c.turnWristLightingConfig == null ? null : new TurnWristLightingConfig(c.turnWristLightingConfig.getBytes());
        warnHeartRateConfig = c.warnHeartRateConfig == null ? null : new WarnHeartRateConfig(c.warnHeartRateConfig.getBytes());
        warnBloodPressureConfig = c.warnBloodPressureConfig == null ? null : new WarnBloodPressureConfig(c.warnBloodPressureConfig.getBytes());
        womenHealthyConfig = c.womenHealthyConfig == null ? null : new WomenHealthyConfig(c.womenHealthyConfig.getBytes());
        protectionReminderConfig = c.protectionReminderConfig == null ? null : new ProtectionReminderConfig(c.protectionReminderConfig.getBytes());
        brightnessVibrateConfig = c.brightnessVibrateConfig == null ? null : new BrightnessVibrateConfig(c.brightnessVibrateConfig.getBytes());
    }

    public WristbandVersion getWristbandVersion() {
        return wristbandVersion;
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public PageConfig getPageConfig() {
        return pageConfig;
    }

    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    public HealthyConfig getHealthyConfig() {
        return healthyConfig;
    }

    public SedentaryConfig getSedentaryConfig() {
        return sedentaryConfig;
    }

    public DrinkWaterConfig getDrinkWaterConfig() {
        return drinkWaterConfig;
    }

    public BloodPressureConfig getBloodPressureConfig() {
        return bloodPressureConfig;
    }

    public TurnWristLightingConfig getTurnWristLightingConfig() {
        return turnWristLightingConfig;
    }

    public WarnHeartRateConfig getWarnHeartRateConfig() {
        return warnHeartRateConfig;
    }

    public WarnBloodPressureConfig getWarnBloodPressureConfig() {
        return warnBloodPressureConfig;
    }

    public WomenHealthyConfig getWomenHealthyConfig() {
        return womenHealthyConfig;
    }

    public ProtectionReminderConfig getProtectionReminderConfig() {
        return protectionReminderConfig;
    }

    public BrightnessVibrateConfig getBrightnessVibrateConfig() {
        return brightnessVibrateConfig;
    }
}
