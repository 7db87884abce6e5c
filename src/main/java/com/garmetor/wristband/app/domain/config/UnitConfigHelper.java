/*
 * Keeps the user's unit preferences (length, weight, temperature) in sync between the in-memory
 * user data cache and the user API, by plugging cache and network calls into the
 * ServiceDataSyncHelper flow. Local reads and writes go through mUserDataCache. Remote reads use
 * getUnitConfig and remote writes use updateUnitConfig. Each of the three setters builds a new
 * config that copies the two unchanged units from mData, stamps the current time, marks it dirty
 * and passes it to setData.
 */
package com.garmetor.wristband.app.domain.config;

import com.garmetor.wristband.app.data.entity.UnitConfig;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class UnitConfigHelper extends ServiceDataSyncHelper<UnitConfig> {

    public UnitConfigHelper(ConfigRepository configRepository) {
        super(configRepository);
    }

    @Override
    protected UnitConfig getLocalData() {
        return mConfigRepository.mUserDataCache.getUnitConfig();
    }

    @Override
    protected void updateLocalData(UnitConfig unitConfig) {
        mConfigRepository.mUserDataCache.setUnitConfig(unitConfig);
    }

    @Override
    protected Flowable<UnitConfig> getRemoteData(final UnitConfig local) {
        return mConfigRepository.mUserApiClient
                .getUnitConfig()
                .flatMap(new Function<UnitConfig, Publisher<UnitConfig>>() {
                    @Override
                    public Publisher<UnitConfig> apply(UnitConfig unitConfig) throws Exception {
                        if (unitConfig.getUnitLastModifyTime() != 0) {
                            return Flowable.just(unitConfig);
                        }
                        // Server has never stored a config, so upload the local one
                        local.setUnitLastModifyTime(System.currentTimeMillis());
                        return updateRemoteData(local);
                    }
                });
    }

    @Override
    protected Flowable<UnitConfig> updateRemoteData(UnitConfig unitConfig) {
        return mConfigRepository.mUserApiClient.updateUnitConfig(unitConfig);
    }

    @Override
    protected boolean isChanged(UnitConfig local, UnitConfig remote) {
        return local.getLengthUnit() != remote.getLengthUnit() ||
                local.getWeightUnit() != remote.getWeightUnit() ||
                local.getTemperatureUnit() != remote.getTemperatureUnit();
    }


    public void setLengthUnit(int lengthUnit) {
        // A new object is built rather than editing mData. For example, with mData at weight 1 and
        // temperature 0, setLengthUnit(2) yields units 2, 1, 0. mData must be non-null here.
        UnitConfig unitConfig = new UnitConfig();
        unitConfig.setLengthUnit(lengthUnit);
        unitConfig.setWeightUnit(mData.getWeightUnit());
        unitConfig.setTemperatureUnit(mData.getTemperatureUnit());
        unitConfig.setUnitLastModifyTime(System.currentTimeMillis());
        unitConfig.setDirty(1);
        setData(unitConfig);
    }

    public void setWeightUnit(int weightUnit) {
        UnitConfig unitConfig = new UnitConfig();
        unitConfig.setLengthUnit(mData.getLengthUnit());
        unitConfig.setWeightUnit(weightUnit);
        unitConfig.setTemperatureUnit(mData.getTemperatureUnit());
        unitConfig.setUnitLastModifyTime(System.currentTimeMillis());
        unitConfig.setDirty(1);
        setData(unitConfig);
    }

    public void setTemperatureUnit(int temperatureUnit) {
        UnitConfig unitConfig = new UnitConfig();
        unitConfig.setLengthUnit(mData.getLengthUnit());
        unitConfig.setWeightUnit(mData.getWeightUnit());
        unitConfig.setTemperatureUnit(temperatureUnit);
        unitConfig.setUnitLastModifyTime(System.currentTimeMillis());
        unitConfig.setDirty(1);
        setData(unitConfig);
    }
}
