/*
 * Keeps a device's settings in two forms at once: a byte-level WristbandConfigData store and one
 * typed object per setting. The constructor builds every typed object from the matching bytes in
 * the store. Each setter replaces the typed object and writes its getBytes() result back into the
 * store, so getData() reflects every set call. The version lives in a WristbandVersionWrapper that
 * is created once and refilled in place. Several public setters treat null as a request to reset
 * to a fresh default object, each under its own rule.
 */
package com.garmetor.wristband.app.domain.device;

import com.garmetor.wristband2.bean.WristbandVersion;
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

public class WristbandConfigWrapper {

    /**
     * Never null after construction: the constructor substitutes an empty WristbandConfigData for
     * a null argument, and nothing else reassigns this field.
     */
    private WristbandConfigData mData;

    /**
     * Created once in the constructor and only refilled afterwards, so a reference taken from
     * getWristbandVersion stays current after setWristbandVersion.
     */
    private WristbandVersionWrapper wristbandVersion;
    private NotificationConfig notificationConfig;
    private PageConfig pageConfig;
    private FunctionConfig functionConfig;
    private HealthyConfig healthyConfig;
    private SedentaryConfig sedentaryConfig;
    private DrinkWaterConfig drinkWaterConfig;
    private BloodPressureConfig bloodPressureConfig;
    private TurnWristLightingConfig turnWristLightingConfig;
    private WarnHeartRateConfig warnHeartRateConfig;
    private WarnBloodPressureConfig warnBloodPressureConfig;
    private WomenHealthyConfig womenHealthyConfig;
    private ProtectionReminderConfig protectionReminderConfig;
    private BrightnessVibrateConfig brightnessVibrateConfig;

    /**
     * Package-private; builds each typed config from the matching byte entry of the data object.
     * With a null argument, every config is built from what a fresh, empty WristbandConfigData
     * returns.
     */
    WristbandConfigWrapper(WristbandConfigData data) {
        mData = data;
        // Must run before the reads below, which would otherwise call getters on null.
        if (mData == null) {
            mData = new WristbandConfigData();
        }
        wristbandVersion = new WristbandVersionWrapper();
        // The stored version bytes are parsed into a WristbandVersion and placed in the existing
        // wrapper, the same path setWristbandVersion takes.
        wristbandVersion.setWristbandVersion(WristbandVersion.newInstance(mData.getWristbandVersion()));
        notificationConfig = new NotificationConfig(mData.getNotificationConfig());
        pageConfig = new PageConfig(mData.getPageConfig());
        functionConfig = new FunctionConfig(mData.getFunctionConfig());
        healthyConfig = new HealthyConfig(mData.getHealthyConfig());
        sedentaryConfig = new SedentaryConfig(mData.getSedentaryConfig());
        drinkWaterConfig = new DrinkWaterConfig(mData.getDrinkWaterConfig());
        bloodPressureConfig = new BloodPressureConfig(mData.getBloodPressureConfig());
        turnWristLightingConfig = new TurnWristLightingConfig(mData.getTurnWristLightingConfig());
        warnHeartRateConfig = new WarnHeartRateConfig(mData.getWarnHeartRateConfig());
        warnBloodPressureConfig = new WarnBloodPressureConfig(mData.getWarnBloodPressureConfig());
        womenHealthyConfig = new WomenHealthyConfig(mData.getWomenHealthyConfig());
        protectionReminderConfig = new ProtectionReminderConfig(mData.getProtectionReminderConfig());
        brightnessVibrateConfig = new BrightnessVibrateConfig(mData.getBrightnessVibrateConfig());
    }

    /**
     * Returns the live store rather than a copy, so it carries every byte update the setters have
     * made.
     */
    public WristbandConfigData getData() {
        return mData;
    }

    public WristbandVersionWrapper getWristbandVersion() {
        return wristbandVersion;
    }

    /**
     * Refills the shared wrapper, then stores the wrapper's bytes. A null version leaves the
     * wrapper empty, and the wrapper's getBytes then returns null, which is what the store
     * receives.
     */
    void setWristbandVersion(WristbandVersion version) {
        wristbandVersion.setWristbandVersion(version);
        mData.setWristbandVersion(wristbandVersion.getBytes());
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    /**
     * Replaces the typed object and then writes its bytes into the store; the seven
     * package-private setters after it follow the same pattern. The argument must be non-null,
     * because getBytes is called on it.
     */
    void setNotificationConfig(NotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
        mData.setNotificationConfig(notificationConfig.getBytes());
    }

    public PageConfig getPageConfig() {
        return pageConfig;
    }

    void setPageConfig(PageConfig pageConfig) {
        this.pageConfig = pageConfig;
        mData.setPageConfig(pageConfig.getBytes());
    }

    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    void setFunctionConfig(FunctionConfig functionConfig) {
        this.functionConfig = functionConfig;
        mData.setFunctionConfig(functionConfig.getBytes());
    }

    public HealthyConfig getHealthyConfig() {
        return healthyConfig;
    }

    void setHealthyConfig(HealthyConfig healthyConfig) {
        this.healthyConfig = healthyConfig;
        mData.setHealthyConfig(healthyConfig.getBytes());
    }

    public SedentaryConfig getSedentaryConfig() {
        return sedentaryConfig;
    }

    void setSedentaryConfig(SedentaryConfig sedentaryConfig) {
        this.sedentaryConfig = sedentaryConfig;
        mData.setSedentaryConfig(sedentaryConfig.getBytes());
    }

    public DrinkWaterConfig getDrinkWaterConfig() {
        return drinkWaterConfig;
    }

    void setDrinkWaterConfig(DrinkWaterConfig drinkWaterConfig) {
        this.drinkWaterConfig = drinkWaterConfig;
        mData.setDrinkWaterConfig(drinkWaterConfig.getBytes());
    }

    public BloodPressureConfig getBloodPressureConfig() {
        return bloodPressureConfig;
    }

    void setBloodPressureConfig(BloodPressureConfig bloodPressureConfig) {
        this.bloodPressureConfig = bloodPressureConfig;
        mData.setBloodPressureConfig(bloodPressureConfig.getBytes());
    }

    public TurnWristLightingConfig getTurnWristLightingConfig() {
        return turnWristLightingConfig;
    }

    void setTurnWristLightingConfig(TurnWristLightingConfig turnWristLightingConfig) {
        this.turnWristLightingConfig = turnWristLightingConfig;
        mData.setTurnWristLightingConfig(turnWristLightingConfig.getBytes());
    }

    public WarnHeartRateConfig getWarnHeartRateConfig() {
        return warnHeartRateConfig;
    }

    /**
     * Null means reset. If the current config has neither dynamic nor static warning enabled, the
     * call returns early and the stored bytes stay as they are. Otherwise a new default
     * WarnHeartRateConfig replaces it and its bytes are stored. For example, null with dynamic
     * enabled and static disabled takes the reset path.
     */
    public void setWarnHeartRateConfig(WarnHeartRateConfig warnHeartRateConfig) {
        if (warnHeartRateConfig == null) {
            if (!this.warnHeartRateConfig.isDynamicEnable() && !this.warnHeartRateConfig.isStaticEnable()) {
                return;
            }
            warnHeartRateConfig = new WarnHeartRateConfig();
        }
        this.warnHeartRateConfig = warnHeartRateConfig;
        mData.setWarnHeartRateConfig(warnHeartRateConfig.getBytes());
    }

    public WarnBloodPressureConfig getWarnBloodPressureConfig() {
        return warnBloodPressureConfig;
    }

    /**
     * Same null rule as the heart-rate setter, keyed on the single isEnable flag: with the current
     * config disabled the call returns early, and with it enabled a fresh default is stored.
     */
    public void setWarnBloodPressureConfig(WarnBloodPressureConfig warnBloodPressureConfig) {
        if (warnBloodPressureConfig == null) {
            if (!this.warnBloodPressureConfig.isEnable()) {
                return;
            }
            warnBloodPressureConfig = new WarnBloodPressureConfig();
        }
        this.warnBloodPressureConfig = warnBloodPressureConfig;
        mData.setWarnBloodPressureConfig(warnBloodPressureConfig.getBytes());
    }

    public WomenHealthyConfig getWomenHealthyConfig() {
        return womenHealthyConfig;
    }

    /**
     * Unlike the warning setters, null here always stores a fresh default WomenHealthyConfig,
     * whatever the current one holds.
     */
    public void setWomenHealthyConfig(WomenHealthyConfig womenHealthyConfig) {
        if(womenHealthyConfig == null){
            womenHealthyConfig = new WomenHealthyConfig();
        }
        this.womenHealthyConfig = womenHealthyConfig;
        mData.setWomenHealthyConfig(womenHealthyConfig.getBytes());

    }

    public ProtectionReminderConfig getProtectionReminderConfig() {
        return protectionReminderConfig;
    }

    /**
     * Null is ignored when the current reminder config is disabled and is otherwise replaced by a
     * new default, as in setWarnBloodPressureConfig.
     */
    public void setProtectionReminderConfig(ProtectionReminderConfig protectionReminderConfig) {
        if (protectionReminderConfig == null) {
            if (!this.protectionReminderConfig.isEnable()) {
                return;
            }
            protectionReminderConfig = new ProtectionReminderConfig();
        }
        this.protectionReminderConfig = protectionReminderConfig;
        mData.setProtectionReminderConfig(protectionReminderConfig.getBytes());
    }

    public BrightnessVibrateConfig getBrightnessVibrateConfig() {
        return brightnessVibrateConfig;
    }

    /**
     * Null always becomes a fresh default, with no check of the current setting, as in
     * setWomenHealthyConfig.
     */
    public void setBrightnessVibrateConfig(BrightnessVibrateConfig brightnessVibrateConfig) {
        if (brightnessVibrateConfig == null) {
            brightnessVibrateConfig = new BrightnessVibrateConfig();
        }
        this.brightnessVibrateConfig = brightnessVibrateConfig;
        mData.setBrightnessVibrateConfig(brightnessVibrateConfig.getBytes());
    }
}
