// Stand-in for the band maker's SDK: heart rate at a point of an exercise (duration in seconds).
package com.garmetor.wristband2.bean.data;

public class SportItem {

    private final int duration;
    private final int heartRate;

    public SportItem(int duration, int heartRate) {
        this.duration = duration;
        this.heartRate = heartRate;
    }

    public int getDuration() {
        return duration;
    }

    public int getHeartRate() {
        return heartRate;
    }
}
