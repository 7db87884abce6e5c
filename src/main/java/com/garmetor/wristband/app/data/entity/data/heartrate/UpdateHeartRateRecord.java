/*
 * Adds an average heart rate and two modification timestamps to DateBaseData. Both timestamps are
 * raw longs that default to 0, and nothing here checks their unit or their order, so any rule
 * pairing them is left to the code that reads them.
 */
package com.garmetor.wristband.app.data.entity.data.heartrate;

import com.garmetor.wristband.app.data.entity.data.DateBaseData;

public class UpdateHeartRateRecord extends DateBaseData {

    private int avgHeartRate; //平均心率
    private long lastModifyTime; //最后修改时间
    private long previousModifyTime; //前一次最后修改时间


    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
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
