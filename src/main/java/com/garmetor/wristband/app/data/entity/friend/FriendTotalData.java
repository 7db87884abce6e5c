/*
 * Bundles what is kept for one friend: a sync time, a device firmware info string, and one record
 * for each of eight health types (step, sleep, heart rate, blood pressure, oxygen, ECG,
 * temperature and pressure). It is a plain holder with no logic. Any record that was not set stays
 * null, and readers must handle that for each type separately.
 */
package com.garmetor.wristband.app.data.entity.friend;

import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRecord;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;

public class FriendTotalData {

    //同步时间
    private long lastUpdateTime;

    //健康数据
    private StepRecord step;
    private SleepRecord sleep;
    private HeartRateRecord heartRate;
    private BloodPressureRecord bloodPressure;
    private OxygenRecord oxygen;
    private EcgRecord ecg;
    private TemperatureRecord temperature;
    private PressureRecord pressure;

    /**
     * lastUpdateTime is a raw long that nothing here sets automatically, so it stays 0 until
     * assigned.
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    //设备固件信息
    private String deviceHardwareInfo;

    /**
     * deviceHardwareInfo is declared between the accessors but is an ordinary field, null until
     * set.
     */
    public String getDeviceHardwareInfo() {
        return deviceHardwareInfo;
    }

    public void setDeviceHardwareInfo(String deviceHardwareInfo) {
        this.deviceHardwareInfo = deviceHardwareInfo;
    }

    /**
     * When this object is filled from JSON, the StepRecord arrives without its upload counters and
     * detail list, since StepRecord keeps those out of JSON. The TemperatureRecord, by contrast,
     * brings its samples.
     */
    public StepRecord getStep() {
        return step;
    }

    public void setStep(StepRecord step) {
        this.step = step;
    }

    public SleepRecord getSleep() {
        return sleep;
    }

    public void setSleep(SleepRecord sleep) {
        this.sleep = sleep;
    }

    public HeartRateRecord getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(HeartRateRecord heartRate) {
        this.heartRate = heartRate;
    }

    public BloodPressureRecord getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(BloodPressureRecord bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public OxygenRecord getOxygen() {
        return oxygen;
    }

    public void setOxygen(OxygenRecord oxygen) {
        this.oxygen = oxygen;
    }

    public EcgRecord getEcg() {
        return ecg;
    }

    public void setEcg(EcgRecord ecg) {
        this.ecg = ecg;
    }

    public TemperatureRecord getTemperature() {
        return temperature;
    }

    public void setTemperature(TemperatureRecord temperature) {
        this.temperature = temperature;
    }

    public PressureRecord getPressure() {
        return pressure;
    }

    public void setPressure(PressureRecord pressure) {
        this.pressure = pressure;
    }
}
