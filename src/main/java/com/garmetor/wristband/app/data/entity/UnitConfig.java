/*
 * Holds the chosen length, weight and temperature unit codes with the time they were last changed,
 * and inherits the dirty flag and last-sync time of ServiceSyncData so it can be synced like the
 * other server-kept settings.
 */
package com.garmetor.wristband.app.data.entity;

/**
 * Display units as codes: length, weight and temperature.
 */
public class UnitConfig extends ServiceSyncData {

    private int lengthUnit;
    private int weightUnit;
    private int temperatureUnit;
    /**
     * Set only by callers; the unit setters do not update it.
     */
    private long unitLastModifyTime;

    public int getLengthUnit() {
        return lengthUnit;
    }

    public void setLengthUnit(int lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public long getUnitLastModifyTime() {
        return unitLastModifyTime;
    }

    public void setUnitLastModifyTime(long unitLastModifyTime) {
        this.unitLastModifyTime = unitLastModifyTime;
    }
}
