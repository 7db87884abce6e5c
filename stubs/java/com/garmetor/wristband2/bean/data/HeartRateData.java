// Stand-in for the band maker's SDK: a heart rate record from the band (time in ms).
package com.garmetor.wristband2.bean.data;

public class HeartRateData {

    private final long timeStamp;
    private final int heartRate;

    public HeartRateData(long timeStamp, int heartRate) {
        this.timeStamp = timeStamp;
        this.heartRate = heartRate;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getHeartRate() {
        return heartRate;
    }
}
