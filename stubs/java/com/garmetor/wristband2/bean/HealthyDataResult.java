// Stand-in for the band maker's SDK: one real-time measurement from the band.
package com.garmetor.wristband2.bean;

public class HealthyDataResult {

    private final int heartRate;
    private final int oxygen;
    private final int pressure;
    private final int systolicPressure;
    private final int diastolicPressure;
    private final float temperatureBody;
    private final float temperatureWrist;

    public HealthyDataResult(int heartRate, int oxygen, int pressure, int systolicPressure,
                             int diastolicPressure, float temperatureBody, float temperatureWrist) {
        this.heartRate = heartRate;
        this.oxygen = oxygen;
        this.pressure = pressure;
        this.systolicPressure = systolicPressure;
        this.diastolicPressure = diastolicPressure;
        this.temperatureBody = temperatureBody;
        this.temperatureWrist = temperatureWrist;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getOxygen() {
        return oxygen;
    }

    public int getPressure() {
        return pressure;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public float getTemperatureBody() {
        return temperatureBody;
    }

    public float getTemperatureWrist() {
        return temperatureWrist;
    }
}
