/*
 * Keeps the phone's copy of the connected wristband's settings in step with the band itself. The
 * settings are rebuilt from JSON in the user cache at start, held in mConfig and published through
 * LiveData. They are written back to the cache after each change and pushed to the band as
 * fire-and-forget Completables. setChange reconciles the settings a band reports on connect with
 * the stored ones. The per-item setters apply a user edit in one order: update mConfig, save,
 * notify, then write to the band. Function-config flags 2 to 5 are derived from phone and app
 * settings, not taken from the band.
 */
package com.garmetor.wristband.app.domain.device;

import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband2.bean.WristbandConfig;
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

import io.reactivex.Completable;

import java.util.Arrays;
import java.util.Objects;

public class WristbandConfigHelper {

    private DeviceRepository mDeviceRepository;
    private UserDataCache mUserDataCache;

    /**
     * Working copy of all settings items. setChange and the setters change it in place, and the
     * same wrapper object is posted to LiveData each time.
     */
    private WristbandConfigWrapper mConfig;
    /**
     * Address of the band that mConfig belongs to. setChange compares against it to decide whether
     * a reported config is from the same band or a new one.
     */
    private String mAddress;

    /**
     * Observers get the same mConfig instance on each post. setValue must run on the main thread,
     * so every method that posts here must be called there.
     */
    private MutableLiveData<WristbandConfigWrapper> mLiveWristbandConfig;

    /**
     * Restores state from the cache alone, with no band contact. After this call, observers can
     * read the last known settings at once.
     */
    public WristbandConfigHelper(DeviceRepository deviceRepository, UserDataCache userDataCache) {
        mDeviceRepository = deviceRepository;
        mUserDataCache = userDataCache;

        String wristbandConfig = mDeviceRepository.mUserDataCache.getWristbandConfig();
        // An empty or missing cache entry gives null data rather than a parse attempt. The wrapper
        // is then built from that null.
        WristbandConfigData wristbandConfigData = !TextUtils.isEmpty(wristbandConfig) ? JSON.parseObject(wristbandConfig, WristbandConfigData.class) : null;
        mConfig = new WristbandConfigWrapper(wristbandConfigData);
        // Re-applies the stored weather switch to the restored function config, because flag 5 may
        // not reflect it for bands without the extended weather switch.
        adjustWeatherSwitch(mConfig.getWristbandVersion().isExtWeatherSwitch(), mConfig.getFunctionConfig());
        mAddress = mDeviceRepository.mUserDataCache.getWristbandAddress();

        mLiveWristbandConfig = new MutableLiveData<>();
        mLiveWristbandConfig.setValue(mConfig);
    }

    public LiveData<WristbandConfigWrapper> liveWristbandConfig() {
        return mLiveWristbandConfig;
    }

    /**
     * For bands whose version lacks the extended weather switch, flag 5 of the function config is
     * driven by the app's cached weather switch. setFunctionConfig stores it back there. When the
     * band has the extension, the flag is left as given.
     */
    private void adjustWeatherSwitch(boolean isWeatherNotInFuncConfig, FunctionConfig functionConfig) {
        if (!isWeatherNotInFuncConfig) {
            boolean weatherSwitch = mUserDataCache.getWeatherSwitch();
            // flag 5: weather
            functionConfig.setFlagEnable(5, weatherSwitch);
        }
    }

    /**
     * Reconciles the config a band reports with the stored one. For the same band, the app's
     * stored items win: each item that differs is pushed to the band, while only the version and
     * adjusted function config are taken into mConfig. For a bind, a different address, or a band
     * that changes its own config, the reported config replaces the stored one.
     */
    public void setChange(boolean isFromBind, String address, WristbandConfig config) {
        adjustWeatherSwitch(config.getWristbandVersion().isExtWeatherSwitch(), config.getFunctionConfig());

        boolean isChange = false;
        // Three things must all hold to keep the local settings: not a fresh bind, the same
        // address as last time, and no extended flag saying the band changes its own config.
        if (!isFromBind && TextUtils.equals(address, mAddress)
                && !config.getWristbandVersion().isExtChangeConfigItself()) {
            // Arrays.equals on the raw bytes decides every comparison here. Two configs with equal
            // bytes count as unchanged even if they are different objects.
            if (bytesNotEquals(mConfig.getWristbandVersion().getBytes(), config.getWristbandVersion().getBytes())) {
                mConfig.setWristbandVersion(config.getWristbandVersion());
                isChange = true;
            }
            if (bytesNotEquals(mConfig.getNotificationConfig().getBytes(), config.getNotificationConfig().getBytes())) {
                // The push sends mConfig's item, not the band's, so the band is brought back to
                // the phone's stored value.
                completeAction(mDeviceRepository.getWristbandManager().setNotificationConfig(mConfig.getNotificationConfig()));
            }
            if (bytesNotEquals(mConfig.getPageConfig().getBytes(), config.getPageConfig().getBytes())) {
                completeAction(mDeviceRepository.getWristbandManager().setPageConfig(mConfig.getPageConfig()));
            }
            FunctionConfig newFuncConfig = adjustFunctionConfig(mConfig.getFunctionConfig());
            // The adjusted copy replaces the stored one when it differs, so saveConfig below
            // writes the adjusted function config.
            if (bytesNotEquals(mConfig.getFunctionConfig().getBytes(), newFuncConfig.getBytes())) {
                mConfig.setFunctionConfig(newFuncConfig);
                isChange = true;
            }
            // The adjusted function config is checked against what the band reported. For example,
            // if the phone has switched to imperial units, flag 3 differs, and the adjusted config
            // is sent to the band.
            if (bytesNotEquals(newFuncConfig.getBytes(), config.getFunctionConfig().getBytes())) {
                completeAction(mDeviceRepository.getWristbandManager().setFunctionConfig(newFuncConfig));
            }
            if (bytesNotEquals(mConfig.getHealthyConfig().getBytes(), config.getHealthyConfig().getBytes())) {
                completeAction(mDeviceRepository.getWristbandManager().setHealthyConfig(mConfig.getHealthyConfig()));
            }
            if (bytesNotEquals(mConfig.getSedentaryConfig().getBytes(), config.getSedentaryConfig().getBytes())) {
                completeAction(mDeviceRepository.getWristbandManager().setSedentaryConfig(mConfig.getSedentaryConfig()));
            }
            if (bytesNotEquals(mConfig.getDrinkWaterConfig().getBytes(), config.getDrinkWaterConfig().getBytes())) {
                completeAction(mDeviceRepository.getWristbandManager().setDrinkWaterConfig(mConfig.getDrinkWaterConfig()));
            }
            if (bytesNotEquals(mConfig.getBloodPressureConfig().getBytes(), config.getBloodPressureConfig().getBytes())) {
                completeAction(mDeviceRepository.getWristbandManager().setBloodPressureConfig(mConfig.getBloodPressureConfig()));
            }
            if (bytesNotEquals(mConfig.getTurnWristLightingConfig().getBytes(), config.getTurnWristLightingConfig().getBytes())) {
                completeAction(mDeviceRepository.getWristbandManager().setTurnWristLightingConfig(mConfig.getTurnWristLightingConfig()));
            }
            // Optional items are handled only when the band version supports them. A band that
            // reports no value for the item also gets the stored one.
            if (mConfig.getWristbandVersion().isExtWarnHeartRate()) {
                if (config.getWarnHeartRateConfig() == null
                        || bytesNotEquals(mConfig.getWarnHeartRateConfig().getBytes(), config.getWarnHeartRateConfig().getBytes())) {
                    completeAction(mDeviceRepository.getWristbandManager().setWarnHeartRateConfig(mConfig.getWarnHeartRateConfig()));
                }
            }
            if (mConfig.getWristbandVersion().isExtWarnBloodPressure()) {
                if (config.getWarnBloodPressureConfig() == null
                        || bytesNotEquals(mConfig.getWarnBloodPressureConfig().getBytes(), config.getWarnBloodPressureConfig().getBytes())) {
                    completeAction(mDeviceRepository.getWristbandManager().setWarnBloodPressureConfig(mConfig.getWarnBloodPressureConfig()));
                }
            }
            if (mConfig.getWristbandVersion().isWomenHealthyEnabled()) {
                if (config.getWomenHealthyConfig() == null
                        || bytesNotEquals(mConfig.getWomenHealthyConfig().getBytes(), config.getWomenHealthyConfig().getBytes())) {
                    completeAction(mDeviceRepository.getWristbandManager().setWomenHealthyConfig(mConfig.getWomenHealthyConfig()));
                }
            }
            if (mConfig.getWristbandVersion().isExtProtectionReminder()) {
                if (config.getProtectionReminderConfig() == null
                        || bytesNotEquals(mConfig.getProtectionReminderConfig().getBytes(), config.getProtectionReminderConfig().getBytes())) {
                    completeAction(mDeviceRepository.getWristbandManager().setProtectionReminderConfig(mConfig.getProtectionReminderConfig()));
                }
            }
            if (mConfig.getWristbandVersion().isBrightnessVibrateEnabled()) {
                if (config.getBrightnessVibrateConfig() == null
                        || bytesNotEquals(mConfig.getBrightnessVibrateConfig().getBytes(), config.getBrightnessVibrateConfig().getBytes())) {
                    completeAction(mDeviceRepository.getWristbandManager().setBrightnessVibrateConfig(mConfig.getBrightnessVibrateConfig()));
                }
            }
            // Only the version and function config can change mConfig in this branch, so the cache
            // is saved and observers are notified only for those two items.
            if (isChange) {
                saveConfig();
                mLiveWristbandConfig.setValue(mConfig);
            }
        } else {
            // Records the new band's address at once, so a later setChange for the same band takes
            // the keep-local branch.
            mAddress = address;
            mDeviceRepository.mUserDataCache.setWristbandAddress(mAddress);

            mConfig.setWristbandVersion(config.getWristbandVersion());
            mConfig.setNotificationConfig(config.getNotificationConfig());
            mConfig.setPageConfig(config.getPageConfig());
            mConfig.setFunctionConfig(config.getFunctionConfig());
            mConfig.setHealthyConfig(config.getHealthyConfig());
            mConfig.setSedentaryConfig(config.getSedentaryConfig());
            mConfig.setDrinkWaterConfig(config.getDrinkWaterConfig());
            mConfig.setBloodPressureConfig(config.getBloodPressureConfig());
            mConfig.setTurnWristLightingConfig(config.getTurnWristLightingConfig());
            mConfig.setWarnHeartRateConfig(config.getWarnHeartRateConfig());
            mConfig.setWarnBloodPressureConfig(config.getWarnBloodPressureConfig());
            mConfig.setProtectionReminderConfig(config.getProtectionReminderConfig());
            mConfig.setBrightnessVibrateConfig(config.getBrightnessVibrateConfig());

            // Derives flags 2 to 4 from phone settings and sends them to the band if they differ.
            // It passes false because the save and notify below cover this.
            fixFunctionConfig(false);

            // The women-health item is not copied from the band here. The stored one is kept and
            // pushed if the band reported none or different bytes.
            if (mConfig.getWristbandVersion().isWomenHealthyEnabled()) {
                if (config.getWomenHealthyConfig() == null
                        || bytesNotEquals(mConfig.getWomenHealthyConfig().getBytes(), config.getWomenHealthyConfig().getBytes())) {
                    completeAction(mDeviceRepository.getWristbandManager().setWomenHealthyConfig(mConfig.getWomenHealthyConfig()));
                }
            }
            saveConfig();
            mLiveWristbandConfig.setValue(mConfig);
        }
    }

    private boolean bytesNotEquals(byte[] bytes1, byte[] bytes2) {
        return !Arrays.equals(bytes1, bytes2);
    }

    private void saveConfig() {
        mDeviceRepository.mUserDataCache.setWristbandConfig(JSON.toJSONString(mConfig.getData()));
    }

    /**
     * Errors are turned into completion and the subscription is not kept, so a failed band write
     * is silent. Local state has already been saved and posted by then.
     */
    private void completeAction(Completable completable) {
        completable.onErrorComplete().subscribe();
    }

    /**
     * Returns a new FunctionConfig built from the given one's bytes, with flags 2, 3 and 4 set
     * from phone and app settings. Flags 2 to 4 of the input are overridden, and other flags carry
     * over.
     */
    private FunctionConfig adjustFunctionConfig(FunctionConfig functionConfig) {
        FunctionConfig newConfig = new FunctionConfig(functionConfig.getBytes());

        //根据手机系统和app设置的时间单位，同步时间格式
        UserDataCache.HourStyleInfo hourStyleInfo = mUserDataCache.getHourStyleInfo();
        // is24HourFormat reports the phone's 24-hour setting, so isSystemStyle12 is its inverse.
        // For example, a phone set to 24-hour gives false. If the cache recorded true,
        // changeHourStyleBySystem is told of the switch.
        boolean isSystemStyle12 = !DateFormat.is24HourFormat(mDeviceRepository.mContext);
        if (isSystemStyle12 != hourStyleInfo.isSystemStyle12) {
            mUserDataCache.changeHourStyleBySystem(hourStyleInfo, isSystemStyle12);
        }
        // flag 2: 12-hour time style
        newConfig.setFlagEnable(2, hourStyleInfo.isStyle12);

        //根据app设置的距离和温度单位，同步距离和温度单位
        UnitConfig unitConfig = mDeviceRepository.mConfigRepository.liveUnitConfig().getValue();
        // Throws NullPointerException if the unit LiveData holds no value yet. With imperial
        // length and Celsius, flag 3 is set and flag 4 cleared.
        Objects.requireNonNull(unitConfig);
        // flag 3: length unit, flag 4: temperature unit
        newConfig.setFlagEnable(3, unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_IMPERIAL);
        newConfig.setFlagEnable(4, unitConfig.getTemperatureUnit() == DataConstant.TEMPERATURE_UNIT_FAHRENHEIT);
        return newConfig;
    }

    /**
     * Public entry point for re-deriving function flags after a phone or app setting change. It
     * saves and notifies when the flags differ.
     */
    public void fixFunctionConfig() {
        fixFunctionConfig(true);
    }

    /**
     * Nothing happens when the adjusted bytes equal the stored ones, so repeated calls send
     * nothing to the band.
     */
    private void fixFunctionConfig(boolean saveAndNotify) {
        FunctionConfig newConfig = adjustFunctionConfig(mConfig.getFunctionConfig());
        //与手环端保持一致
        if (bytesNotEquals(mConfig.getFunctionConfig().getBytes(), newConfig.getBytes())) {
            mConfig.setFunctionConfig(newConfig);

            if (saveAndNotify) {
                saveConfig();
                mLiveWristbandConfig.setValue(mConfig);
            }
            // The band write happens whether or not saveAndNotify is set, because the band must
            // match mConfig in either case.
            completeAction(mDeviceRepository.getWristbandManager().setFunctionConfig(newConfig));
        }
    }

    /**
     * Each simple setter replaces the item, saves the whole config as JSON, posts to observers,
     * then writes to the band. A band failure does not undo the local change.
     */
    public void setNotificationConfig(NotificationConfig notificationConfig) {
        mConfig.setNotificationConfig(notificationConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        completeAction(mDeviceRepository.getWristbandManager().setNotificationConfig(notificationConfig));
    }

    public void setPageConfig(PageConfig pageConfig) {
        mConfig.setPageConfig(pageConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        completeAction(mDeviceRepository.getWristbandManager().setPageConfig(pageConfig));
    }

    public void setFunctionConfig(FunctionConfig functionConfig) {
        // The user's flags 2 to 4 are replaced by derived values, so flag 2 follows the phone and
        // hour settings whatever the caller passed.
        functionConfig = adjustFunctionConfig(functionConfig);

        // Keeps the cached weather switch equal to flag 5 when the band lacks the extended switch,
        // so adjustWeatherSwitch restores it on the next start or connect.
        if (!mConfig.getWristbandVersion().isExtWeatherSwitch()) {
            mUserDataCache.setWeatherSwitch(functionConfig.isFlagEnable(5));
        }
        mConfig.setFunctionConfig(functionConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        completeAction(mDeviceRepository.getWristbandManager().setFunctionConfig(functionConfig));
    }

    public void setHealthyConfig(HealthyConfig healthyConfig) {
        mConfig.setHealthyConfig(healthyConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        completeAction(mDeviceRepository.getWristbandManager().setHealthyConfig(healthyConfig));
    }

    public void setSedentaryConfig(SedentaryConfig sedentaryConfig) {
        mConfig.setSedentaryConfig(sedentaryConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        completeAction(mDeviceRepository.getWristbandManager().setSedentaryConfig(sedentaryConfig));
    }

    public void setDrinkWaterConfig(DrinkWaterConfig drinkWaterConfig) {
        mConfig.setDrinkWaterConfig(drinkWaterConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        completeAction(mDeviceRepository.getWristbandManager().setDrinkWaterConfig(drinkWaterConfig));
    }

    public void setBloodPressureConfig(BloodPressureConfig bloodPressureConfig) {
        mConfig.setBloodPressureConfig(bloodPressureConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        completeAction(mDeviceRepository.getWristbandManager().setBloodPressureConfig(bloodPressureConfig));
    }

    public void setTurnWristLightingConfig(TurnWristLightingConfig turnWristLightingConfig) {
        mConfig.setTurnWristLightingConfig(turnWristLightingConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        completeAction(mDeviceRepository.getWristbandManager().setTurnWristLightingConfig(turnWristLightingConfig));
    }

    public void setWarnHeartRateConfig(WarnHeartRateConfig warnHeartRateConfig) {
        mConfig.setWarnHeartRateConfig(warnHeartRateConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        // The item is stored locally even when the band version lacks support, but it is sent only
        // to bands that support it.
        if (mConfig.getWristbandVersion().isExtWarnHeartRate()) {
            completeAction(mDeviceRepository.getWristbandManager().setWarnHeartRateConfig(warnHeartRateConfig));
        }
    }

    public void setWarnBloodPressureConfig(WarnBloodPressureConfig warnBloodPressureConfig) {
        mConfig.setWarnBloodPressureConfig(warnBloodPressureConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        if (mConfig.getWristbandVersion().isExtWarnBloodPressure()) {
            completeAction(mDeviceRepository.getWristbandManager().setWarnBloodPressureConfig(warnBloodPressureConfig));
        }
    }

    public void setProtectionReminderConfig(ProtectionReminderConfig protectionReminderConfig) {
        mConfig.setProtectionReminderConfig(protectionReminderConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        if (mConfig.getWristbandVersion().isExtProtectionReminder()) {
            completeAction(mDeviceRepository.getWristbandManager().setProtectionReminderConfig(protectionReminderConfig));
        }
    }

    public void setWomenHealthyConfig(WomenHealthyAppConfig womenHealthyAppConfig) {
        // Unlike the other setters, nothing is stored when the band lacks women-health support.
        if (!mConfig.getWristbandVersion().isWomenHealthyEnabled()) {
            return;
        }

        boolean isChange = false;
        WomenHealthyConfig config = mConfig.getWomenHealthyConfig();
        // A null app config means the feature is off: the existing device config's mode is set to
        // MODE_NONE in place, and counts as a change only if it was not already off.
        if (womenHealthyAppConfig == null) {
            // mode 0: closed
            if (config.getMode() != WomenHealthyAppConfig.MODE_NONE) {
                config.setMode(WomenHealthyAppConfig.MODE_NONE);
                isChange = true;
            }
        } else {
            // A non-null app config is converted to the device form and replaces the stored one
            // only when its bytes differ.
            if (womenHealthyAppConfig.getMode() != WomenHealthyAppConfig.MODE_NONE || womenHealthyAppConfig.getMode() != config.getMode()) {
                WomenHealthyConfig newConfig = womenHealthyAppConfig.toDeviceConfig();
                if (bytesNotEquals(config.getBytes(), newConfig.getBytes())) {
                    isChange = true;
                    config = newConfig;
                }
            }
        }

        // Save, notify and band write all happen only when something changed, so calling with the
        // current settings sends nothing.
        if (isChange) {
            mConfig.setWomenHealthyConfig(config);
            saveConfig();
            mLiveWristbandConfig.setValue(mConfig);

            completeAction(mDeviceRepository.getWristbandManager().setWomenHealthyConfig(config));
        }
    }

    public void setBrightnessVibrateConfig(BrightnessVibrateConfig brightnessVibrateConfig) {
        mConfig.setBrightnessVibrateConfig(brightnessVibrateConfig);
        saveConfig();
        mLiveWristbandConfig.setValue(mConfig);
        // Stored regardless of support, as with the other optional items, but sent only to bands
        // that support brightness and vibration settings.
        if (mConfig.getWristbandVersion().isBrightnessVibrateEnabled()) {
            completeAction(mDeviceRepository.getWristbandManager().setBrightnessVibrateConfig(brightnessVibrateConfig));
        }
    }

}
