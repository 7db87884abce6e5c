// Stand-in for the band maker's SDK: a pressure (stress) record from the band (time in ms).
package com.garmetor.wristband2.bean.data;

public class PressureData {

    private final long timeStamp;
    private final int pressure;

    public PressureData(long timeStamp, int pressure) {
        this.timeStamp = timeStamp;
        this.pressure = pressure;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getPressure() {
        return pressure;
    }
}
