/*
 * Carries a dated change to a day's temperature averages, with a pair of modification timestamps
 * stored as long values and no sample list.
 */
package com.garmetor.wristband.app.data.entity.data.temperature;

import com.garmetor.wristband.app.data.entity.data.DateBaseData;

public class UpdateTemperatureRecord extends DateBaseData {

    /**
     * Nothing in this class ties the two timestamps together or checks their order; both are 0
     * until set.
     */
    private long previousModifyTime;
    private long lastModifyTime;

    private float avgBody;
    private float avgWrist;

    public float getAvgBody() {
        return avgBody;
    }

    public void setAvgBody(float avgBody) {
        this.avgBody = avgBody;
    }

    public float getAvgWrist() {
        return avgWrist;
    }

    public void setAvgWrist(float avgWrist) {
        this.avgWrist = avgWrist;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public long getPreviousModifyTime() {
        return previousModifyTime;
    }

    public void setPreviousModifyTime(long previousModifyTime) {
        this.previousModifyTime = previousModifyTime;
    }
}
