// Stand-in for the band maker's SDK: battery level the band reports.
package com.garmetor.wristband2.bean;

public class BatteryStatus {

    private final int percentage;
    private final boolean charging;

    public BatteryStatus(int percentage, boolean charging) {
        this.percentage = percentage;
        this.charging = charging;
    }

    public int getPercentage() {
        return percentage;
    }

    public boolean isCharging() {
        return charging;
    }
}
